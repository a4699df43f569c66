/*
 * Binds the views of EditPersonVerifyInfoActivity's layout to its fields, and later releases them.
 * The constructor looks up each id under a root view and writes the typed result straight into the
 * activity. For that to work, the fields must be reachable from this package. The order of use is
 * fixed: construct once after the layout is set, then unbind once.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class EditPersonVerifyInfoActivity_ViewBinding implements Unbinder {
  private EditPersonVerifyInfoActivity target;

  @UiThread
  public EditPersonVerifyInfoActivity_ViewBinding(EditPersonVerifyInfoActivity target) {
    // Searches from the window's decor view, so this form only works once the activity's content
    // view is in place; before that, the required lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPersonVerifyInfoActivity_ViewBinding(EditPersonVerifyInfoActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType throws an exception naming the field when the id is missing from
    // the layout or the view has a different class. A layout edit that drops or retypes one of
    // these twelve views therefore breaks binding at once, instead of leaving a null field.
    target.personHandLayout = Utils.findRequiredViewAsType(source, R.id.person_hand_layout, "field 'personHandLayout'", LinearLayout.class);
    target.bankCardLayout = Utils.findRequiredViewAsType(source, R.id.bank_card_layout, "field 'bankCardLayout'", LinearLayout.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", LinearLayout.class);
    target.nationalitySelectLayout = Utils.findRequiredViewAsType(source, R.id.nationality_select_layout, "field 'nationalitySelectLayout'", LinearLayout.class);
    target.personNameEditText = Utils.findRequiredViewAsType(source, R.id.person_name_edit_text, "field 'personNameEditText'", EditText.class);
    target.personIdentityNumberEditText = Utils.findRequiredViewAsType(source, R.id.person_identity_number_edit_text, "field 'personIdentityNumberEditText'", EditText.class);
    target.personBankCardNumberEditText = Utils.findRequiredViewAsType(source, R.id.person_bank_card_number_edit_text, "field 'personBankCardNumberEditText'", EditText.class);
    target.personPhoneEditText = Utils.findRequiredViewAsType(source, R.id.person_phone_edit_text, "field 'personPhoneEditText'", EditText.class);
    target.verifyFailText = Utils.findRequiredViewAsType(source, R.id.verify_fail_text, "field 'verifyFailText'", TextView.class);
    target.personFrontImage = Utils.findRequiredViewAsType(source, R.id.person_front_image, "field 'personFrontImage'", ImageView.class);
    target.personBackImage = Utils.findRequiredViewAsType(source, R.id.person_back_image, "field 'personBackImage'", ImageView.class);
    target.personHandImage = Utils.findRequiredViewAsType(source, R.id.person_hand_image, "field 'personHandImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPersonVerifyInfoActivity target = this.target;
    // The target is cleared before the fields, so a second unbind sees null here and throws rather
    // than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personHandLayout = null;
    target.bankCardLayout = null;
    target.phoneLayout = null;
    target.nationalitySelectLayout = null;
    target.personNameEditText = null;
    target.personIdentityNumberEditText = null;
    target.personBankCardNumberEditText = null;
    target.personPhoneEditText = null;
    target.verifyFailText = null;
    target.personFrontImage = null;
    target.personBackImage = null;
    target.personHandImage = null;
  }
}
