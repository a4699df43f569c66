/*
 * Connects seven TextViews of the certificate screen to RealNameProveActivity fields by id. Five
 * are value views that setData fills, and two are label views whose text initView sets according
 * to the certificate type. unbind sets all seven back to null and works only once per binding.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class RealNameProveActivity_ViewBinding implements Unbinder {
  private RealNameProveActivity target;

  @UiThread
  public RealNameProveActivity_ViewBinding(RealNameProveActivity target) {
    // Uses the decor view as the search root, so it must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameProveActivity_ViewBinding(RealNameProveActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if its id is not found or the view is not a
    // TextView.
    target.realNameProveNameTv = Utils.findRequiredViewAsType(source, R.id.real_name_prove_name_tv, "field 'realNameProveNameTv'", TextView.class);
    target.realNameProveIdCardTv = Utils.findRequiredViewAsType(source, R.id.real_name_prove_id_card_tv, "field 'realNameProveIdCardTv'", TextView.class);
    target.realNameProveIssuerTv = Utils.findRequiredViewAsType(source, R.id.real_name_prove_issuer_tv, "field 'realNameProveIssuerTv'", TextView.class);
    target.realNameProveSerialNumberTv = Utils.findRequiredViewAsType(source, R.id.real_name_prove_serial_number_tv, "field 'realNameProveSerialNumberTv'", TextView.class);
    target.realNameProveSerialValidDateTv = Utils.findRequiredViewAsType(source, R.id.real_name_prove_serial_valid_date_tv, "field 'realNameProveSerialValidDateTv'", TextView.class);
    // The two label views are bound like the rest, and initView writes their text before any data
    // arrives.
    target.realNameProveNameLabelTv = Utils.findRequiredViewAsType(source, R.id.real_name_prove_name_label_tv, "field 'realNameProveNameLabelTv'", TextView.class);
    target.realNameProveIdCardLabelTv = Utils.findRequiredViewAsType(source, R.id.real_name_prove_id_card_label_tv, "field 'realNameProveIdCardLabelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameProveActivity target = this.target;
    // A repeated unbind throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.realNameProveNameTv = null;
    target.realNameProveIdCardTv = null;
    target.realNameProveIssuerTv = null;
    target.realNameProveSerialNumberTv = null;
    target.realNameProveSerialValidDateTv = null;
    target.realNameProveNameLabelTv = null;
    target.realNameProveIdCardLabelTv = null;
  }
}
