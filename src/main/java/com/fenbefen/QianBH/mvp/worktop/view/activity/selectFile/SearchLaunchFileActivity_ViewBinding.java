/*
 * Connects SearchLaunchFileActivity's four view fields to views in its layout through ButterKnife
 * and clears them on unbind. Binding runs once in the constructor, after which the activity may
 * use the spring view, the search box and both recyclers. unbind nulls those fields and clears
 * target, so a second unbind throws IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class SearchLaunchFileActivity_ViewBinding implements Unbinder {
  private SearchLaunchFileActivity target;

  @UiThread
  public SearchLaunchFileActivity_ViewBinding(SearchLaunchFileActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLaunchFileActivity_ViewBinding(SearchLaunchFileActivity target, View source) {
    this.target = target;

    target.fileSpringView = Utils.findRequiredViewAsType(source, R.id.file_spring_view, "field 'fileSpringView'", SpringView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.cloudFileRecycler = Utils.findRequiredViewAsType(source, R.id.cloud_file_recycler, "field 'cloudFileRecycler'", RecyclerView.class);
    target.appFileRecycler = Utils.findRequiredViewAsType(source, R.id.app_file_recycler, "field 'appFileRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLaunchFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileSpringView = null;
    target.searchView = null;
    target.cloudFileRecycler = null;
    target.appFileRecycler = null;
  }
}
