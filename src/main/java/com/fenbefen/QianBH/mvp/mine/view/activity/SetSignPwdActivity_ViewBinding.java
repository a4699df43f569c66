/*
 * Fills SetSignPwdActivity's eight view fields by looking up their IDs in a root view, and clears
 * them again in unbind. The one-argument constructor uses the activity's window decor view as the
 * root, so it must run after the layout is set. A lookup that finds no view, or a view of the
 * wrong type, fails at once with an exception naming the field.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SetSignPwdActivity_ViewBinding implements Unbinder {
  private SetSignPwdActivity target;

  @UiThread
  public SetSignPwdActivity_ViewBinding(SetSignPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetSignPwdActivity_ViewBinding(SetSignPwdActivity target, View source) {
    this.target = target;

    target.setSignPwdOldPwdEt = Utils.findRequiredViewAsType(source, R.id.set_sign_pwd_old_pwd_et, "field 'setSignPwdOldPwdEt'", EditText.class);
    target.setSignPwdNewPwdEt = Utils.findRequiredViewAsType(source, R.id.set_sign_pwd_new_pwd_et, "field 'setSignPwdNewPwdEt'", EditText.class);
    target.setSignPwdAgainPwdEt = Utils.findRequiredViewAsType(source, R.id.set_sign_pwd_again_pwd_et, "field 'setSignPwdAgainPwdEt'", EditText.class);
    target.setSignPwdOldPwdLayout = Utils.findRequiredViewAsType(source, R.id.set_sign_pwd_old_pwd_layout, "field 'setSignPwdOldPwdLayout'", LinearLayout.class);
    // The divider is kept as a plain View, so no type check applies.
    target.setSignPwdOldPwdLine = Utils.findRequiredView(source, R.id.set_sign_pwd_old_pwd_line, "field 'setSignPwdOldPwdLine'");
    target.setSignPwdNextTv = Utils.findRequiredViewAsType(source, R.id.set_sign_pwd_next_tv, "field 'setSignPwdNextTv'", TextView.class);
    target.setSignPwdForgetPwdTv = Utils.findRequiredViewAsType(source, R.id.set_sign_pwd_forget_pwd_tv, "field 'setSignPwdForgetPwdTv'", TextView.class);
    target.setSignDetailTv = Utils.findRequiredViewAsType(source, R.id.set_sign_detail_tv, "field 'setSignDetailTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetSignPwdActivity target = this.target;
    // Unbinding twice throws; target is cleared first so any later call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected once the activity is gone.
    target.setSignPwdOldPwdEt = null;
    target.setSignPwdNewPwdEt = null;
    target.setSignPwdAgainPwdEt = null;
    target.setSignPwdOldPwdLayout = null;
    target.setSignPwdOldPwdLine = null;
    target.setSignPwdNextTv = null;
    target.setSignPwdForgetPwdTv = null;
    target.setSignDetailTv = null;
  }
}
