/*
 * Binds PayTypeActivity's four view fields to views found by id under a root view, which defaults
 * to the window's decor view, and clears them again on unbind. Each lookup passes the field's name
 * for the error reported when the view is absent or of the wrong type.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class PayTypeActivity_ViewBinding implements Unbinder {
  private PayTypeActivity target;

  @UiThread
  public PayTypeActivity_ViewBinding(PayTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayTypeActivity_ViewBinding(PayTypeActivity target, View source) {
    this.target = target;

    target.payTypeNeedMoneyTv = Utils.findRequiredViewAsType(source, R.id.pay_type_need_money_tv, "field 'payTypeNeedMoneyTv'", TextView.class);
    target.payTypeRv = Utils.findRequiredViewAsType(source, R.id.pay_type_rv, "field 'payTypeRv'", RecyclerView.class);
    target.payTypeCheckBox = Utils.findRequiredViewAsType(source, R.id.pay_type_check_box, "field 'payTypeCheckBox'", CheckBox.class);
    target.payTypePayTv = Utils.findRequiredViewAsType(source, R.id.pay_type_pay_tv, "field 'payTypePayTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayTypeActivity target = this.target;
    // A second unbind throws, because the first one nulls target; clearing the fields drops the
    // activity's view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payTypeNeedMoneyTv = null;
    target.payTypeRv = null;
    target.payTypeCheckBox = null;
    target.payTypePayTv = null;
  }
}
