/*
 * ButterKnife binding for BalanceActivity. It resolves the five @BindView fields by id, either
 * from the window's decor view or from a given root view, and nulls them again on unbind.
 * findRequiredViewAsType fails when an id is missing or has another view type, and its message
 * names the field.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // Binds against the whole window, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target, View source) {
    this.target = target;

    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    target.balanceCustomizeEt = Utils.findRequiredViewAsType(source, R.id.balance_customize_et, "field 'balanceCustomizeEt'", EditText.class);
    target.balanceWithdrawTv = Utils.findRequiredViewAsType(source, R.id.balance_withdraw_tv, "field 'balanceWithdrawTv'", TextView.class);
    target.balanceRechargeTv = Utils.findRequiredViewAsType(source, R.id.balance_recharge_tv, "field 'balanceRechargeTv'", TextView.class);
    target.balanceRechargeRv = Utils.findRequiredViewAsType(source, R.id.balance_recharge_rv, "field 'balanceRechargeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceActivity target = this.target;
    // A second unbind throws because target is nulled on the first; the fields are then cleared so
    // the activity no longer holds its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balanceTv = null;
    target.balanceCustomizeEt = null;
    target.balanceWithdrawTv = null;
    target.balanceRechargeTv = null;
    target.balanceRechargeRv = null;
  }
}
