/*
 * Binds ContactBookActivity's seven annotated view fields to views found by id, and later clears
 * them. The one-argument constructor searches the window's decor view. The two-argument one looks
 * up each id under the given root and throws if a view is absent or has another type. unbind nulls
 * the fields once and throws if it is called again.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.views.SideBar;

public class ContactBookActivity_ViewBinding implements Unbinder {
  private ContactBookActivity target;

  @UiThread
  public ContactBookActivity_ViewBinding(ContactBookActivity target) {
    // setContentView must already have run, since every lookup happens right here in the
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactBookActivity_ViewBinding(ContactBookActivity target, View source) {
    this.target = target;

    // Each description string, such as "field 'contactSortText'", names the field in the error
    // thrown when its view cannot be found or cast.
    target.contactSortText = Utils.findRequiredViewAsType(source, R.id.contact_sort_text, "field 'contactSortText'", TextView.class);
    target.contactBookBigText = Utils.findRequiredViewAsType(source, R.id.contact_book_big_text, "field 'contactBookBigText'", TextView.class);
    target.contactAddImage = Utils.findRequiredViewAsType(source, R.id.contact_add_image, "field 'contactAddImage'", ImageView.class);
    target.contactRecycler = Utils.findRequiredViewAsType(source, R.id.contact_recycler, "field 'contactRecycler'", RecyclerView.class);
    target.contactBookSidebar = Utils.findRequiredViewAsType(source, R.id.contact_book_sidebar, "field 'contactBookSidebar'", SideBar.class);
    target.contactSpringView = Utils.findRequiredViewAsType(source, R.id.contact_spring_view, "field 'contactSpringView'", SpringView.class);
    target.contactSearchView = Utils.findRequiredViewAsType(source, R.id.contact_search_view, "field 'contactSearchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactBookActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated call fail at the check above.
    this.target = null;

    target.contactSortText = null;
    target.contactBookBigText = null;
    target.contactAddImage = null;
    target.contactRecycler = null;
    target.contactBookSidebar = null;
    target.contactSpringView = null;
    target.contactSearchView = null;
  }
}
