/*
 * Binds the activity's annotated view fields to views found in its layout and releases them again.
 * The constructor looks up each id under a source view and assigns the cast result straight into
 * the target's fields, so those fields must be reachable from this package and cannot be private.
 * unbind reverses this by nulling each field, and it works only once per binding.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class WaitCheckContractDetailActivity_ViewBinding implements Unbinder {
  private WaitCheckContractDetailActivity target;

  @UiThread
  public WaitCheckContractDetailActivity_ViewBinding(WaitCheckContractDetailActivity target) {
    // With no explicit source, the window's decor view is searched, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitCheckContractDetailActivity_ViewBinding(WaitCheckContractDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup uses the required variant, so a missing id or a view of a different type fails
    // here with the field named in the description string, not later as a null access. These
    // fifteen lookups match the fifteen annotated fields of the activity.
    target.waitCheckContractCcLayout = Utils.findRequiredViewAsType(source, R.id.wait_check_contract_cc_layout, "field 'waitCheckContractCcLayout'", LinearLayout.class);
    target.waitCheckContractNoteLayout = Utils.findRequiredViewAsType(source, R.id.wait_check_contract_note_layout, "field 'waitCheckContractNoteLayout'", LinearLayout.class);
    target.waitCheckContractNameText = Utils.findRequiredViewAsType(source, R.id.wait_check_contract_name_text, "field 'waitCheckContractNameText'", TextView.class);
    target.waitCheckContractStateText = Utils.findRequiredViewAsType(source, R.id.wait_check_contract_state_text, "field 'waitCheckContractStateText'", TextView.class);
    target.waitCheckContractSignOverdueDateText = Utils.findRequiredViewAsType(source, R.id.wait_check_contract_sign_overdue_date_text, "field 'waitCheckContractSignOverdueDateText'", TextView.class);
    target.waitCheckContractLauncherTypeText = Utils.findRequiredViewAsType(source, R.id.wait_check_contract_launcher_type_text, "field 'waitCheckContractLauncherTypeText'", TextView.class);
    target.waitCheckContractLauncherNameText = Utils.findRequiredViewAsType(source, R.id.wait_check_contract_launcher_name_text, "field 'waitCheckContractLauncherNameText'", TextView.class);
    target.waitCheckContractLauncherStateText = Utils.findRequiredViewAsType(source, R.id.wait_check_contract_launcher_state_text, "field 'waitCheckContractLauncherStateText'", TextView.class);
    target.waitCheckContractLauncherPhoneText = Utils.findRequiredViewAsType(source, R.id.wait_check_contract_launcher_phone_text, "field 'waitCheckContractLauncherPhoneText'", TextView.class);
    target.waitCheckContractLaunchDateText = Utils.findRequiredViewAsType(source, R.id.wait_check_contract_launch_date_text, "field 'waitCheckContractLaunchDateText'", TextView.class);
    target.waitCheckContractSignersRecycler = Utils.findRequiredViewAsType(source, R.id.wait_check_contract_signers_recycler, "field 'waitCheckContractSignersRecycler'", RecyclerView.class);
    target.waitCheckContractCcsRecycler = Utils.findRequiredViewAsType(source, R.id.wait_check_contract_ccs_recycler, "field 'waitCheckContractCcsRecycler'", RecyclerView.class);
    target.waitCheckContractNotesRecycler = Utils.findRequiredViewAsType(source, R.id.wait_check_contract_notes_recycler, "field 'waitCheckContractNotesRecycler'", RecyclerView.class);
    target.checkContractDetailText = Utils.findRequiredViewAsType(source, R.id.check_contract_detail_text, "field 'checkContractDetailText'", TextView.class);
    target.operateContractText = Utils.findRequiredViewAsType(source, R.id.operate_contract_text, "field 'operateContractText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitCheckContractDetailActivity target = this.target;
    // A second unbind throws IllegalStateException. The target reference is cleared before the
    // fields, so the binding holds no activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; the activity must not touch
    // them after unbind.
    target.waitCheckContractCcLayout = null;
    target.waitCheckContractNoteLayout = null;
    target.waitCheckContractNameText = null;
    target.waitCheckContractStateText = null;
    target.waitCheckContractSignOverdueDateText = null;
    target.waitCheckContractLauncherTypeText = null;
    target.waitCheckContractLauncherNameText = null;
    target.waitCheckContractLauncherStateText = null;
    target.waitCheckContractLauncherPhoneText = null;
    target.waitCheckContractLaunchDateText = null;
    target.waitCheckContractSignersRecycler = null;
    target.waitCheckContractCcsRecycler = null;
    target.waitCheckContractNotesRecycler = null;
    target.checkContractDetailText = null;
    target.operateContractText = null;
  }
}
