/*
 * Drives a workbench screen that shows contract counts and a set of collapsible message sections,
 * one per message type. When the fragment is visible it asks the presenter for the counts and for
 * a group summary, then reveals only the sections whose group has a positive count, each as a
 * collapsed stack card. Tapping a card fetches that type's first page of items and expands the
 * section. The fields finishLoading and loadingMsgType form a shared lock, so one list request is
 * pending at a time and its reply reaches the right section. Clear controls and item taps send
 * clear requests, and most of their successes reload the summaries, which collapses every section
 * again.
 */
package com.fenbefen.QianBH.mvp.main.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.undo.UndoAdapter;
import com.fenbefen.QianBH.adapter.worktop.MessageDetailAdapter;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.undo.UndoBean;
import com.fenbefen.QianBH.bean.worktop.MessageDetailBean;
import com.fenbefen.QianBH.bean.worktop.WorktopContractInfoBean;
import com.fenbefen.QianBH.bean.worktop.WorktopMessagesInfo;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;
import com.fenbefen.QianBH.event.GetMineDataEvent;
import com.fenbefen.QianBH.event.RefreshWorktopEvent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.mvp.mine.view.activity.CheckResultActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.RealCredentialsActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.VerifyTipActivity;
import com.fenbefen.QianBH.mvp.undoList.presenter.UndoPresenter;
import com.fenbefen.QianBH.mvp.undoList.view.activity.UndoDetailActivity;
import com.fenbefen.QianBH.mvp.undoList.view.interfaces.GetUndosInterface;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.activity.AllContractsActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.ContactBookActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.ContractDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.DraftDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MessageCenterActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.NoticeDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SearchAllActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.UnsignedContractsActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.WaitCheckContractsActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.FileManageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.TakePhotosAndUploadActivity;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.ClearMessagesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.ClearSingleMessageInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.ClearUndoMessagesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.MessageListInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.WorktopInfoInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.LinearDividerDecoration;
import com.fenbefen.QianBH.views.MessageFunctionView;
import com.fenbefen.QianBH.views.StackMessageView;
import com.fenbefen.QianBH.views.dialog.CommonDialog;
import com.fenbefen.QianBH.views.expandlayout.ExpandableLayout;
import com.fenbefen.QianBH.zxing.CaptureActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * The fragment implements every callback interface itself, so each presenter reports straight back
 * here. The single OnFail override serves every interface that declares it, whether the failing
 * request was a count, a summary, a list or a clear.
 */
public class WorkTopFragment extends BaseFragment implements View.OnClickListener, WorktopInfoInterface, CommonDialogListener,
        MessageListInterface, GetUndosInterface, MessageFunctionView.OnMessageControlListener, ClearMessagesInterface, ClearUndoMessagesInterface, ClearSingleMessageInterface {

    /**
     * Each message section is built from five bound views: a LinearLayout container, a
     * StackMessageView card shown while collapsed, an ExpandableLayout that holds a RecyclerView
     * list, a MessageFunctionView with the collapse and clear controls, and a title TextView.
     * setMessageData toggles the containers, and the list callback swaps the card for the expanded
     * list.
     */
    @BindView(R.id.sys_message_layout)
    LinearLayout sysMessageLayout;
    @BindView(R.id.wait_me_sign_stack_view)
    StackMessageView waitMeSignStackView;
    @BindView(R.id.wait_me_sign_layout)
    LinearLayout waitMeSignLayout;
    @BindView(R.id.signed_contract_stack_view)
    StackMessageView signedContractStackView;
    @BindView(R.id.signed_contract_layout)
    LinearLayout signedContractLayout;
    @BindView(R.id.invalid_contract_stack_view)
    StackMessageView invalidContractStackView;
    @BindView(R.id.invalid_contract_layout)
    LinearLayout invalidContractLayout;
    @BindView(R.id.need_sign_now_contract_stack_view)
    StackMessageView needSignNowContractStackView;
    @BindView(R.id.need_sign_now_layout)
    LinearLayout needSignNowLayout;
    @BindView(R.id.will_overdue_contract_stack_view)
    StackMessageView willOverdueContractStackView;
    @BindView(R.id.will_overdue_msg_layout)
    LinearLayout willOverdueMsgLayout;
    /**
     * Card of the system section, type 1. Its container is sysMessageLayout, which is declared
     * further up with the other section containers.
     */
    @BindView(R.id.system_stack_view)
    StackMessageView systemStackView;


    /**
     * Tapping it asks for the camera permission. It is also the anchor the MorePopup is shown
     * against.
     */
    @BindView(R.id.scan_qrcode_image)
    ImageView scanQrcodeImage;
    @BindView(R.id.worktop_all_contracts_text)
    TextView worktopAllContractsText;
    /**
     * These three count texts are filled only by getWorktopContractInfoSuc, from the
     * contract-count response.
     */
    @BindView(R.id.worktop_wait_me_sign_num_text)
    TextView worktopWaitMeSignNumText;
    @BindView(R.id.worktop_wait_him_sign_num_text)
    TextView worktopWaitHimSignNumText;
    @BindView(R.id.worktop_wait_check_num_text)
    TextView worktopWaitCheckNumText;
    /**
     * The undo card is the one card fed from the summary's user-work data through setPlanMsgs, not
     * from the assistant group list. Its list request is getUndos, not getMessagesByType.
     */
    @BindView(R.id.undo_stack_view)
    StackMessageView undoStackView;
    @BindView(R.id.undo_message_layout)
    LinearLayout undoMessageLayout;
    @BindView(R.id.worktop_wait_check_layout)
    LinearLayout worktopWaitCheckLayout;
    @BindView(R.id.worktop_wait_him_sign_layout)
    LinearLayout worktopWaitHimSignLayout;
    @BindView(R.id.worktop_wait_me_sign_layout)
    LinearLayout worktopWaitMeSignLayout;
    @BindView(R.id.check_contract_stack_view)
    StackMessageView checkContractStackView;
    @BindView(R.id.wait_check_layout)
    LinearLayout waitCheckLayout;
    /**
     * auditedLayout and auditedLayout2 are the containers of the sections for types 58 and 59.
     * setMessageData and setAllGone toggle them.
     */
    @BindView(R.id.audited_layout)
    LinearLayout auditedLayout;
    @BindView(R.id.audited_layout2)
    LinearLayout auditedLayout2;
    @BindView(R.id.audited_stack_view)
    StackMessageView auditedStackView;
    @BindView(R.id.audited2_stack_view)
    StackMessageView audited2StackView;
    @BindView(R.id.rescind_contract_stack_view)
    StackMessageView rescindContractStackView;
    @BindView(R.id.rescind_contract_layout)
    LinearLayout rescindContractLayout;
    @BindView(R.id.refuse_contract_stack_view)
    StackMessageView refuseContractStackView;
    @BindView(R.id.refuse_contract_layout)
    LinearLayout refuseContractLayout;
    @BindView(R.id.copy_send_stack_view)
    StackMessageView copySendStackView;
    @BindView(R.id.copy_send_layout)
    LinearLayout copySendLayout;
    @BindView(R.id.draft_stack_view)
    StackMessageView draftStackView;
    @BindView(R.id.draft_message_layout)
    LinearLayout draftMessageLayout;
    @BindView(R.id.notice_stack_view)
    StackMessageView noticeStackView;
    @BindView(R.id.notice_message_layout)
    LinearLayout noticeMessageLayout;
    /**
     * Both presenters are set by injectFragment through the Dagger component. Every request method
     * dereferences them, so injection has to run before initView's onVisible call or any tap sends
     * a request.
     */
    @Inject
    WorktopPresenter worktopPresenter;
    @Inject
    UndoPresenter undoPresenter;

    /**
     * Built on the first showCommonDialog call and reused afterwards, so the listener and window
     * setup are applied only once.
     */
    private CommonDialog commonDialog;

    /**
     * Takes no arguments and puts nothing in a Bundle. All state is loaded from the presenters
     * once the view exists.
     */
    public static WorkTopFragment newInstance() {
        WorkTopFragment workTopFragment = new WorkTopFragment();
        return workTopFragment;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    /**
     * Only setUserVisibleHint writes this, and only to true. After the first visible hint, every
     * later onVisible call that finds the view bound goes ahead.
     */
    private boolean isVisible = false;
    /**
     * Stored by initView. A non-null value tells onVisible that the views are bound and requests
     * may update them.
     */
    private View view;
    /**
     * One RecyclerView per section, each inside its ExpandableLayout. The matching init*Recycler
     * method gives it an adapter over that section's list field.
     */
    @BindView(R.id.collapse_wait_me_recycler)
    RecyclerView collapseWaitMeRecycler;
    @BindView(R.id.check_contract_recycler)
    RecyclerView checkContractRecycler;
    @BindView(R.id.signed_contract_recycler)
    RecyclerView signedContractRecycler;
    @BindView(R.id.copy_send_recycler)
    RecyclerView copySendRecycler;
    @BindView(R.id.invalid_contract_recycler)
    RecyclerView invalidContractRecycler;
    @BindView(R.id.rescind_contract_recycler)
    RecyclerView rescindContractRecycler;
    @BindView(R.id.refuse_contract_recycler)
    RecyclerView refuseContractRecycler;
    @BindView(R.id.need_sign_now_contract_recycler)
    RecyclerView needSignNowContractRecycler;
    @BindView(R.id.will_overdue_contract_recycler)
    RecyclerView willOverdueContractRecycler;
    @BindView(R.id.system_recycler)
    RecyclerView systemRecycler;
    @BindView(R.id.undo_recycler)
    RecyclerView undoRecycler;
    @BindView(R.id.audited_recycler)
    RecyclerView auditedRecycler;
    @BindView(R.id.audited2_recycler)
    RecyclerView audited2Recycler;
    @BindView(R.id.notice_recycler)
    RecyclerView noticeRecycler;
    @BindView(R.id.draft_recycler)
    RecyclerView draftRecycler;
    /**
     * Expanded by the list callbacks once items arrive. Collapsed by OnMessageControl's type 101
     * branch and by setAllGone.
     */
    @BindView(R.id.wait_me_sign_expand_layout)
    ExpandableLayout waitMeSignExpandLayout;
    @BindView(R.id.undo_expand_layout)
    ExpandableLayout undoExpandLayout;
    @BindView(R.id.check_contract_expand_layout)
    ExpandableLayout checkContractExpandLayout;
    @BindView(R.id.copy_send_expand_layout)
    ExpandableLayout copySendExpandLayout;
    @BindView(R.id.audited_expand_layout)
    ExpandableLayout auditedExpandLayout;
    @BindView(R.id.audited2_expand_layout)
    ExpandableLayout audited2ExpandLayout;
    @BindView(R.id.rescind_contract_expand_layout)
    ExpandableLayout rescindContractExpandLayout;
    @BindView(R.id.refuse_contract_expand_layout)
    ExpandableLayout refuseContractExpandLayout;
    @BindView(R.id.invalid_contract_expand_layout)
    ExpandableLayout invalidContractExpandLayout;
    @BindView(R.id.need_sign_now_contract_expand_layout)
    ExpandableLayout needSignNowContractExpandLayout;
    @BindView(R.id.will_overdue_contract_expand_layout)
    ExpandableLayout willOverdueContractExpandLayout;
    @BindView(R.id.signed_contract_expand_layout)
    ExpandableLayout signedContractExpandLayout;
    @BindView(R.id.system_expand_layout)
    ExpandableLayout systemExpandLayout;
    @BindView(R.id.draft_expand_layout)
    ExpandableLayout draftExpandLayout;
    @BindView(R.id.notice_expand_layout)
    ExpandableLayout noticeExpandLayout;
    /**
     * Each function view is tagged with its section's type in initView. That tag is how
     * OnMessageControl tells which section's control was used.
     */
    @BindView(R.id.wait_me_function_view)
    MessageFunctionView waitMeFunctionView;
    @BindView(R.id.system_view)
    MessageFunctionView systemView;
    @BindView(R.id.undo_view)
    MessageFunctionView undoView;
    @BindView(R.id.check_contract_view)
    MessageFunctionView checkContractView;
    @BindView(R.id.copy_send_function_view)
    MessageFunctionView copySendFunctionView;
    @BindView(R.id.audited_contract_view)
    MessageFunctionView auditedContractView;
    @BindView(R.id.audited2_contract_view)
    MessageFunctionView audited2ContractView;
    @BindView(R.id.rescind_contract_view)
    MessageFunctionView rescindContractView;
    @BindView(R.id.refuse_contract_view)
    MessageFunctionView refuseContractView;
    @BindView(R.id.invalid_contract_view)
    MessageFunctionView invalidContractView;
    @BindView(R.id.need_sign_now_contract_view)
    MessageFunctionView needSignNowContractView;
    @BindView(R.id.will_overdue_contract_view)
    MessageFunctionView willOverdueContractView;
    @BindView(R.id.signed_contract_view)
    MessageFunctionView signedContractView;
    @BindView(R.id.notice_view)
    MessageFunctionView noticeView;
    @BindView(R.id.draft_view)
    MessageFunctionView draftView;
    /**
     * Filled by setMessageData as the group title followed by the count in brackets. For example,
     * title "A" with count 3 gives "A(3)".
     */
    @BindView(R.id.wait_me_sign_title_text)
    TextView waitMeSignTitleText;
    @BindView(R.id.check_contract_title_text)
    TextView checkContractTitleText;
    @BindView(R.id.signed_contract_title_text)
    TextView signedContractTitleText;
    @BindView(R.id.invalid_contract_title_text)
    TextView invalidContractTitleText;
    @BindView(R.id.refuse_contract_title_text)
    TextView refuseContractTitleText;
    @BindView(R.id.rescind_contract_title_text)
    TextView rescindContractTitleText;
    @BindView(R.id.need_sign_now_contract_title_text)
    TextView needSignNowContractTitleText;
    @BindView(R.id.will_overdue_contract_title_text)
    TextView willOverdueContractTitleText;
    @BindView(R.id.system_title_text)
    TextView systemTitleText;
    @BindView(R.id.undo_title_text)
    TextView undoTitleText;
    @BindView(R.id.copy_send_title_text)
    TextView copySendTitleText;
    @BindView(R.id.draft_title_text)
    TextView draftTitleText;
    @BindView(R.id.notice_title_text)
    TextView noticeTitleText;
    @BindView(R.id.audited_title_text)
    TextView auditedTitleText;
    @BindView(R.id.audited2_title_text)
    TextView audited2TitleText;
    /**
     * Backing list of undoAdapter. getUndosSuc changes it in place with clear and addAll, so the
     * adapter keeps seeing the same instance. Assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<UndoBean> undoBeans;
    private UndoAdapter undoAdapter;
    /**
     * Each list field is the instance its adapter was built around in the matching init*Recycler
     * method. The list callback refills it in place, and OnMsgClickListener reads it by position,
     * so both depend on the list and the adapter staying paired.
     */
    private List<MessageDetailBean> waitMeSignMessageBeans;
    private MessageDetailAdapter waitMeSignMessageAdapter;
    private List<MessageDetailBean> waitCheckMessageBeans;
    private MessageDetailAdapter waitCheckMessageAdapter;
    private List<MessageDetailBean> signedMessageBeans;
    private MessageDetailAdapter signedMessageAdapter;
    private List<MessageDetailBean> copySendMessageBeans;
    private MessageDetailAdapter copySendMessageAdapter;
    private List<MessageDetailBean> invalidMessageBeans;
    private MessageDetailAdapter invalidMessageAdapter;
    private List<MessageDetailBean> rescindMessageBeans;
    private MessageDetailAdapter rescindMessageAdapter;
    private List<MessageDetailBean> auditedMessageBeans;
    private MessageDetailAdapter auditedMessageAdapter;
    private List<MessageDetailBean> audited2MessageBeans;
    private MessageDetailAdapter audited2MessageAdapter;
    private List<MessageDetailBean> noticeMessageBeans;
    private MessageDetailAdapter noticeMessageAdapter;
    private List<MessageDetailBean> draftMessageBeans;
    private MessageDetailAdapter draftMessageAdapter;
    private List<MessageDetailBean> refuseMessageBeans;
    private MessageDetailAdapter refuseMessageAdapter;
    private List<MessageDetailBean> needSignNowMessageBeans;
    private MessageDetailAdapter needSignNowMessageAdapter;
    private List<MessageDetailBean> willOverdueMessageBeans;
    private MessageDetailAdapter willOverdueMessageAdapter;
    private List<MessageDetailBean> systemMessageBeans;
    private MessageDetailAdapter systemMessageAdapter;
    /**
     * Holds the last non-empty group summary. getMsgByType searches it. It is replaced only when a
     * response carries at least one group, so an empty response leaves the previous groups here.
     */
    private List<MessageDetailBean> assistantMsgBeans;
    /**
     * The request and clear methods write this. The list callback then overwrites it with
     * loadingMsgType before routing, so the value a clear call stored does not decide where a list
     * reply goes.
     */
    private int msgType;
    /**
     * Type of the pending list request (808 for the undo list). Clear calls do not change it.
     */
    private int loadingMsgType;
    /**
     * Position of the last tapped list item. OnMsgClickListener sets it before handling the tap.
     */
    private int selectPosition = -1;
    /**
     * True when no list request (getMessagesByType or getUndos) is pending. The list callbacks and
     * OnFail set it back to true.
     */
    private boolean finishLoading = true;

    /**
     * Runs once the layout is bound. It keeps the view, registers for events, builds every
     * section's list before any tap can fill it, routes clicks, and tags the function views. It
     * ends with onVisible, which only loads if a visible hint already arrived.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        this.view = view;
        // Paired with the unregister in onDestroyView, so each view lifetime registers once and
        // unregisters once.
        EventBus.getDefault().register(this);
        // Created here so getMsgByType and the summary callback have a list before the first
        // response arrives.
        assistantMsgBeans = new ArrayList<>();
        initUndoRecycler();
        initWaitMeRecycler();
        initWaitCheckRecycler();
        initAuditRecycler();
        initAudit2Recycler();
        initCopySendRecycler();
        initInvalidRecycler();
        initRescindRecycler();
        initRefuseRecycler();
        initNeedSignNowRecycler();
        initSignedRecycler();
        initSystemRecycler();
        initWillOverdueRecycler();
        initNoticeRecycler();
        initDraftRecycler();
        // Each id sends its taps to onClick below, which switches on the view id. Header entries
        // open screens, and stack cards start a list request.
        rxClickById(R.id.worktop_search_layout, this);
        rxClickById(R.id.worktop_all_contracts_text, this);
        rxClickById(R.id.worktop_file_manage_layout, this);
        rxClickById(R.id.worktop_contact_list_layout, this);
        rxClickById(R.id.worktop_message_layout, this);
        rxClickById(R.id.worktop_launch_sign_layout, this);
        rxClickById(R.id.worktop_wait_me_sign_layout, this);
        rxClickById(R.id.worktop_wait_him_sign_layout, this);
        rxClickById(R.id.worktop_wait_check_layout, this);
        rxClickById(R.id.scan_qrcode_image, this);
        rxClickById(R.id.wait_me_sign_stack_view, this);
        rxClickById(R.id.copy_send_stack_view, this);
        rxClickById(R.id.audited_stack_view, this);
        rxClickById(R.id.check_contract_stack_view, this);
        rxClickById(R.id.system_stack_view, this);
        rxClickById(R.id.signed_contract_stack_view, this);
        rxClickById(R.id.need_sign_now_contract_stack_view, this);
        rxClickById(R.id.will_overdue_contract_stack_view, this);
        rxClickById(R.id.invalid_contract_stack_view, this);
        rxClickById(R.id.undo_stack_view, this);
        rxClickById(R.id.notice_stack_view, this);
        rxClickById(R.id.draft_stack_view, this);
        rxClickById(R.id.rescind_contract_stack_view, this);
        rxClickById(R.id.refuse_contract_stack_view, this);
        rxClickById(R.id.audited2_stack_view, this);
        // These numbers are the same section types used in OnMessageControl, getStackViewByType,
        // OnMsgClickListener and the list callback. A section's function view, card and list must
        // all use the same number, or its controls reach the wrong case.
        waitMeFunctionView.setMessageType(14);
        copySendFunctionView.setMessageType(51);
        checkContractView.setMessageType(57);
        auditedContractView.setMessageType(58);
        signedContractView.setMessageType(32);
        invalidContractView.setMessageType(30);
        needSignNowContractView.setMessageType(31);
        willOverdueContractView.setMessageType(33);
        systemView.setMessageType(1);
        // 808 matches the loadingMsgType that getUndos sets, and the undo case in OnMessageControl
        // and getStackViewByType.
        undoView.setMessageType(808);
        noticeView.setMessageType(302);
        draftView.setMessageType(301);
        audited2ContractView.setMessageType(59);
        rescindContractView.setMessageType(28);
        refuseContractView.setMessageType(29);
        // The fragment receives every function view's control events in OnMessageControl and tells
        // the sections apart by the type set above.
        waitMeFunctionView.setOnMessageControlListener(this);
        copySendFunctionView.setOnMessageControlListener(this);
        checkContractView.setOnMessageControlListener(this);
        auditedContractView.setOnMessageControlListener(this);
        audited2ContractView.setOnMessageControlListener(this);
        signedContractView.setOnMessageControlListener(this);
        invalidContractView.setOnMessageControlListener(this);
        rescindContractView.setOnMessageControlListener(this);
        refuseContractView.setOnMessageControlListener(this);
        needSignNowContractView.setOnMessageControlListener(this);
        willOverdueContractView.setOnMessageControlListener(this);
        systemView.setOnMessageControlListener(this);
        undoView.setOnMessageControlListener(this);
        noticeView.setOnMessageControlListener(this);
        draftView.setOnMessageControlListener(this);
        // If setUserVisibleHint(true) came before the view existed, this loads now. Otherwise
        // onVisible returns, and the later visible hint does the loading.
        onVisible();
    }

    /**
     * Delivered on the main thread, so it can update views directly. Unlike onVisible it does not
     * check isVisible or view before reloading both summaries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWorktopEvent(RefreshWorktopEvent event) {
        getWorktopContractInfo();
        getWorktopMessageInfo();
    }

    /**
     * Unregisters before the base class tears down the view, so no refresh event reaches views
     * that are being destroyed.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * This can run before initView. In that case view is still null, onVisible returns, and
     * initView's own onVisible call does the loading. A hint of false changes nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        }
    }

    /**
     * Both guards are needed: requests go out only when the fragment has been marked visible and
     * its views are bound. Both summary requests go out together, and their replies arrive through
     * separate callbacks.
     */
    private void onVisible() {
        if (!isVisible || view == null) {
            return;
        }
        getWorktopContractInfo();
        getWorktopMessageInfo();
    }

    /**
     * Sends a request body with null data. The reply goes to getWorktopContractInfoSuc or OnFail.
     */
    private void getWorktopContractInfo() {
        RequestBean requestBean = new RequestBean();
        requestBean.setData(null);
        // This request does not use the finishLoading lock, so it can be in flight at the same
        // time as a list or clear request.
        worktopPresenter.getWorktopContractInfo(" https://api.signhub.example:9003/api/Home/GetToatlCount", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Asks for the group summary with isMessage 0. The reply feeds getWorktopMessageInfoSuc, which
     * rebuilds the section visibility and the undo section.
     */
    private void getWorktopMessageInfo() {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("isMessage", 0);
        requestBean.setData(map);
        worktopPresenter.getWorktopMessageInfo(" https://api.signhub.example:9003/api/StationMessage/GetAssistantHomeData", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Shares the one-request lock with getMessagesByType. If a request is pending, it shows a busy
     * toast and sends nothing. If the pending request is not the undo one, it also stops the undo
     * card's indicator, which onClick just started. For example, with type 14 pending, an undo tap
     * stops the undo spinner. With 808 pending, the spinner keeps going.
     */
    private void getUndos() {
        if (!finishLoading) {
            Toasty.normal(getAttachActivity(), "数据加载中，请稍后").show();
            if (loadingMsgType != 808) {
                undoStackView.finishLoadingData();
            }
            return;
        }
        // The lock and the type are set before the request goes out, so a failure reported by
        // OnFail can find the undo card through loadingMsgType.
        finishLoading = false;
        loadingMsgType = 808;
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        // Requests one fixed page: status 1, page 1, page size 20. getUndosSuc replaces the whole
        // list, so there is no paging beyond these 20.
        data.put("status", 1);
        data.put("pageIndex", 1);
        data.put("pageSize", 20);
        requestBean.setData(data);
        // The reply goes to getUndosSuc on success, or to OnFail, which stops the undo indicator
        // and releases the lock.
        undoPresenter.getUndoThings(" https://api.signhub.example:9003/api/UserWork/GetUserAllWorkingListPage", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Only one list request (this one or getUndos) may be pending at a time. finishLoading is set
     * back to true by the list callbacks and by OnFail. Until then a second tap only shows a toast,
     * stops the indicator of a section other than the pending one, and sends nothing.
     */
    private void getMessagesByType(int msgType) {
        // Example: with type 57 pending, a tap on the 14 card stops the 14 indicator, while a
        // second tap on the 57 card leaves the 57 indicator running, because that request is still
        // coming.
        if (!finishLoading) {
            Toasty.normal(getAttachActivity(), "数据加载中，请稍后").show();
            StackMessageView stackView = getStackViewByType(msgType);
            // getStackViewByType returns null for a type it does not map, so a busy tap with such
            // a type only shows the toast.
            if (msgType != loadingMsgType && stackView != null) {
                stackView.finishLoadingData();
            }
            return;
        }
        // Both fields are set before the request is sent. The callback routes by loadingMsgType,
        // which clear calls leave unchanged.
        this.msgType = msgType;
        loadingMsgType = msgType;
        finishLoading = false;
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        // dataType chooses which group the server lists. Only the first page of 20 is asked for,
        // and the callback replaces the section's list with it.
        data.put("dataType", msgType);
        data.put("isMessage", 0);
        data.put("pageSize", 20);
        data.put("pageIndex", 1);
        requestBean.setData(data);
        worktopPresenter.getMessagesByType(" https://api.signhub.example:9003/api/StationMessage/GetAssistantItemList", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Clears every message of one type. The progress shown here is dismissed by clearMessageSuc or
     * OnFail. It does not use the list lock, so it can run while a list request is pending.
     */
    private void clearMessages(int msgType) {
        this.msgType = msgType;
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        // subjectEid 0 and clearType 1 are sent as fixed values for this call and for the
        // single-message clear.
        data.put("subjectEid", 0);
        data.put("dataType", msgType);
        data.put("clearType", 1);
        requestBean.setData(data);
        worktopPresenter.clearMessages(" https://api.signhub.example:9003/api/StationMessage/ClearMessage", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Same request as clearMessages, but with an idList of exactly one message id, so only the
     * tapped item is cleared. OnMsgClickListener calls it right after starting the detail screen.
     */
    private void clearSingleMessage(int msgType, int messageId) {
        this.msgType = msgType;
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        List<Integer> idList = new ArrayList<>();
        idList.add(messageId);
        data.put("subjectEid", 0);
        data.put("dataType", msgType);
        data.put("clearType", 1);
        data.put("idList", idList);
        requestBean.setData(data);
        worktopPresenter.clearSingleMessage(" https://api.signhub.example:9003/api/StationMessage/ClearMessage", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Sends a body with null data to the clear-all-work endpoint. Success only hides the undo
     * container, and the summaries are not reloaded.
     */
    private void clearUndoMessages(int msgType) {
        this.msgType = msgType;
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.setData(null);
        worktopPresenter.clearUndoMessages(" https://api.signhub.example:9003/api/UserWork/ClearAllUserWork", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * The first call builds the dialog, shows it, attaches this fragment as listener, and sizes
     * its window to full width and wrapped height after showing it. Later calls re-show the same
     * instance. The text is set on every call.
     */
    private void showCommonDialog() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(getAttachActivity());
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A BitmapDrawable with no bitmap draws nothing, so the dialog content appears without
            // the default window background.
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        // Confirming reaches onDialogConfirmed, which picks a verification screen from AUTH_STATE.
        // Cancelling reaches onDialogCancel, which does nothing.
        commonDialog.setContent("实名认证", "您的帐号尚未实名，为了保障签约合法性，请先完成实名认证", "不认证", "去认证");
    }

    /**
     * Undo items are not contracts, so the listener gets false with type 808, and taps open
     * UndoDetailActivity. This is the only list that gets a divider decoration.
     */
    private void initUndoRecycler() {
        undoBeans = new ArrayList<>();
        undoAdapter = new UndoAdapter(R.layout.adapter_undo, undoBeans);
        undoAdapter.openLoadAnimation(1);
        undoRecycler.setAdapter(undoAdapter);
        undoAdapter.setOnItemClickListener(new OnMsgClickListener(false, 808));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        undoRecycler.setLayoutManager(linearLayoutManager);
        undoRecycler.addItemDecoration(new LinearDividerDecoration(1));
    }

    /**
     * Same pattern for every message section: an empty list, an adapter over it, and a listener
     * whose type must name this same list. OnMsgClickListener looks up the tapped item by that
     * type. For example, 14 reads waitMeSignMessageBeans.
     */
    private void initWaitMeRecycler() {
        waitMeSignMessageBeans = new ArrayList<>();
        waitMeSignMessageAdapter = new MessageDetailAdapter(R.layout.adapter_message_detail, waitMeSignMessageBeans);
        waitMeSignMessageAdapter.openLoadAnimation(1);
        collapseWaitMeRecycler.setAdapter(waitMeSignMessageAdapter);
        waitMeSignMessageAdapter.setOnItemClickListener(new OnMsgClickListener(true, 14));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        collapseWaitMeRecycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * Type 57 is a contract section, so a tap opens the contract detail from this list and clears
     * that message.
     */
    private void initWaitCheckRecycler() {
        waitCheckMessageBeans = new ArrayList<>();
        waitCheckMessageAdapter = new MessageDetailAdapter(R.layout.adapter_message_detail, waitCheckMessageBeans);
        waitCheckMessageAdapter.openLoadAnimation(1);
        checkContractRecycler.setAdapter(waitCheckMessageAdapter);
        waitCheckMessageAdapter.setOnItemClickListener(new OnMsgClickListener(true, 57));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        checkContractRecycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * Type 32 is a contract section read from signedMessageBeans on tap.
     */
    private void initSignedRecycler() {
        signedMessageBeans = new ArrayList<>();
        signedMessageAdapter = new MessageDetailAdapter(R.layout.adapter_message_detail, signedMessageBeans);
        signedMessageAdapter.openLoadAnimation(1);
        signedContractRecycler.setAdapter(signedMessageAdapter);
        signedMessageAdapter.setOnItemClickListener(new OnMsgClickListener(true, 32));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        signedContractRecycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * Type 51 is a contract section read from copySendMessageBeans on tap.
     */
    private void initCopySendRecycler() {
        copySendMessageBeans = new ArrayList<>();
        copySendMessageAdapter = new MessageDetailAdapter(R.layout.adapter_message_detail, copySendMessageBeans);
        copySendMessageAdapter.openLoadAnimation(1);
        copySendRecycler.setAdapter(copySendMessageAdapter);
        copySendMessageAdapter.setOnItemClickListener(new OnMsgClickListener(true, 51));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        copySendRecycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * Type 30 is a contract section read from invalidMessageBeans on tap.
     */
    private void initInvalidRecycler() {
        invalidMessageBeans = new ArrayList<>();
        invalidMessageAdapter = new MessageDetailAdapter(R.layout.adapter_message_detail, invalidMessageBeans);
        invalidMessageAdapter.openLoadAnimation(1);
        invalidContractRecycler.setAdapter(invalidMessageAdapter);
        invalidMessageAdapter.setOnItemClickListener(new OnMsgClickListener(true, 30));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        invalidContractRecycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * Type 28 is a contract section read from rescindMessageBeans on tap.
     */
    private void initRescindRecycler() {
        rescindMessageBeans = new ArrayList<>();
        rescindMessageAdapter = new MessageDetailAdapter(R.layout.adapter_message_detail, rescindMessageBeans);
        rescindMessageAdapter.openLoadAnimation(1);
        rescindContractRecycler.setAdapter(rescindMessageAdapter);
        rescindMessageAdapter.setOnItemClickListener(new OnMsgClickListener(true, 28));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        rescindContractRecycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * Type 29 is a contract section read from refuseMessageBeans on tap.
     */
    private void initRefuseRecycler() {
        refuseMessageBeans = new ArrayList<>();
        refuseMessageAdapter = new MessageDetailAdapter(R.layout.adapter_message_detail, refuseMessageBeans);
        refuseMessageAdapter.openLoadAnimation(1);
        refuseContractRecycler.setAdapter(refuseMessageAdapter);
        refuseMessageAdapter.setOnItemClickListener(new OnMsgClickListener(true, 29));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        refuseContractRecycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * Type 31 is a contract section read from needSignNowMessageBeans on tap.
     */
    private void initNeedSignNowRecycler() {
        needSignNowMessageBeans = new ArrayList<>();
        needSignNowMessageAdapter = new MessageDetailAdapter(R.layout.adapter_message_detail, needSignNowMessageBeans);
        needSignNowMessageAdapter.openLoadAnimation(1);
        needSignNowContractRecycler.setAdapter(needSignNowMessageAdapter);
        needSignNowMessageAdapter.setOnItemClickListener(new OnMsgClickListener(true, 31));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        needSignNowContractRecycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * Type 33 is a contract section read from willOverdueMessageBeans on tap.
     */
    private void initWillOverdueRecycler() {
        willOverdueMessageBeans = new ArrayList<>();
        willOverdueMessageAdapter = new MessageDetailAdapter(R.layout.adapter_message_detail, willOverdueMessageBeans);
        willOverdueMessageAdapter.openLoadAnimation(1);
        willOverdueContractRecycler.setAdapter(willOverdueMessageAdapter);
        willOverdueMessageAdapter.setOnItemClickListener(new OnMsgClickListener(true, 33));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        willOverdueContractRecycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * The system section passes false, so a tap only clears the message and opens no screen.
     */
    private void initSystemRecycler() {
        systemMessageBeans = new ArrayList<>();
        systemMessageAdapter = new MessageDetailAdapter(R.layout.adapter_message_detail, systemMessageBeans);
        systemMessageAdapter.openLoadAnimation(1);
        systemRecycler.setAdapter(systemMessageAdapter);
        systemMessageAdapter.setOnItemClickListener(new OnMsgClickListener(false, 1));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        systemRecycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * Types 58 and 59 have separate lists and adapters even though both are audit sections. Each
     * listener must name its own list.
     */
    private void initAuditRecycler() {
        auditedMessageBeans = new ArrayList<>();
        auditedMessageAdapter = new MessageDetailAdapter(R.layout.adapter_message_detail, auditedMessageBeans);
        auditedMessageAdapter.openLoadAnimation(1);
        auditedRecycler.setAdapter(auditedMessageAdapter);
        auditedMessageAdapter.setOnItemClickListener(new OnMsgClickListener(true, 58));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        auditedRecycler.setLayoutManager(linearLayoutManager);
    }

    private void initAudit2Recycler() {
        audited2MessageBeans = new ArrayList<>();
        audited2MessageAdapter = new MessageDetailAdapter(R.layout.adapter_message_detail, audited2MessageBeans);
        audited2MessageAdapter.openLoadAnimation(1);
        audited2Recycler.setAdapter(audited2MessageAdapter);
        audited2MessageAdapter.setOnItemClickListener(new OnMsgClickListener(true, 59));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        audited2Recycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * The notice listener is set before the adapter is attached, and the tap handling is the same
     * either way. A tap opens the notice detail and clears that message.
     */
    private void initNoticeRecycler() {
        noticeMessageBeans = new ArrayList<>();
        noticeMessageAdapter = new MessageDetailAdapter(R.layout.adapter_message_detail, noticeMessageBeans);
        noticeMessageAdapter.openLoadAnimation(1);
        noticeMessageAdapter.setOnItemClickListener(new OnMsgClickListener(false, 302));
        noticeRecycler.setAdapter(noticeMessageAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        noticeRecycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * A draft tap opens DraftDetailActivity with the item's data id and subject id, and clears
     * nothing.
     */
    private void initDraftRecycler() {
        draftMessageBeans = new ArrayList<>();
        draftMessageAdapter = new MessageDetailAdapter(R.layout.adapter_message_detail, draftMessageBeans);
        draftMessageAdapter.openLoadAnimation(1);
        draftMessageAdapter.setOnItemClickListener(new OnMsgClickListener(false, 301));
        draftRecycler.setAdapter(draftMessageAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        draftRecycler.setLayoutManager(linearLayoutManager);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_work_top;
    }

    /**
     * Every tap, header entry or stack card, does nothing unless hasLogin() returns true.
     */
    @Override
    public void onClick(View view) {
        if (!hasLogin()) {
            return;
        }
        switch (view.getId()) {
            case R.id.worktop_search_layout:
                SearchAllActivity.start(getAttachActivity());
                break;
            case R.id.worktop_all_contracts_text:
                startActivity(new Intent(getAttachActivity(), AllContractsActivity.class));
                break;
            // File management and launch-sign are guarded by CommonConstant.IS_VERIFY. When it is
            // false, the verification dialog is shown and no screen starts.
            case R.id.worktop_file_manage_layout:
                if (!CommonConstant.IS_VERIFY) {
                    showCommonDialog();
                    return;
                }
                startActivity(new Intent(getAttachActivity(), FileManageActivity.class));
                break;
            case R.id.worktop_contact_list_layout:
                startActivity(new Intent(getAttachActivity(), ContactBookActivity.class));
                break;
            case R.id.worktop_message_layout:
                startActivity(new Intent(getAttachActivity(), MessageCenterActivity.class));
                break;
            case R.id.worktop_launch_sign_layout:
                if (!CommonConstant.IS_VERIFY) {
                    showCommonDialog();
                    return;
                }
                startActivity(new Intent(getAttachActivity(), MultiLaunchContractActivity.class));
                break;
            // Both count rows open UnsignedContractsActivity, passing 10 for one row and 11 for
            // the other.
            case R.id.worktop_wait_me_sign_layout:
                UnsignedContractsActivity.start(getAttachActivity(), 10);
                break;
            case R.id.worktop_wait_him_sign_layout:
                UnsignedContractsActivity.start(getAttachActivity(), 11);
                break;
            case R.id.worktop_wait_check_layout:
                startActivity(new Intent(getAttachActivity(), WaitCheckContractsActivity.class));
                break;
            // The popup appears only when the camera permission result reports success. A denial
            // does nothing more here.
            case R.id.scan_qrcode_image:
                requestSinglePermission(Manifest.permission.CAMERA, new PermissionListener() {
                    @Override
                    public void permissionResult(View view, boolean isSucceed) {
                        if (isSucceed) {
                            showAddPop();
                        }
                    }
                });
                break;
            // Each card starts its indicator before the request, because getMessagesByType may
            // refuse and stop it again at once. The callback or OnFail stops it otherwise.
            case R.id.wait_me_sign_stack_view:
                waitMeSignStackView.startLoadingData();
                getMessagesByType(14);
                break;
            case R.id.copy_send_stack_view:
                copySendStackView.startLoadingData();
                getMessagesByType(51);
                break;
            case R.id.check_contract_stack_view:
                checkContractStackView.startLoadingData();
                getMessagesByType(57);
                break;
            case R.id.audited_stack_view:
                auditedStackView.startLoadingData();
                getMessagesByType(58);
                break;
            case R.id.audited2_stack_view:
                audited2StackView.startLoadingData();
                getMessagesByType(59);
                break;
            case R.id.signed_contract_stack_view:
                signedContractStackView.startLoadingData();
                getMessagesByType(32);
                break;
            case R.id.system_stack_view:
                systemStackView.startLoadingData();
                getMessagesByType(1);
                break;
            // The undo card uses getUndos, not getMessagesByType. Its reply goes to getUndosSuc.
            case R.id.undo_stack_view:
                undoStackView.startLoadingData();
                getUndos();
                break;
            case R.id.will_overdue_contract_stack_view:
                willOverdueContractStackView.startLoadingData();
                getMessagesByType(33);
                break;
            case R.id.need_sign_now_contract_stack_view:
                needSignNowContractStackView.startLoadingData();
                getMessagesByType(31);
                break;
            case R.id.invalid_contract_stack_view:
                invalidContractStackView.startLoadingData();
                getMessagesByType(30);
                break;
            case R.id.rescind_contract_stack_view:
                rescindContractStackView.startLoadingData();
                getMessagesByType(28);
                break;
            case R.id.refuse_contract_stack_view:
                refuseContractStackView.startLoadingData();
                getMessagesByType(29);
                break;
            case R.id.notice_stack_view:
                noticeStackView.startLoadingData();
                getMessagesByType(302);
                break;
            case R.id.draft_stack_view:
                draftStackView.startLoadingData();
                getMessagesByType(301);
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * The numbers are turned into text by concatenating them with an empty string, so 0 shows as
     * "0". GetMineDataEvent is posted only after a non-null response. A null response leaves the
     * old counts and posts nothing.
     */
    @Override
    public void getWorktopContractInfoSuc(WorktopContractInfoBean worktopContractInfoBean) {
        if (worktopContractInfoBean != null) {
            worktopWaitMeSignNumText.setText("" + worktopContractInfoBean.getWaitMeCount());
            worktopWaitHimSignNumText.setText("" + worktopContractInfoBean.getWaitOtherCount());
            worktopWaitCheckNumText.setText("" + worktopContractInfoBean.getAuditCount());
            EventBus.getDefault().post(new GetMineDataEvent());
        }
    }

    /**
     * setAllGone runs first, so every section starts hidden and collapsed. Only groups with a
     * positive count are shown again. For a null or empty group list, setMessageData is skipped
     * and all group sections stay hidden. setPlanMsgs still runs for the undo section whenever the
     * response itself is not null.
     */
    @Override
    public void getWorktopMessageInfoSuc(WorktopMessagesInfo worktopMessagesInfo) {
        setAllGone();
        if (worktopMessagesInfo != null) {
            List<MessageDetailBean> groupList = worktopMessagesInfo.getAssistantGroupData();
            if (groupList != null && groupList.size() > 0) {
                assistantMsgBeans.clear();
                assistantMsgBeans.addAll(groupList);
                setMessageData();
            }
            setPlanMsgs(worktopMessagesInfo);
        }
    }

    /**
     * Any failure dismisses the progress and shows the error text. If a list request is pending,
     * the card for loadingMsgType stops spinning. The lock is released whichever request failed.
     */
    @Override
    public void OnFail(String errorMsg) {
        dismissProgress();
        Toasty.normal(getAttachActivity(), errorMsg).show();
        if (!finishLoading) {
            StackMessageView stackView = getStackViewByType(loadingMsgType);
            if (stackView != null) {
                stackView.finishLoadingData();
            }
        }
        finishLoading = true;
    }

    /**
     * The parameter holds the text shown in the toast. onVisible then refetches both summaries,
     * and their reply runs setAllGone, so every expanded section collapses after a clear.
     */
    @Override
    public void clearMessageSuc(String msgId) {
        dismissProgress();
        ToastUtils.showToasty(msgId);
        onVisible();
    }

    /**
     * Only the undo container is hidden. No summary reload follows, unlike the other two clear
     * callbacks.
     */
    @Override
    public void clearUndoMessagesSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        undoMessageLayout.setVisibility(View.GONE);
    }

    /**
     * Reloads both summaries through onVisible, so the cleared item's group count and visibility
     * are rebuilt from the server.
     */
    @Override
    public void clearSingleMessageSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        onVisible();
    }

    // type 101 folds the list back, any other type clears the messages of that kind
    @Override
    public void OnMessageControl(int msgType, int type) {
        // Each collapse branch makes the card visible again, because expanding hid it. The 808
        // case clears through clearUndoMessages instead of clearMessages. A type with no case here
        // is ignored.
        switch (msgType) {
            case 14:
                if (type == 101) {
                    waitMeSignExpandLayout.collapse(true);
                    waitMeSignStackView.setVisibility(View.VISIBLE);
                } else {
                    clearMessages(14);
                }
                break;
            case 1:
                if (type == 101) {
                    systemExpandLayout.collapse(true);
                    systemStackView.setVisibility(View.VISIBLE);
                } else {
                    clearMessages(1);
                }
                break;
            // Undo collapse mirrors the other sections. Its clear goes to the endpoint that clears
            // all user work.
            case 808:
                if (type == 101) {
                    undoExpandLayout.collapse(true);
                    undoStackView.setVisibility(View.VISIBLE);
                } else {
                    clearUndoMessages(808);
                }
                break;
            case 57:
                if (type == 101) {
                    checkContractExpandLayout.collapse(true);
                    checkContractStackView.setVisibility(View.VISIBLE);
                } else {
                    clearMessages(57);
                }
                break;
            case 51:
                if (type == 101) {
                    copySendExpandLayout.collapse(true);
                    copySendStackView.setVisibility(View.VISIBLE);
                } else {
                    clearMessages(51);
                }
                break;
            case 302:
                if (type == 101) {
                    noticeExpandLayout.collapse(true);
                    noticeStackView.setVisibility(View.VISIBLE);
                } else {
                    clearMessages(302);
                }
                break;
            case 301:
                if (type == 101) {
                    draftExpandLayout.collapse(true);
                    draftStackView.setVisibility(View.VISIBLE);
                } else {
                    clearMessages(301);
                }
                break;
            case 58:
                if (type == 101) {
                    auditedExpandLayout.collapse(true);
                    auditedStackView.setVisibility(View.VISIBLE);
                } else {
                    clearMessages(58);
                }
                break;
            case 59:
                if (type == 101) {
                    audited2ExpandLayout.collapse(true);
                    audited2StackView.setVisibility(View.VISIBLE);
                } else {
                    clearMessages(59);
                }
                break;
            case 32:
                if (type == 101) {
                    signedContractExpandLayout.collapse(true);
                    signedContractStackView.setVisibility(View.VISIBLE);
                } else {
                    clearMessages(32);
                }
                break;
            case 33:
                if (type == 101) {
                    willOverdueContractExpandLayout.collapse(true);
                    willOverdueContractStackView.setVisibility(View.VISIBLE);
                } else {
                    clearMessages(33);
                }
                break;
            case 30:
                if (type == 101) {
                    invalidContractExpandLayout.collapse(true);
                    invalidContractStackView.setVisibility(View.VISIBLE);
                } else {
                    clearMessages(30);
                }
                break;
            case 29:
                if (type == 101) {
                    refuseContractExpandLayout.collapse(true);
                    refuseContractStackView.setVisibility(View.VISIBLE);
                } else {
                    clearMessages(29);
                }
                break;
            case 28:
                if (type == 101) {
                    rescindContractExpandLayout.collapse(true);
                    rescindContractStackView.setVisibility(View.VISIBLE);
                } else {
                    clearMessages(28);
                }
                break;
            case 31:
                if (type == 101) {
                    needSignNowContractExpandLayout.collapse(true);
                    needSignNowContractStackView.setVisibility(View.VISIBLE);
                } else {
                    clearMessages(31);
                }
                break;
        }
    }

    /**
     * Starts ContractDetailActivity with the contract id, a fixed 0 as the second argument, and
     * the subject id.
     */
    private void goToContractDetail(int contractId, int subjectEid) {
        ContractDetailActivity.start(getAttachActivity(), contractId, 0, subjectEid);
    }

    /**
     * Returns every section to the collapsed-card state and hides each container, so a fresh
     * summary decides what is visible. For the undo section only the container is hidden. Its card
     * visibility and expand state are left as they were.
     */
    private void setAllGone() {
        sysMessageLayout.setVisibility(View.GONE);
        waitMeSignLayout.setVisibility(View.GONE);
        signedContractLayout.setVisibility(View.GONE);
        invalidContractLayout.setVisibility(View.GONE);
        refuseContractLayout.setVisibility(View.GONE);
        rescindContractLayout.setVisibility(View.GONE);
        needSignNowLayout.setVisibility(View.GONE);
        willOverdueMsgLayout.setVisibility(View.GONE);
        waitCheckLayout.setVisibility(View.GONE);
        copySendLayout.setVisibility(View.GONE);
        auditedLayout.setVisibility(View.GONE);
        auditedLayout2.setVisibility(View.GONE);
        noticeMessageLayout.setVisibility(View.GONE);
        draftMessageLayout.setVisibility(View.GONE);
        undoMessageLayout.setVisibility(View.GONE);
        noticeStackView.setVisibility(View.VISIBLE);
        noticeExpandLayout.collapse(true);
        draftStackView.setVisibility(View.VISIBLE);
        draftExpandLayout.collapse(true);
        checkContractStackView.setVisibility(View.VISIBLE);
        checkContractExpandLayout.collapse(true);
        copySendStackView.setVisibility(View.VISIBLE);
        copySendExpandLayout.collapse(true);
        auditedStackView.setVisibility(View.VISIBLE);
        auditedExpandLayout.collapse(true);
        audited2StackView.setVisibility(View.VISIBLE);
        audited2ExpandLayout.collapse(true);
        invalidContractStackView.setVisibility(View.VISIBLE);
        invalidContractExpandLayout.collapse(true);
        refuseContractStackView.setVisibility(View.VISIBLE);
        refuseContractExpandLayout.collapse(true);
        rescindContractStackView.setVisibility(View.VISIBLE);
        rescindContractExpandLayout.collapse(true);
        needSignNowContractStackView.setVisibility(View.VISIBLE);
        needSignNowContractExpandLayout.collapse(true);
        willOverdueContractStackView.setVisibility(View.VISIBLE);
        willOverdueContractExpandLayout.collapse(true);
        systemStackView.setVisibility(View.VISIBLE);
        systemExpandLayout.collapse(true);
        waitMeSignStackView.setVisibility(View.VISIBLE);
        waitMeSignExpandLayout.collapse(true);
        signedContractStackView.setVisibility(View.VISIBLE);
        signedContractExpandLayout.collapse(true);
    }

    /**
     * Looks up each section's group once, then shows a section only when its group exists with a
     * count above 0. The card gets the group bean, and the title shows title and count.
     */
    private void setMessageData() {
        MessageDetailBean systemMessage = getMsgByType(1);
        MessageDetailBean waitMeSignMessage = getMsgByType(14);
        MessageDetailBean signedContractMessage = getMsgByType(32);
        MessageDetailBean invalidContractMessage = getMsgByType(30);
        MessageDetailBean refuseContractsMessage = getMsgByType(29);
        MessageDetailBean rescindContractsMessage = getMsgByType(28);
        MessageDetailBean needSignNowContractMessage = getMsgByType(31);
        MessageDetailBean willOverdueContractMessage = getMsgByType(33);
        MessageDetailBean waitCheckContractsMessage = getMsgByType(57);
        MessageDetailBean copySendContractsMessage = getMsgByType(51);
        MessageDetailBean auditedContractsMessage = getMsgByType(58);
        MessageDetailBean audited2ContractsMessage = getMsgByType(59);
        MessageDetailBean noticeMessage = getMsgByType(302);
        MessageDetailBean draftMessage = getMsgByType(301);
        // The else branches hide a section whose group is missing or has a count of 0. For
        // example, a system group with count 0 keeps sysMessageLayout gone.
        if (systemMessage != null && systemMessage.getCount() > 0) {
            sysMessageLayout.setVisibility(View.VISIBLE);
            systemStackView.setMessageData(systemMessage);
            systemTitleText.setText(systemMessage.getTitle() + "(" + systemMessage.getCount() + ")");
        } else {
            sysMessageLayout.setVisibility(View.GONE);
        }
        if (waitMeSignMessage != null && waitMeSignMessage.getCount() > 0) {
            waitMeSignLayout.setVisibility(View.VISIBLE);
            waitMeSignStackView.setMessageData(waitMeSignMessage);
            waitMeSignTitleText.setText(waitMeSignMessage.getTitle() + "(" + waitMeSignMessage.getCount() + ")");
        } else {
            waitMeSignLayout.setVisibility(View.GONE);
        }
        if (signedContractMessage != null && signedContractMessage.getCount() > 0) {
            signedContractLayout.setVisibility(View.VISIBLE);
            signedContractStackView.setMessageData(signedContractMessage);
            signedContractTitleText.setText(signedContractMessage.getTitle() + "(" + signedContractMessage.getCount() + ")");
        } else {
            signedContractLayout.setVisibility(View.GONE);
        }
        if (invalidContractMessage != null && invalidContractMessage.getCount() > 0) {
            invalidContractLayout.setVisibility(View.VISIBLE);
            invalidContractStackView.setMessageData(invalidContractMessage);
            invalidContractTitleText.setText(invalidContractMessage.getTitle() + "(" + invalidContractMessage.getCount() + ")");
        } else {
            invalidContractLayout.setVisibility(View.GONE);
        }
        if (refuseContractsMessage != null && refuseContractsMessage.getCount() > 0) {
            refuseContractLayout.setVisibility(View.VISIBLE);
            refuseContractStackView.setMessageData(refuseContractsMessage);
            refuseContractTitleText.setText(refuseContractsMessage.getTitle() + "(" + refuseContractsMessage.getCount() + ")");
        } else {
            refuseContractLayout.setVisibility(View.GONE);
        }
        if (rescindContractsMessage != null && rescindContractsMessage.getCount() > 0) {
            rescindContractLayout.setVisibility(View.VISIBLE);
            rescindContractStackView.setMessageData(rescindContractsMessage);
            rescindContractTitleText.setText(rescindContractsMessage.getTitle() + "(" + rescindContractsMessage.getCount() + ")");
        } else {
            rescindContractLayout.setVisibility(View.GONE);
        }
        if (needSignNowContractMessage != null && needSignNowContractMessage.getCount() > 0) {
            needSignNowLayout.setVisibility(View.VISIBLE);
            needSignNowContractStackView.setMessageData(needSignNowContractMessage);
            needSignNowContractTitleText.setText(needSignNowContractMessage.getTitle() + "(" + needSignNowContractMessage.getCount() + ")");
        } else {
            needSignNowLayout.setVisibility(View.GONE);
        }
        if (willOverdueContractMessage != null && willOverdueContractMessage.getCount() > 0) {
            willOverdueMsgLayout.setVisibility(View.VISIBLE);
            willOverdueContractStackView.setMessageData(willOverdueContractMessage);
            willOverdueContractTitleText.setText(willOverdueContractMessage.getTitle() + "(" + willOverdueContractMessage.getCount() + ")");
        } else {
            willOverdueMsgLayout.setVisibility(View.GONE);
        }
        if (waitCheckContractsMessage != null && waitCheckContractsMessage.getCount() > 0) {
            waitCheckLayout.setVisibility(View.VISIBLE);
            checkContractStackView.setMessageData(waitCheckContractsMessage);
            checkContractTitleText.setText(waitCheckContractsMessage.getTitle() + "(" + waitCheckContractsMessage.getCount() + ")");
        } else {
            waitCheckLayout.setVisibility(View.GONE);
        }
        if (copySendContractsMessage != null && copySendContractsMessage.getCount() > 0) {
            copySendLayout.setVisibility(View.VISIBLE);
            copySendStackView.setMessageData(copySendContractsMessage);
            copySendTitleText.setText(copySendContractsMessage.getTitle() + "(" + copySendContractsMessage.getCount() + ")");
        } else {
            copySendLayout.setVisibility(View.GONE);
        }
        if (auditedContractsMessage != null && auditedContractsMessage.getCount() > 0) {
            auditedLayout.setVisibility(View.VISIBLE);
            auditedStackView.setMessageData(auditedContractsMessage);
            auditedTitleText.setText(auditedContractsMessage.getTitle() + "(" + auditedContractsMessage.getCount() + ")");
        } else {
            auditedLayout.setVisibility(View.GONE);
        }
        if (audited2ContractsMessage != null && audited2ContractsMessage.getCount() > 0) {
            auditedLayout2.setVisibility(View.VISIBLE);
            audited2StackView.setMessageData(audited2ContractsMessage);
            audited2TitleText.setText(audited2ContractsMessage.getTitle() + "(" + audited2ContractsMessage.getCount() + ")");
        } else {
            auditedLayout2.setVisibility(View.GONE);
        }
        if (noticeMessage != null && noticeMessage.getCount() > 0) {
            noticeMessageLayout.setVisibility(View.VISIBLE);
            noticeStackView.setMessageData(noticeMessage);
            noticeTitleText.setText(noticeMessage.getTitle() + "(" + noticeMessage.getCount() + ")");
        } else {
            noticeMessageLayout.setVisibility(View.GONE);
        }
        if (draftMessage != null && draftMessage.getCount() > 0) {
            draftMessageLayout.setVisibility(View.VISIBLE);
            draftStackView.setMessageData(draftMessage);
            draftTitleText.setText(draftMessage.getTitle() + "(" + draftMessage.getCount() + ")");
        } else {
            draftMessageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the undo section from the user-work part of the summary. It is shown only when that
     * part is present with a positive count, and the title is a fixed label followed by the count
     * in brackets.
     */
    private void setPlanMsgs(WorktopMessagesInfo worktopMessagesInfo) {
        WorktopMessagesInfo.UserWorkDataBean byUserDataBean = worktopMessagesInfo.getUserWorkData();
        if (byUserDataBean != null && byUserDataBean.getCount() > 0) {
            undoMessageLayout.setVisibility(View.VISIBLE);
            undoStackView.setMessageData(byUserDataBean);
            undoTitleText.setText("待办事项" + "(" + byUserDataBean.getCount() + ")");
        } else {
            undoMessageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Linear search over the last summary that returns the first group with a matching dataType. A
     * later duplicate of that type is ignored. Returns null when the list is empty or no group
     * matches.
     */
    private MessageDetailBean getMsgByType(int dataType) {
        if (assistantMsgBeans != null && assistantMsgBeans.size() > 0) {
            for (MessageDetailBean bean : assistantMsgBeans) {
                if (bean.getDataType() == dataType) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Maps each section type to its card, with 808 for undo. The default null lets the busy branch
     * and OnFail skip types without a card.
     */
    private StackMessageView getStackViewByType(int type) {
        switch (type) {
            case 14: return waitMeSignStackView;
            case 1: return systemStackView;
            case 57: return checkContractStackView;
            case 58: return auditedStackView;
            case 59: return audited2StackView;
            case 32: return signedContractStackView;
            case 33: return willOverdueContractStackView;
            case 30: return invalidContractStackView;
            case 29: return refuseContractStackView;
            case 28: return rescindContractStackView;
            case 31: return needSignNowContractStackView;
            case 51: return copySendStackView;
            case 302: return noticeStackView;
            case 301: return draftStackView;
            case 808: return undoStackView;
            default: return null;
        }
    }

    /**
     * Does nothing when TOKEN is empty. Otherwise it picks a screen from AUTH_STATE values 1 to 4,
     * and any other value starts nothing.
     */
    @Override
    public void onDialogConfirmed() {
        if (!TextUtils.isEmpty(CommonConstant.TOKEN)) {
            if (CommonConstant.AUTH_STATE == 1) {//待审核
                CheckResultActivity.start(getAttachActivity(), CheckResultActivity.WAIT_RESULT);
            } else if (CommonConstant.AUTH_STATE == 2) {//未实名
                RealCredentialsActivity.start(getAttachActivity(), 1);
            } else if (CommonConstant.AUTH_STATE == 3) {//审核失败
                CheckResultActivity.start(getAttachActivity(), CheckResultActivity.FAIL_RESULT);
            } else if (CommonConstant.AUTH_STATE == 4) {
                VerifyTipActivity.start(getAttachActivity(), false, "");
            }
        }
    }

    @Override
    public void onDialogCancel() {

    }

    /**
     * Callback for getMessagesByType(int). It routes by loadingMsgType, which the request method
     * set before sending and which clear calls do not change. The lock in that method keeps a
     * second list request from going out first, so it still names the section that asked. A
     * non-empty result replaces that section's list in place and swaps the stack view for the
     * expanded list. An empty or null result only stops the loading indicator, so the section
     * stays collapsed.
     */
    @Override
    public void getMessagesByType(List<MessageDetailBean> beans) {
        // The lock is released first, so even a reply for a type this method does not route leaves
        // list requests possible again.
        finishLoading = true;
        // Routing reads msgType from here on, so a clear call made while this request was pending
        // cannot redirect the reply.
        msgType = loadingMsgType;
        // Non-empty branch: the section's list is replaced in place, the adapter refreshed, the
        // spinner stopped, and the list expanded with the card hidden. OnMessageControl's type 101
        // branch reverses the last two steps.
        if (beans != null && beans.size() > 0) {
            if (msgType == 14) {
                waitMeSignMessageBeans.clear();
                waitMeSignMessageBeans.addAll(beans);
                waitMeSignMessageAdapter.notifyDataSetChanged();
                waitMeSignStackView.finishLoadingData();
                waitMeSignExpandLayout.expand(true);
                waitMeSignStackView.setVisibility(View.GONE);
            } else if (msgType == 1) {
                systemMessageBeans.clear();
                systemMessageBeans.addAll(beans);
                systemMessageAdapter.notifyDataSetChanged();
                systemStackView.finishLoadingData();
                systemExpandLayout.expand(true);
                systemStackView.setVisibility(View.GONE);
            } else if (msgType == 57) {
                waitCheckMessageBeans.clear();
                waitCheckMessageBeans.addAll(beans);
                waitCheckMessageAdapter.notifyDataSetChanged();
                checkContractStackView.finishLoadingData();
                checkContractExpandLayout.expand(true);
                checkContractStackView.setVisibility(View.GONE);
            } else if (msgType == 58) {
                auditedMessageBeans.clear();
                auditedMessageBeans.addAll(beans);
                auditedMessageAdapter.notifyDataSetChanged();
                auditedStackView.finishLoadingData();
                auditedExpandLayout.expand(true);
                auditedStackView.setVisibility(View.GONE);
            } else if (msgType == 59) {
                audited2MessageBeans.clear();
                audited2MessageBeans.addAll(beans);
                audited2MessageAdapter.notifyDataSetChanged();
                audited2StackView.finishLoadingData();
                audited2ExpandLayout.expand(true);
                audited2StackView.setVisibility(View.GONE);
            } else if (msgType == 32) {
                signedMessageBeans.clear();
                signedMessageBeans.addAll(beans);
                signedMessageAdapter.notifyDataSetChanged();
                signedContractStackView.finishLoadingData();
                signedContractExpandLayout.expand(true);
                signedContractStackView.setVisibility(View.GONE);
            } else if (msgType == 33) {
                willOverdueMessageBeans.clear();
                willOverdueMessageBeans.addAll(beans);
                willOverdueMessageAdapter.notifyDataSetChanged();
                willOverdueContractStackView.finishLoadingData();
                willOverdueContractExpandLayout.expand(true);
                willOverdueContractStackView.setVisibility(View.GONE);
            } else if (msgType == 30) {
                invalidMessageBeans.clear();
                invalidMessageBeans.addAll(beans);
                invalidMessageAdapter.notifyDataSetChanged();
                invalidContractStackView.finishLoadingData();
                invalidContractExpandLayout.expand(true);
                invalidContractStackView.setVisibility(View.GONE);
            } else if (msgType == 29) {
                refuseMessageBeans.clear();
                refuseMessageBeans.addAll(beans);
                refuseMessageAdapter.notifyDataSetChanged();
                refuseContractStackView.finishLoadingData();
                refuseContractExpandLayout.expand(true);
                refuseContractStackView.setVisibility(View.GONE);
            } else if (msgType == 28) {
                rescindMessageBeans.clear();
                rescindMessageBeans.addAll(beans);
                rescindMessageAdapter.notifyDataSetChanged();
                rescindContractStackView.finishLoadingData();
                rescindContractExpandLayout.expand(true);
                rescindContractStackView.setVisibility(View.GONE);
            } else if (msgType == 31) {
                needSignNowMessageBeans.clear();
                needSignNowMessageBeans.addAll(beans);
                needSignNowMessageAdapter.notifyDataSetChanged();
                needSignNowContractStackView.finishLoadingData();
                needSignNowContractExpandLayout.expand(true);
                needSignNowContractStackView.setVisibility(View.GONE);
            } else if (msgType == 51) {
                copySendMessageBeans.clear();
                copySendMessageBeans.addAll(beans);
                copySendMessageAdapter.notifyDataSetChanged();
                copySendStackView.finishLoadingData();
                copySendExpandLayout.expand(true);
                copySendStackView.setVisibility(View.GONE);
            } else if (msgType == 302) {
                noticeMessageBeans.clear();
                noticeMessageBeans.addAll(beans);
                noticeMessageAdapter.notifyDataSetChanged();
                noticeStackView.finishLoadingData();
                noticeExpandLayout.expand(true);
                noticeStackView.setVisibility(View.GONE);
            } else if (msgType == 301) {
                draftMessageBeans.clear();
                draftMessageBeans.addAll(beans);
                draftMessageAdapter.notifyDataSetChanged();
                draftStackView.finishLoadingData();
                draftExpandLayout.expand(true);
                draftStackView.setVisibility(View.GONE);
            }
        } else {
            // Empty or null branch: only the spinner stops. The section stays collapsed with its
            // card visible, so the user sees nothing expand.
            if (msgType == 14) {
                waitMeSignStackView.finishLoadingData();
            } else if (msgType == 1) {
                systemStackView.finishLoadingData();
            } else if (msgType == 57) {
                checkContractStackView.finishLoadingData();
            } else if (msgType == 58) {
                auditedStackView.finishLoadingData();
            } else if (msgType == 59) {
                audited2StackView.finishLoadingData();
            } else if (msgType == 32) {
                signedContractStackView.finishLoadingData();
            } else if (msgType == 33) {
                willOverdueContractStackView.finishLoadingData();
            } else if (msgType == 30) {
                invalidContractStackView.finishLoadingData();
            } else if (msgType == 29) {
                refuseContractStackView.finishLoadingData();
            } else if (msgType == 28) {
                rescindContractStackView.finishLoadingData();
            } else if (msgType == 31) {
                needSignNowContractStackView.finishLoadingData();
            } else if (msgType == 51) {
                copySendStackView.finishLoadingData();
            } else if (msgType == 302) {
                noticeStackView.finishLoadingData();
            } else if (msgType == 301) {
                draftStackView.finishLoadingData();
            }
        }
    }

    @Override
    public void setRead(String resultDesc) {

    }

    /**
     * Unlike the message callback, this expands the section even when the reply is null or empty,
     * showing an empty list. The parameter shadows the field, so the field is reached through
     * this.
     */
    @Override
    public void getUndosSuc(List<UndoBean> undoBeans) {
        finishLoading = true;
        this.undoBeans.clear();
        if (undoBeans != null && undoBeans.size() > 0) {
            this.undoBeans.addAll(undoBeans);
        }
        undoAdapter.notifyDataSetChanged();
        undoStackView.finishLoadingData();
        undoExpandLayout.expand(true);
        undoStackView.setVisibility(View.GONE);
    }

    /**
     * Builds a new popup on each call and shows it against the scan image, aligned to its end
     * side.
     */
    private void showAddPop() {
        MorePopup popup = new MorePopup(getAttachActivity());
        popup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.END);
        popup.showPopupWindow(scanQrcodeImage);
    }

    /**
     * Inner, not static, so its click handlers can call the fragment's startActivity and
     * getAttachActivity.
     */
    public class MorePopup extends BasePopupWindow {

        public MorePopup(Context context) {
            super(context);
            // The constructor installs the content returned by onCreateContentView, so the click
            // handlers are wired as soon as the popup exists.
            setContentView(onCreateContentView());
        }

        public View onCreateContentView() {
            View view = createPopupById(R.layout.layout_worktop_more);
            TextView codeText = view.findViewById(R.id.scan_code_text);
            TextView photoText = view.findViewById(R.id.take_photo_text);
            TextView wifiText = view.findViewById(R.id.wifi_upload_text);
            // The third option is hidden. Its click handler only dismisses the popup.
            wifiText.setVisibility(View.GONE);
            codeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The target screen is started first, then the popup is dismissed. The photo
                    // option does the same.
                    startActivity(new Intent(getAttachActivity(), CaptureActivity.class));
                    dismiss();
                }
            });
            photoText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getAttachActivity(), TakePhotosAndUploadActivity.class));
                    dismiss();
                }
            });
            wifiText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            return view;
        }
    }

    /**
     * One instance per adapter. It holds the section type and whether items are contracts, and
     * reads the tapped item from the matching list field by position, so that field must be the
     * list its adapter shows.
     */
    private class OnMsgClickListener implements BaseQuickAdapter.OnItemClickListener {
        private int messageType;
        private boolean isContract;

        private OnMsgClickListener(boolean isContract, int messageType) {
            this.isContract = isContract;
            this.messageType = messageType;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Recorded before any branch, so it holds the position even for taps that open
            // nothing.
            selectPosition = position;
            // Contract path: the ids come from the section list named by messageType. A contract
            // type with no branch here leaves all three ids at 0.
            if (isContract) {
                int contractId = 0;
                int subjectEid = 0;
                int messageId = 0;
                if (messageType == 14) {
                    contractId = waitMeSignMessageBeans.get(position).getDataId();
                    subjectEid = waitMeSignMessageBeans.get(position).getSubjectEid();
                    messageId = waitMeSignMessageBeans.get(position).getMessageId();
                } else if (messageType == 57) {
                    contractId = waitCheckMessageBeans.get(position).getDataId();
                    subjectEid = waitCheckMessageBeans.get(position).getSubjectEid();
                    messageId = waitCheckMessageBeans.get(position).getMessageId();
                } else if (messageType == 58) {
                    contractId = auditedMessageBeans.get(position).getDataId();
                    subjectEid = auditedMessageBeans.get(position).getSubjectEid();
                    messageId = auditedMessageBeans.get(position).getMessageId();
                } else if (messageType == 59) {
                    contractId = audited2MessageBeans.get(position).getDataId();
                    subjectEid = audited2MessageBeans.get(position).getSubjectEid();
                    messageId = audited2MessageBeans.get(position).getMessageId();
                } else if (messageType == 32) {
                    contractId = signedMessageBeans.get(position).getDataId();
                    subjectEid = signedMessageBeans.get(position).getSubjectEid();
                    messageId = signedMessageBeans.get(position).getMessageId();
                } else if (messageType == 33) {
                    contractId = willOverdueMessageBeans.get(position).getDataId();
                    subjectEid = willOverdueMessageBeans.get(position).getSubjectEid();
                    messageId = willOverdueMessageBeans.get(position).getMessageId();
                } else if (messageType == 30) {
                    contractId = invalidMessageBeans.get(position).getDataId();
                    subjectEid = invalidMessageBeans.get(position).getSubjectEid();
                    messageId = invalidMessageBeans.get(position).getMessageId();
                } else if (messageType == 28) {
                    contractId = rescindMessageBeans.get(position).getDataId();
                    subjectEid = rescindMessageBeans.get(position).getSubjectEid();
                    messageId = rescindMessageBeans.get(position).getMessageId();
                } else if (messageType == 29) {
                    contractId = refuseMessageBeans.get(position).getDataId();
                    subjectEid = refuseMessageBeans.get(position).getSubjectEid();
                    messageId = refuseMessageBeans.get(position).getMessageId();
                } else if (messageType == 31) {
                    contractId = needSignNowMessageBeans.get(position).getDataId();
                    subjectEid = needSignNowMessageBeans.get(position).getSubjectEid();
                    messageId = needSignNowMessageBeans.get(position).getMessageId();
                } else if (messageType == 51) {
                    contractId = copySendMessageBeans.get(position).getDataId();
                    subjectEid = copySendMessageBeans.get(position).getSubjectEid();
                    messageId = copySendMessageBeans.get(position).getMessageId();
                }
                // Navigation starts before the clear request. The clear's success then reloads the
                // summaries through onVisible, which collapses every section behind the detail
                // screen.
                goToContractDetail(contractId, subjectEid);
                clearSingleMessage(messageType, messageId);
            } else {
                // Non-contract path: a notice opens its detail and clears that message, a system
                // item is only cleared, an undo item opens its detail with work id and status and
                // clears nothing, and a draft opens its detail and clears nothing.
                if (messageType == 302) {
                    NoticeDetailActivity.start(getAttachActivity(), noticeMessageBeans.get(position));
                    clearSingleMessage(messageType, noticeMessageBeans.get(position).getMessageId());
                } else if (messageType == 1) {
                    clearSingleMessage(messageType, systemMessageBeans.get(position).getMessageId());
                } else if (messageType == 808) {
                    UndoDetailActivity.start(getAttachActivity(), undoBeans.get(position).getWorkId(), undoBeans.get(position).getStatus());
                } else if (messageType == 301) {
                    int draftId = draftMessageBeans.get(position).getDataId();
                    int subjectEid = draftMessageBeans.get(position).getSubjectEid();
                    DraftDetailActivity.start(getAttachActivity(), draftId, subjectEid);
                }
            }
        }
    }
}
