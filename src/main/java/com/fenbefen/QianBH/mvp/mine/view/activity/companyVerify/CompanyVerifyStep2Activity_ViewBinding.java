/*
 * Binds the views of CompanyVerifyStep2Activity's layout to that activity's fields, and later
 * clears them. The constructor looks up each view id under a root view, casts the view to the
 * field's type and assigns it straight to the activity, so these fields cannot be private. unbind
 * drops the stored activity and sets every bound field back to null, which lets the views be
 * released. Binding must come first, and unbind may run only once.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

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

public class CompanyVerifyStep2Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private CompanyVerifyStep2Activity target;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's content view must
   * already be set before this runs.
   */
  @UiThread
  public CompanyVerifyStep2Activity_ViewBinding(CompanyVerifyStep2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils.findRequiredViewAsType call throws if the id is missing under source or the view
   * has another type, rather than leaving the field null. The quoted field name is only used in
   * that error message.
   */
  @UiThread
  public CompanyVerifyStep2Activity_ViewBinding(CompanyVerifyStep2Activity target, View source) {
    this.target = target;

    target.companyNameEditText = Utils.findRequiredViewAsType(source, R.id.company_name_edit_text, "field 'companyNameEditText'", EditText.class);
    target.companyLicenseCodeEditText = Utils.findRequiredViewAsType(source, R.id.company_license_code_edit_text, "field 'companyLicenseCodeEditText'", EditText.class);
    target.legalPersonNameEditText = Utils.findRequiredViewAsType(source, R.id.legal_person_name_edit_text, "field 'legalPersonNameEditText'", EditText.class);
    target.legalPersonCertificateNumEditText = Utils.findRequiredViewAsType(source, R.id.legal_person_certificate_num_edit_text, "field 'legalPersonCertificateNumEditText'", EditText.class);
    target.legalPersonCertificateTypeText = Utils.findRequiredViewAsType(source, R.id.legal_person_certificate_type_text, "field 'legalPersonCertificateTypeText'", TextView.class);
    target.companyLicenseImage = Utils.findRequiredViewAsType(source, R.id.company_license_image, "field 'companyLicenseImage'", ImageView.class);
    target.legalPersonFrontImage = Utils.findRequiredViewAsType(source, R.id.legal_person_front_image, "field 'legalPersonFrontImage'", ImageView.class);
    target.legalPersonBackImage = Utils.findRequiredViewAsType(source, R.id.legal_person_back_image, "field 'legalPersonBackImage'", ImageView.class);
    target.companyAuthorHandImage = Utils.findRequiredViewAsType(source, R.id.company_author_hand_image, "field 'companyAuthorHandImage'", ImageView.class);
    target.uploadAuthorDocImages = Utils.findRequiredViewAsType(source, R.id.upload_author_doc_images, "field 'uploadAuthorDocImages'", ImageView.class);
    target.legalPersonCertificateTypeLayout = Utils.findRequiredViewAsType(source, R.id.legal_person_certificate_type_layout, "field 'legalPersonCertificateTypeLayout'", LinearLayout.class);
    target.legalPersonCertificateLayout = Utils.findRequiredViewAsType(source, R.id.legal_person_certificate_layout, "field 'legalPersonCertificateLayout'", LinearLayout.class);
    target.companyAuthorLayout = Utils.findRequiredViewAsType(source, R.id.company_author_layout, "field 'companyAuthorLayout'", LinearLayout.class);
    target.companyVerifyFailText = Utils.findRequiredViewAsType(source, R.id.company_verify_fail_text, "field 'companyVerifyFailText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the activity to a local first, so the instance field can be cleared before the
    // activity's own fields are nulled.
    CompanyVerifyStep2Activity target = this.target;
    // A second unbind, or an unbind after the target was cleared, fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyNameEditText = null;
    target.companyLicenseCodeEditText = null;
    target.legalPersonNameEditText = null;
    target.legalPersonCertificateNumEditText = null;
    target.legalPersonCertificateTypeText = null;
    target.companyLicenseImage = null;
    target.legalPersonFrontImage = null;
    target.legalPersonBackImage = null;
    target.companyAuthorHandImage = null;
    target.uploadAuthorDocImages = null;
    target.legalPersonCertificateTypeLayout = null;
    target.legalPersonCertificateLayout = null;
    target.companyAuthorLayout = null;
    target.companyVerifyFailText = null;
  }
}
