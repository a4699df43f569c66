/*
 * Binds the views of a contract detail screen to the fields of ContractDetailActivity, and later
 * releases them. The one-argument constructor takes the activity's window decor view as the search
 * root and passes it to the two-argument constructor. That constructor finds each view by resource
 * id, checks its type and assigns it to the matching activity field. unbind clears every one of
 * those fields and the stored activity. It may run only once per binding object, and a second call
 * throws. The layout that contains all these ids must already be in place before binding, because
 * every lookup is required.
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

/**
 * Holds the link between one activity instance and its views for the lifetime of one binding, from
 * construction until unbind.
 */
public class ContractDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It becomes null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  private ContractDetailActivity target;

  /**
   * The decor view is the top-level view of the activity's window, so every view in the content
   * layout is found beneath it.
   */
  @UiThread
  public ContractDetailActivity_ViewBinding(ContractDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view that contains all the ids below. Each lookup throws if its id is
   * missing or the found view is not of the given class, and the quoted field name goes into that
   * error message. Lookups run in order, so a failure partway leaves the earlier fields assigned
   * and the later ones untouched.
   */
  @UiThread
  public ContractDetailActivity_ViewBinding(ContractDetailActivity target, View source) {
    // Stored first so that unbind can later clear the fields of this same activity.
    this.target = target;

    // The class argument, not the field name, decides the type check. A TextView field whose id
    // points at a different widget type in the layout fails here at bind time rather than later on
    // use.
    target.contractDetailRescindText = Utils.findRequiredViewAsType(source, R.id.contract_detail_rescind_text, "field 'contractDetailRescindText'", TextView.class);
    target.contractDetailRefuseText = Utils.findRequiredViewAsType(source, R.id.contract_detail_refuse_text, "field 'contractDetailRefuseText'", TextView.class);
    target.contractDetailCheckText = Utils.findRequiredViewAsType(source, R.id.contract_detail_check_text, "field 'contractDetailCheckText'", TextView.class);
    target.contractNameText = Utils.findRequiredViewAsType(source, R.id.contract_name_text, "field 'contractNameText'", TextView.class);
    target.contractStateText = Utils.findRequiredViewAsType(source, R.id.contract_state_text, "field 'contractStateText'", TextView.class);
    target.contractFolderNameText = Utils.findRequiredViewAsType(source, R.id.contract_folder_name_text, "field 'contractFolderNameText'", TextView.class);
    target.previewSupplyFilesText = Utils.findRequiredViewAsType(source, R.id.preview_supply_files_text, "field 'previewSupplyFilesText'", TextView.class);
    target.supplyFileTipText = Utils.findRequiredViewAsType(source, R.id.supply_file_tip_text, "field 'supplyFileTipText'", TextView.class);
    target.contractSignOverdueDateText = Utils.findRequiredViewAsType(source, R.id.contract_sign_overdue_date_text, "field 'contractSignOverdueDateText'", TextView.class);
    target.contractLauncherTypeText = Utils.findRequiredViewAsType(source, R.id.contract_launcher_type_text, "field 'contractLauncherTypeText'", TextView.class);
    target.contractLauncherNameText = Utils.findRequiredViewAsType(source, R.id.contract_launcher_name_text, "field 'contractLauncherNameText'", TextView.class);
    target.contractLauncherStateText = Utils.findRequiredViewAsType(source, R.id.contract_launcher_state_text, "field 'contractLauncherStateText'", TextView.class);
    target.contractLauncherPhoneText = Utils.findRequiredViewAsType(source, R.id.contract_launcher_phone_text, "field 'contractLauncherPhoneText'", TextView.class);
    target.contractLaunchDateText = Utils.findRequiredViewAsType(source, R.id.contract_launch_date_text, "field 'contractLaunchDateText'", TextView.class);
    target.contractRefuseSignerNameText = Utils.findRequiredViewAsType(source, R.id.contract_refuse_signer_name_text, "field 'contractRefuseSignerNameText'", TextView.class);
    target.contractRefuseDateText = Utils.findRequiredViewAsType(source, R.id.contract_refuse_date_text, "field 'contractRefuseDateText'", TextView.class);
    target.contractRefuseContentText = Utils.findRequiredViewAsType(source, R.id.contract_refuse_content_text, "field 'contractRefuseContentText'", TextView.class);
    // The three RecyclerViews are only found here. Any adapter and layout manager must be attached
    // by the activity itself.
    target.contractSignersRecycler = Utils.findRequiredViewAsType(source, R.id.contract_signers_recycler, "field 'contractSignersRecycler'", RecyclerView.class);
    target.contractCcsRecycler = Utils.findRequiredViewAsType(source, R.id.contract_ccs_recycler, "field 'contractCcsRecycler'", RecyclerView.class);
    target.contractNotesRecycler = Utils.findRequiredViewAsType(source, R.id.contract_notes_recycler, "field 'contractNotesRecycler'", RecyclerView.class);
    // These containers are checked as LinearLayout, so the layout must declare each of these ids
    // as a LinearLayout or one of its subclasses.
    target.contractDetailBottomLayout = Utils.findRequiredViewAsType(source, R.id.contract_detail_bottom_layout, "field 'contractDetailBottomLayout'", LinearLayout.class);
    target.contractCcLayout = Utils.findRequiredViewAsType(source, R.id.contract_cc_layout, "field 'contractCcLayout'", LinearLayout.class);
    target.contractNoteLayout = Utils.findRequiredViewAsType(source, R.id.contract_note_layout, "field 'contractNoteLayout'", LinearLayout.class);
    target.contractRefuseLayout = Utils.findRequiredViewAsType(source, R.id.contract_refuse_layout, "field 'contractRefuseLayout'", LinearLayout.class);
    // This field is checked as a TextView even though its name has no Text suffix.
    target.contractDetailDirections = Utils.findRequiredViewAsType(source, R.id.contract_detail_directions, "field 'contractDetailDirections'", TextView.class);
    target.contractSnText = Utils.findRequiredViewAsType(source, R.id.contract_sn_text, "field 'contractSnText'", TextView.class);
    target.reLaunchText = Utils.findRequiredViewAsType(source, R.id.re_launch_text, "field 'reLaunchText'", TextView.class);
    target.evidenceContentText = Utils.findRequiredViewAsType(source, R.id.evidence_content_text, "field 'evidenceContentText'", TextView.class);
    target.applyEvidenceText = Utils.findRequiredViewAsType(source, R.id.apply_evidence_text, "field 'applyEvidenceText'", TextView.class);
    target.moveToRecycleBinText = Utils.findRequiredViewAsType(source, R.id.move_to_recycle_bin_text, "field 'moveToRecycleBinText'", TextView.class);
    target.downloadEvidenceText = Utils.findRequiredViewAsType(source, R.id.download_evidence_text, "field 'downloadEvidenceText'", TextView.class);
    target.sendEvidenceEmailText = Utils.findRequiredViewAsType(source, R.id.send_evidence_email_text, "field 'sendEvidenceEmailText'", TextView.class);
    target.errorTipText = Utils.findRequiredViewAsType(source, R.id.error_tip_text, "field 'errorTipText'", TextView.class);
    target.verifyText = Utils.findRequiredViewAsType(source, R.id.verify_text, "field 'verifyText'", TextView.class);
    target.deleteContractText = Utils.findRequiredViewAsType(source, R.id.delete_contract_text, "field 'deleteContractText'", TextView.class);
    target.downloadPdfText = Utils.findRequiredViewAsType(source, R.id.download_pdf_text, "field 'downloadPdfText'", TextView.class);
    // More container layouts follow. The same rule applies: the layout's widget type must match
    // LinearLayout.
    target.contractEvidenceLayout = Utils.findRequiredViewAsType(source, R.id.contract_evidence_layout, "field 'contractEvidenceLayout'", LinearLayout.class);
    target.downloadEvidenceLayout = Utils.findRequiredViewAsType(source, R.id.download_evidence_layout, "field 'downloadEvidenceLayout'", LinearLayout.class);
    target.errorTipLayout = Utils.findRequiredViewAsType(source, R.id.error_tip_layout, "field 'errorTipLayout'", LinearLayout.class);
    target.appendFileLayout = Utils.findRequiredViewAsType(source, R.id.append_file_layout, "field 'appendFileLayout'", LinearLayout.class);
    target.previewAppendFileLayout = Utils.findRequiredViewAsType(source, R.id.preview_append_file_layout, "field 'previewAppendFileLayout'", LinearLayout.class);
    target.appendFileExplainLayout = Utils.findRequiredViewAsType(source, R.id.append_file_explain_layout, "field 'appendFileExplainLayout'", LinearLayout.class);
    // Adding a bound view means adding a lookup here and a matching null assignment in unbind, or
    // the field stays set after unbinding.
    target.appendFileCountText = Utils.findRequiredViewAsType(source, R.id.append_file_count_text, "field 'appendFileCountText'", TextView.class);
    target.appendFileExplainText = Utils.findRequiredViewAsType(source, R.id.append_file_explain_text, "field 'appendFileExplainText'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, because it alone clears the fields bound above.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before the field is nulled, so the clearing below still has
    // the activity to work on.
    ContractDetailActivity target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields marks this binding as spent even if a later
    // step fails.
    this.target = null;

    // Each assignment drops the activity's reference to a view, so these fields no longer keep the
    // view tree reachable once the screen is torn down.
    target.contractDetailRescindText = null;
    target.contractDetailRefuseText = null;
    target.contractDetailCheckText = null;
    target.contractNameText = null;
    target.contractStateText = null;
    target.contractFolderNameText = null;
    target.previewSupplyFilesText = null;
    target.supplyFileTipText = null;
    target.contractSignOverdueDateText = null;
    target.contractLauncherTypeText = null;
    target.contractLauncherNameText = null;
    target.contractLauncherStateText = null;
    target.contractLauncherPhoneText = null;
    target.contractLaunchDateText = null;
    target.contractRefuseSignerNameText = null;
    target.contractRefuseDateText = null;
    target.contractRefuseContentText = null;
    // The RecyclerView fields are nulled like the others. Whatever adapters were attached remain
    // on the views themselves.
    target.contractSignersRecycler = null;
    target.contractCcsRecycler = null;
    target.contractNotesRecycler = null;
    target.contractDetailBottomLayout = null;
    target.contractCcLayout = null;
    target.contractNoteLayout = null;
    target.contractRefuseLayout = null;
    target.contractDetailDirections = null;
    target.contractSnText = null;
    target.reLaunchText = null;
    target.evidenceContentText = null;
    target.applyEvidenceText = null;
    target.moveToRecycleBinText = null;
    target.downloadEvidenceText = null;
    target.sendEvidenceEmailText = null;
    target.errorTipText = null;
    target.verifyText = null;
    target.deleteContractText = null;
    target.downloadPdfText = null;
    target.contractEvidenceLayout = null;
    target.downloadEvidenceLayout = null;
    target.errorTipLayout = null;
    target.appendFileLayout = null;
    target.previewAppendFileLayout = null;
    target.appendFileExplainLayout = null;
    target.appendFileCountText = null;
    // The last field cleared. The list here mirrors the lookups in the constructor one for one.
    target.appendFileExplainText = null;
  }
}
