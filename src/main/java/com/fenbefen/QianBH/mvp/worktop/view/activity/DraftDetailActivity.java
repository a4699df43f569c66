/*
 * Shows one saved contract draft and lets the user delete it or launch it again. initView reads
 * the draft id and sub-company id from the intent, sets up read-only signer and CC lists, and asks
 * WorktopPresenter to fetch the draft. The presenter answers through getRelaunchContractSuc or
 * OnFail. On success the returned data is stored, the header texts and both lists are filled, and
 * canEdit is set. Taps on the delete and re-launch texts go through onClick. Delete calls the
 * presenter and closes the screen in deleteDraftSuc. Re-launch shows a confirmation dialog, and
 * confirming it opens MultiLaunchContractActivity with the stored data, so it works only after a
 * successful fetch.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.AddCcAdapter;
import com.fenbefen.QianBH.adapter.worktop.DragSignerAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.LaunchContractData2;
import com.fenbefen.QianBH.bean.worktop.SignerManBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.DeleteDraftInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetRelaunchContractInterface;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.LinearDividerDecoration;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements the two presenter callback interfaces so fetch and delete results are delivered back
 * to this activity, and CommonDialogListener so the re-launch dialog can report the user's choice.
 */
public class DraftDetailActivity extends BaseActivity implements View.OnClickListener,
        GetRelaunchContractInterface, DeleteDraftInterface, CommonDialogListener {

    /**
     * Set by DraftDetailActivity_MembersInjector through injectActivity. It is needed as soon as
     * initView calls getDraftDetail.
     */
    @Inject
    WorktopPresenter worktopPresenter;

    /**
     * Each bound field is assigned by DraftDetailActivity_ViewBinding from the layout id in its
     * annotation, and set back to null when unbound.
     */
    @BindView(R.id.contract_name_text)
    TextView contractNameText;
    @BindView(R.id.contract_state_text)
    TextView contractStateText;
    @BindView(R.id.contract_sign_overdue_date_text)
    TextView contractSignOverdueDateText;
    @BindView(R.id.contract_launcher_type_text)
    TextView contractLauncherTypeText;
    @BindView(R.id.contract_launcher_name_text)
    TextView contractLauncherNameText;
    @BindView(R.id.contract_launcher_state_text)
    TextView contractLauncherStateText;
    @BindView(R.id.contract_launcher_phone_text)
    TextView contractLauncherPhoneText;
    @BindView(R.id.contract_launch_date_text)
    TextView contractLaunchDateText;
    @BindView(R.id.contract_refuse_signer_name_text)
    TextView contractRefuseSignerNameText;
    @BindView(R.id.contract_refuse_date_text)
    TextView contractRefuseDateText;
    @BindView(R.id.contract_refuse_content_text)
    TextView contractRefuseContentText;
    @BindView(R.id.re_sign_text)
    TextView reSignText;
    @BindView(R.id.contract_signers_recycler)
    RecyclerView contractSignersRecycler;
    @BindView(R.id.contract_ccs_recycler)
    RecyclerView contractCcsRecycler;
    @BindView(R.id.contract_notes_recycler)
    RecyclerView contractNotesRecycler;
    @BindView(R.id.contract_detail_bottom_layout)
    LinearLayout contractDetailBottomLayout;
    @BindView(R.id.contract_cc_layout)
    LinearLayout contractCcLayout;
    @BindView(R.id.contract_note_layout)
    LinearLayout contractNoteLayout;
    @BindView(R.id.contract_refuse_layout)
    LinearLayout contractRefuseLayout;
    @BindView(R.id.signer_layout)
    LinearLayout signerLayout;

    /**
     * Zero means no draft id was passed. It blocks the fetch in initView and makes every button
     * tap show an error toast instead of acting.
     */
    private int contractId = 0;
    /**
     * Sent as subjectEid in the fetch request only. The delete request does not include it.
     */
    private int subCompanyId = 0;
    /**
     * The signer adapter holds this same list instance, so rows are added to it in place and then
     * announced with notifyDataSetChanged.
     */
    private List<SignerManBean> signerContractors;
    private DragSignerAdapter dragSignerAdapter;
    private List<SignerManBean> ccContractors;
    private AddCcAdapter addCcAdapter;
    private CommonDialog commonDialog;
    /**
     * Stays false until a fetch succeeds and the draft reports getCanEdit() == 1.
     */
    private boolean canEdit;
    /**
     * Null until a non-null fetch result arrives. Both the re-launch tap and the dialog confirm
     * depend on it.
     */
    private LaunchContractData2 launchContractData2;

    /**
     * The extra keys must match the ones initView reads. A missing id falls back to 0 there.
     */
    public static void start(Context context, int id, int subCompanyId) {
        Intent intent = new Intent(context, DraftDetailActivity.class);
        intent.putExtra("contractId", id);
        intent.putExtra("subCompanyId", subCompanyId);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        // Fills worktopPresenter for this instance before any request is made.
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_draft_detail;
    }

    @Override
    protected void initView() {
        setTitleLayout("草稿详情");

        // A default of 0 here leads to the fetch being skipped and all taps being refused.
        contractId = getIntent().getIntExtra("contractId", 0);
        subCompanyId = getIntent().getIntExtra("subCompanyId", 0);
        rxClickById(R.id.delete_draft_text, this);
        rxClickById(R.id.re_sign_text, this);
        initSignerRecycler();
        initCcRecycler();
        // The fetch is skipped when no id was passed, so the lists keep showing their empty views.
        if (contractId != 0) {
            getDraftDetail(contractId);
        }

        // The refusal and note sections are hidden unconditionally, and nothing in this class
        // shows them again.
        contractRefuseLayout.setVisibility(View.GONE);
        contractNoteLayout.setVisibility(View.GONE);
    }

    private void initSignerRecycler() {
        signerContractors = new ArrayList<>();
        dragSignerAdapter = new DragSignerAdapter(signerContractors);
        // Dragging is turned off because the draft's signer order is only displayed here, not
        // edited.
        dragSignerAdapter.setCanDrag(false);
        // The empty view shows while the list has no rows, either before the fetch fills it or
        // when the draft has no signers.
        dragSignerAdapter.setEmptyView(getEmptyView(contractSignersRecycler, "未添加签署方", 0));
        contractSignersRecycler.setAdapter(dragSignerAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        contractSignersRecycler.setLayoutManager(linearLayoutManager);
        contractSignersRecycler.addItemDecoration(new LinearDividerDecoration(1));
    }

    private void initCcRecycler() {
        ccContractors = new ArrayList<>();
        addCcAdapter = new AddCcAdapter(R.layout.adapter_add_cc, ccContractors);
        // Delete is turned off, so CC recipients are read-only on this screen.
        addCcAdapter.setCanDelete(false);
        addCcAdapter.setEmptyView(getEmptyView(contractCcsRecycler, "未添加抄送人", 0));
        contractCcsRecycler.setAdapter(addCcAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        contractCcsRecycler.setLayoutManager(linearLayoutManager);
        contractCcsRecycler.addItemDecoration(new LinearDividerDecoration(1));
    }

    /**
     * Builds a body of draftID and subjectEid, wraps it in a RequestBean, converts it to JSON and
     * posts it with the token through the presenter. Both callbacks, getRelaunchContractSuc and
     * OnFail, dismiss the progress shown here.
     */
    public void getDraftDetail(int draftId) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("draftID", draftId);
        map.put("subjectEid", subCompanyId);
        requestBean.setData(map);
        worktopPresenter.getRelaunchContract(" https://api.example:9003/api/ContractDraft/GetDraftData", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Sends only the draft id. The result comes back through deleteDraftSuc, which closes the
     * screen, or through OnFail, which keeps it open.
     */
    public void deleteDraft(int id) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        requestBean.setData(map);
        worktopPresenter.deleteDraft(" https://api.example:9003/api/ContractDraft/Del", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Creates the dialog once and reuses it afterwards. The listener and window settings are
     * applied only when it is created; later calls just show it again.
     */
    private void showCommonDialog() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }

        // The title, message and button labels are set again on every show, after the dialog is
        // visible.
        commonDialog.setContent("温馨提示", "是否重新发起该合约？", "不发起", "去发起");
    }

    @Override
    public void onClick(View v) {
        // Checked before the switch so that neither button sends a request when no id is present.
        if (contractId == 0) {
            ToastUtils.showToasty("草稿文件错误");
            return;
        }

        switch (v.getId()) {
            case R.id.delete_draft_text:
                deleteDraft(contractId);
                break;

            case R.id.re_sign_text:
                // Re-launch needs a completed fetch. After that, canEdit decides between showing
                // the confirmation dialog and a toast saying the draft can't be handled in the
                // app.
                if (launchContractData2 == null) {
                    ToastUtils.showToasty("草稿数据错误");
                    return;
                }
                if (canEdit) {
                    showCommonDialog();
                } else {
                    ToastUtils.showToasty("该文件暂不支持在APP操作，请使用示例平台电脑网页版");
                }
                break;
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void getRelaunchContractSuc(LaunchContractData2 launchContractData2) {
        dismissProgress();
        // A null result leaves launchContractData2 null, so a later re-launch tap shows the
        // data-error toast.
        if (launchContractData2 == null) return;

        this.launchContractData2 = launchContractData2;
        String contractName = launchContractData2.getContractName();
        long endTime = launchContractData2.getEndTime();
        int subjectEid = launchContractData2.getSubjectEid();
        String enterpriseName = launchContractData2.getEnterpriseName();
        String personalName = launchContractData2.getPersonalName();
        // The phone number comes from the logged-in user constant, not from the draft data.
        String personalPhoneNum = CommonConstant.USER_PHONE;

        contractStateText.setText("草稿");

        if (!TextUtils.isEmpty(contractName)) contractNameText.setText(contractName);
        // A subjectEid of 0 or below is treated as a personal launcher, for example 0 shows the
        // personal name and phone. A value above 0, such as 5, shows the enterprise name, with the
        // operator's name and phone joined on one line.
        if (subjectEid <= 0) {
            contractLauncherTypeText.setText("个");
            contractLauncherNameText.setText(personalName);
            contractLauncherPhoneText.setText(personalPhoneNum);
        } else {
            contractLauncherTypeText.setText("企");
            contractLauncherNameText.setText(enterpriseName);
            contractLauncherPhoneText.setText("经办人：" + personalName + " " + personalPhoneNum);
        }
        // The launcher state is always set to the same verified label, whatever the response
        // contains.
        contractLauncherStateText.setText("已认证");

        // An endTime above 0 is formatted with the pattern yyyy.MM.dd. Zero or a negative value
        // shows a fixed "none" text.
        if (endTime > 0) {
            contractSignOverdueDateText.setText(DateTimeUtils.dateToStr(endTime, "yyyy.MM.dd"));
        } else {
            contractSignOverdueDateText.setText("无");
        }

        List<SignerManBean> signers = launchContractData2.getSignerData().getContactList();
        List<SignerManBean> ccs = launchContractData2.getCcData().getContactList();

        // A section is made visible only when its list is non-empty. Otherwise its visibility
        // stays as the layout defines it. New rows are appended to the list the adapter already
        // holds.
        if (signers != null && signers.size() > 0) {
            signerLayout.setVisibility(View.VISIBLE);
            signerContractors.addAll(signers);
            dragSignerAdapter.notifyDataSetChanged();
        }

        if (ccs != null && ccs.size() > 0) {
            contractCcLayout.setVisibility(View.VISIBLE);
            ccContractors.addAll(ccs);
            addCcAdapter.notifyDataSetChanged();
        }

        // Only the value 1 allows editing. Any other value, such as 0 or 2, leaves the re-launch
        // action limited to the toast.
        canEdit = launchContractData2.getCanEdit() == 1;
    }

    @Override
    public void deleteDraftSuc(String text) {
        // Shows the server's message and then closes this screen.
        dismissProgress();
        ToastUtils.showToasty(text);
        finish();
    }

    @Override
    public void onDialogConfirmed() {
        // Reachable only through showCommonDialog, which runs after launchContractData2 has been
        // checked as non-null.
        MultiLaunchContractActivity.start(this, launchContractData2);
    }

    @Override
    public void onDialogCancel() {

    }
}
