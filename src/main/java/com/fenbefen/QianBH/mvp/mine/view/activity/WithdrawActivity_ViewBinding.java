/*
 * Butter Knife binding for WithdrawActivity. It finds the next-button TextView and the WeChat
 * EditText under the source view and stores them in the activity's fields. unbind clears both
 * fields and the target. findRequiredViewAsType fails if either view is missing or has a different
 * type.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    this.target = target;

    target.withdrawNextTv = Utils.findRequiredViewAsType(source, R.id.withdraw_next_tv, "field 'withdrawNextTv'", TextView.class);
    target.withdrawWeChatEt = Utils.findRequiredViewAsType(source, R.id.withdraw_weChat_et, "field 'withdrawWeChatEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawNextTv = null;
    target.withdrawWeChatEt = null;
  }
}
