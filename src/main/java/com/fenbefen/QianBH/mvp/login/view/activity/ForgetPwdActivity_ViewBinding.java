/*
 * Links ForgetPwdActivity's four view fields to views in its layout by id and sets them back to
 * null in unbind.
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

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.forgetPwdAccountEt = Utils.findRequiredViewAsType(source, R.id.forget_pwd_account_et, "field 'forgetPwdAccountEt'", EditText.class);
    target.forgetPwdVerifyEt = Utils.findRequiredViewAsType(source, R.id.forget_pwd_verify_et, "field 'forgetPwdVerifyEt'", EditText.class);
    target.forgetPwdVerifyTv = Utils.findRequiredViewAsType(source, R.id.forget_pwd_verify_tv, "field 'forgetPwdVerifyTv'", TextView.class);
    target.forgetPwdNextTv = Utils.findRequiredViewAsType(source, R.id.forget_pwd_next_tv, "field 'forgetPwdNextTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references, so touching these fields later throws a
    // NullPointerException.
    target.forgetPwdAccountEt = null;
    target.forgetPwdVerifyEt = null;
    target.forgetPwdVerifyTv = null;
    target.forgetPwdNextTv = null;
  }
}
