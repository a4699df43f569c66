/*
 * Connects FilePreviewActivity's view fields to the views in its layout and later clears them. The
 * one-argument constructor searches the window's decor view. The two-argument form looks up each
 * id under the given root and casts it to the field's type, and ButterKnife's
 * findRequiredViewAsType throws if an id is missing or holds another type. unbind nulls the same
 * seven fields and may run only once.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.fenbefen.QianBH.R;

public class FilePreviewActivity_ViewBinding implements Unbinder {
  private FilePreviewActivity target;

  @UiThread
  public FilePreviewActivity_ViewBinding(FilePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilePreviewActivity_ViewBinding(FilePreviewActivity target, View source) {
    this.target = target;

    target.filePreviewTitleNameTv = Utils.findRequiredViewAsType(source, R.id.file_preview_title_name_tv, "field 'filePreviewTitleNameTv'", TextView.class);
    target.modifyText = Utils.findRequiredViewAsType(source, R.id.modify_text, "field 'modifyText'", TextView.class);
    target.saveText = Utils.findRequiredViewAsType(source, R.id.save_text, "field 'saveText'", TextView.class);
    target.fontText = Utils.findRequiredViewAsType(source, R.id.font_text, "field 'fontText'", TextView.class);
    target.saveLinearLayout = Utils.findRequiredViewAsType(source, R.id.save_linearlayout, "field 'saveLinearLayout'", LinearLayout.class);
    target.filePreviewBottomLayout = Utils.findRequiredViewAsType(source, R.id.file_preview_bottom_layout, "field 'filePreviewBottomLayout'", LinearLayout.class);
    // Cast to PDFView, so the layout must declare that class for this id.
    target.filePreviewPdfView = Utils.findRequiredViewAsType(source, R.id.file_preview_pdfView, "field 'filePreviewPdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilePreviewActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filePreviewTitleNameTv = null;
    target.modifyText = null;
    target.saveText = null;
    target.fontText = null;
    target.saveLinearLayout = null;
    target.filePreviewBottomLayout = null;
    target.filePreviewPdfView = null;
  }
}
