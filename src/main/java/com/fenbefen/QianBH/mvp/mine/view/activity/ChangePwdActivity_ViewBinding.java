/*
 * Binds the three password EditTexts of ChangePwdActivity by resource id on construction and nulls
 * them in unbind, which may be called only once. A missing id or a wrong view class makes
 * construction throw.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target, View source) {
    this.target = target;

    target.changePwdOldPwdEt = Utils.findRequiredViewAsType(source, R.id.change_pwd_old_pwd_et, "field 'changePwdOldPwdEt'", EditText.class);
    target.changePwdNewPwdEt = Utils.findRequiredViewAsType(source, R.id.change_pwd_new_pwd_et, "field 'changePwdNewPwdEt'", EditText.class);
    target.changePwdAgainPwdEt = Utils.findRequiredViewAsType(source, R.id.change_pwd_again_pwd_et, "field 'changePwdAgainPwdEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdActivity target = this.target;
    // Guards against a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changePwdOldPwdEt = null;
    target.changePwdNewPwdEt = null;
    target.changePwdAgainPwdEt = null;
  }
}
