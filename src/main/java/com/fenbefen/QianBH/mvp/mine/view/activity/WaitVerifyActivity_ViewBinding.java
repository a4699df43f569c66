/*
 * Butter Knife binding for WaitVerifyActivity. It finds the required wait_verify_info_tv TextView
 * under the source view and assigns it to the activity's field; unbind clears that field and the
 * stored target.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class WaitVerifyActivity_ViewBinding implements Unbinder {
  private WaitVerifyActivity target;

  @UiThread
  public WaitVerifyActivity_ViewBinding(WaitVerifyActivity target) {
    // Uses the activity window's decor view as the root to search for the bound view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitVerifyActivity_ViewBinding(WaitVerifyActivity target, View source) {
    this.target = target;

    target.waitVerifyInfoTv = Utils.findRequiredViewAsType(source, R.id.wait_verify_info_tv, "field 'waitVerifyInfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitVerifyActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waitVerifyInfoTv = null;
  }
}
