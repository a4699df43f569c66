/*
 * Connects a CodeLoginFragment's three EditText fields, one TextView field and one ImageView field
 * to views found under a given root view. unbind clears those fields again. The constructor runs
 * on the UI thread after the layout is inflated. unbind can succeed only once per binding, because
 * it nulls its own target first.
 */
package com.fenbefen.QianBH.mvp.main.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class CodeLoginFragment_ViewBinding implements Unbinder {
  private CodeLoginFragment target;

  @UiThread
  public CodeLoginFragment_ViewBinding(CodeLoginFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the root or the view is not of the
    // given class, and the quoted field name is used in that error message.
    target.loginAccountsEt = Utils.findRequiredViewAsType(source, R.id.login_accounts_et, "field 'loginAccountsEt'", EditText.class);
    target.loginImageCodeResultEt = Utils.findRequiredViewAsType(source, R.id.login_image_code_result_et, "field 'loginImageCodeResultEt'", EditText.class);
    target.loginVerifyCodeEt = Utils.findRequiredViewAsType(source, R.id.login_verify_code_et, "field 'loginVerifyCodeEt'", EditText.class);
    target.loginGetVerityCodeTv = Utils.findRequiredViewAsType(source, R.id.login_get_verity_code_tv, "field 'loginGetVerityCodeTv'", TextView.class);
    target.loginImageCodeImage = Utils.findRequiredViewAsType(source, R.id.login_image_code_image, "field 'loginImageCodeImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeLoginFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the fragment no longer holds the views of a destroyed
    // hierarchy.
    target.loginAccountsEt = null;
    target.loginImageCodeResultEt = null;
    target.loginVerifyCodeEt = null;
    target.loginGetVerityCodeTv = null;
    target.loginImageCodeImage = null;
  }
}
