/*
 * Binds fourteen views of the company verification screen to RealNameCompanyActivity fields by
 * resource id, and releases them in unbind. The constructor walks the fields in a fixed order, and
 * each lookup checks that the view exists and has the expected type. unbind nulls the same
 * fourteen fields, so the activity stops holding its views after teardown. The views include two
 * images, six input fields, several text views, the agreement check box and a layout.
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

public class RealNameCompanyActivity_ViewBinding implements Unbinder {
  private RealNameCompanyActivity target;

  @UiThread
  public RealNameCompanyActivity_ViewBinding(RealNameCompanyActivity target) {
    // Searches from the window's decor view, so the activity's layout must be inflated first, or
    // the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameCompanyActivity_ViewBinding(RealNameCompanyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the stated class,
    // and its error message carries the quoted field name. A failure on one line leaves every
    // later field unassigned.
    target.realNameBusinessLicenseImg = Utils.findRequiredViewAsType(source, R.id.real_name_business_license_img, "field 'realNameBusinessLicenseImg'", ImageView.class);
    target.companyVerifyApplyImage = Utils.findRequiredViewAsType(source, R.id.company_verify_apply_image, "field 'companyVerifyApplyImage'", ImageView.class);
    target.realNameCompanyNameEt = Utils.findRequiredViewAsType(source, R.id.real_name_company_name_et, "field 'realNameCompanyNameEt'", EditText.class);
    target.realNameCreditCodeEt = Utils.findRequiredViewAsType(source, R.id.real_name_credit_code_et, "field 'realNameCreditCodeEt'", EditText.class);
    target.realNameLegalDelegateEt = Utils.findRequiredViewAsType(source, R.id.real_name_legal_delegate_et, "field 'realNameLegalDelegateEt'", EditText.class);
    target.realNamePublicAccountEt = Utils.findRequiredViewAsType(source, R.id.real_name_public_account_et, "field 'realNamePublicAccountEt'", EditText.class);
    target.realNameBankNameEt = Utils.findRequiredViewAsType(source, R.id.real_name_bank_name_et, "field 'realNameBankNameEt'", EditText.class);
    target.realNameOpenBankEt = Utils.findRequiredViewAsType(source, R.id.real_name_open_bank_et, "field 'realNameOpenBankEt'", EditText.class);
    target.realNamePersonalNameTv = Utils.findRequiredViewAsType(source, R.id.real_name_personal_name_tv, "field 'realNamePersonalNameTv'", TextView.class);
    target.realNameOpenLocationTv = Utils.findRequiredViewAsType(source, R.id.real_name_open_location_tv, "field 'realNameOpenLocationTv'", TextView.class);
    target.realNameCompanyUseAgreementTv = Utils.findRequiredViewAsType(source, R.id.real_name_company_use_agreement_tv, "field 'realNameCompanyUseAgreementTv'", TextView.class);
    target.realNameCompanyAgreementCheckBox = Utils.findRequiredViewAsType(source, R.id.real_name_company_agreement_check_box, "field 'realNameCompanyAgreementCheckBox'", CheckBox.class);
    target.companyVerifySubmitText = Utils.findRequiredViewAsType(source, R.id.company_verify_submit_text, "field 'companyVerifySubmitText'", TextView.class);
    // When a bound field is added to or removed from the activity, change this list and the null
    // list in unbind together, or a stale view reference survives unbind.
    target.company_consignee_verify_layout = Utils.findRequiredViewAsType(source, R.id.company_consignee_verify_layout, "field 'company_consignee_verify_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, so any later unbind hits the guard above
    // and throws IllegalStateException.
    this.target = null;

    target.realNameBusinessLicenseImg = null;
    target.companyVerifyApplyImage = null;
    target.realNameCompanyNameEt = null;
    target.realNameCreditCodeEt = null;
    target.realNameLegalDelegateEt = null;
    target.realNamePublicAccountEt = null;
    target.realNameBankNameEt = null;
    target.realNameOpenBankEt = null;
    target.realNamePersonalNameTv = null;
    target.realNameOpenLocationTv = null;
    target.realNameCompanyUseAgreementTv = null;
    target.realNameCompanyAgreementCheckBox = null;
    target.companyVerifySubmitText = null;
    target.company_consignee_verify_layout = null;
  }
}
