/*
 * ButterKnife binding for SignGiveReturnActivity. The two-argument constructor looks up five
 * TextViews by id under the given root view and stores them in the activity's fields, and unbind
 * clears those fields again. The one-argument constructor uses the window's decor view as that
 * root.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SignGiveReturnActivity_ViewBinding implements Unbinder {
  private SignGiveReturnActivity target;

  @UiThread
  public SignGiveReturnActivity_ViewBinding(SignGiveReturnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignGiveReturnActivity_ViewBinding(SignGiveReturnActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view is not a
    // TextView; the quoted field name appears in that error.
    target.billStateTv = Utils.findRequiredViewAsType(source, R.id.bill_state_tv, "field 'billStateTv'", TextView.class);
    target.billDirectionsTv = Utils.findRequiredViewAsType(source, R.id.bill_directions_tv, "field 'billDirectionsTv'", TextView.class);
    target.billContractNameTv = Utils.findRequiredViewAsType(source, R.id.bill_contract_name_tv, "field 'billContractNameTv'", TextView.class);
    target.billFreezeTotalTv = Utils.findRequiredViewAsType(source, R.id.bill_freeze_total_tv, "field 'billFreezeTotalTv'", TextView.class);
    target.billFreezeBeforeTv = Utils.findRequiredViewAsType(source, R.id.bill_freeze_before_tv, "field 'billFreezeBeforeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignGiveReturnActivity target = this.target;
    // unbind works once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billStateTv = null;
    target.billDirectionsTv = null;
    target.billContractNameTv = null;
    target.billFreezeTotalTv = null;
    target.billFreezeBeforeTv = null;
  }
}
