/*
 * Binds the activity's container layout, which later hosts the reader view, to the view with its
 * id, and clears it on unbind.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class PreviewImagesComposeFileActivity_ViewBinding implements Unbinder {
  private PreviewImagesComposeFileActivity target;

  @UiThread
  public PreviewImagesComposeFileActivity_ViewBinding(PreviewImagesComposeFileActivity target) {
    // The decor view is used as the root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewImagesComposeFileActivity_ViewBinding(PreviewImagesComposeFileActivity target,
      View source) {
    this.target = target;

    // This throws if the id is absent or the view is not a RelativeLayout.
    target.tbsContainerLayout = Utils.findRequiredViewAsType(source, R.id.share_file_container_layout, "field 'tbsContainerLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewImagesComposeFileActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbsContainerLayout = null;
  }
}
