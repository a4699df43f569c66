/*
 * Binds the step-2 screen's twelve views to the activity's fields and clears them on unbind. It
 * covers two company text fields, the legal-person name, certificate number and type texts, five
 * images and two layouts. The one-argument constructor searches the window's decor view, and the
 * other searches any given root. Each lookup fails with an exception if its id is missing or has
 * another view type, so every id listed must exist in whatever layout step 2 sets. unbind nulls
 * all twelve fields and may run only once.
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

public class EditCompanyVerifyInfoByArtificialStep2Activity_ViewBinding implements Unbinder {
  private EditCompanyVerifyInfoByArtificialStep2Activity target;

  @UiThread
  public EditCompanyVerifyInfoByArtificialStep2Activity_ViewBinding(
      EditCompanyVerifyInfoByArtificialStep2Activity target) {
    // The decor view covers the whole window, so the content layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCompanyVerifyInfoByArtificialStep2Activity_ViewBinding(
      EditCompanyVerifyInfoByArtificialStep2Activity target, View source) {
    this.target = target;

    // Only these first two fields are looked up as EditText.
    target.companyNameEditText = Utils.findRequiredViewAsType(source, R.id.company_name_edit_text, "field 'companyNameEditText'", EditText.class);
    target.companyLicenseCodeEditText = Utils.findRequiredViewAsType(source, R.id.company_license_code_edit_text, "field 'companyLicenseCodeEditText'", EditText.class);
    // Despite their names, the legal-person name and certificate-number fields are bound as
    // TextView, so the layout may use any TextView subclass for them.
    target.legalPersonNameEditText = Utils.findRequiredViewAsType(source, R.id.legal_person_name_edit_text, "field 'legalPersonNameEditText'", TextView.class);
    target.legalPersonCertificateNumEditText = Utils.findRequiredViewAsType(source, R.id.legal_person_certificate_num_edit_text, "field 'legalPersonCertificateNumEditText'", TextView.class);
    target.legalPersonCertificateTypeText = Utils.findRequiredViewAsType(source, R.id.legal_person_certificate_type_text, "field 'legalPersonCertificateTypeText'", TextView.class);
    // These five ids must be ImageView instances or subclasses.
    target.companyLicenseImage = Utils.findRequiredViewAsType(source, R.id.company_license_image, "field 'companyLicenseImage'", ImageView.class);
    target.legalPersonFrontImage = Utils.findRequiredViewAsType(source, R.id.legal_person_front_image, "field 'legalPersonFrontImage'", ImageView.class);
    target.legalPersonBackImage = Utils.findRequiredViewAsType(source, R.id.legal_person_back_image, "field 'legalPersonBackImage'", ImageView.class);
    target.companyAuthorHandImage = Utils.findRequiredViewAsType(source, R.id.company_author_hand_image, "field 'companyAuthorHandImage'", ImageView.class);
    target.uploadAuthorDocImages = Utils.findRequiredViewAsType(source, R.id.upload_author_doc_images, "field 'uploadAuthorDocImages'", ImageView.class);
    // The two LinearLayout containers are bound as well.
    target.legalPersonCertificateTypeLayout = Utils.findRequiredViewAsType(source, R.id.legal_person_certificate_type_layout, "field 'legalPersonCertificateTypeLayout'", LinearLayout.class);
    target.legalPersonCertificateLayout = Utils.findRequiredViewAsType(source, R.id.legal_person_certificate_layout, "field 'legalPersonCertificateLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCompanyVerifyInfoByArtificialStep2Activity target = this.target;
    // target is nulled first, so a repeated unbind throws IllegalStateException rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset here; a view added to the constructor needs a
    // matching line here too.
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
  }
}
