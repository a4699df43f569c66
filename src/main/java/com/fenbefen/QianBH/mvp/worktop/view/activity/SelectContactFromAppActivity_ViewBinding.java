/*
 * Binds the contact list, pull-to-refresh container and search box of a
 * SelectContactFromAppActivity to its fields by view id, and nulls them on unbind, which can run
 * only once per binding.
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

public class SelectContactFromAppActivity_ViewBinding implements Unbinder {
  private SelectContactFromAppActivity target;

  @UiThread
  public SelectContactFromAppActivity_ViewBinding(SelectContactFromAppActivity target) {
    // Looks every id up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectContactFromAppActivity_ViewBinding(SelectContactFromAppActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view is of another type, and the
    // message names the field.
    target.contactRecycler = Utils.findRequiredViewAsType(source, R.id.contact_recycler, "field 'contactRecycler'", RecyclerView.class);
    target.contactSpringView = Utils.findRequiredViewAsType(source, R.id.contact_spring_view, "field 'contactSpringView'", SpringView.class);
    target.contactSearchView = Utils.findRequiredViewAsType(source, R.id.contact_search_view, "field 'contactSearchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectContactFromAppActivity target = this.target;
    // Dropping target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactRecycler = null;
    target.contactSpringView = null;
    target.contactSearchView = null;
  }
}
