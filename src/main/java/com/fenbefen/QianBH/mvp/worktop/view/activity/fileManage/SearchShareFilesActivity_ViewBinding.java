/*
 * Butter Knife binding that finds the three @BindView views of SearchShareFilesActivity and
 * assigns them to its fields, then nulls them again on unbind. The fields are package-visible so
 * they can be set from here.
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

public class SearchShareFilesActivity_ViewBinding implements Unbinder {
  private SearchShareFilesActivity target;

  @UiThread
  public SearchShareFilesActivity_ViewBinding(SearchShareFilesActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchShareFilesActivity_ViewBinding(SearchShareFilesActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or its view has another type; the string names the
    // field in that error.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.searchSpringView = Utils.findRequiredViewAsType(source, R.id.search_spring_view, "field 'searchSpringView'", SpringView.class);
    target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'searchRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchShareFilesActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's view references after unbinding.
    target.searchView = null;
    target.searchSpringView = null;
    target.searchRecycler = null;
  }
}
