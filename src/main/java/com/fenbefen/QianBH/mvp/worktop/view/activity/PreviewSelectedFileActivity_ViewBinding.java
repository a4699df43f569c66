/*
 * Binds the activity's container layout, which later hosts either the reader view or the photo
 * view, to the view with its id, and clears it on unbind.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class PreviewSelectedFileActivity_ViewBinding implements Unbinder {
  private PreviewSelectedFileActivity target;

  @UiThread
  public PreviewSelectedFileActivity_ViewBinding(PreviewSelectedFileActivity target) {
    // The window's decor view serves as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewSelectedFileActivity_ViewBinding(PreviewSelectedFileActivity target, View source) {
    this.target = target;

    // This throws if the id is missing or the view is not a RelativeLayout.
    target.pdfContainerLayout = Utils.findRequiredViewAsType(source, R.id.pdf_container_layout, "field 'pdfContainerLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewSelectedFileActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfContainerLayout = null;
  }
}
