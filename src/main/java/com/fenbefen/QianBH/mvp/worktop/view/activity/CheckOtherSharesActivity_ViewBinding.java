/*
 * Finds CheckOtherSharesActivity's RecyclerView and SpringView by id, stores them in its fields,
 * and clears them on unbind. The one-argument constructor searches the activity window's decor
 * view; the two-argument one searches a given root view.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class CheckOtherSharesActivity_ViewBinding implements Unbinder {
  private CheckOtherSharesActivity target;

  @UiThread
  public CheckOtherSharesActivity_ViewBinding(CheckOtherSharesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckOtherSharesActivity_ViewBinding(CheckOtherSharesActivity target, View source) {
    this.target = target;

    target.shareFilesRecycler = Utils.findRequiredViewAsType(source, R.id.share_files_recycler, "field 'shareFilesRecycler'", RecyclerView.class);
    target.shareFilesSpringView = Utils.findRequiredViewAsType(source, R.id.share_files_spring_view, "field 'shareFilesSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOtherSharesActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareFilesRecycler = null;
    target.shareFilesSpringView = null;
  }
}
