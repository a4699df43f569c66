/*
 * Binds nine views of BillActivity's layout to its fields by resource id when constructed, and
 * clears those same fields in unbind, so the activity must not read them after unbinding. The
 * one-argument constructor searches the window's decor view; the two-argument one searches any
 * given root, which must contain every id or construction fails.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class BillActivity_ViewBinding implements Unbinder {
  private BillActivity target;

  @UiThread
  public BillActivity_ViewBinding(BillActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillActivity_ViewBinding(BillActivity target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is absent or the view is
    // not of the stated class, and the quoted field name goes into that error message.
    target.billStateLayout = Utils.findRequiredViewAsType(source, R.id.bill_state_layout, "field 'billStateLayout'", RelativeLayout.class);
    target.billSpringView = Utils.findRequiredViewAsType(source, R.id.bill_spring_view, "field 'billSpringView'", SpringView.class);
    target.billDateLayout = Utils.findRequiredViewAsType(source, R.id.bill_date_layout, "field 'billDateLayout'", RelativeLayout.class);
    target.billStateTv = Utils.findRequiredViewAsType(source, R.id.bill_state_tv, "field 'billStateTv'", TextView.class);
    target.billStateImg = Utils.findRequiredViewAsType(source, R.id.bill_state_img, "field 'billStateImg'", ImageView.class);
    target.billDateTv = Utils.findRequiredViewAsType(source, R.id.bill_date_tv, "field 'billDateTv'", TextView.class);
    target.billDateImg = Utils.findRequiredViewAsType(source, R.id.bill_date_img, "field 'billDateImg'", ImageView.class);
    target.billDateTitleTv = Utils.findRequiredViewAsType(source, R.id.bill_date_title_tv, "field 'billDateTitleTv'", TextView.class);
    target.billRv = Utils.findRequiredViewAsType(source, R.id.bill_rv, "field 'billRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillActivity target = this.target;
    // A second unbind is an error, not a no-op, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billStateLayout = null;
    target.billSpringView = null;
    target.billDateLayout = null;
    target.billStateTv = null;
    target.billStateImg = null;
    target.billDateTv = null;
    target.billDateImg = null;
    target.billDateTitleTv = null;
    target.billRv = null;
  }
}
