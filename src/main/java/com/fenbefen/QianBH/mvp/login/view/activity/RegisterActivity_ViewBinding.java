/*
 * Looks up the six registration-screen views by ID and stores them in RegisterActivity's fields,
 * then clears those fields again on unbind. The one-argument constructor searches the activity's
 * window decor view, so the layout must already be set; the two-argument form searches any given
 * root. Unbinding works once: a second call throws.
 */
package com.fenbefen.QianBH.mvp.login.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how unbind detects a repeat call.
   */
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in the message, if the ID is missing under the source
    // view or the view is not of the given class.
    target.registerAccountsEt = Utils.findRequiredViewAsType(source, R.id.register_accounts_et, "field 'registerAccountsEt'", EditText.class);
    target.registerVerifyCodeEt = Utils.findRequiredViewAsType(source, R.id.register_verify_code_et, "field 'registerVerifyCodeEt'", EditText.class);
    target.registerGetVerityCodeTv = Utils.findRequiredViewAsType(source, R.id.register_get_verity_code_tv, "field 'registerGetVerityCodeTv'", TextView.class);
    target.registerPasswordEt = Utils.findRequiredViewAsType(source, R.id.register_password_et, "field 'registerPasswordEt'", EditText.class);
    target.registerTv = Utils.findRequiredViewAsType(source, R.id.register_tv, "field 'registerTv'", TextView.class);
    target.registerReturnLoginTv = Utils.findRequiredViewAsType(source, R.id.register_return_login_tv, "field 'registerReturnLoginTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind throws instead of silently running
    // again.
    this.target = null;

    target.registerAccountsEt = null;
    target.registerVerifyCodeEt = null;
    target.registerGetVerityCodeTv = null;
    target.registerPasswordEt = null;
    target.registerTv = null;
    target.registerReturnLoginTv = null;
  }
}
