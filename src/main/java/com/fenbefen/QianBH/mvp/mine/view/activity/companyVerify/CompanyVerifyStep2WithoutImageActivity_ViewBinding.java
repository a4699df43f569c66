/*
 * Binds six views of CompanyVerifyStep2WithoutImageActivity's layout to its @BindView fields, and
 * clears them again. The constructor looks up each id under a root view, casts the view to the
 * field's type and writes it into the activity. unbind drops the stored activity and nulls those
 * same six fields, and it may run only once per binding.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class CompanyVerifyStep2WithoutImageActivity_ViewBinding implements Unbinder {
  private CompanyVerifyStep2WithoutImageActivity target;

  @UiThread
  public CompanyVerifyStep2WithoutImageActivity_ViewBinding(
      CompanyVerifyStep2WithoutImageActivity target) {
    // The decor view is the lookup root, so setContentView must already have run. Otherwise the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing under source, or bound to a view of another type, makes its lookup throw rather
   * than leave the field null.
   */
  @UiThread
  public CompanyVerifyStep2WithoutImageActivity_ViewBinding(
      CompanyVerifyStep2WithoutImageActivity target, View source) {
    this.target = target;

    target.companyNameEditText = Utils.findRequiredViewAsType(source, R.id.company_name_edit_text, "field 'companyNameEditText'", EditText.class);
    target.companyLicenseCodeEditText = Utils.findRequiredViewAsType(source, R.id.company_license_code_edit_text, "field 'companyLicenseCodeEditText'", EditText.class);
    target.legalPersonNameEditText = Utils.findRequiredViewAsType(source, R.id.legal_person_name_edit_text, "field 'legalPersonNameEditText'", EditText.class);
    target.legalPersonCertificateNumEditText = Utils.findRequiredViewAsType(source, R.id.legal_person_certificate_num_edit_text, "field 'legalPersonCertificateNumEditText'", EditText.class);
    target.companyVerifyFailText = Utils.findRequiredViewAsType(source, R.id.company_verify_fail_text, "field 'companyVerifyFailText'", TextView.class);
    target.legalPersonLayout = Utils.findRequiredViewAsType(source, R.id.legal_person_layout, "field 'legalPersonLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared first. A second call therefore finds
    // null and throws IllegalStateException.
    CompanyVerifyStep2WithoutImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyNameEditText = null;
    target.companyLicenseCodeEditText = null;
    target.legalPersonNameEditText = null;
    target.legalPersonCertificateNumEditText = null;
    target.companyVerifyFailText = null;
    target.legalPersonLayout = null;
  }
}
