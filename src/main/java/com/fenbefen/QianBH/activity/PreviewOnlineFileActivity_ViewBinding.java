package com.fenbefen.QianBH.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.fenbefen.QianBH.R;

/**
 * Binds the PDF view of PreviewOnlineFileActivity. unbind clears it so the activity no longer
 * holds the view.
 */
public class PreviewOnlineFileActivity_ViewBinding implements Unbinder {
  private PreviewOnlineFileActivity target;

  @UiThread
  public PreviewOnlineFileActivity_ViewBinding(PreviewOnlineFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewOnlineFileActivity_ViewBinding(PreviewOnlineFileActivity target, View source) {
    this.target = target;

    target.onlinePdf = Utils.findRequiredViewAsType(source, R.id.online_pdf, "field 'onlinePdf'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewOnlineFileActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onlinePdf = null;
  }
}
