/*
 * ButterKnife binding that looks up the activity's views by id and assigns them to its annotated
 * fields. The one-argument constructor uses the window's decor view as the root, so the layout
 * must already be set when it runs. Each lookup goes through findRequiredViewAsType, which fails
 * with a message naming the field if the id is missing or has another view type. unbind clears the
 * target reference first and then nulls every field, so the activity must not touch these views
 * afterwards. A second unbind call throws IllegalStateException, because the cleared target marks
 * the binding as used.
 */
package com.fenbefen.QianBH.mvp.login.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'phoneEditText'", EditText.class);
    target.numCodeEditText = Utils.findRequiredViewAsType(source, R.id.num_code_edit_text, "field 'numCodeEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", EditText.class);
    target.confirmPasswordEditText = Utils.findRequiredViewAsType(source, R.id.confirm_password_edit_text, "field 'confirmPasswordEditText'", EditText.class);
    target.imageCodeResultEditText = Utils.findRequiredViewAsType(source, R.id.image_code_result_edit_text, "field 'imageCodeResultEditText'", EditText.class);
    target.imageCodeImage = Utils.findRequiredViewAsType(source, R.id.image_code_image, "field 'imageCodeImage'", ImageView.class);
    target.getCodeText = Utils.findRequiredViewAsType(source, R.id.get_code_text, "field 'getCodeText'", TextView.class);
    target.step1Layout = Utils.findRequiredViewAsType(source, R.id.step1_layout, "field 'step1Layout'", LinearLayout.class);
    target.step2Layout = Utils.findRequiredViewAsType(source, R.id.step2_layout, "field 'step2Layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEditText = null;
    target.numCodeEditText = null;
    target.passwordEditText = null;
    target.confirmPasswordEditText = null;
    target.imageCodeResultEditText = null;
    target.imageCodeImage = null;
    target.getCodeText = null;
    target.step1Layout = null;
    target.step2Layout = null;
  }
}
