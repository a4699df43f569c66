/*
 * Binds the activity's ten view fields to views found by id under a root view and clears them
 * again on unbind. A single-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType fails if a view is missing or of the wrong type, so the layout must
 * provide every id.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class UploadSignatureTipActivity_ViewBinding implements Unbinder {
  private UploadSignatureTipActivity target;

  @UiThread
  public UploadSignatureTipActivity_ViewBinding(UploadSignatureTipActivity target) {
    // The decor view covers the whole window, so every id set by setContentView can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadSignatureTipActivity_ViewBinding(UploadSignatureTipActivity target, View source) {
    // Kept so unbind can clear the same activity's fields later.
    this.target = target;

    // Each lookup names its field so a missing or mistyped view reports which field failed.
    target.whiteBgImage = Utils.findRequiredViewAsType(source, R.id.white_bg_image, "field 'whiteBgImage'", ImageView.class);
    target.whiteBgSelectImage = Utils.findRequiredViewAsType(source, R.id.white_bg_select_image, "field 'whiteBgSelectImage'", ImageView.class);
    target.transparentBgImage = Utils.findRequiredViewAsType(source, R.id.transparent_bg_image, "field 'transparentBgImage'", ImageView.class);
    target.transparentBgSelectImage = Utils.findRequiredViewAsType(source, R.id.transparent_bg_select_image, "field 'transparentBgSelectImage'", ImageView.class);
    target.selectImageResultLayout = Utils.findRequiredViewAsType(source, R.id.select_image_result_layout, "field 'selectImageResultLayout'", LinearLayout.class);
    target.exampleLayout = Utils.findRequiredViewAsType(source, R.id.example_layout, "field 'exampleLayout'", LinearLayout.class);
    target.uploadSignatureImg = Utils.findRequiredViewAsType(source, R.id.upload_signature_img, "field 'uploadSignatureImg'", ImageView.class);
    target.uploadSignatureTv = Utils.findRequiredViewAsType(source, R.id.upload_signature_tv, "field 'uploadSignatureTv'", TextView.class);
    target.uploadSignatureSealNameLayout = Utils.findRequiredViewAsType(source, R.id.upload_signature_seal_name_layout, "field 'uploadSignatureSealNameLayout'", LinearLayout.class);
    target.uploadSignatureSealNameEt = Utils.findRequiredViewAsType(source, R.id.upload_signature_seal_name_et, "field 'uploadSignatureSealNameEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadSignatureTipActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    // Nulling the fields lets the views be released with the window once unbound.
    target.whiteBgImage = null;
    target.whiteBgSelectImage = null;
    target.transparentBgImage = null;
    target.transparentBgSelectImage = null;
    target.selectImageResultLayout = null;
    target.exampleLayout = null;
    target.uploadSignatureImg = null;
    target.uploadSignatureTv = null;
    target.uploadSignatureSealNameLayout = null;
    target.uploadSignatureSealNameEt = null;
  }
}
