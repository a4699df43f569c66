/*
 * Finds the five text views of the bank screen and stores them in the activity's @BindView fields,
 * then clears them again in unbind. Each lookup is given its field name for the error message.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class MyBankActivity_ViewBinding implements Unbinder {
  private MyBankActivity target;

  @UiThread
  public MyBankActivity_ViewBinding(MyBankActivity target) {
    // Searches the window's decor view, so binding has to happen after the activity's layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankActivity_ViewBinding(MyBankActivity target, View source) {
    this.target = target;

    target.myBankAccountTv = Utils.findRequiredViewAsType(source, R.id.my_bank_account_tv, "field 'myBankAccountTv'", TextView.class);
    target.myBankCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.my_bank_company_name_tv, "field 'myBankCompanyNameTv'", TextView.class);
    target.myBankNameTv = Utils.findRequiredViewAsType(source, R.id.my_bank_name_tv, "field 'myBankNameTv'", TextView.class);
    target.myBankMoneyTv = Utils.findRequiredViewAsType(source, R.id.my_bank_money_tv, "field 'myBankMoneyTv'", TextView.class);
    target.myBankDetailTv = Utils.findRequiredViewAsType(source, R.id.my_bank_detail_tv, "field 'myBankDetailTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankActivity target = this.target;
    // The first unbind nulls target, so any further call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views, so they are null after unbind.
    target.myBankAccountTv = null;
    target.myBankCompanyNameTv = null;
    target.myBankNameTv = null;
    target.myBankMoneyTv = null;
    target.myBankDetailTv = null;
  }
}
