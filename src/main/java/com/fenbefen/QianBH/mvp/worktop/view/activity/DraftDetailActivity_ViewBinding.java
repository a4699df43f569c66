/*
 * Connects each view field of DraftDetailActivity to its view in the inflated layout by id, and
 * later clears those fields. The one-argument constructor uses the activity window's decor view as
 * the search root, so it needs the layout to be set already. The two-argument form searches the
 * given root. unbind nulls every bound field and the stored target, and a second call throws.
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

public class DraftDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null value is how a repeated unbind is detected.
   */
  private DraftDetailActivity target;
  
  @UiThread
  public DraftDetailActivity_ViewBinding(DraftDetailActivity activity) {
    // Delegates to the two-argument constructor, using the whole window's decor view as the root
    // to search for the ids.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public DraftDetailActivity_ViewBinding(DraftDetailActivity target, View view) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view is not the expected class.
    // The quoted field description names the field in that error message.
    target.contractNameText = Utils.findRequiredViewAsType(view, R.id.contract_name_text, "field 'contractNameText'", TextView.class);
    target.contractStateText = Utils.findRequiredViewAsType(view, R.id.contract_state_text, "field 'contractStateText'", TextView.class);
    target.contractSignOverdueDateText = Utils.findRequiredViewAsType(view, R.id.contract_sign_overdue_date_text, "field 'contractSignOverdueDateText'", TextView.class);
    target.contractLauncherTypeText = Utils.findRequiredViewAsType(view, R.id.contract_launcher_type_text, "field 'contractLauncherTypeText'", TextView.class);
    target.contractLauncherNameText = Utils.findRequiredViewAsType(view, R.id.contract_launcher_name_text, "field 'contractLauncherNameText'", TextView.class);
    target.contractLauncherStateText = Utils.findRequiredViewAsType(view, R.id.contract_launcher_state_text, "field 'contractLauncherStateText'", TextView.class);
    target.contractLauncherPhoneText = Utils.findRequiredViewAsType(view, R.id.contract_launcher_phone_text, "field 'contractLauncherPhoneText'", TextView.class);
    target.contractLaunchDateText = Utils.findRequiredViewAsType(view, R.id.contract_launch_date_text, "field 'contractLaunchDateText'", TextView.class);
    target.contractRefuseSignerNameText = Utils.findRequiredViewAsType(view, R.id.contract_refuse_signer_name_text, "field 'contractRefuseSignerNameText'", TextView.class);
    target.contractRefuseDateText = Utils.findRequiredViewAsType(view, R.id.contract_refuse_date_text, "field 'contractRefuseDateText'", TextView.class);
    target.contractRefuseContentText = Utils.findRequiredViewAsType(view, R.id.contract_refuse_content_text, "field 'contractRefuseContentText'", TextView.class);
    target.reSignText = Utils.findRequiredViewAsType(view, R.id.re_sign_text, "field 'reSignText'", TextView.class);
    target.contractSignersRecycler = Utils.findRequiredViewAsType(view, R.id.contract_signers_recycler, "field 'contractSignersRecycler'", RecyclerView.class);
    target.contractCcsRecycler = Utils.findRequiredViewAsType(view, R.id.contract_ccs_recycler, "field 'contractCcsRecycler'", RecyclerView.class);
    target.contractNotesRecycler = Utils.findRequiredViewAsType(view, R.id.contract_notes_recycler, "field 'contractNotesRecycler'", RecyclerView.class);
    target.contractDetailBottomLayout = Utils.findRequiredViewAsType(view, R.id.contract_detail_bottom_layout, "field 'contractDetailBottomLayout'", LinearLayout.class);
    target.contractCcLayout = Utils.findRequiredViewAsType(view, R.id.contract_cc_layout, "field 'contractCcLayout'", LinearLayout.class);
    target.contractNoteLayout = Utils.findRequiredViewAsType(view, R.id.contract_note_layout, "field 'contractNoteLayout'", LinearLayout.class);
    target.contractRefuseLayout = Utils.findRequiredViewAsType(view, R.id.contract_refuse_layout, "field 'contractRefuseLayout'", LinearLayout.class);
    // This is the last binding. If any earlier lookup fails, the fields before it stay assigned
    // and this constructor throws.
    target.signerLayout = Utils.findRequiredViewAsType(view, R.id.signer_layout, "field 'signerLayout'", LinearLayout.class);
  }
  
  @CallSuper
  public void unbind() {
    DraftDetailActivity draftDetailActivity = this.target;
    if (draftDetailActivity != null) {
      // The target is cleared before the fields, so any later call sees null and goes to the
      // exception below.
      this.target = null;
      // Nulling each field drops this binding's references to the views. Code that reads these
      // fields after unbinding will get null.
      draftDetailActivity.contractNameText = null;
      draftDetailActivity.contractStateText = null;
      draftDetailActivity.contractSignOverdueDateText = null;
      draftDetailActivity.contractLauncherTypeText = null;
      draftDetailActivity.contractLauncherNameText = null;
      draftDetailActivity.contractLauncherStateText = null;
      draftDetailActivity.contractLauncherPhoneText = null;
      draftDetailActivity.contractLaunchDateText = null;
      draftDetailActivity.contractRefuseSignerNameText = null;
      draftDetailActivity.contractRefuseDateText = null;
      draftDetailActivity.contractRefuseContentText = null;
      draftDetailActivity.reSignText = null;
      draftDetailActivity.contractSignersRecycler = null;
      draftDetailActivity.contractCcsRecycler = null;
      draftDetailActivity.contractNotesRecycler = null;
      draftDetailActivity.contractDetailBottomLayout = null;
      draftDetailActivity.contractCcLayout = null;
      draftDetailActivity.contractNoteLayout = null;
      draftDetailActivity.contractRefuseLayout = null;
      draftDetailActivity.signerLayout = null;
      return;
    } 
    // Thrown on a second unbind, or on any unbind after the target has already been cleared.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
