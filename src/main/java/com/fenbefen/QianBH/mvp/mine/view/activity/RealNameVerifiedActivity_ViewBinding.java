/*
 * Binds RealNameVerifiedActivity's annotated view fields to views looked up by id, and clears them
 * again in unbind. The one-argument constructor searches the activity window's decor view, while
 * the two-argument one searches any given root view.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class RealNameVerifiedActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as released.
   */
  private RealNameVerifiedActivity target;

  @UiThread
  public RealNameVerifiedActivity_ViewBinding(RealNameVerifiedActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameVerifiedActivity_ViewBinding(RealNameVerifiedActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has another type, so a layout change surfaces at binding time.
    target.realNameIdCardFrontImg = Utils.findRequiredViewAsType(source, R.id.real_name_id_card_front_img, "field 'realNameIdCardFrontImg'", ImageView.class);
    target.realNameIdCardBackImg = Utils.findRequiredViewAsType(source, R.id.real_name_id_card_back_img, "field 'realNameIdCardBackImg'", ImageView.class);
    target.realNameVerifyEt = Utils.findRequiredViewAsType(source, R.id.real_name_verify_et, "field 'realNameVerifyEt'", EditText.class);
    target.realNameIdCardNumberEt = Utils.findRequiredViewAsType(source, R.id.real_name_id_card_number_et, "field 'realNameIdCardNumberEt'", EditText.class);
    target.realNameAgreementCheckBox = Utils.findRequiredViewAsType(source, R.id.real_name_agreement_check_box, "field 'realNameAgreementCheckBox'", CheckBox.class);
    target.realNameSubmitText = Utils.findRequiredViewAsType(source, R.id.submit_realname_text, "field 'realNameSubmitText'", TextView.class);
    target.realNameAgreementText = Utils.findRequiredViewAsType(source, R.id.real_name_agreement_text, "field 'realNameAgreementText'", TextView.class);
    target.realNameIdCardLayout = Utils.findRequiredViewAsType(source, R.id.real_name_id_card_layout, "field 'realNameIdCardLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameVerifiedActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a later unbind call sees the null
    // and throws.
    this.target = null;

    target.realNameIdCardFrontImg = null;
    target.realNameIdCardBackImg = null;
    target.realNameVerifyEt = null;
    target.realNameIdCardNumberEt = null;
    target.realNameAgreementCheckBox = null;
    target.realNameSubmitText = null;
    target.realNameAgreementText = null;
    target.realNameIdCardLayout = null;
  }
}
