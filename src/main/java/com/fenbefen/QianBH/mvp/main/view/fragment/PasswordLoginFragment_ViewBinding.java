/*
 * ButterKnife binding for PasswordLoginFragment. The constructor looks up four views under the
 * source view and assigns them to the fragment's fields, and unbind sets those fields back to
 * null. One binding serves a single target, and calling unbind a second time is an error.
 */
package com.fenbefen.QianBH.mvp.main.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class PasswordLoginFragment_ViewBinding implements Unbinder {
  private PasswordLoginFragment target;

  @UiThread
  public PasswordLoginFragment_ViewBinding(PasswordLoginFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // requested type, naming the field in its message.
    target.loginAccountsEt = Utils.findRequiredViewAsType(source, R.id.login_accounts_et, "field 'loginAccountsEt'", EditText.class);
    target.loginPasswordEt = Utils.findRequiredViewAsType(source, R.id.login_password_et, "field 'loginPasswordEt'", EditText.class);
    target.loginImageCodeResultEt = Utils.findRequiredViewAsType(source, R.id.login_image_code_result_et, "field 'loginImageCodeResultEt'", EditText.class);
    target.loginImageCodeImage = Utils.findRequiredViewAsType(source, R.id.login_image_code_image, "field 'loginImageCodeImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordLoginFragment target = this.target;
    // A second unbind throws, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginAccountsEt = null;
    target.loginPasswordEt = null;
    target.loginImageCodeResultEt = null;
    target.loginImageCodeImage = null;
  }
}
