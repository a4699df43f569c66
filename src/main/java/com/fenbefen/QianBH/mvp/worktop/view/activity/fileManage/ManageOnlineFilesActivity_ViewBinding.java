/*
 * Binds the activity's spring view and recycler fields to views found by id, and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view, and
 * findRequiredViewAsType fails when a view is missing or has the wrong type. unbind nulls both
 * fields and throws IllegalStateException on a second call.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class ManageOnlineFilesActivity_ViewBinding implements Unbinder {
  private ManageOnlineFilesActivity target;

  @UiThread
  public ManageOnlineFilesActivity_ViewBinding(ManageOnlineFilesActivity target) {
    // The decor view is the search root, so the layout must already be set on the activity before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageOnlineFilesActivity_ViewBinding(ManageOnlineFilesActivity target, View source) {
    this.target = target;

    target.fileManageSpringView = Utils.findRequiredViewAsType(source, R.id.file_manage_spring_view, "field 'fileManageSpringView'", SpringView.class);
    target.fileManageRecycler = Utils.findRequiredViewAsType(source, R.id.file_manage_recycler, "field 'fileManageRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageOnlineFilesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind finds it null and fails at the check
    // above.
    this.target = null;

    target.fileManageSpringView = null;
    target.fileManageRecycler = null;
  }
}
