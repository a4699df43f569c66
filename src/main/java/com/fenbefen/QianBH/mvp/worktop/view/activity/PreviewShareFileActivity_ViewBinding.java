/*
 * Connects PreviewShareFileActivity's container field to its layout view. The constructor looks up
 * share_file_container_layout in the given view, the window's decor view by default, and fails if
 * the view is absent or of another type; unbind clears the field.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class PreviewShareFileActivity_ViewBinding implements Unbinder {
  private PreviewShareFileActivity target;

  @UiThread
  public PreviewShareFileActivity_ViewBinding(PreviewShareFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewShareFileActivity_ViewBinding(PreviewShareFileActivity target, View source) {
    this.target = target;

    target.shareFileContainerLayout = Utils.findRequiredViewAsType(source, R.id.share_file_container_layout, "field 'shareFileContainerLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewShareFileActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareFileContainerLayout = null;
  }
}
