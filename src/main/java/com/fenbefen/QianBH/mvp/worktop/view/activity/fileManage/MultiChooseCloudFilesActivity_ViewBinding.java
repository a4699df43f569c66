/*
 * Looks up the cloud-file selection screen's spring view, recycler list and six action labels in a
 * view tree and stores them in the activity's fields. unbind clears those fields again. The target
 * reference kept between the two calls is the only state, and each binding can be unbound just
 * once.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class MultiChooseCloudFilesActivity_ViewBinding implements Unbinder {
  private MultiChooseCloudFilesActivity target;

  @UiThread
  public MultiChooseCloudFilesActivity_ViewBinding(MultiChooseCloudFilesActivity target) {
    // The one-argument form searches the activity window's decor view, so it must run after the
    // activity's content view is set or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiChooseCloudFilesActivity_ViewBinding(MultiChooseCloudFilesActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent or the view is not of the given
    // class; the quoted text names the field in that error.
    target.fileManageSpringView = Utils.findRequiredViewAsType(source, R.id.file_manage_spring_view, "field 'fileManageSpringView'", SpringView.class);
    target.fileManageRecycler = Utils.findRequiredViewAsType(source, R.id.file_manage_recycler, "field 'fileManageRecycler'", RecyclerView.class);
    target.launchContractText = Utils.findRequiredViewAsType(source, R.id.launch_contract_text, "field 'launchContractText'", TextView.class);
    target.shareFileText = Utils.findRequiredViewAsType(source, R.id.share_file_text, "field 'shareFileText'", TextView.class);
    target.moveFileText = Utils.findRequiredViewAsType(source, R.id.move_file_text, "field 'moveFileText'", TextView.class);
    target.downloadFileText = Utils.findRequiredViewAsType(source, R.id.download_file_text, "field 'downloadFileText'", TextView.class);
    target.renameOnlineFileText = Utils.findRequiredViewAsType(source, R.id.rename_online_file_text, "field 'renameOnlineFileText'", TextView.class);
    target.deleteOnlineFileText = Utils.findRequiredViewAsType(source, R.id.delete_online_file_text, "field 'deleteOnlineFileText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiChooseCloudFilesActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // activity.
    this.target = null;

    target.fileManageSpringView = null;
    target.fileManageRecycler = null;
    target.launchContractText = null;
    target.shareFileText = null;
    target.moveFileText = null;
    target.downloadFileText = null;
    target.renameOnlineFileText = null;
    target.deleteOnlineFileText = null;
  }
}
