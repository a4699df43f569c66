/*
 * Binds the share_file_container_layout view into the activity's container field with ButterKnife
 * and nulls the field again on unbind.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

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
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewShareFileActivity_ViewBinding(PreviewShareFileActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or has the wrong type; the quoted field name is used in that
    // error message.
    target.shareFileContainerLayout = Utils.findRequiredViewAsType(source, R.id.share_file_container_layout, "field 'shareFileContainerLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewShareFileActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareFileContainerLayout = null;
  }
}
