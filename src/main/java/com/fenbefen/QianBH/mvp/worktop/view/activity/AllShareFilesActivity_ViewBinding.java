/*
 * ButterKnife binding for AllShareFilesActivity. It looks up the RecyclerView, SpringView and
 * LinearLayout by id under the root view and stores them in the activity's fields, and unbind
 * nulls them again. With one argument, the window's decor view is used as the root.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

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

    // Each lookup throws when the id is absent or the view has a different type, and the error
    // names the field.
    target.shareFilesRecycler = Utils.findRequiredViewAsType(source, R.id.share_files_recycler, "field 'shareFilesRecycler'", RecyclerView.class);
    target.shareFilesSpringView = Utils.findRequiredViewAsType(source, R.id.share_files_spring_view, "field 'shareFilesSpringView'", SpringView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllShareFilesActivity target = this.target;
    // A second unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareFilesRecycler = null;
    target.shareFilesSpringView = null;
    target.shareLayout = null;
  }
}
