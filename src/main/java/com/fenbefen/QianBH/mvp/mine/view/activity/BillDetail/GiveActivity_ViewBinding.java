/*
 * Binds the nine TextView fields of GiveActivity to views found by id under a root view, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as that
 * root. It therefore only finds the views after the activity's content layout has been set. Each
 * instance can be unbound only once.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class GiveActivity_ViewBinding implements Unbinder {
  private GiveActivity target;

  @UiThread
  public GiveActivity_ViewBinding(GiveActivity target) {
    // Delegates to the two-argument constructor, so both entry points bind exactly the same set of
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiveActivity_ViewBinding(GiveActivity target, View source) {
    this.target = target;

    // Every lookup is required: findRequiredViewAsType throws if the id is missing under source or
    // the view is not a TextView, and names the field in its message.
    target.billStateTv = Utils.findRequiredViewAsType(source, R.id.bill_state_tv, "field 'billStateTv'", TextView.class);
    target.billGiveNoTv = Utils.findRequiredViewAsType(source, R.id.bill_give_no_tv, "field 'billGiveNoTv'", TextView.class);
    target.billGiveToNameTv = Utils.findRequiredViewAsType(source, R.id.bill_give_to_name_tv, "field 'billGiveToNameTv'", TextView.class);
    target.billGiveToAccountTv = Utils.findRequiredViewAsType(source, R.id.bill_give_to_account_tv, "field 'billGiveToAccountTv'", TextView.class);
    target.billGiveTimeTv = Utils.findRequiredViewAsType(source, R.id.bill_give_time_tv, "field 'billGiveTimeTv'", TextView.class);
    target.billDirectionsTv = Utils.findRequiredViewAsType(source, R.id.bill_directions_tv, "field 'billDirectionsTv'", TextView.class);
    target.billGiveNumTv = Utils.findRequiredViewAsType(source, R.id.bill_give_num_tv, "field 'billGiveNumTv'", TextView.class);
    target.giveBeforeNumTv = Utils.findRequiredViewAsType(source, R.id.give_before_num_tv, "field 'giveBeforeNumTv'", TextView.class);
    target.giveAfterNumTv = Utils.findRequiredViewAsType(source, R.id.give_after_num_tv, "field 'giveAfterNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than quietly repeat;
    // the fields are nulled so the activity keeps no view references afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billStateTv = null;
    target.billGiveNoTv = null;
    target.billGiveToNameTv = null;
    target.billGiveToAccountTv = null;
    target.billGiveTimeTv = null;
    target.billDirectionsTv = null;
    target.billGiveNumTv = null;
    target.giveBeforeNumTv = null;
    target.giveAfterNumTv = null;
  }
}
