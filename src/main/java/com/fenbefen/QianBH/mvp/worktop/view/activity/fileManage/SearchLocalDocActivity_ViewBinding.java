/*
 * Connects the search activity's SearchView and RecyclerView fields to views in its layout and
 * releases them again: the two-argument constructor finds both views by id under the given root,
 * the one-argument constructor uses the activity window's decor view as that root, and unbind
 * clears both fields. Each binding can be unbound once; a second call throws because target is
 * already null.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SearchLocalDocActivity_ViewBinding implements Unbinder {
  private SearchLocalDocActivity target;

  @UiThread
  public SearchLocalDocActivity_ViewBinding(SearchLocalDocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLocalDocActivity_ViewBinding(SearchLocalDocActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent under source
    // or the view has another type, so both ids must be in the layout.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'searchRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLocalDocActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.searchRecycler = null;
  }
}
