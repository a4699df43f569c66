/*
 * Binds nine TextView fields of GiveAwayActivity to views under a root view and nulls them again
 * in unbind. The one-argument constructor roots the lookups at the window's decor view, so it
 * needs activity_give_away already set as the content. Any id missing from that layout makes
 * construction throw. A second unbind call also throws.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class GiveAwayActivity_ViewBinding implements Unbinder {
  private GiveAwayActivity target;

  @UiThread
  public GiveAwayActivity_ViewBinding(GiveAwayActivity target) {
    // Uses the decor view as the lookup root, so the views are found anywhere in the window,
    // including the title area set by the base class.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiveAwayActivity_ViewBinding(GiveAwayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a TextView; the
    // quoted field name appears in that error message.
    target.billStateTv = Utils.findRequiredViewAsType(source, R.id.bill_state_tv, "field 'billStateTv'", TextView.class);
    target.billGiveAwayNoTv = Utils.findRequiredViewAsType(source, R.id.bill_give_away_no_tv, "field 'billGiveAwayNoTv'", TextView.class);
    target.billGiveAwayTimeTv = Utils.findRequiredViewAsType(source, R.id.bill_give_away_time_tv, "field 'billGiveAwayTimeTv'", TextView.class);
    target.billDirectionsTv = Utils.findRequiredViewAsType(source, R.id.bill_directions_tv, "field 'billDirectionsTv'", TextView.class);
    target.billGiveAwayNumTv = Utils.findRequiredViewAsType(source, R.id.bill_give_away_num_tv, "field 'billGiveAwayNumTv'", TextView.class);
    target.giveAwayBeforeNumTv = Utils.findRequiredViewAsType(source, R.id.give_away_before_num_tv, "field 'giveAwayBeforeNumTv'", TextView.class);
    target.giveAwayAfterNumTv = Utils.findRequiredViewAsType(source, R.id.give_away_after_num_tv, "field 'giveAwayAfterNumTv'", TextView.class);
    target.giveAwayLaveTv = Utils.findRequiredViewAsType(source, R.id.give_away_lave_tv, "field 'giveAwayLaveTv'", TextView.class);
    target.giveAwayExpiredTv = Utils.findRequiredViewAsType(source, R.id.give_away_expired_tv, "field 'giveAwayExpiredTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveAwayActivity target = this.target;
    // target is cleared first so that repeated calls are caught by the check above rather than
    // re-running the field writes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset, including giveAwayExpiredTv, so the activity holds no view after
    // teardown.
    target.billStateTv = null;
    target.billGiveAwayNoTv = null;
    target.billGiveAwayTimeTv = null;
    target.billDirectionsTv = null;
    target.billGiveAwayNumTv = null;
    target.giveAwayBeforeNumTv = null;
    target.giveAwayAfterNumTv = null;
    target.giveAwayLaveTv = null;
    target.giveAwayExpiredTv = null;
  }
}
