/*
 * Connects each @BindView field of PersonVerifyDetailActivity to its view in the inflated layout,
 * and later releases those references. The constructor looks up all sixteen ids under a root view,
 * casts each view to its field's type, and assigns it. unbind clears the target and every field,
 * and it can succeed only once per binding object. The field names and view ids here must stay in
 * step with the annotations in the activity: a view that is added there but not looked up here
 * stays null.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class PersonVerifyDetailActivity_ViewBinding implements Unbinder {
  private PersonVerifyDetailActivity target;

  @UiThread
  public PersonVerifyDetailActivity_ViewBinding(PersonVerifyDetailActivity target) {
    // Searching from the window's decor view covers the whole activity layout, so the layout must
    // already be set on the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonVerifyDetailActivity_ViewBinding(
      PersonVerifyDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field in the quoted text, if the id is missing from
    // the layout or the view is not of the given class. A layout without any one of these ids
    // therefore stops binding.
    target.personFrontCertificateImage = Utils.findRequiredViewAsType(source, R.id.person_front_certificate_image, "field 'personFrontCertificateImage'", ImageView.class);
    target.personBackCertificateImage = Utils.findRequiredViewAsType(source, R.id.person_back_certificate_image, "field 'personBackCertificateImage'", ImageView.class);
    target.personHandCertificateImage = Utils.findRequiredViewAsType(source, R.id.person_hand_certificate_image, "field 'personHandCertificateImage'", ImageView.class);
    target.personVerifyStateText = Utils.findRequiredViewAsType(source, R.id.person_verify_state_text, "field 'personVerifyStateText'", TextView.class);
    target.submitVerifyDateText = Utils.findRequiredViewAsType(source, R.id.submit_verify_date_text, "field 'submitVerifyDateText'", TextView.class);
    target.verifyResultDateText = Utils.findRequiredViewAsType(source, R.id.verify_result_date_text, "field 'verifyResultDateText'", TextView.class);
    target.verifyFailReasonText = Utils.findRequiredViewAsType(source, R.id.verify_fail_reason_text, "field 'verifyFailReasonText'", TextView.class);
    target.personCountryText = Utils.findRequiredViewAsType(source, R.id.person_country_text, "field 'personCountryText'", TextView.class);
    target.personCertificateTypeText = Utils.findRequiredViewAsType(source, R.id.person_certificate_type_text, "field 'personCertificateTypeText'", TextView.class);
    target.personNameText = Utils.findRequiredViewAsType(source, R.id.person_name_text, "field 'personNameText'", TextView.class);
    target.personCertificateNumText = Utils.findRequiredViewAsType(source, R.id.person_certificate_num_text, "field 'personCertificateNumText'", TextView.class);
    target.personPhoneText = Utils.findRequiredViewAsType(source, R.id.person_phone_text, "field 'personPhoneText'", TextView.class);
    target.personReVerifyText = Utils.findRequiredViewAsType(source, R.id.person_re_verify_text, "field 'personReVerifyText'", TextView.class);
    target.verifyDateLayout = Utils.findRequiredViewAsType(source, R.id.verify_date_layout, "field 'verifyDateLayout'", LinearLayout.class);
    target.verifyFailReasonLayout = Utils.findRequiredViewAsType(source, R.id.verify_fail_reason_layout, "field 'verifyFailReasonLayout'", LinearLayout.class);
    target.handLayout = Utils.findRequiredViewAsType(source, R.id.hand_layout, "field 'handLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonVerifyDetailActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target reference is dropped before the fields are cleared, so any later call fails the
    // check above.
    this.target = null;

    target.personFrontCertificateImage = null;
    target.personBackCertificateImage = null;
    target.personHandCertificateImage = null;
    target.personVerifyStateText = null;
    target.submitVerifyDateText = null;
    target.verifyResultDateText = null;
    target.verifyFailReasonText = null;
    target.personCountryText = null;
    target.personCertificateTypeText = null;
    target.personNameText = null;
    target.personCertificateNumText = null;
    target.personPhoneText = null;
    target.personReVerifyText = null;
    target.verifyDateLayout = null;
    target.verifyFailReasonLayout = null;
    target.handLayout = null;
  }
}
