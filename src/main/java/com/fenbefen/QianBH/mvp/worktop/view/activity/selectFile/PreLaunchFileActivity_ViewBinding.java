/*
 * Connects PreLaunchFileActivity's container layout and next button to their views and later
 * releases them. The one-argument constructor searches the window's decor view, and the other
 * searches the given root. A missing id or a view of the wrong type makes findRequiredViewAsType
 * throw. unbind nulls both fields and clears target first, so calling it twice throws
 * IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class PreLaunchFileActivity_ViewBinding implements Unbinder {
  private PreLaunchFileActivity target;

  @UiThread
  public PreLaunchFileActivity_ViewBinding(PreLaunchFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreLaunchFileActivity_ViewBinding(PreLaunchFileActivity target, View source) {
    this.target = target;

    target.pdfContainerLayout = Utils.findRequiredViewAsType(source, R.id.pdf_container_layout, "field 'pdfContainerLayout'", RelativeLayout.class);
    target.previewFileNextButton = Utils.findRequiredViewAsType(source, R.id.preview_file_next_button, "field 'previewFileNextButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreLaunchFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfContainerLayout = null;
    target.previewFileNextButton = null;
  }
}
