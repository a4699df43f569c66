/*
 * Binds the activity's share_file_container_layout view to its tbsContainerLayout field and clears
 * it again on unbind. The one-argument constructor looks the view up from the window's decor view;
 * the two-argument one accepts any root. findRequiredViewAsType throws if the id is missing or the
 * view is not a RelativeLayout.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class PreCloudFileActivity_ViewBinding implements Unbinder {
  private PreCloudFileActivity target;

  @UiThread
  public PreCloudFileActivity_ViewBinding(PreCloudFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreCloudFileActivity_ViewBinding(PreCloudFileActivity target, View source) {
    this.target = target;

    target.tbsContainerLayout = Utils.findRequiredViewAsType(source, R.id.share_file_container_layout, "field 'tbsContainerLayout'", RelativeLayout.class);
  }

  /**
   * Clears the stored target before nulling the field, so a second call throws
   * IllegalStateException instead of repeating the unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    PreCloudFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbsContainerLayout = null;
  }
}
