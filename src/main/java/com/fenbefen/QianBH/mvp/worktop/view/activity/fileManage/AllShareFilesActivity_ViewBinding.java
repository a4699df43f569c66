/*
 * Binds three required views found under a root view into an AllShareFilesActivity's fields and
 * nulls them again on unbind: the shared-files RecyclerView, its SpringView and the share tab
 * layout. The one-argument constructor uses the window's decor view as root, so the content view
 * must be set before it runs.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class AllShareFilesActivity_ViewBinding implements Unbinder {
  private AllShareFilesActivity target;

  @UiThread
  public AllShareFilesActivity_ViewBinding(AllShareFilesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllShareFilesActivity_ViewBinding(AllShareFilesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, naming the quoted
    // field in the error.
    target.shareFilesRecycler = Utils.findRequiredViewAsType(source, R.id.share_files_recycler, "field 'shareFilesRecycler'", RecyclerView.class);
    target.shareFilesSpringView = Utils.findRequiredViewAsType(source, R.id.share_files_spring_view, "field 'shareFilesSpringView'", SpringView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllShareFilesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind finds it null and throws; each binding is
    // released only once.
    this.target = null;

    target.shareFilesRecycler = null;
    target.shareFilesSpringView = null;
    target.shareLayout = null;
  }
}
