/*
 * Connects eight TextViews of RealCredentialsActivity's layout to its fields and later releases
 * them. The constructor searches the given root, or by default the window's decor view. unbind
 * clears the stored target and then sets the same eight fields to null. The minePresenter field is
 * not touched here; injection sets it.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class RealCredentialsActivity_ViewBinding implements Unbinder {
  private RealCredentialsActivity target;

  @UiThread
  public RealCredentialsActivity_ViewBinding(RealCredentialsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealCredentialsActivity_ViewBinding(RealCredentialsActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the field name in its message, if the id is missing or the view is
    // not a TextView, so the layout and the fields must stay in step.
    target.realCredentialsNameTv = Utils.findRequiredViewAsType(source, R.id.real_credentials_name_tv, "field 'realCredentialsNameTv'", TextView.class);
    target.realCredentialsIdCardTv = Utils.findRequiredViewAsType(source, R.id.real_credentials_id_card_tv, "field 'realCredentialsIdCardTv'", TextView.class);
    target.realCredentialsAgencyTv = Utils.findRequiredViewAsType(source, R.id.real_credentials_agency_tv, "field 'realCredentialsAgencyTv'", TextView.class);
    target.realCredentialsSerialNumberTv = Utils.findRequiredViewAsType(source, R.id.real_credentials_serial_number_tv, "field 'realCredentialsSerialNumberTv'", TextView.class);
    target.realCredentialsSerialValidDateTv = Utils.findRequiredViewAsType(source, R.id.real_credentials_serial_valid_date_tv, "field 'realCredentialsSerialValidDateTv'", TextView.class);
    target.realCredentialsIdCardTitle = Utils.findRequiredViewAsType(source, R.id.real_credentials_id_card_title, "field 'realCredentialsIdCardTitle'", TextView.class);
    target.realCredentialsNameTitle = Utils.findRequiredViewAsType(source, R.id.real_credentials_name_title, "field 'realCredentialsNameTitle'", TextView.class);
    target.modifyVerifyInfoText = Utils.findRequiredViewAsType(source, R.id.modify_verify_info_text, "field 'modifyVerifyInfoText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealCredentialsActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails instead of
    // doing nothing. The target is cleared before the fields so that this object no longer refers
    // to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.realCredentialsNameTv = null;
    target.realCredentialsIdCardTv = null;
    target.realCredentialsAgencyTv = null;
    target.realCredentialsSerialNumberTv = null;
    target.realCredentialsSerialValidDateTv = null;
    target.realCredentialsIdCardTitle = null;
    target.realCredentialsNameTitle = null;
    target.modifyVerifyInfoText = null;
  }
}
