/*
 * Binds the activity's six view fields to views found by ID under a root view and clears them
 * again on unbind. Each lookup uses findRequiredViewAsType, which is given the field description
 * for its error when a view is missing or has the wrong type. unbind clears the target reference
 * first, so the bindings can be released only once.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class AddSealSignatureActivity_ViewBinding implements Unbinder {
  private AddSealSignatureActivity target;

  @UiThread
  public AddSealSignatureActivity_ViewBinding(AddSealSignatureActivity target) {
    // Binds against the whole window, so the activity's layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSealSignatureActivity_ViewBinding(AddSealSignatureActivity target, View source) {
    this.target = target;

    target.inputSignatureInfoLayout = Utils.findRequiredViewAsType(source, R.id.input_signature_info_layout, "field 'inputSignatureInfoLayout'", LinearLayout.class);
    target.showSignatureImageLayout = Utils.findRequiredViewAsType(source, R.id.show_signature_image_layout, "field 'showSignatureImageLayout'", LinearLayout.class);
    target.addSealSignatureButton = Utils.findRequiredViewAsType(source, R.id.add_seal_signature_button, "field 'addSealSignatureButton'", Button.class);
    target.sealSignatureImage = Utils.findRequiredViewAsType(source, R.id.seal_signature_image, "field 'sealSignatureImage'", AppCompatImageView.class);
    target.realNameEditText = Utils.findRequiredViewAsType(source, R.id.real_name_edit_text, "field 'realNameEditText'", EditText.class);
    target.sealSignatureNameEditText = Utils.findRequiredViewAsType(source, R.id.seal_signature_name_edit_text, "field 'sealSignatureNameEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSealSignatureActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputSignatureInfoLayout = null;
    target.showSignatureImageLayout = null;
    target.addSealSignatureButton = null;
    target.sealSignatureImage = null;
    target.realNameEditText = null;
    target.sealSignatureNameEditText = null;
  }
}
