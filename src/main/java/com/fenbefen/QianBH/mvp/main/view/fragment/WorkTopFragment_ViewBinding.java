/*
 * Wires the views of a fragment's inflated layout into fields of a WorkTopFragment and later
 * releases them. The constructor looks up each required view by its resource id inside the given
 * root view, casts it to the declared type and stores it straight into the matching field of the
 * target. The only state this class holds is the reference to that target, which unbind uses to
 * null those same fields and then drops. The calls must come in order: construct once after the
 * layout exists, read the fields, then call unbind exactly once, since a second call throws.
 */
package com.fenbefen.QianBH.mvp.main.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.views.MessageFunctionView;
import com.fenbefen.QianBH.views.StackMessageView;
import com.fenbefen.QianBH.views.expandlayout.ExpandableLayout;

/**
 * Implements the ButterKnife Unbinder contract, so whoever holds the binding can release the
 * fragment's view fields through a single unbind call without knowing which fields exist.
 */
public class WorkTopFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled; it stays non-null from construction until unbind
   * runs, and unbind uses the null value to detect a repeated call.
   */
  private WorkTopFragment target;

  /**
   * Must run on the main thread, because it touches views. The source must be the root of the
   * already inflated layout, or a view containing every id listed below; any id missing from it
   * makes construction fail part way, leaving earlier fields set and later ones still unset.
   */
  @UiThread
  public WorkTopFragment_ViewBinding(WorkTopFragment target, View source) {
    // The target is stored first so unbind can reach the same fragment later; lookups below do not
    // read this field, they write through the parameter.
    this.target = target;

    // Utils.findRequiredViewAsType searches source for the id and casts the result, throwing
    // IllegalStateException if the view is absent or has another type; the quoted text names the
    // field in that message. For example, if wait_me_sign_expand_layout were a TextView in the
    // layout, the cast would fail and the error would mention field 'waitMeSignExpandLayout'.
    target.waitMeSignExpandLayout = Utils.findRequiredViewAsType(source, R.id.wait_me_sign_expand_layout, "field 'waitMeSignExpandLayout'", ExpandableLayout.class);
    // The recycler of this first section keeps the prefix collapseWaitMe rather than waitMeSign,
    // so renaming the id or the field must update both this line and the matching line in unbind.
    target.collapseWaitMeRecycler = Utils.findRequiredViewAsType(source, R.id.collapse_wait_me_recycler, "field 'collapseWaitMeRecycler'", RecyclerView.class);
    // Each message section is bound as five views: expand layout, stack view, recycler, title text
    // and a MessageFunctionView; keeping all five present in the layout is required, because none
    // is optional here.
    target.waitMeSignStackView = Utils.findRequiredViewAsType(source, R.id.wait_me_sign_stack_view, "field 'waitMeSignStackView'", StackMessageView.class);
    target.waitMeSignTitleText = Utils.findRequiredViewAsType(source, R.id.wait_me_sign_title_text, "field 'waitMeSignTitleText'", TextView.class);
    // The trailing view of this section is named waitMeFunctionView, while later sections use
    // names such as checkContractView or systemView for the same role and type.
    target.waitMeFunctionView = Utils.findRequiredViewAsType(source, R.id.wait_me_function_view, "field 'waitMeFunctionView'", MessageFunctionView.class);
    // The copy-send section repeats the five-view pattern with the recycler bound before the stack
    // view; the order of lookups has no effect on the result, since each writes a separate field.
    target.copySendExpandLayout = Utils.findRequiredViewAsType(source, R.id.copy_send_expand_layout, "field 'copySendExpandLayout'", ExpandableLayout.class);
    target.copySendRecycler = Utils.findRequiredViewAsType(source, R.id.copy_send_recycler, "field 'copySendRecycler'", RecyclerView.class);
    target.copySendStackView = Utils.findRequiredViewAsType(source, R.id.copy_send_stack_view, "field 'copySendStackView'", StackMessageView.class);
    target.copySendTitleText = Utils.findRequiredViewAsType(source, R.id.copy_send_title_text, "field 'copySendTitleText'", TextView.class);
    target.copySendFunctionView = Utils.findRequiredViewAsType(source, R.id.copy_send_function_view, "field 'copySendFunctionView'", MessageFunctionView.class);
    // From this section onward the stack view is looked up before the recycler, a different order
    // from the two sections above; only the field names and ids matter, not the order.
    target.checkContractExpandLayout = Utils.findRequiredViewAsType(source, R.id.check_contract_expand_layout, "field 'checkContractExpandLayout'", ExpandableLayout.class);
    target.checkContractStackView = Utils.findRequiredViewAsType(source, R.id.check_contract_stack_view, "field 'checkContractStackView'", StackMessageView.class);
    target.checkContractRecycler = Utils.findRequiredViewAsType(source, R.id.check_contract_recycler, "field 'checkContractRecycler'", RecyclerView.class);
    target.checkContractTitleText = Utils.findRequiredViewAsType(source, R.id.check_contract_title_text, "field 'checkContractTitleText'", TextView.class);
    target.checkContractView = Utils.findRequiredViewAsType(source, R.id.check_contract_view, "field 'checkContractView'", MessageFunctionView.class);
    // Two audited sections exist, audited and audited2, each with its own ids; their fields are
    // distinct, so changing one leaves the other bound to its own views.
    target.auditedExpandLayout = Utils.findRequiredViewAsType(source, R.id.audited_expand_layout, "field 'auditedExpandLayout'", ExpandableLayout.class);
    target.auditedStackView = Utils.findRequiredViewAsType(source, R.id.audited_stack_view, "field 'auditedStackView'", StackMessageView.class);
    target.auditedRecycler = Utils.findRequiredViewAsType(source, R.id.audited_recycler, "field 'auditedRecycler'", RecyclerView.class);
    target.auditedTitleText = Utils.findRequiredViewAsType(source, R.id.audited_title_text, "field 'auditedTitleText'", TextView.class);
    target.auditedContractView = Utils.findRequiredViewAsType(source, R.id.audited_contract_view, "field 'auditedContractView'", MessageFunctionView.class);
    // The second audited section's ids start with audited2, while its outer container further down
    // uses audited_layout2, so the suffix sits in different places for the same section.
    target.audited2ExpandLayout = Utils.findRequiredViewAsType(source, R.id.audited2_expand_layout, "field 'audited2ExpandLayout'", ExpandableLayout.class);
    target.audited2StackView = Utils.findRequiredViewAsType(source, R.id.audited2_stack_view, "field 'audited2StackView'", StackMessageView.class);
    target.audited2Recycler = Utils.findRequiredViewAsType(source, R.id.audited2_recycler, "field 'audited2Recycler'", RecyclerView.class);
    target.audited2TitleText = Utils.findRequiredViewAsType(source, R.id.audited2_title_text, "field 'audited2TitleText'", TextView.class);
    target.audited2ContractView = Utils.findRequiredViewAsType(source, R.id.audited2_contract_view, "field 'audited2ContractView'", MessageFunctionView.class);
    // The signed, invalid, rescind, refuse, need-sign-now and will-overdue sections each bind the
    // same five view types in the same stack, recycler, title order.
    target.signedContractExpandLayout = Utils.findRequiredViewAsType(source, R.id.signed_contract_expand_layout, "field 'signedContractExpandLayout'", ExpandableLayout.class);
    target.signedContractStackView = Utils.findRequiredViewAsType(source, R.id.signed_contract_stack_view, "field 'signedContractStackView'", StackMessageView.class);
    target.signedContractRecycler = Utils.findRequiredViewAsType(source, R.id.signed_contract_recycler, "field 'signedContractRecycler'", RecyclerView.class);
    target.signedContractTitleText = Utils.findRequiredViewAsType(source, R.id.signed_contract_title_text, "field 'signedContractTitleText'", TextView.class);
    target.signedContractView = Utils.findRequiredViewAsType(source, R.id.signed_contract_view, "field 'signedContractView'", MessageFunctionView.class);
    target.invalidContractExpandLayout = Utils.findRequiredViewAsType(source, R.id.invalid_contract_expand_layout, "field 'invalidContractExpandLayout'", ExpandableLayout.class);
    target.invalidContractStackView = Utils.findRequiredViewAsType(source, R.id.invalid_contract_stack_view, "field 'invalidContractStackView'", StackMessageView.class);
    target.invalidContractRecycler = Utils.findRequiredViewAsType(source, R.id.invalid_contract_recycler, "field 'invalidContractRecycler'", RecyclerView.class);
    target.invalidContractTitleText = Utils.findRequiredViewAsType(source, R.id.invalid_contract_title_text, "field 'invalidContractTitleText'", TextView.class);
    target.invalidContractView = Utils.findRequiredViewAsType(source, R.id.invalid_contract_view, "field 'invalidContractView'", MessageFunctionView.class);
    // Rescind section views; each lookup here fails independently, so a missing rescind id stops
    // binding before the refuse and later sections are reached.
    target.rescindContractExpandLayout = Utils.findRequiredViewAsType(source, R.id.rescind_contract_expand_layout, "field 'rescindContractExpandLayout'", ExpandableLayout.class);
    target.rescindContractStackView = Utils.findRequiredViewAsType(source, R.id.rescind_contract_stack_view, "field 'rescindContractStackView'", StackMessageView.class);
    target.rescindContractRecycler = Utils.findRequiredViewAsType(source, R.id.rescind_contract_recycler, "field 'rescindContractRecycler'", RecyclerView.class);
    target.rescindContractTitleText = Utils.findRequiredViewAsType(source, R.id.rescind_contract_title_text, "field 'rescindContractTitleText'", TextView.class);
    target.rescindContractView = Utils.findRequiredViewAsType(source, R.id.rescind_contract_view, "field 'rescindContractView'", MessageFunctionView.class);
    target.refuseContractExpandLayout = Utils.findRequiredViewAsType(source, R.id.refuse_contract_expand_layout, "field 'refuseContractExpandLayout'", ExpandableLayout.class);
    target.refuseContractStackView = Utils.findRequiredViewAsType(source, R.id.refuse_contract_stack_view, "field 'refuseContractStackView'", StackMessageView.class);
    target.refuseContractRecycler = Utils.findRequiredViewAsType(source, R.id.refuse_contract_recycler, "field 'refuseContractRecycler'", RecyclerView.class);
    target.refuseContractTitleText = Utils.findRequiredViewAsType(source, R.id.refuse_contract_title_text, "field 'refuseContractTitleText'", TextView.class);
    target.refuseContractView = Utils.findRequiredViewAsType(source, R.id.refuse_contract_view, "field 'refuseContractView'", MessageFunctionView.class);
    // Ids for this section include the words need_sign_now_contract, while its outer container
    // below uses need_sign_now_layout without the contract part.
    target.needSignNowContractExpandLayout = Utils.findRequiredViewAsType(source, R.id.need_sign_now_contract_expand_layout, "field 'needSignNowContractExpandLayout'", ExpandableLayout.class);
    target.needSignNowContractStackView = Utils.findRequiredViewAsType(source, R.id.need_sign_now_contract_stack_view, "field 'needSignNowContractStackView'", StackMessageView.class);
    target.needSignNowContractRecycler = Utils.findRequiredViewAsType(source, R.id.need_sign_now_contract_recycler, "field 'needSignNowContractRecycler'", RecyclerView.class);
    target.needSignNowContractTitleText = Utils.findRequiredViewAsType(source, R.id.need_sign_now_contract_title_text, "field 'needSignNowContractTitleText'", TextView.class);
    target.needSignNowContractView = Utils.findRequiredViewAsType(source, R.id.need_sign_now_contract_view, "field 'needSignNowContractView'", MessageFunctionView.class);
    // Will-overdue section; its container further down is bound from will_overdue_msg_layout, a
    // different naming pattern from the ids here.
    target.willOverdueContractExpandLayout = Utils.findRequiredViewAsType(source, R.id.will_overdue_contract_expand_layout, "field 'willOverdueContractExpandLayout'", ExpandableLayout.class);
    target.willOverdueContractStackView = Utils.findRequiredViewAsType(source, R.id.will_overdue_contract_stack_view, "field 'willOverdueContractStackView'", StackMessageView.class);
    target.willOverdueContractRecycler = Utils.findRequiredViewAsType(source, R.id.will_overdue_contract_recycler, "field 'willOverdueContractRecycler'", RecyclerView.class);
    target.willOverdueContractTitleText = Utils.findRequiredViewAsType(source, R.id.will_overdue_contract_title_text, "field 'willOverdueContractTitleText'", TextView.class);
    target.willOverdueContractView = Utils.findRequiredViewAsType(source, R.id.will_overdue_contract_view, "field 'willOverdueContractView'", MessageFunctionView.class);
    // System section; its outer container below uses the shorter sys_message_layout id instead of
    // a system prefix.
    target.systemExpandLayout = Utils.findRequiredViewAsType(source, R.id.system_expand_layout, "field 'systemExpandLayout'", ExpandableLayout.class);
    target.systemStackView = Utils.findRequiredViewAsType(source, R.id.system_stack_view, "field 'systemStackView'", StackMessageView.class);
    target.systemRecycler = Utils.findRequiredViewAsType(source, R.id.system_recycler, "field 'systemRecycler'", RecyclerView.class);
    target.systemTitleText = Utils.findRequiredViewAsType(source, R.id.system_title_text, "field 'systemTitleText'", TextView.class);
    target.systemView = Utils.findRequiredViewAsType(source, R.id.system_view, "field 'systemView'", MessageFunctionView.class);
    // Undo section; the matching outer LinearLayout below is undo_message_layout.
    target.undoExpandLayout = Utils.findRequiredViewAsType(source, R.id.undo_expand_layout, "field 'undoExpandLayout'", ExpandableLayout.class);
    target.undoStackView = Utils.findRequiredViewAsType(source, R.id.undo_stack_view, "field 'undoStackView'", StackMessageView.class);
    target.undoRecycler = Utils.findRequiredViewAsType(source, R.id.undo_recycler, "field 'undoRecycler'", RecyclerView.class);
    target.undoTitleText = Utils.findRequiredViewAsType(source, R.id.undo_title_text, "field 'undoTitleText'", TextView.class);
    target.undoView = Utils.findRequiredViewAsType(source, R.id.undo_view, "field 'undoView'", MessageFunctionView.class);
    // These four bind the summary area: a LinearLayout plus three TextViews whose field names
    // describe counts for wait-me-sign, wait-him-sign and wait-check entries.
    target.worktopWaitCheckLayout = Utils.findRequiredViewAsType(source, R.id.worktop_wait_check_layout, "field 'worktopWaitCheckLayout'", LinearLayout.class);
    target.worktopWaitMeSignNumText = Utils.findRequiredViewAsType(source, R.id.worktop_wait_me_sign_num_text, "field 'worktopWaitMeSignNumText'", TextView.class);
    target.worktopWaitHimSignNumText = Utils.findRequiredViewAsType(source, R.id.worktop_wait_him_sign_num_text, "field 'worktopWaitHimSignNumText'", TextView.class);
    target.worktopWaitCheckNumText = Utils.findRequiredViewAsType(source, R.id.worktop_wait_check_num_text, "field 'worktopWaitCheckNumText'", TextView.class);
    // Notice and draft sections follow the same five-view pattern, placed after the summary
    // counters in lookup order but independent of them.
    target.noticeExpandLayout = Utils.findRequiredViewAsType(source, R.id.notice_expand_layout, "field 'noticeExpandLayout'", ExpandableLayout.class);
    target.noticeStackView = Utils.findRequiredViewAsType(source, R.id.notice_stack_view, "field 'noticeStackView'", StackMessageView.class);
    target.noticeRecycler = Utils.findRequiredViewAsType(source, R.id.notice_recycler, "field 'noticeRecycler'", RecyclerView.class);
    target.noticeTitleText = Utils.findRequiredViewAsType(source, R.id.notice_title_text, "field 'noticeTitleText'", TextView.class);
    target.noticeView = Utils.findRequiredViewAsType(source, R.id.notice_view, "field 'noticeView'", MessageFunctionView.class);
    target.draftExpandLayout = Utils.findRequiredViewAsType(source, R.id.draft_expand_layout, "field 'draftExpandLayout'", ExpandableLayout.class);
    target.draftStackView = Utils.findRequiredViewAsType(source, R.id.draft_stack_view, "field 'draftStackView'", StackMessageView.class);
    target.draftRecycler = Utils.findRequiredViewAsType(source, R.id.draft_recycler, "field 'draftRecycler'", RecyclerView.class);
    target.draftTitleText = Utils.findRequiredViewAsType(source, R.id.draft_title_text, "field 'draftTitleText'", TextView.class);
    target.draftView = Utils.findRequiredViewAsType(source, R.id.draft_view, "field 'draftView'", MessageFunctionView.class);
    // From here on the outer LinearLayout of each section is bound, fifteen in all; these are
    // separate views from the ExpandableLayout fields above, so code that hides a section and code
    // that expands it use different fields.
    target.waitMeSignLayout = Utils.findRequiredViewAsType(source, R.id.wait_me_sign_layout, "field 'waitMeSignLayout'", LinearLayout.class);
    target.copySendLayout = Utils.findRequiredViewAsType(source, R.id.copy_send_layout, "field 'copySendLayout'", LinearLayout.class);
    // This container id is wait_check_layout while the matching section views above use
    // check_contract ids, so the pairing rests on the field names chosen in the fragment.
    target.waitCheckLayout = Utils.findRequiredViewAsType(source, R.id.wait_check_layout, "field 'waitCheckLayout'", LinearLayout.class);
    target.signedContractLayout = Utils.findRequiredViewAsType(source, R.id.signed_contract_layout, "field 'signedContractLayout'", LinearLayout.class);
    target.rescindContractLayout = Utils.findRequiredViewAsType(source, R.id.rescind_contract_layout, "field 'rescindContractLayout'", LinearLayout.class);
    target.refuseContractLayout = Utils.findRequiredViewAsType(source, R.id.refuse_contract_layout, "field 'refuseContractLayout'", LinearLayout.class);
    target.draftMessageLayout = Utils.findRequiredViewAsType(source, R.id.draft_message_layout, "field 'draftMessageLayout'", LinearLayout.class);
    target.invalidContractLayout = Utils.findRequiredViewAsType(source, R.id.invalid_contract_layout, "field 'invalidContractLayout'", LinearLayout.class);
    target.needSignNowLayout = Utils.findRequiredViewAsType(source, R.id.need_sign_now_layout, "field 'needSignNowLayout'", LinearLayout.class);
    target.willOverdueMsgLayout = Utils.findRequiredViewAsType(source, R.id.will_overdue_msg_layout, "field 'willOverdueMsgLayout'", LinearLayout.class);
    target.sysMessageLayout = Utils.findRequiredViewAsType(source, R.id.sys_message_layout, "field 'sysMessageLayout'", LinearLayout.class);
    target.auditedLayout = Utils.findRequiredViewAsType(source, R.id.audited_layout, "field 'auditedLayout'", LinearLayout.class);
    // The second audited container's field ends in Layout2, unlike the audited2 prefix of its
    // section views; both spellings must stay in sync with their ids.
    target.auditedLayout2 = Utils.findRequiredViewAsType(source, R.id.audited_layout2, "field 'auditedLayout2'", LinearLayout.class);
    target.undoMessageLayout = Utils.findRequiredViewAsType(source, R.id.undo_message_layout, "field 'undoMessageLayout'", LinearLayout.class);
    target.noticeMessageLayout = Utils.findRequiredViewAsType(source, R.id.notice_message_layout, "field 'noticeMessageLayout'", LinearLayout.class);
    // Bound as ImageView, so the layout must declare scan_qrcode_image as an ImageView or
    // subclass, otherwise the cast check in findRequiredViewAsType throws.
    target.scanQrcodeImage = Utils.findRequiredViewAsType(source, R.id.scan_qrcode_image, "field 'scanQrcodeImage'", ImageView.class);
    target.worktopAllContractsText = Utils.findRequiredViewAsType(source, R.id.worktop_all_contracts_text, "field 'worktopAllContractsText'", TextView.class);
    // The last two lookups bind LinearLayouts whose names match the wait-me-sign and wait-him-sign
    // counters above; once this line returns, every field listed has been assigned.
    target.worktopWaitMeSignLayout = Utils.findRequiredViewAsType(source, R.id.worktop_wait_me_sign_layout, "field 'worktopWaitMeSignLayout'", LinearLayout.class);
    target.worktopWaitHimSignLayout = Utils.findRequiredViewAsType(source, R.id.worktop_wait_him_sign_layout, "field 'worktopWaitHimSignLayout'", LinearLayout.class);
  }

  /**
   * CallSuper obliges any subclass that overrides unbind to call this version, so the fragment
   * fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local first, so the fields can be cleared through it after
    // this.target is set to null.
    WorkTopFragment target = this.target;
    // A null target means unbind already ran; the second call throws instead of silently doing
    // nothing, so callers must make sure they release the binding only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before touching the fragment's fields marks the binding as released,
    // and it drops this object's hold on the fragment.
    this.target = null;

    // Sets each view field assigned by the constructor back to null, so the fragment no longer
    // keeps the old view tree reachable; code in the fragment that runs after this must expect
    // these fields to be null.
    target.waitMeSignExpandLayout = null;
    target.collapseWaitMeRecycler = null;
    target.waitMeSignStackView = null;
    target.waitMeSignTitleText = null;
    target.waitMeFunctionView = null;
    target.copySendExpandLayout = null;
    target.copySendRecycler = null;
    target.copySendStackView = null;
    target.copySendTitleText = null;
    target.copySendFunctionView = null;
    target.checkContractExpandLayout = null;
    target.checkContractStackView = null;
    target.checkContractRecycler = null;
    target.checkContractTitleText = null;
    target.checkContractView = null;
    target.auditedExpandLayout = null;
    target.auditedStackView = null;
    target.auditedRecycler = null;
    target.auditedTitleText = null;
    target.auditedContractView = null;
    target.audited2ExpandLayout = null;
    target.audited2StackView = null;
    target.audited2Recycler = null;
    target.audited2TitleText = null;
    target.audited2ContractView = null;
    target.signedContractExpandLayout = null;
    target.signedContractStackView = null;
    target.signedContractRecycler = null;
    target.signedContractTitleText = null;
    target.signedContractView = null;
    target.invalidContractExpandLayout = null;
    target.invalidContractStackView = null;
    target.invalidContractRecycler = null;
    target.invalidContractTitleText = null;
    target.invalidContractView = null;
    target.rescindContractExpandLayout = null;
    target.rescindContractStackView = null;
    target.rescindContractRecycler = null;
    target.rescindContractTitleText = null;
    target.rescindContractView = null;
    target.refuseContractExpandLayout = null;
    target.refuseContractStackView = null;
    target.refuseContractRecycler = null;
    target.refuseContractTitleText = null;
    target.refuseContractView = null;
    target.needSignNowContractExpandLayout = null;
    target.needSignNowContractStackView = null;
    target.needSignNowContractRecycler = null;
    target.needSignNowContractTitleText = null;
    target.needSignNowContractView = null;
    target.willOverdueContractExpandLayout = null;
    target.willOverdueContractStackView = null;
    target.willOverdueContractRecycler = null;
    target.willOverdueContractTitleText = null;
    target.willOverdueContractView = null;
    target.systemExpandLayout = null;
    target.systemStackView = null;
    target.systemRecycler = null;
    target.systemTitleText = null;
    target.systemView = null;
    target.undoExpandLayout = null;
    target.undoStackView = null;
    target.undoRecycler = null;
    target.undoTitleText = null;
    target.undoView = null;
    // The summary container and counter texts are cleared in the same position they were bound,
    // between the undo and notice sections.
    target.worktopWaitCheckLayout = null;
    target.worktopWaitMeSignNumText = null;
    target.worktopWaitHimSignNumText = null;
    target.worktopWaitCheckNumText = null;
    target.noticeExpandLayout = null;
    target.noticeStackView = null;
    target.noticeRecycler = null;
    target.noticeTitleText = null;
    target.noticeView = null;
    target.draftExpandLayout = null;
    target.draftStackView = null;
    target.draftRecycler = null;
    target.draftTitleText = null;
    target.draftView = null;
    // Outer section containers are released in the same order they were bound, from wait-me-sign
    // through notice.
    target.waitMeSignLayout = null;
    target.copySendLayout = null;
    target.waitCheckLayout = null;
    target.signedContractLayout = null;
    target.rescindContractLayout = null;
    target.refuseContractLayout = null;
    target.draftMessageLayout = null;
    target.invalidContractLayout = null;
    target.needSignNowLayout = null;
    target.willOverdueMsgLayout = null;
    target.sysMessageLayout = null;
    target.auditedLayout = null;
    target.auditedLayout2 = null;
    target.undoMessageLayout = null;
    target.noticeMessageLayout = null;
    // The last four clears cover the scan image, the all-contracts text and the two summary
    // layouts, matching the final lookups of the constructor; adding a field to the constructor
    // needs a matching line here.
    target.scanQrcodeImage = null;
    target.worktopAllContractsText = null;
    target.worktopWaitMeSignLayout = null;
    target.worktopWaitHimSignLayout = null;
  }
}
