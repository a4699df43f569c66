/*
 * Looks up the four views that UploadImageSignatureActivity marks with @BindView and stores them
 * in its fields, and clears them again on unbind. The one-argument constructor searches the
 * activity's window decor view, and the quoted field names identify which field a missing view
 * belongs to.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class UploadImageSignatureActivity_ViewBinding implements Unbinder {
  private UploadImageSignatureActivity target;

  @UiThread
  public UploadImageSignatureActivity_ViewBinding(UploadImageSignatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadImageSignatureActivity_ViewBinding(UploadImageSignatureActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the given type, so the layout has to contain all four ids.
    target.uploadSignatureNameEditText = Utils.findRequiredViewAsType(source, R.id.upload_signature_name_edit_text, "field 'uploadSignatureNameEditText'", EditText.class);
    target.transparentBgImage = Utils.findRequiredViewAsType(source, R.id.transparent_bg_image, "field 'transparentBgImage'", ImageView.class);
    target.selectImageResultLayout = Utils.findRequiredViewAsType(source, R.id.select_image_result_layout, "field 'selectImageResultLayout'", LinearLayout.class);
    target.exampleLayout = Utils.findRequiredViewAsType(source, R.id.example_layout, "field 'exampleLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadImageSignatureActivity target = this.target;
    // A second unbind fails here, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to these views after unbinding.
    target.uploadSignatureNameEditText = null;
    target.transparentBgImage = null;
    target.selectImageResultLayout = null;
    target.exampleLayout = null;
  }
}
