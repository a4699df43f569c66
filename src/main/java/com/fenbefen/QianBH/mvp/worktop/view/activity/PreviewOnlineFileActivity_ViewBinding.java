/*
 * Binds the activity's container RelativeLayout by view id, and unbind clears that field and the
 * target, so a second unbind throws.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class PreviewOnlineFileActivity_ViewBinding implements Unbinder {
  private PreviewOnlineFileActivity target;

  @UiThread
  public PreviewOnlineFileActivity_ViewBinding(PreviewOnlineFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewOnlineFileActivity_ViewBinding(PreviewOnlineFileActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RelativeLayout.
    target.tbsContainerLayout = Utils.findRequiredViewAsType(source, R.id.share_file_container_layout, "field 'tbsContainerLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewOnlineFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbsContainerLayout = null;
  }
}
