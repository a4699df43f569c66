/*
 * Assigns the recycler, spring and search views of SelectContactFromPhoneActivity from their ids,
 * and clears them again on unbind. The one-argument constructor searches the activity window's
 * decor view. unbind may run only once, and a second call throws.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class SelectContactFromPhoneActivity_ViewBinding implements Unbinder {
  private SelectContactFromPhoneActivity target;

  @UiThread
  public SelectContactFromPhoneActivity_ViewBinding(SelectContactFromPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectContactFromPhoneActivity_ViewBinding(SelectContactFromPhoneActivity target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time with a message naming the field when the id is absent or the
    // view has another type.
    target.contactRecycler = Utils.findRequiredViewAsType(source, R.id.contact_recycler, "field 'contactRecycler'", RecyclerView.class);
    target.contactSpringView = Utils.findRequiredViewAsType(source, R.id.contact_spring_view, "field 'contactSpringView'", SpringView.class);
    target.contactSearchView = Utils.findRequiredViewAsType(source, R.id.contact_search_view, "field 'contactSearchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectContactFromPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so any later unbind reaches the exception above.
    this.target = null;

    target.contactRecycler = null;
    target.contactSpringView = null;
    target.contactSearchView = null;
  }
}
