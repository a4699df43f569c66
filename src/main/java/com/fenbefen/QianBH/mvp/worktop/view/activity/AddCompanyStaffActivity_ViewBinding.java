/*
 * Binds the three input fields of AddCompanyStaffActivity by id and releases them again. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any root passed in. Each lookup throws with the field's name if the view is missing or
 * of the wrong type. unbind sets the fields to null and drops the target, so a second unbind
 * throws IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class AddCompanyStaffActivity_ViewBinding implements Unbinder {
  private AddCompanyStaffActivity target;

  @UiThread
  public AddCompanyStaffActivity_ViewBinding(AddCompanyStaffActivity target) {
    // The decor view must already hold the layout's views when this runs, or the required-view
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCompanyStaffActivity_ViewBinding(AddCompanyStaffActivity target, View source) {
    this.target = target;

    target.companyNameAutoText = Utils.findRequiredViewAsType(source, R.id.company_name_auto_text, "field 'companyNameAutoText'", AutoCompleteTextView.class);
    target.companyStaffNameAutoText = Utils.findRequiredViewAsType(source, R.id.company_staff_name_auto_text, "field 'companyStaffNameAutoText'", AutoCompleteTextView.class);
    target.personPhoneAutoText = Utils.findRequiredViewAsType(source, R.id.person_phone_auto_text, "field 'personPhoneAutoText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCompanyStaffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, and that null target is what makes any
    // later unbind call throw.
    this.target = null;

    target.companyNameAutoText = null;
    target.companyStaffNameAutoText = null;
    target.personPhoneAutoText = null;
  }
}
