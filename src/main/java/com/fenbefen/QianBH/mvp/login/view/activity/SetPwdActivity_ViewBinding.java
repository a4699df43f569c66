/*
 * Looks up SetPwdActivity's password field, confirmation field and submit view by ID and stores
 * them in its fields; unbind nulls them again. The one-argument constructor searches the window
 * decor view. A missing or wrongly typed view throws during binding, and a second unbind throws
 * IllegalStateException.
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

public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  @UiThread
  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPwdActivity_ViewBinding(SetPwdActivity target, View source) {
    this.target = target;

    target.setPwdEt = Utils.findRequiredViewAsType(source, R.id.set_pwd_et, "field 'setPwdEt'", EditText.class);
    target.setPwdSecondEt = Utils.findRequiredViewAsType(source, R.id.set_pwd_second_et, "field 'setPwdSecondEt'", EditText.class);
    target.setPwdDetermineTv = Utils.findRequiredViewAsType(source, R.id.set_pwd_determine_tv, "field 'setPwdDetermineTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind call is detected.
    this.target = null;

    target.setPwdEt = null;
    target.setPwdSecondEt = null;
    target.setPwdDetermineTv = null;
  }
}
