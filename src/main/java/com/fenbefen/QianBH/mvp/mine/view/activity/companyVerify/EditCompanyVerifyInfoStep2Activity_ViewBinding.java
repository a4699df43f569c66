/*
 * Connects the fourteen view fields of EditCompanyVerifyInfoStep2Activity to the views in its
 * layout, and later releases them. Construction looks up each id under a root view and assigns the
 * result straight into the activity's fields, so those fields must not be private. unbind clears
 * them again and can run only once per binding, so the order is construct, use, then unbind.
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

/**
 * 修改企业认证 -步骤2
 */
public class EditCompanyVerifyInfoStep2Activity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; a null value means the bindings are already
     * cleared.
     */
    private EditCompanyVerifyInfoStep2Activity target;

    @UiThread
    public EditCompanyVerifyInfoStep2Activity_ViewBinding(EditCompanyVerifyInfoStep2Activity target) {
        // Uses the window's decor view as the lookup root, so any id in the activity's whole
        // content view can be found; the content view must already be set, or the lookups below
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditCompanyVerifyInfoStep2Activity_ViewBinding(EditCompanyVerifyInfoStep2Activity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent under source or the
        // view is not of the requested class, so any layout used with this activity must contain
        // all fourteen ids with matching view types.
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
        EditCompanyVerifyInfoStep2Activity target = this.target;
        // A second unbind throws instead of passing silently, because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the views, so code that touches
        // these fields after unbind gets null.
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
