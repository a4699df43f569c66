/*
 * Binds LoginActivity's @BindView fields to the views of its layout and clears them again. The
 * constructors look up each view by id, cast it and assign it straight into the package-private
 * field. unbind sets every field back to null and can run only once per binding.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Uses the window's decor view as the root for the lookups, so the layout must already be set
   * before this runs.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.loginVerifyCodeLayout = Utils.findRequiredViewAsType(source, R.id.login_verify_code_layout, "field 'loginVerifyCodeLayout'", LinearLayout.class);
    target.loginImageCodeLayout = Utils.findRequiredViewAsType(source, R.id.login_image_code_layout, "field 'loginImageCodeLayout'", LinearLayout.class);
    target.loginAccountsEt = Utils.findRequiredViewAsType(source, R.id.login_accounts_et, "field 'loginAccountsEt'", EditText.class);
    target.loginPasswordEt = Utils.findRequiredViewAsType(source, R.id.login_password_et, "field 'loginPasswordEt'", EditText.class);
    target.loginImageCodeResultEt = Utils.findRequiredViewAsType(source, R.id.login_image_code_result_et, "field 'loginImageCodeResultEt'", EditText.class);
    target.loginVerifyCodeEt = Utils.findRequiredViewAsType(source, R.id.login_verify_code_et, "field 'loginVerifyCodeEt'", EditText.class);
    target.loginGetVerityCodeTv = Utils.findRequiredViewAsType(source, R.id.login_get_verity_code_tv, "field 'loginGetVerityCodeTv'", TextView.class);
    target.loginForgetPwdTv = Utils.findRequiredViewAsType(source, R.id.login_forget_pwd_tv, "field 'loginForgetPwdTv'", TextView.class);
    target.loginTv = Utils.findRequiredViewAsType(source, R.id.login_tv, "field 'loginTv'", TextView.class);
    target.loginVerifyCodeTv = Utils.findRequiredViewAsType(source, R.id.login_verify_code_tv, "field 'loginVerifyCodeTv'", TextView.class);
    target.loginRegisterTv = Utils.findRequiredViewAsType(source, R.id.login_register_tv, "field 'loginRegisterTv'", TextView.class);
    target.loginImageCodeImage = Utils.findRequiredViewAsType(source, R.id.login_image_code_image, "field 'loginImageCodeImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginVerifyCodeLayout = null;
    target.loginImageCodeLayout = null;
    target.loginAccountsEt = null;
    target.loginPasswordEt = null;
    target.loginImageCodeResultEt = null;
    target.loginVerifyCodeEt = null;
    target.loginGetVerityCodeTv = null;
    target.loginForgetPwdTv = null;
    target.loginTv = null;
    target.loginVerifyCodeTv = null;
    target.loginRegisterTv = null;
    target.loginImageCodeImage = null;
  }
}
