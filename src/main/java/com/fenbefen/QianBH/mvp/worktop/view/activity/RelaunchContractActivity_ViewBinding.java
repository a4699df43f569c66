/*
 * Connects the nineteen view fields of RelaunchContractActivity to the views in its layout and
 * releases them on unbind. The constructor looks up each id under the source view and casts it to
 * the field's declared type. unbind first clears the target reference and then sets every field to
 * null, so the activity no longer holds the views. Binding must happen after the content view is
 * set, and each binding object can be unbound only once.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class RelaunchContractActivity_ViewBinding implements Unbinder {
    private RelaunchContractActivity target;

    @UiThread
    public RelaunchContractActivity_ViewBinding(RelaunchContractActivity target) {
        // Uses the window's decor view as the lookup root, which covers the whole content layout
        // set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RelaunchContractActivity_ViewBinding(RelaunchContractActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the expected
        // class, and the description string names the field in the error. The first failure stops
        // binding and leaves later fields unset.
        target.contractNameEditText = Utils.findRequiredViewAsType(source, R.id.contract_name_edit_text, "field 'contractNameEditText'", EditText.class);
        target.signPositionCheckBox = Utils.findRequiredViewAsType(source, R.id.sign_position_check_box, "field 'signPositionCheckBox'", CheckBox.class);
        target.signSortCheckBox = Utils.findRequiredViewAsType(source, R.id.sign_sort_check_box, "field 'signSortCheckBox'", CheckBox.class);
        target.launcherSignCheckBox = Utils.findRequiredViewAsType(source, R.id.launcher_sign_check_box, "field 'launcherSignCheckBox'", CheckBox.class);
        target.signExpText = Utils.findRequiredViewAsType(source, R.id.sign_exp_text, "field 'signExpText'", TextView.class);
        target.contractExpText = Utils.findRequiredViewAsType(source, R.id.contract_exp_text, "field 'contractExpText'", TextView.class);
        // Only the three RecyclerView instances are found here; adapters and layout managers are
        // left to the activity.
        target.contractSignatoryRecycler = Utils.findRequiredViewAsType(source, R.id.contract_signatory_recycler, "field 'contractSignatoryRecycler'", RecyclerView.class);
        target.contractCcRecycler = Utils.findRequiredViewAsType(source, R.id.contract_cc_recycler, "field 'contractCcRecycler'", RecyclerView.class);
        target.contractNoteImageRecycler = Utils.findRequiredViewAsType(source, R.id.contract_note_image_recycler, "field 'contractNoteImageRecycler'", RecyclerView.class);
        target.clearSignExpImage = Utils.findRequiredViewAsType(source, R.id.clear_sign_exp_image, "field 'clearSignExpImage'", ImageView.class);
        target.clearContractExpImage = Utils.findRequiredViewAsType(source, R.id.clear_contract_exp_image, "field 'clearContractExpImage'", ImageView.class);
        target.launcherTypeText = Utils.findRequiredViewAsType(source, R.id.launcher_type_text, "field 'launcherTypeText'", TextView.class);
        target.launcherNameText = Utils.findRequiredViewAsType(source, R.id.launcher_name_text, "field 'launcherNameText'", TextView.class);
        target.launcherPhoneText = Utils.findRequiredViewAsType(source, R.id.launcher_phone_text, "field 'launcherPhoneText'", TextView.class);
        target.signSortTipText = Utils.findRequiredViewAsType(source, R.id.sign_sort_tip_text, "field 'signSortTipText'", TextView.class);
        target.launchContractButton = Utils.findRequiredViewAsType(source, R.id.launch_contract_button, "field 'launchContractButton'", Button.class);
        // Like every field, these are only looked up; no listeners or visibility are set in this
        // class.
        target.needAppendFileCheckBox = Utils.findRequiredViewAsType(source, R.id.need_append_file_check_box, "field 'needAppendFileCheckBox'", CheckBox.class);
        target.appendFileExplainEditText = Utils.findRequiredViewAsType(source, R.id.append_file_explain_edit_text, "field 'appendFileExplainEditText'", EditText.class);
        target.appendFileExplainLayout = Utils.findRequiredViewAsType(source, R.id.append_file_explain_layout, "field 'appendFileExplainLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RelaunchContractActivity target = this.target;
        // Checking and clearing target before touching any field makes a second unbind fail at
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        else this.target = null;

        // Nulling each field drops the activity's references to the views, so any use of these
        // fields after unbind gets a NullPointerException.
        target.contractNameEditText = null;
        target.signPositionCheckBox = null;
        target.signSortCheckBox = null;
        target.launcherSignCheckBox = null;
        target.signExpText = null;
        target.contractExpText = null;
        target.contractSignatoryRecycler = null;
        target.contractCcRecycler = null;
        target.contractNoteImageRecycler = null;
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
    }
}
