/*
 * Looks up the twelve views of the step-two screen (name and licence inputs, legal-person fields,
 * four image slots, an upload button image and two layouts) under a root view and stores them in
 * the activity's fields. The one-argument constructor uses the window's decor view as the root.
 * Each lookup fails with the quoted field description when the id is missing or the view is of
 * another class. unbind clears the same twelve fields and can run only once.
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

public class CompanyArtificialVerifyStep2Activity_ViewBinding implements Unbinder {
    private CompanyArtificialVerifyStep2Activity target;

    @UiThread
    public CompanyArtificialVerifyStep2Activity_ViewBinding(CompanyArtificialVerifyStep2Activity target) {
        // Binding from the decor view only works once the activity's content view is set, since
        // every lookup is required.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyArtificialVerifyStep2Activity_ViewBinding(CompanyArtificialVerifyStep2Activity target, View source) {
        this.target = target;

        target.companyNameEditText = Utils.findRequiredViewAsType(source, R.id.company_name_edit_text, "field 'companyNameEditText'", EditText.class);
        target.companyLicenseCodeEditText = Utils.findRequiredViewAsType(source, R.id.company_license_code_edit_text, "field 'companyLicenseCodeEditText'", EditText.class);
        // This field and the certificate-number field are bound as TextView, so the check only
        // requires a TextView for these ids, whatever their names say.
        target.legalPersonNameEditText = Utils.findRequiredViewAsType(source, R.id.legal_person_name_edit_text, "field 'legalPersonNameEditText'", TextView.class);
        target.legalPersonCertificateNumEditText = Utils.findRequiredViewAsType(source, R.id.legal_person_certificate_num_edit_text, "field 'legalPersonCertificateNumEditText'", TextView.class);
        target.legalPersonCertificateTypeText = Utils.findRequiredViewAsType(source, R.id.legal_person_certificate_type_text, "field 'legalPersonCertificateTypeText'", TextView.class);
        target.companyLicenseImage = Utils.findRequiredViewAsType(source, R.id.company_license_image, "field 'companyLicenseImage'", ImageView.class);
        target.legalPersonFrontImage = Utils.findRequiredViewAsType(source, R.id.legal_person_front_image, "field 'legalPersonFrontImage'", ImageView.class);
        target.legalPersonBackImage = Utils.findRequiredViewAsType(source, R.id.legal_person_back_image, "field 'legalPersonBackImage'", ImageView.class);
        target.companyAuthorHandImage = Utils.findRequiredViewAsType(source, R.id.company_author_hand_image, "field 'companyAuthorHandImage'", ImageView.class);
        target.uploadAuthorDocImages = Utils.findRequiredViewAsType(source, R.id.upload_author_doc_images, "field 'uploadAuthorDocImages'", ImageView.class);
        target.legalPersonCertificateTypeLayout = Utils.findRequiredViewAsType(source, R.id.legal_person_certificate_type_layout, "field 'legalPersonCertificateTypeLayout'", LinearLayout.class);
        target.legalPersonCertificateLayout = Utils.findRequiredViewAsType(source, R.id.legal_person_certificate_layout, "field 'legalPersonCertificateLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyArtificialVerifyStep2Activity target = this.target;
        // A second unbind finds target already null and throws, which surfaces duplicate unbinding
        // instead of silently ignoring it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the views be released even while the activity object is
        // still referenced.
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
