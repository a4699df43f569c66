/*
 * Finds the ten views that ContractDetailActivity declares with BindView, stores them in its
 * fields and nulls them all on unbind. Seven are TextViews; three are RecyclerViews for the notes,
 * signers and progress lists. The one-argument constructor searches the activity's window decor
 * view, so the activity's content view must already be set. The two-argument form searches
 * whatever root it is given.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class ContractDetailActivity_ViewBinding implements Unbinder {
  private ContractDetailActivity target;

  @UiThread
  public ContractDetailActivity_ViewBinding(ContractDetailActivity target) {
    // Delegates with the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractDetailActivity_ViewBinding(ContractDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the root or the view has the wrong type, naming
    // the field in the message. A failure partway through leaves the earlier fields already
    // assigned.
    target.contractDetailStatueText = Utils.findRequiredViewAsType(source, R.id.contract_detail_statue_text, "field 'contractDetailStatueText'", TextView.class);
    target.contractDetailStarterNameText = Utils.findRequiredViewAsType(source, R.id.contract_detail_starter_name_text, "field 'contractDetailStarterNameText'", TextView.class);
    target.contractDetailStarterContactText = Utils.findRequiredViewAsType(source, R.id.contract_detail_starter_contact_text, "field 'contractDetailStarterContactText'", TextView.class);
    target.contractDetailStartDateText = Utils.findRequiredViewAsType(source, R.id.contract_detail_start_date_text, "field 'contractDetailStartDateText'", TextView.class);
    target.contractDetailEndDateText = Utils.findRequiredViewAsType(source, R.id.contract_detail_end_date_text, "field 'contractDetailEndDateText'", TextView.class);
    target.contractDetailNoteText = Utils.findRequiredViewAsType(source, R.id.contract_detail_note_text, "field 'contractDetailNoteText'", TextView.class);
    target.contractDetailContractNumberText = Utils.findRequiredViewAsType(source, R.id.contract_detail_contract_number_text, "field 'contractDetailContractNumberText'", TextView.class);
    target.contractDetailNoteRecycler = Utils.findRequiredViewAsType(source, R.id.contract_detail_note_recycler, "field 'contractDetailNoteRecycler'", RecyclerView.class);
    target.contractDetailSignersRecycler = Utils.findRequiredViewAsType(source, R.id.contract_detail_signers_recycler, "field 'contractDetailSignersRecycler'", RecyclerView.class);
    // The three list fields must be bound here before initView builds their adapters and layout
    // managers.
    target.contractDetailSignProgressRecycler = Utils.findRequiredViewAsType(source, R.id.contract_detail_sign_progress_recycler, "field 'contractDetailSignProgressRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractDetailActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every view field of the activity is null, so any later access to them throws
    // NullPointerException.
    target.contractDetailStatueText = null;
    target.contractDetailStarterNameText = null;
    target.contractDetailStarterContactText = null;
    target.contractDetailStartDateText = null;
    target.contractDetailEndDateText = null;
    target.contractDetailNoteText = null;
    target.contractDetailContractNumberText = null;
    target.contractDetailNoteRecycler = null;
    target.contractDetailSignersRecycler = null;
    target.contractDetailSignProgressRecycler = null;
  }
}
