/*
 * Connects a TransferActivity's text-view fields to the views in its layout and disconnects them
 * again. The one-argument constructor uses the window's decor view as the root and passes it to
 * the two-argument constructor, which resolves each field by resource id. unbind forgets the
 * activity and sets the same ten fields back to null, and it fails if called a second time.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class TransferActivity_ViewBinding implements Unbinder {
  private TransferActivity target;

  @UiThread
  public TransferActivity_ViewBinding(TransferActivity target) {
    // The decor view contains the layout's views only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferActivity_ViewBinding(TransferActivity target, View source) {
    this.target = target;

    // Each field is required, so a missing id or a view that is not a TextView throws, naming the
    // field in the message.
    target.billStateTv = Utils.findRequiredViewAsType(source, R.id.bill_state_tv, "field 'billStateTv'", TextView.class);
    target.billTransferNoTv = Utils.findRequiredViewAsType(source, R.id.bill_transfer_no_tv, "field 'billTransferNoTv'", TextView.class);
    target.billTransferComeTv = Utils.findRequiredViewAsType(source, R.id.bill_transfer_come_tv, "field 'billTransferComeTv'", TextView.class);
    target.billTransferTimeTv = Utils.findRequiredViewAsType(source, R.id.bill_transfer_time_tv, "field 'billTransferTimeTv'", TextView.class);
    target.billDirectionsTv = Utils.findRequiredViewAsType(source, R.id.bill_directions_tv, "field 'billDirectionsTv'", TextView.class);
    target.billTransferNumTv = Utils.findRequiredViewAsType(source, R.id.bill_transfer_num_tv, "field 'billTransferNumTv'", TextView.class);
    target.transferBeforeNumTv = Utils.findRequiredViewAsType(source, R.id.transfer_before_num_tv, "field 'transferBeforeNumTv'", TextView.class);
    target.transferAfterNumTv = Utils.findRequiredViewAsType(source, R.id.transfer_after_num_tv, "field 'transferAfterNumTv'", TextView.class);
    target.transferLaveTv = Utils.findRequiredViewAsType(source, R.id.transfer_lave_tv, "field 'transferLaveTv'", TextView.class);
    target.transferExpiredTv = Utils.findRequiredViewAsType(source, R.id.transfer_expired_tv, "field 'transferExpiredTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferActivity target = this.target;
    // A null target means unbind has already run, so calling it again is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that uses these fields, such as setView, finds them null.
    target.billStateTv = null;
    target.billTransferNoTv = null;
    target.billTransferComeTv = null;
    target.billTransferTimeTv = null;
    target.billDirectionsTv = null;
    target.billTransferNumTv = null;
    target.transferBeforeNumTv = null;
    target.transferAfterNumTv = null;
    target.transferLaveTv = null;
    target.transferExpiredTv = null;
  }
}
