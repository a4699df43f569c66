/*
 * Binds the view fields of CompanyVerifyDetailActivity to their views by resource id, and clears
 * those fields again on unbind. One constructor takes the activity's decor view as the root to
 * search, and the other takes any root view and performs the lookups. Each field is assigned from
 * a required lookup, so a view that is missing from the layout, or has the wrong type, stops the
 * binding with an IllegalStateException. unbind() may run only once per binding, and it nulls
 * every field so the activity no longer holds references to its views.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class CompanyVerifyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); a null value here means the bindings have already been
   * cleared.
   */
  private CompanyVerifyDetailActivity target;

  @UiThread
  public CompanyVerifyDetailActivity_ViewBinding(CompanyVerifyDetailActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyVerifyDetailActivity_ViewBinding(CompanyVerifyDetailActivity target, View source) {
    // Stored first so that unbind() can later reach the same activity.
    this.target = target;

    // Butter Knife's findRequiredViewAsType finds the view under source by id and casts it to the
    // given class; the quoted field name only appears in the error message when the view is
    // missing or has the wrong type.
    target.companyVerifyStateText = Utils.findRequiredViewAsType(source, R.id.company_verify_state_text, "field 'companyVerifyStateText'", TextView.class);
    target.submitVerifyDateText = Utils.findRequiredViewAsType(source, R.id.submit_verify_date_text, "field 'submitVerifyDateText'", TextView.class);
    target.verifyResultDateText = Utils.findRequiredViewAsType(source, R.id.verify_result_date_text, "field 'verifyResultDateText'", TextView.class);
    target.verifyFailReasonText = Utils.findRequiredViewAsType(source, R.id.verify_fail_reason_text, "field 'verifyFailReasonText'", TextView.class);
    target.serviceTipText = Utils.findRequiredViewAsType(source, R.id.service_tip_text, "field 'serviceTipText'", TextView.class);
    target.verifyPersonTypeText = Utils.findRequiredViewAsType(source, R.id.verify_person_type_text, "field 'verifyPersonTypeText'", TextView.class);
    target.verifyPersonNameText = Utils.findRequiredViewAsType(source, R.id.verify_person_name_text, "field 'verifyPersonNameText'", TextView.class);
    target.verifyPersonCertificateNumText = Utils.findRequiredViewAsType(source, R.id.verify_person_certificate_num_text, "field 'verifyPersonCertificateNumText'", TextView.class);
    target.verifyCompanyNameText = Utils.findRequiredViewAsType(source, R.id.verify_company_name_text, "field 'verifyCompanyNameText'", TextView.class);
    target.verifyCompanyCertificateCodeText = Utils.findRequiredViewAsType(source, R.id.verify_company_certificate_code_text, "field 'verifyCompanyCertificateCodeText'", TextView.class);
    target.legalPersonNameText = Utils.findRequiredViewAsType(source, R.id.legal_person_name_text, "field 'legalPersonNameText'", TextView.class);
    target.legalPersonCertificateNumText = Utils.findRequiredViewAsType(source, R.id.legal_person_certificate_num_text, "field 'legalPersonCertificateNumText'", TextView.class);
    // The image fields are bound as ImageView, so these ids must point to ImageView elements in
    // the layout.
    target.verifyPersonHandCertificateImage = Utils.findRequiredViewAsType(source, R.id.verify_person_hand_certificate_image, "field 'verifyPersonHandCertificateImage'", ImageView.class);
    target.personFrontCertificateImage = Utils.findRequiredViewAsType(source, R.id.person_front_certificate_image, "field 'personFrontCertificateImage'", ImageView.class);
    target.personBackCertificateImage = Utils.findRequiredViewAsType(source, R.id.person_back_certificate_image, "field 'personBackCertificateImage'", ImageView.class);
    target.verifyCompanyCertificateImage = Utils.findRequiredViewAsType(source, R.id.verify_company_certificate_image, "field 'verifyCompanyCertificateImage'", ImageView.class);
    target.companyAuthorizeFileImage = Utils.findRequiredViewAsType(source, R.id.company_authorize_file_image, "field 'companyAuthorizeFileImage'", ImageView.class);
    target.companyVerifyBankCardCodeText = Utils.findRequiredViewAsType(source, R.id.company_verify_bank_card_code_text, "field 'companyVerifyBankCardCodeText'", TextView.class);
    target.bankCardOwnerCompanyNameText = Utils.findRequiredViewAsType(source, R.id.bank_card_owner_company_name_text, "field 'bankCardOwnerCompanyNameText'", TextView.class);
    target.bankNameText = Utils.findRequiredViewAsType(source, R.id.bank_name_text, "field 'bankNameText'", TextView.class);
    target.companyReVerifyText = Utils.findRequiredViewAsType(source, R.id.company_re_verify_text, "field 'companyReVerifyText'", TextView.class);
    // The layout fields are bound as LinearLayout, so a layout that uses another container type
    // for these ids fails here.
    target.verifyDateLayout = Utils.findRequiredViewAsType(source, R.id.verify_date_layout, "field 'verifyDateLayout'", LinearLayout.class);
    target.verifyFailReasonLayout = Utils.findRequiredViewAsType(source, R.id.verify_fail_reason_layout, "field 'verifyFailReasonLayout'", LinearLayout.class);
    target.verifyPersonCertificateLayout = Utils.findRequiredViewAsType(source, R.id.verify_person_certificate_layout, "field 'verifyPersonCertificateLayout'", LinearLayout.class);
    target.legalPersonCertificateLayout = Utils.findRequiredViewAsType(source, R.id.legal_person_certificate_layout, "field 'legalPersonCertificateLayout'", LinearLayout.class);
    target.companyAuthorizeFileLayout = Utils.findRequiredViewAsType(source, R.id.company_authorize_file_layout, "field 'companyAuthorizeFileLayout'", LinearLayout.class);
    target.companyCertificateLayout = Utils.findRequiredViewAsType(source, R.id.company_certificate_layout, "field 'companyCertificateLayout'", LinearLayout.class);
    // Binds the bank section; the activity never shows it, but it is still a required view.
    target.companyBankVerifyLayout = Utils.findRequiredViewAsType(source, R.id.company_bank_verify_layout, "field 'companyBankVerifyLayout'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call the super method, which the CallSuper annotation
   * marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompanyVerifyDetailActivity target = this.target;
    // A second call, or a call after the target is cleared, throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before it nulls the fields, so a later call fails at the
    // check above.
    this.target = null;

    // Every field set in the constructor is reset to null in the same order; a field added to the
    // binding must be cleared here as well.
    target.companyVerifyStateText = null;
    target.submitVerifyDateText = null;
    target.verifyResultDateText = null;
    target.verifyFailReasonText = null;
    target.serviceTipText = null;
    target.verifyPersonTypeText = null;
    target.verifyPersonNameText = null;
    target.verifyPersonCertificateNumText = null;
    target.verifyCompanyNameText = null;
    target.verifyCompanyCertificateCodeText = null;
    target.legalPersonNameText = null;
    target.legalPersonCertificateNumText = null;
    target.verifyPersonHandCertificateImage = null;
    target.personFrontCertificateImage = null;
    target.personBackCertificateImage = null;
    target.verifyCompanyCertificateImage = null;
    target.companyAuthorizeFileImage = null;
    target.companyVerifyBankCardCodeText = null;
    target.bankCardOwnerCompanyNameText = null;
    target.bankNameText = null;
    target.companyReVerifyText = null;
    target.verifyDateLayout = null;
    target.verifyFailReasonLayout = null;
    target.verifyPersonCertificateLayout = null;
    target.legalPersonCertificateLayout = null;
    target.companyAuthorizeFileLayout = null;
    target.companyCertificateLayout = null;
    target.companyBankVerifyLayout = null;
  }
}
