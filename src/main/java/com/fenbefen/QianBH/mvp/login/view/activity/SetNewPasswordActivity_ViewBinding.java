/*
 * Connects six widgets of the set-new-password screen to SetNewPasswordActivity's @BindView
 * fields, and releases them again. The constructor finds each view by id under a root view,
 * failing if one is missing or of the wrong type. unbind nulls all six fields and the target, and
 * throws if called a second time.
 */
package com.fenbefen.QianBH.mvp.login.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SetNewPasswordActivity_ViewBinding implements Unbinder {
  private SetNewPasswordActivity target;

  @UiThread
  public SetNewPasswordActivity_ViewBinding(SetNewPasswordActivity target) {
    // Searches the window's decor view, so the layout returned by setMainLayout must already be
    // inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNewPasswordActivity_ViewBinding(SetNewPasswordActivity target, View source) {
    this.target = target;

    target.setNewPasswordEt = Utils.findRequiredViewAsType(source, R.id.set_new_password_et, "field 'setNewPasswordEt'", EditText.class);
    target.setNewPasswordSecondEt = Utils.findRequiredViewAsType(source, R.id.set_new_password_second_et, "field 'setNewPasswordSecondEt'", EditText.class);
    target.setNewPasswordCompleteLayout = Utils.findRequiredViewAsType(source, R.id.set_new_password_complete_layout, "field 'setNewPasswordCompleteLayout'", RelativeLayout.class);
    // Looked up in both modes. initView only hides this label with GONE in password mode, so its
    // id must still be in the layout.
    target.setNewAccountVerifyCodeTv = Utils.findRequiredViewAsType(source, R.id.set_new_account_verify_code_tv, "field 'setNewAccountVerifyCodeTv'", TextView.class);
    target.setNewPasswordImg = Utils.findRequiredViewAsType(source, R.id.set_new_password_img, "field 'setNewPasswordImg'", ImageView.class);
    target.setNewPasswordSecondImg = Utils.findRequiredViewAsType(source, R.id.set_new_password_second_img, "field 'setNewPasswordSecondImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetNewPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw rather than silently repeat the work.
    this.target = null;

    target.setNewPasswordEt = null;
    target.setNewPasswordSecondEt = null;
    target.setNewPasswordCompleteLayout = null;
    target.setNewAccountVerifyCodeTv = null;
    target.setNewPasswordImg = null;
    target.setNewPasswordSecondImg = null;
  }
}
