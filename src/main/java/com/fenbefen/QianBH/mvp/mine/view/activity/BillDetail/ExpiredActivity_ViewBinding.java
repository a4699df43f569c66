/*
 * Binds ExpiredActivity's eight TextView fields by id and later clears them. Construction looks
 * every id up under a source view, defaulting to the window decor view. unbind nulls the fields
 * and the target, so it works only once.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class ExpiredActivity_ViewBinding implements Unbinder {
  private ExpiredActivity target;

  @UiThread
  public ExpiredActivity_ViewBinding(ExpiredActivity target) {
    // The decor view lets lookups reach the views the activity's layout placed in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpiredActivity_ViewBinding(ExpiredActivity target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes this throw, naming the field in the
    // message.
    target.billStateTv = Utils.findRequiredViewAsType(source, R.id.bill_state_tv, "field 'billStateTv'", TextView.class);
    target.billExpiredNoTv = Utils.findRequiredViewAsType(source, R.id.bill_expired_no_tv, "field 'billExpiredNoTv'", TextView.class);
    target.billExpiredTimeTv = Utils.findRequiredViewAsType(source, R.id.bill_expired_time_tv, "field 'billExpiredTimeTv'", TextView.class);
    target.billDirectionsTv = Utils.findRequiredViewAsType(source, R.id.bill_directions_tv, "field 'billDirectionsTv'", TextView.class);
    target.billLastBuyTimeTv = Utils.findRequiredViewAsType(source, R.id.bill_last_buy_time_tv, "field 'billLastBuyTimeTv'", TextView.class);
    target.billExpiredNumTv = Utils.findRequiredViewAsType(source, R.id.bill_expired_num_tv, "field 'billExpiredNumTv'", TextView.class);
    target.expiredBeforeNumTv = Utils.findRequiredViewAsType(source, R.id.expired_before_num_tv, "field 'expiredBeforeNumTv'", TextView.class);
    target.expiredAfterNumTv = Utils.findRequiredViewAsType(source, R.id.expired_after_num_tv, "field 'expiredAfterNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpiredActivity target = this.target;
    // Calling unbind twice throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billStateTv = null;
    target.billExpiredNoTv = null;
    target.billExpiredTimeTv = null;
    target.billDirectionsTv = null;
    target.billLastBuyTimeTv = null;
    target.billExpiredNumTv = null;
    target.expiredBeforeNumTv = null;
    target.expiredAfterNumTv = null;
  }
}
