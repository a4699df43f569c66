/*
 * Butter Knife binding for CompanyVerifyStep1Activity: the constructor finds ten views by id under
 * a root view and assigns them to the activity's @BindView fields, and unbind clears them again.
 * The single-argument constructor uses the window's decor view as the root, so it needs the
 * content view to be set first. Unbind may run once; a second call throws.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class CompanyVerifyStep1Activity_ViewBinding implements Unbinder {
  private CompanyVerifyStep1Activity target;

  @UiThread
  public CompanyVerifyStep1Activity_ViewBinding(CompanyVerifyStep1Activity target) {
    // Delegates with the decor view as root, so the lookups see the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyVerifyStep1Activity_ViewBinding(CompanyVerifyStep1Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.companyVerifyTypeTipText = Utils.findRequiredViewAsType(source, R.id.company_verify_type_tip_text, "field 'companyVerifyTypeTipText'", TextView.class);
    target.companyVerifyPersonNameText = Utils.findRequiredViewAsType(source, R.id.company_verify_person_name_text, "field 'companyVerifyPersonNameText'", TextView.class);
    target.companyVerifyPersonTagText = Utils.findRequiredViewAsType(source, R.id.company_verify_person_tag_text, "field 'companyVerifyPersonTagText'", TextView.class);
    target.companyVerifyPersonCertTagText = Utils.findRequiredViewAsType(source, R.id.company_verify_person_cert_tag_text, "field 'companyVerifyPersonCertTagText'", TextView.class);
    target.companyVerifyPersonCertText = Utils.findRequiredViewAsType(source, R.id.company_verify_person_cert_text, "field 'companyVerifyPersonCertText'", TextView.class);
    target.verifyFailText = Utils.findRequiredViewAsType(source, R.id.verify_fail_text, "field 'verifyFailText'", TextView.class);
    target.staffVerifyTypeGroup = Utils.findRequiredViewAsType(source, R.id.staff_verify_type_group, "field 'staffVerifyTypeGroup'", RadioGroup.class);
    target.companyVerifyTypeGroup = Utils.findRequiredViewAsType(source, R.id.company_verify_type_group, "field 'companyVerifyTypeGroup'", RadioGroup.class);
    target.selectVerityTypeFourButton = Utils.findRequiredViewAsType(source, R.id.select_verity_type_four_button, "field 'selectVerityTypeFourButton'", RadioButton.class);
    target.selectVerityTypeThreeButton = Utils.findRequiredViewAsType(source, R.id.select_verity_type_three_button, "field 'selectVerityTypeThreeButton'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyVerifyStep1Activity target = this.target;
    // target doubles as the bound marker: it is nulled first, so a second unbind throws
    // IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be freed while the activity object may still be
    // held.
    target.companyVerifyTypeTipText = null;
    target.companyVerifyPersonNameText = null;
    target.companyVerifyPersonTagText = null;
    target.companyVerifyPersonCertTagText = null;
    target.companyVerifyPersonCertText = null;
    target.verifyFailText = null;
    target.staffVerifyTypeGroup = null;
    target.companyVerifyTypeGroup = null;
    target.selectVerityTypeFourButton = null;
    target.selectVerityTypeThreeButton = null;
  }
}
