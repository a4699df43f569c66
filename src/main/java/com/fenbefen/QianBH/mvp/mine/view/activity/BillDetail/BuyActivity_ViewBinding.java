/*
 * Binds BuyActivity's eleven TextView fields to views found by id and clears them again. The
 * constructor looks each id up in a source view, with the single-argument form using the
 * activity's window decor view. unbind nulls every field and drops the target, so it can only run
 * once.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class BuyActivity_ViewBinding implements Unbinder {
  private BuyActivity target;

  @UiThread
  public BuyActivity_ViewBinding(BuyActivity target) {
    // The decor view is the root of the window, so views from the activity's layout are found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyActivity_ViewBinding(BuyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a TextView; the
    // field-name text is used in that error.
    target.billStateTv = Utils.findRequiredViewAsType(source, R.id.bill_state_tv, "field 'billStateTv'", TextView.class);
    target.billBuyNoTv = Utils.findRequiredViewAsType(source, R.id.bill_buy_no_tv, "field 'billBuyNoTv'", TextView.class);
    target.billCostTv = Utils.findRequiredViewAsType(source, R.id.bill_cost_tv, "field 'billCostTv'", TextView.class);
    target.billContractAccountTv = Utils.findRequiredViewAsType(source, R.id.bill_contract_account_tv, "field 'billContractAccountTv'", TextView.class);
    target.billOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.bill_order_status_tv, "field 'billOrderStatusTv'", TextView.class);
    target.billGenerateTimeTv = Utils.findRequiredViewAsType(source, R.id.bill_generate_time_tv, "field 'billGenerateTimeTv'", TextView.class);
    target.billDirectionsTv = Utils.findRequiredViewAsType(source, R.id.bill_directions_tv, "field 'billDirectionsTv'", TextView.class);
    target.billBuyNumTv = Utils.findRequiredViewAsType(source, R.id.bill_buy_num_tv, "field 'billBuyNumTv'", TextView.class);
    target.buyBeforeNumTv = Utils.findRequiredViewAsType(source, R.id.buy_before_num_tv, "field 'buyBeforeNumTv'", TextView.class);
    target.buyAfterNumTv = Utils.findRequiredViewAsType(source, R.id.buy_after_num_tv, "field 'buyAfterNumTv'", TextView.class);
    target.buyValidPeriodTv = Utils.findRequiredViewAsType(source, R.id.buy_valid_period_tv, "field 'buyValidPeriodTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyActivity target = this.target;
    // A second unbind throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billStateTv = null;
    target.billBuyNoTv = null;
    target.billCostTv = null;
    target.billContractAccountTv = null;
    target.billOrderStatusTv = null;
    target.billGenerateTimeTv = null;
    target.billDirectionsTv = null;
    target.billBuyNumTv = null;
    target.buyBeforeNumTv = null;
    target.buyAfterNumTv = null;
    target.buyValidPeriodTv = null;
  }
}
