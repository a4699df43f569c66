/*
 * Binds four views of the step-1 layout to the activity's fields by resource id and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. findRequiredViewAsType fails with an exception when an
 * id is absent or has the wrong view type, so a layout change can crash binding.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class EditCompanyVerifyInfoByArtificialStep1Activity_ViewBinding implements Unbinder {
  private EditCompanyVerifyInfoByArtificialStep1Activity target;

  @UiThread
  public EditCompanyVerifyInfoByArtificialStep1Activity_ViewBinding(
      EditCompanyVerifyInfoByArtificialStep1Activity target) {
    // The decor view is the whole window, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCompanyVerifyInfoByArtificialStep1Activity_ViewBinding(
      EditCompanyVerifyInfoByArtificialStep1Activity target, View source) {
    this.target = target;

    target.companyNameEditText = Utils.findRequiredViewAsType(source, R.id.company_name_edit_text, "field 'companyNameEditText'", EditText.class);
    target.companyVerifyPersonNameText = Utils.findRequiredViewAsType(source, R.id.company_verify_person_name_text, "field 'companyVerifyPersonNameText'", TextView.class);
    target.companyVerifyPersonCertText = Utils.findRequiredViewAsType(source, R.id.company_verify_person_cert_text, "field 'companyVerifyPersonCertText'", TextView.class);
    target.companyVerifyTypeGroup = Utils.findRequiredViewAsType(source, R.id.company_verify_type_group, "field 'companyVerifyTypeGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCompanyVerifyInfoByArtificialStep1Activity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released while the activity object lives on.
    target.companyNameEditText = null;
    target.companyVerifyPersonNameText = null;
    target.companyVerifyPersonCertText = null;
    target.companyVerifyTypeGroup = null;
  }
}
