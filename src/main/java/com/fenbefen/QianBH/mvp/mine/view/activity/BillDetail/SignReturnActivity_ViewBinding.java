/*
 * Connects a SignReturnActivity to the views of its layout and later disconnects them. The
 * one-argument constructor takes the window's decor view and passes it to the two-argument
 * constructor. That constructor looks up each view by resource id and assigns it to the matching
 * field of the activity. unbind drops the stored activity and sets every one of those fields back
 * to null, and a binding can be unbound only once.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SignReturnActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null once unbind has run, which is how a
   * second unbind call is detected.
   */
  private SignReturnActivity target;

  @UiThread
  public SignReturnActivity_ViewBinding(SignReturnActivity target) {
    // This searches the whole window hierarchy, so it only finds the views after the activity has
    // set its content view; before that, the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignReturnActivity_ViewBinding(SignReturnActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to be of the given class. A missing id or a view
    // of another type makes the constructor throw, with the quoted field description in the
    // message, so a layout lacking any of these ids cannot be bound.
    target.billStateTv = Utils.findRequiredViewAsType(source, R.id.bill_state_tv, "field 'billStateTv'", TextView.class);
    target.billDirectionsTv = Utils.findRequiredViewAsType(source, R.id.bill_directions_tv, "field 'billDirectionsTv'", TextView.class);
    target.billReturnNoTv = Utils.findRequiredViewAsType(source, R.id.bill_return_no_tv, "field 'billReturnNoTv'", TextView.class);
    target.billContractNameTv = Utils.findRequiredViewAsType(source, R.id.bill_contract_name_tv, "field 'billContractNameTv'", TextView.class);
    target.billFreezeTotalTv = Utils.findRequiredViewAsType(source, R.id.bill_freeze_total_tv, "field 'billFreezeTotalTv'", TextView.class);
    target.billFreezeBeforeTv = Utils.findRequiredViewAsType(source, R.id.bill_freeze_before_tv, "field 'billFreezeBeforeTv'", TextView.class);
    target.billOccurBeforeTotalTv = Utils.findRequiredViewAsType(source, R.id.bill_occur_before_total_tv, "field 'billOccurBeforeTotalTv'", TextView.class);
    target.billOccurAfterTotalTv = Utils.findRequiredViewAsType(source, R.id.bill_occur_after_total_tv, "field 'billOccurAfterTotalTv'", TextView.class);
    target.billSignStartTimeTv = Utils.findRequiredViewAsType(source, R.id.bill_sign_start_time_tv, "field 'billSignStartTimeTv'", TextView.class);
    target.billSignEndTimeTv = Utils.findRequiredViewAsType(source, R.id.bill_sign_end_time_tv, "field 'billSignEndTimeTv'", TextView.class);
    target.billContractStatusTv = Utils.findRequiredViewAsType(source, R.id.bill_contract_status_tv, "field 'billContractStatusTv'", TextView.class);
    target.billContractNumTv = Utils.findRequiredViewAsType(source, R.id.bill_contract_num_tv, "field 'billContractNumTv'", TextView.class);
    target.billContractSignatoryNumTv = Utils.findRequiredViewAsType(source, R.id.bill_contract_signatory_num_tv, "field 'billContractSignatoryNumTv'", TextView.class);
    target.billContractSignedNumTv = Utils.findRequiredViewAsType(source, R.id.bill_contract_signed_num_tv, "field 'billContractSignedNumTv'", TextView.class);
    target.billReturnItemTv = Utils.findRequiredViewAsType(source, R.id.bill_return_item_tv, "field 'billReturnItemTv'", TextView.class);
    target.billContractUnsignedNumTv = Utils.findRequiredViewAsType(source, R.id.bill_contract_unsigned_num_tv, "field 'billContractUnsignedNumTv'", TextView.class);
    // These last two fields are containers rather than text, so the layout must declare these ids
    // on RelativeLayout views or their subclasses.
    target.contractUnsignedLayout = Utils.findRequiredViewAsType(source, R.id.contract_unsigned_layout, "field 'contractUnsignedLayout'", RelativeLayout.class);
    target.contractNoLayout = Utils.findRequiredViewAsType(source, R.id.contract_no_layout, "field 'contractNoLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignReturnActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this binding no longer holds the activity, and it makes
    // later calls hit the check above.
    this.target = null;

    // After this, any code in the activity that reads these view fields sees null.
    target.billStateTv = null;
    target.billDirectionsTv = null;
    target.billReturnNoTv = null;
    target.billContractNameTv = null;
    target.billFreezeTotalTv = null;
    target.billFreezeBeforeTv = null;
    target.billOccurBeforeTotalTv = null;
    target.billOccurAfterTotalTv = null;
    target.billSignStartTimeTv = null;
    target.billSignEndTimeTv = null;
    target.billContractStatusTv = null;
    target.billContractNumTv = null;
    target.billContractSignatoryNumTv = null;
    target.billContractSignedNumTv = null;
    target.billReturnItemTv = null;
    target.billContractUnsignedNumTv = null;
    target.contractUnsignedLayout = null;
    target.contractNoLayout = null;
  }
}
