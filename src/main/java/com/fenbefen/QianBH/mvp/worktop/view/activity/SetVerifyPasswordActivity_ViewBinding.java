/*
 * Binds the five @BindView fields of SetVerifyPasswordActivity to views in its layout, and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view,
 * and the two-argument one searches any given root. Each lookup uses findRequiredViewAsType, which
 * fails with the field name in its message if the id is missing or the view has another type.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SetVerifyPasswordActivity_ViewBinding implements Unbinder {
  private SetVerifyPasswordActivity target;

  @UiThread
  public SetVerifyPasswordActivity_ViewBinding(SetVerifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetVerifyPasswordActivity_ViewBinding(SetVerifyPasswordActivity target, View source) {
    this.target = target;

    target.setVerifyCodeEditText = Utils.findRequiredViewAsType(source, R.id.set_verify_code_edit_text, "field 'setVerifyCodeEditText'", EditText.class);
    target.setVerifyCodeAgainEditText = Utils.findRequiredViewAsType(source, R.id.set_verify_code_again_edit_text, "field 'setVerifyCodeAgainEditText'", EditText.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.code_edit_text, "field 'codeEditText'", EditText.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    target.getCodeText = Utils.findRequiredViewAsType(source, R.id.get_code_text, "field 'getCodeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetVerifyPasswordActivity target = this.target;
    // unbind may run only once: target is nulled here, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.setVerifyCodeEditText = null;
    target.setVerifyCodeAgainEditText = null;
    target.codeEditText = null;
    target.phoneText = null;
    target.getCodeText = null;
  }
}
