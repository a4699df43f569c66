/*
 * Looks up the search activity's SearchView, SpringView and RecyclerView by id and stores them in
 * its fields, then nulls them on unbind. The one-argument constructor uses the activity window's
 * decor view as the root to search. unbind throws if called a second time because target has
 * already been cleared.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class SearchOnlineFilesActivity_ViewBinding implements Unbinder {
  private SearchOnlineFilesActivity target;

  @UiThread
  public SearchOnlineFilesActivity_ViewBinding(SearchOnlineFilesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchOnlineFilesActivity_ViewBinding(SearchOnlineFilesActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view has
    // another type, so all three ids must exist in the layout.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.searchSpringView = Utils.findRequiredViewAsType(source, R.id.search_spring_view, "field 'searchSpringView'", SpringView.class);
    target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'searchRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOnlineFilesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.searchSpringView = null;
    target.searchRecycler = null;
  }
}
