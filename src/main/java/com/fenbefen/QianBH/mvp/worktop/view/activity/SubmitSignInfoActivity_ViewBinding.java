/*
 * Binds the views of SubmitSignInfoActivity's layout to its fields using ButterKnife's Unbinder
 * contract, and clears them again. The constructor looks up each of nineteen ids under a source
 * view and casts the result to the field's widget type. unbind drops those references once. The
 * binding keeps the activity as its target from construction until unbind, and that target is the
 * only state the two methods share.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SubmitSignInfoActivity_ViewBinding implements Unbinder {
  private SubmitSignInfoActivity target;

  @UiThread
  public SubmitSignInfoActivity_ViewBinding(SubmitSignInfoActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be in the activity's
    // current content hierarchy. The content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitSignInfoActivity_ViewBinding(SubmitSignInfoActivity target, View source) {
    this.target = target;

    // Each lookup goes through findRequiredViewAsType, which throws an exception naming the quoted
    // field if the id is absent or the view has a different type. A layout change that drops or
    // retypes one of these widgets therefore fails at bind time instead of leaving a null field.
    target.contractNameEditText = Utils.findRequiredViewAsType(source, R.id.contract_name_edit_text, "field 'contractNameEditText'", EditText.class);
    target.signPositionCheckBox = Utils.findRequiredViewAsType(source, R.id.sign_position_check_box, "field 'signPositionCheckBox'", CheckBox.class);
    target.signSortCheckBox = Utils.findRequiredViewAsType(source, R.id.sign_sort_check_box, "field 'signSortCheckBox'", CheckBox.class);
    target.launcherSignCheckBox = Utils.findRequiredViewAsType(source, R.id.launcher_sign_check_box, "field 'launcherSignCheckBox'", CheckBox.class);
    target.signExpText = Utils.findRequiredViewAsType(source, R.id.sign_exp_text, "field 'signExpText'", TextView.class);
    target.contractExpText = Utils.findRequiredViewAsType(source, R.id.contract_exp_text, "field 'contractExpText'", TextView.class);
    target.contractSignatoryRecycler = Utils.findRequiredViewAsType(source, R.id.contract_signatory_recycler, "field 'contractSignatoryRecycler'", RecyclerView.class);
    target.contractCcRecycler = Utils.findRequiredViewAsType(source, R.id.contract_cc_recycler, "field 'contractCcRecycler'", RecyclerView.class);
    target.clearSignExpImage = Utils.findRequiredViewAsType(source, R.id.clear_sign_exp_image, "field 'clearSignExpImage'", ImageView.class);
    target.clearContractExpImage = Utils.findRequiredViewAsType(source, R.id.clear_contract_exp_image, "field 'clearContractExpImage'", ImageView.class);
    target.launcherTypeText = Utils.findRequiredViewAsType(source, R.id.launcher_type_text, "field 'launcherTypeText'", TextView.class);
    target.launcherNameText = Utils.findRequiredViewAsType(source, R.id.launcher_name_text, "field 'launcherNameText'", TextView.class);
    target.launcherPhoneText = Utils.findRequiredViewAsType(source, R.id.launcher_phone_text, "field 'launcherPhoneText'", TextView.class);
    target.signSortTipText = Utils.findRequiredViewAsType(source, R.id.sign_sort_tip_text, "field 'signSortTipText'", TextView.class);
    target.launchContractButton = Utils.findRequiredViewAsType(source, R.id.launch_contract_button, "field 'launchContractButton'", Button.class);
    target.needAppendFileCheckBox = Utils.findRequiredViewAsType(source, R.id.need_append_file_check_box, "field 'needAppendFileCheckBox'", CheckBox.class);
    target.appendFileExplainEditText = Utils.findRequiredViewAsType(source, R.id.append_file_explain_edit_text, "field 'appendFileExplainEditText'", EditText.class);
    target.appendFileExplainLayout = Utils.findRequiredViewAsType(source, R.id.append_file_explain_layout, "field 'appendFileExplainLayout'", LinearLayout.class);
    // The spinner is bound as AppCompatSpinner, so the layout must use that class or a subclass of
    // it.
    target.contractCatalogueSpinner = Utils.findRequiredViewAsType(source, R.id.contract_catalogue_spinner, "field 'contractCatalogueSpinner'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitSignInfoActivity target = this.target;
    // A second unbind call finds target already null and throws, so unbind can run at most once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the detached widgets be released while the activity object lives on.
    // Any code that touches these fields after unbind sees null.
    target.contractNameEditText = null;
    target.signPositionCheckBox = null;
    target.signSortCheckBox = null;
    target.launcherSignCheckBox = null;
    target.signExpText = null;
    target.contractExpText = null;
    target.contractSignatoryRecycler = null;
    target.contractCcRecycler = null;
    target.clearSignExpImage = null;
    target.clearContractExpImage = null;
    target.launcherTypeText = null;
    target.launcherNameText = null;
    target.launcherPhoneText = null;
    target.signSortTipText = null;
    target.launchContractButton = null;
    target.needAppendFileCheckBox = null;
    target.appendFileExplainEditText = null;
    target.appendFileExplainLayout = null;
    target.contractCatalogueSpinner = null;
  }
}
