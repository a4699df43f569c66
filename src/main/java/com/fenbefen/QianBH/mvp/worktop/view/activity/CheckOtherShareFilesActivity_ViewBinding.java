/*
 * Looks up the share list's recycler, pull-to-refresh view and layout by resource id, stores them
 * in the activity's annotated fields, and clears them on unbind. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any root it is given. Each
 * lookup fails if the id is not found or the view has a different type.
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

public class CheckOtherShareFilesActivity_ViewBinding implements Unbinder {
  private CheckOtherShareFilesActivity target;

  @UiThread
  public CheckOtherShareFilesActivity_ViewBinding(CheckOtherShareFilesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckOtherShareFilesActivity_ViewBinding(CheckOtherShareFilesActivity target, View source) {
    this.target = target;

    target.shareFilesRecycler = Utils.findRequiredViewAsType(source, R.id.share_files_recycler, "field 'shareFilesRecycler'", RecyclerView.class);
    target.shareFilesSpringView = Utils.findRequiredViewAsType(source, R.id.share_files_spring_view, "field 'shareFilesSpringView'", SpringView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOtherShareFilesActivity target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareFilesRecycler = null;
    target.shareFilesSpringView = null;
    target.shareLayout = null;
  }
}
