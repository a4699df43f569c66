/*
 * Binds the activity's fileManageRecycler field to the RecyclerView with id file_manage_recycler,
 * and clears that field again on unbind.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class ManageLocalFilesActivity_ViewBinding implements Unbinder {
  private ManageLocalFilesActivity target;

  @UiThread
  public ManageLocalFilesActivity_ViewBinding(ManageLocalFilesActivity target) {
    // Searches under the window's decor view, so the content view must already be set or the
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageLocalFilesActivity_ViewBinding(ManageLocalFilesActivity target, View source) {
    this.target = target;

    target.fileManageRecycler = Utils.findRequiredViewAsType(source, R.id.file_manage_recycler, "field 'fileManageRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageLocalFilesActivity target = this.target;
    // A second unbind throws rather than doing nothing, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileManageRecycler = null;
  }
}
