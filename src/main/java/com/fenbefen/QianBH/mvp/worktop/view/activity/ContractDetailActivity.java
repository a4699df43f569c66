package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.ContractJoinerAdapter;
import com.fenbefen.QianBH.adapter.worktop.ContractNoteAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.ContractDescBean;
import com.fenbefen.QianBH.bean.worktop.ContractDetailBean;
import com.fenbefen.QianBH.bean.worktop.ContractJoinerBean;
import com.fenbefen.QianBH.bean.worktop.ContractSendBean;
import com.fenbefen.QianBH.bean.worktop.SignFileBean;
import com.fenbefen.QianBH.bean.worktop.SignPageDetailBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.RefreshWorktopEvent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.ContactContentListener;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.FileInfoInterface;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.mine.view.activity.CheckResultActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.RealCredentialsActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.VerifyTipActivity;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.ApplyEvidenceInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.ContractDetailInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.DeleteContractInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.DownloadContractEvidenceInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetSignPageDataInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.ModifySignerNameInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.MoveToRecycleBinInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.SendContractEvidenceEmailInterface;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;
import com.fenbefen.QianBH.views.LinearDividerDecoration;
import com.fenbefen.QianBH.views.dialog.AddContactDialog;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 合约详情：合约信息、发起方、签署方、抄送人、拒签/撤销说明、附属文件与补充文件、出证。
 * 底部按钮按服务端返回的 isCan* 标志显示：签署/审核/查看、拒签、撤销；另有重新发起、移入(移出)回收站、
 * 删除、下载合约、申请出证、下载出证文件、发送出证文件到邮箱。
 */
public class ContractDetailActivity extends BaseActivity implements View.OnClickListener,
        ContractDetailInterface, GetSignPageDataInterface, FileInfoInterface, Base64ToFileListener,
        MoveToRecycleBinInterface, DeleteContractInterface, ApplyEvidenceInterface,
        SendContractEvidenceEmailInterface, DownloadContractEvidenceInterface, ModifySignerNameInterface,
        CommonDialogListener, ContactContentListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.contract_detail_rescind_text)
    TextView contractDetailRescindText;
    @BindView(R.id.contract_detail_refuse_text)
    TextView contractDetailRefuseText;
    @BindView(R.id.contract_detail_check_text)
    TextView contractDetailCheckText;
    @BindView(R.id.contract_name_text)
    TextView contractNameText;
    @BindView(R.id.contract_state_text)
    TextView contractStateText;
    @BindView(R.id.contract_folder_name_text)
    TextView contractFolderNameText;
    @BindView(R.id.preview_supply_files_text)
    TextView previewSupplyFilesText;
    @BindView(R.id.supply_file_tip_text)
    TextView supplyFileTipText;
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
    @BindView(R.id.contract_detail_directions)
    TextView contractDetailDirections;
    @BindView(R.id.contract_sn_text)
    TextView contractSnText;
    @BindView(R.id.re_launch_text)
    TextView reLaunchText;
    @BindView(R.id.evidence_content_text)
    TextView evidenceContentText;
    @BindView(R.id.apply_evidence_text)
    TextView applyEvidenceText;
    @BindView(R.id.move_to_recycle_bin_text)
    TextView moveToRecycleBinText;
    @BindView(R.id.download_evidence_text)
    TextView downloadEvidenceText;
    @BindView(R.id.send_evidence_email_text)
    TextView sendEvidenceEmailText;
    @BindView(R.id.error_tip_text)
    TextView errorTipText;
    @BindView(R.id.verify_text)
    TextView verifyText;
    @BindView(R.id.delete_contract_text)
    TextView deleteContractText;
    @BindView(R.id.download_pdf_text)
    TextView downloadPdfText;
    @BindView(R.id.contract_evidence_layout)
    LinearLayout contractEvidenceLayout;
    @BindView(R.id.download_evidence_layout)
    LinearLayout downloadEvidenceLayout;
    @BindView(R.id.error_tip_layout)
    LinearLayout errorTipLayout;
    @BindView(R.id.append_file_layout)
    LinearLayout appendFileLayout;
    @BindView(R.id.preview_append_file_layout)
    LinearLayout previewAppendFileLayout;
    @BindView(R.id.append_file_explain_layout)
    LinearLayout appendFileExplainLayout;
    @BindView(R.id.append_file_count_text)
    TextView appendFileCountText;
    @BindView(R.id.append_file_explain_text)
    TextView appendFileExplainText;

    @Inject
    WorktopPresenter worktopPresenter;
    @Inject
    CommonPresenter commonPresenter;
    @Inject
    LoginPresenter loginPresenter;

    /**
     * 请求码：拒签说明、撤销说明、审核合约
     */
    private final int REQUEST_REFUSE = RefuseReasonActivity.REFUSE_REASON;
    private final int REQUEST_RESCIND = RefuseReasonActivity.RESCIND_REASON;
    private final int REQUEST_AUDIT = 1030;

    /**
     * getSignPageData 之后要做的事：查看合约、下载合约
     */
    private final int PAGE_DATA_FOR_CHECK = 1;
    private final int PAGE_DATA_FOR_DOWNLOAD = 2;
    private int pageDataFor;

    /**
     * 对话框用途：删除合约、移入/移出回收站
     */
    private final int DIALOG_DELETE = 1;
    private final int DIALOG_RECYCLE = 2;
    private int dialogFor;

    private int contractId;
    private int subjectEid;
    private ContractDetailBean contractDetailBean;

    private List<ContractJoinerBean> signerBeans;
    private ContractJoinerAdapter signerAdapter;
    private List<ContractJoinerBean> ccBeans;
    private ContractJoinerAdapter ccAdapter;
    private List<ContractDescBean> noteBeans;
    private ContractNoteAdapter noteAdapter;

    private CommonDialog commonDialog;
    private AddContactDialog emailDialog;
    private AddContactDialog signerNameDialog;
    /**
     * 正在修改姓名的签署方
     */
    private ContractJoinerBean editSigner;

    /**
     * 从合约列表、搜索、工作台消息进入。uid 为列表项的 uid（工作台消息为 0）。
     */
    public static void start(Context context, int contractId, int uid, int subjectEid) {
        Intent intent = new Intent(context, ContractDetailActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("uid", uid);
        intent.putExtra("subjectEid", subjectEid);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_contract_detail_v2;
    }

    @Override
    protected void initView() {
        setTitleLayout("合约详情");
        contractId = getIntent().getIntExtra("contractId", 0);
        subjectEid = getIntent().getIntExtra("subjectEid", 0);

        rxClickById(R.id.contract_detail_check_text, this);
        rxClickById(R.id.contract_detail_refuse_text, this);
        rxClickById(R.id.contract_detail_rescind_text, this);
        rxClickById(R.id.re_launch_text, this);
        rxClickById(R.id.move_to_recycle_bin_text, this);
        rxClickById(R.id.delete_contract_text, this);
        rxClickById(R.id.download_pdf_text, this);
        rxClickById(R.id.apply_evidence_text, this);
        rxClickById(R.id.download_evidence_text, this);
        rxClickById(R.id.send_evidence_email_text, this);
        rxClickById(R.id.verify_text, this);
        rxClickById(R.id.preview_append_file_layout, this);
        rxClickById(R.id.preview_supply_files_text, this);

        initSignerRecycler();
        initCcRecycler();
        initNoteRecycler();
        hideAll();

        // 没有合约 id 时不请求，页面保持空白
        if (contractId != 0) {
            getContractDetail();
        }
    }

    private void initSignerRecycler() {
        signerBeans = new ArrayList<>();
        signerAdapter = new ContractJoinerAdapter(R.layout.adapter_contract_joiner, signerBeans);
        signerAdapter.setOnItemClickListener(this);
        contractSignersRecycler.setAdapter(signerAdapter);
        contractSignersRecycler.setLayoutManager(new LinearLayoutManager(this));
        contractSignersRecycler.addItemDecoration(new LinearDividerDecoration(1));
    }

    private void initCcRecycler() {
        ccBeans = new ArrayList<>();
        ccAdapter = new ContractJoinerAdapter(R.layout.adapter_contract_joiner, ccBeans);
        contractCcsRecycler.setAdapter(ccAdapter);
        contractCcsRecycler.setLayoutManager(new LinearLayoutManager(this));
        contractCcsRecycler.addItemDecoration(new LinearDividerDecoration(1));
    }

    private void initNoteRecycler() {
        noteBeans = new ArrayList<>();
        noteAdapter = new ContractNoteAdapter(R.layout.adapter_contract_note, noteBeans);
        contractNotesRecycler.setAdapter(noteAdapter);
        contractNotesRecycler.setLayoutManager(new LinearLayoutManager(this));
        contractNotesRecycler.addItemDecoration(new LinearDividerDecoration(1));
    }

    /**
     * 详情返回前，按钮与可选区域都不显示
     */
    private void hideAll() {
        contractDetailBottomLayout.setVisibility(View.GONE);
        contractDetailCheckText.setVisibility(View.GONE);
        contractDetailRefuseText.setVisibility(View.GONE);
        contractDetailRescindText.setVisibility(View.GONE);
        contractCcLayout.setVisibility(View.GONE);
        contractNoteLayout.setVisibility(View.GONE);
        contractRefuseLayout.setVisibility(View.GONE);
        contractDetailDirections.setVisibility(View.GONE);
        reLaunchText.setVisibility(View.GONE);
        moveToRecycleBinText.setVisibility(View.GONE);
        deleteContractText.setVisibility(View.GONE);
        downloadPdfText.setVisibility(View.GONE);
        contractEvidenceLayout.setVisibility(View.GONE);
        downloadEvidenceLayout.setVisibility(View.GONE);
        errorTipLayout.setVisibility(View.GONE);
        appendFileLayout.setVisibility(View.GONE);
        appendFileExplainLayout.setVisibility(View.GONE);
        previewSupplyFilesText.setVisibility(View.GONE);
        supplyFileTipText.setVisibility(View.GONE);
    }

    /**
     * 合约 id 与主体 id 组成的请求体，其他参数由调用方追加
     */
    private Map<String, Object> contractMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("contractId", contractId);
        map.put("subjectEid", subjectEid);
        return map;
    }

    private String contractJson(Map<String, Object> map) {
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        return JsonConvert.GsonString(requestBean);
    }

    /**
     * 获取合约详情，结果在 getContractDetailSuc / getContractDetailFail
     */
    private void getContractDetail() {
        showProgress();
        worktopPresenter.getContractDetail(" https://api.example:9003/api/Contract/GetDetailPageData", CommonConstant.TOKEN,
                contractJson(contractMap()), this);
    }

    /**
     * 获取签署页数据（合约文件列表），用于查看和下载合约
     */
    private void getSignPageData(int pageDataFor) {
        this.pageDataFor = pageDataFor;
        showProgress();
        worktopPresenter.getSignPageData(" https://api.example:9003/api/Contract/GetSignPageData", CommonConstant.TOKEN,
                contractJson(contractMap()), this);
    }

    //拒签
    private void refuseSignContract(String content) {
        showProgress();
        Map<String, Object> map = contractMap();
        map.put("content", content);
        worktopPresenter.refuseSignContract(" https://api.example:9003/api/Contract/RefuseContract_v2", CommonConstant.TOKEN,
                contractJson(map), this);
    }

    //撤销
    private void rescindContract(String content) {
        showProgress();
        Map<String, Object> map = contractMap();
        map.put("content", content);
        worktopPresenter.rescindContract(" https://api.example:9003/api/Contract/CancelContract_v2", CommonConstant.TOKEN,
                contractJson(map), this);
    }

    //移入回收站 / 移出回收站
    private void moveToRecycleBin(boolean moveOut) {
        showProgress();
        String url = moveOut ? " https://api.example:9003/api/Contract/RemoveRecycle"
                : " https://api.example:9003/api/Contract/AddRecycle";
        worktopPresenter.moveToRecycleBin(url, CommonConstant.TOKEN, contractJson(contractMap()), this);
    }

    //删除合约（清除回收站中的合约）
    private void deleteContract() {
        showProgress();
        worktopPresenter.deleteContract(" https://api.example:9003/api/Contract/ClearRecycle", CommonConstant.TOKEN,
                contractJson(contractMap()), this);
    }

    //申请出证
    private void applyEvidence() {
        showProgress();
        worktopPresenter.applyEvidence(" https://api.example:9003/api/Contract/ApplyContactOut", CommonConstant.TOKEN,
                contractJson(contractMap()), this);
    }

    //下载出证文件（文件流）
    private void downloadEvidence() {
        showProgress();
        UploadUtil.downloadSteam(contractJson(contractMap()), CommonConstant.TOKEN, this);
    }

    //发送出证文件到邮箱
    private void sendEvidenceEmail(String email) {
        showProgress();
        Map<String, Object> map = contractMap();
        map.put("email", email);
        worktopPresenter.sendContractEvidenceEmail(" https://api.example:9003/api/Contract/SendContactOutToEmail", CommonConstant.TOKEN,
                contractJson(map), this);
    }

    //修改签署人姓名
    private void modifySignerName(int signerId, String name) {
        showProgress();
        Map<String, Object> map = contractMap();
        map.put("id", signerId);
        map.put("name", name);
        worktopPresenter.modifySignerName(" https://api.example:9003/api/Contract/UpdateContractMan", CommonConstant.TOKEN,
                contractJson(map), this);
    }

    //获取文件内容（下载合约）
    private void getFileInfo(int fileId, String fileToken) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("fileID", fileId);
        map.put("filePath", "");
        map.put("fileAccessToken", fileToken);
        requestBean.setData(map);
        commonPresenter.getFileInfoById(" https://file.example:9005/api/File/GetFileInfo", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void onClick(View v) {
        if (contractDetailBean == null) {
            ToastUtils.showToasty("合约数据错误");
            return;
        }
        switch (v.getId()) {
            case R.id.contract_detail_check_text:
                if (contractDetailBean.getIsCanSign() == 1) {
                    goSign();
                } else if (contractDetailBean.getIsCanAudit() == 1) {
                    Intent intent = new Intent(this, OperateWaiCheckContractActivity.class);
                    intent.putExtra("contractId", contractId);
                    intent.putExtra("subjectEid", subjectEid);
                    intent.putExtra("needShowSign", contractDetailBean.getIsNeedWaitAuditData() > 0);
                    startActivityForResult(intent, REQUEST_AUDIT);
                } else {
                    getSignPageData(PAGE_DATA_FOR_CHECK);
                }
                break;
            case R.id.contract_detail_refuse_text: {
                Intent intent = new Intent(this, RefuseReasonActivity.class);
                intent.putExtra("type", RefuseReasonActivity.REFUSE_REASON);
                startActivityForResult(intent, REQUEST_REFUSE);
                break;
            }
            case R.id.contract_detail_rescind_text: {
                Intent intent = new Intent(this, RefuseReasonActivity.class);
                intent.putExtra("type", RefuseReasonActivity.RESCIND_REASON);
                startActivityForResult(intent, REQUEST_RESCIND);
                break;
            }
            case R.id.re_launch_text:
                RelaunchContractActivity.start(this, contractId, subjectEid);
                break;
            case R.id.move_to_recycle_bin_text:
                dialogFor = DIALOG_RECYCLE;
                if (contractDetailBean.getIsRecycle() == 1) {
                    showCommonDialog("是否将该合约移出回收站？", "移出");
                } else {
                    showCommonDialog("是否将该合约移入回收站？", "移入");
                }
                break;
            case R.id.delete_contract_text:
                dialogFor = DIALOG_DELETE;
                showCommonDialog("删除后合约将无法恢复，是否删除？", "删除");
                break;
            case R.id.download_pdf_text:
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(View view, boolean isSuccess) {
                        if (isSuccess) {
                            getSignPageData(PAGE_DATA_FOR_DOWNLOAD);
                        }
                    }
                });
                break;
            case R.id.apply_evidence_text:
                applyEvidence();
                break;
            case R.id.download_evidence_text:
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(View view, boolean isSuccess) {
                        if (isSuccess) {
                            downloadEvidence();
                        }
                    }
                });
                break;
            case R.id.send_evidence_email_text:
                showEmailDialog();
                break;
            case R.id.verify_text:
                goVerify();
                break;
            case R.id.preview_append_file_layout:
                //附属文件
                AppendFilesActivity.start(this, contractId, subjectEid, 1, contractDetailBean.getContractToken());
                break;
            case R.id.preview_supply_files_text:
                //补充文件
                AppendFilesActivity.start(this, contractId, subjectEid, 2, contractDetailBean.getContractToken());
                break;
            default:
                break;
        }
    }

    /**
     * 未实名时不能签署，先去认证
     */
    private void goSign() {
        if (!CommonConstant.IS_VERIFY) {
            ToastUtils.showToasty("您还未完成实名认证，请先认证");
            return;
        }
        if (contractDetailBean.getHasForm() == 1) {
            InputParamContractActivity.start(this, contractId, CommonConstant.USER_PERSONAL_ID, subjectEid);
        } else {
            SignContractActivity.start(this, contractId, CommonConstant.USER_PERSONAL_ID, subjectEid, false);
        }
    }

    /**
     * 与工作台的认证提示相同的去向
     */
    private void goVerify() {
        if (CommonConstant.AUTH_STATE == 1) {//待审核
            CheckResultActivity.start(this, CheckResultActivity.WAIT_RESULT);
        } else if (CommonConstant.AUTH_STATE == 2) {
            RealCredentialsActivity.start(this, 1);
        } else if (CommonConstant.AUTH_STATE == 3) {//审核失败
            CheckResultActivity.start(this, CheckResultActivity.FAIL_RESULT);
        } else {
            VerifyTipActivity.start(this, false, "");
        }
    }

    private void showCommonDialog(String content, String positive) {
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
        commonDialog.setContent("温馨提示", content, "取消", positive);
    }

    private AddContactDialog createInputDialog() {
        AddContactDialog dialog = new AddContactDialog(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        dialog.setContactContentListener(this);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        return dialog;
    }

    /**
     * 邮箱输入框，默认填入上次发送的邮箱，发送成功的邮箱会被记住
     */
    private void showEmailDialog() {
        if (emailDialog == null) {
            emailDialog = createInputDialog();
        } else {
            emailDialog.show();
        }
        emailDialog.setContactType(102);
        emailDialog.setDefaultContent(SharedPrefUtil.getString(this, CommonConstant.LAST_EMAIL, ""), true);
    }

    private void showSignerNameDialog() {
        if (signerNameDialog == null) {
            signerNameDialog = createInputDialog();
        } else {
            signerNameDialog.show();
        }
        signerNameDialog.setDialogTitleText("修改签署人姓名");
    }

    @Override
    public void addContactContentSuc(String contact, int type) {
        if (type == 102) {
            sendEvidenceEmail(contact);
        } else if (editSigner != null) {
            modifySignerName(editSigner.getId(), contact);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 发起方在合约签署中时，可以修改尚未签署的个人签署方的姓名
        if (contractDetailBean == null || adapter != signerAdapter) return;
        ContractJoinerBean signer = signerBeans.get(position);
        if (contractDetailBean.getMeIsSender() == 1 && contractDetailBean.getIsCanCancel() == 1
                && signer.getContactType() == 1 && signer.getSignerState() <= 30) {
            editSigner = signer;
            showSignerNameDialog();
        }
    }

    @Override
    public void onDialogConfirmed() {
        if (dialogFor == DIALOG_DELETE) {
            deleteContract();
        } else if (dialogFor == DIALOG_RECYCLE && contractDetailBean != null) {
            moveToRecycleBin(contractDetailBean.getIsRecycle() == 1);
        }
    }

    @Override
    public void onDialogCancel() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_REFUSE || requestCode == REQUEST_RESCIND) {
            String content = data == null ? "" : data.getStringExtra("content");
            if (content == null) content = "";
            if (requestCode == REQUEST_REFUSE) {
                refuseSignContract(content);
            } else {
                rescindContract(content);
            }
        } else if (requestCode == REQUEST_AUDIT) {
            EventBus.getDefault().post(new RefreshWorktopEvent());
            getContractDetail();
        }
    }

    @Override
    public void getContractDetailSuc(ContractDetailBean data) {
        dismissProgress();
        if (data == null) return;
        this.contractDetailBean = data;
        hideAll();
        setHeader(data);
        setSender(data.getSender());
        setJoiners(data);
        setRefuse(data);
        setAppendFiles(data);
        setEvidence(data);
        setButtons(data);
    }

    /**
     * 合约名称、状态、目录、编号、截止日期
     */
    private void setHeader(ContractDetailBean data) {
        contractNameText.setText(data.getContractTitle());
        String state = data.getContractStateString();
        if (TextUtils.isEmpty(state)) state = data.getStateString();
        contractStateText.setText(state);
        contractFolderNameText.setText(TextUtils.isEmpty(data.getFolderName()) ? "全部" : data.getFolderName());
        contractSnText.setText(data.getcNum());
        if (data.getEndTime() > 0) {
            contractSignOverdueDateText.setText(DateTimeUtils.dateToStr(data.getEndTime(), "yyyy.MM.dd"));
        } else {
            contractSignOverdueDateText.setText("无");
        }
        if (data.getSendTime() > 0) {
            contractLaunchDateText.setText(DateTimeUtils.dateToStr(data.getSendTime(), "yyyy.MM.dd HH:mm"));
        } else {
            contractLaunchDateText.setText("");
        }
        String mePower = data.getMePowerString();
        if (!TextUtils.isEmpty(mePower)) {
            contractDetailDirections.setVisibility(View.VISIBLE);
            contractDetailDirections.setText(mePower);
        }
    }

    /**
     * 发起方：signerType 1 个人，2 企业
     */
    private void setSender(ContractSendBean sendBean) {
        if (sendBean == null) return;
        if (sendBean.getSignerType() == 2) {
            contractLauncherTypeText.setText("企");
            contractLauncherNameText.setText(sendBean.getSignerEName());
            contractLauncherPhoneText.setText("经办人：" + sendBean.getSignerURealName() + " " + sendBean.getSignerUAccount());
            contractLauncherStateText.setText(sendBean.getEState() == 2 ? "已认证" : "未认证");
        } else {
            contractLauncherTypeText.setText("个");
            contractLauncherNameText.setText(sendBean.getSignerURealName());
            contractLauncherPhoneText.setText(sendBean.getSignerUAccount());
            contractLauncherStateText.setText(sendBean.getUState() == 2 ? "已认证" : "未认证");
        }
        // 合约未给出发起时间时，用发起方的操作时间
        if (contractDetailBean.getSendTime() <= 0 && sendBean.getDataTime() > 0) {
            contractLaunchDateText.setText(DateTimeUtils.dateToStr(sendBean.getDataTime(), "yyyy.MM.dd HH:mm"));
        }
    }

    /**
     * 签署方与抄送人，每次加载整体替换
     */
    private void setJoiners(ContractDetailBean data) {
        signerBeans.clear();
        if (data.getSignerList() != null) signerBeans.addAll(data.getSignerList());
        signerAdapter.notifyDataSetChanged();

        ccBeans.clear();
        List<ContractJoinerBean> ccList = data.getCcList();
        if (ccList != null && ccList.size() > 0) {
            contractCcLayout.setVisibility(View.VISIBLE);
            ccBeans.addAll(ccList);
        }
        ccAdapter.notifyDataSetChanged();
    }

    /**
     * 拒签说明（拒签的签署方、时间、内容）；撤销说明列在备注中
     */
    private void setRefuse(ContractDetailBean data) {
        ContractDescBean refusal = data.getRefusalDescription();
        if (refusal != null) {
            contractRefuseLayout.setVisibility(View.VISIBLE);
            contractRefuseContentText.setText(refusal.getContent());
            contractRefuseSignerNameText.setText("");
            contractRefuseDateText.setText("");
            if (data.getSignerList() != null) {
                for (ContractJoinerBean signer : data.getSignerList()) {
                    if (signer.getSignerState() == 50) {
                        contractRefuseSignerNameText.setText(signer.getContactType() == 1
                                ? signer.getPersonalName() : signer.getEnterpriseName());
                        if (signer.getDataTime() > 0) {
                            contractRefuseDateText.setText(DateTimeUtils.dateToStr(signer.getDataTime(), "yyyy.MM.dd HH:mm"));
                        }
                        break;
                    }
                }
            }
        }

        noteBeans.clear();
        if (data.getCancelDescription() != null) {
            contractNoteLayout.setVisibility(View.VISIBLE);
            noteBeans.add(data.getCancelDescription());
        }
        noteAdapter.notifyDataSetChanged();
    }

    /**
     * 附属文件（subfileType 1）与补充文件（subfileType 2）
     */
    private void setAppendFiles(ContractDetailBean data) {
        if (data.getAttachmentCount() > 0) {
            appendFileLayout.setVisibility(View.VISIBLE);
            appendFileCountText.setText(data.getAttachmentCount() + "份");
        }
        if (data.getSupplementFileCount() > 0) {
            previewSupplyFilesText.setVisibility(View.VISIBLE);
            previewSupplyFilesText.setText("查看补充文件（" + data.getSupplementFileCount() + "份）");
        }
        if (data.getNeedSupplementFile() == 1) {
            supplyFileTipText.setVisibility(View.VISIBLE);
            supplyFileTipText.setText("签署该合约时需要上传补充文件");
            if (!TextUtils.isEmpty(data.getSupplementFileRemark())) {
                appendFileExplainLayout.setVisibility(View.VISIBLE);
                appendFileExplainText.setText(data.getSupplementFileRemark());
            }
        }
    }

    /**
     * 可申请出证时显示申请；已有出证信息时可下载或发送到邮箱
     */
    private void setEvidence(ContractDetailBean data) {
        if (data.getContractOutDTO() != null) {
            downloadEvidenceLayout.setVisibility(View.VISIBLE);
        } else if (data.getCanApplyOut() == 1) {
            contractEvidenceLayout.setVisibility(View.VISIBLE);
            evidenceContentText.setText("合约签署完成后可申请出证，出证文件可下载或发送到邮箱");
        }
    }

    private void setButtons(ContractDetailBean data) {
        boolean hasBottom = false;
        if (data.getIsCanSign() == 1) {
            contractDetailCheckText.setVisibility(View.VISIBLE);
            contractDetailCheckText.setText("签署合约");
            hasBottom = true;
            // 需要签署但未实名，提示去认证
            if (!CommonConstant.IS_VERIFY) {
                errorTipLayout.setVisibility(View.VISIBLE);
                errorTipText.setText("您还未完成实名认证，认证后才能签署合约");
                verifyText.setText("去认证");
            }
        } else if (data.getIsCanAudit() == 1) {
            contractDetailCheckText.setVisibility(View.VISIBLE);
            contractDetailCheckText.setText("审核合约");
            hasBottom = true;
        } else if (data.getIsCanViewFile() == 1) {
            contractDetailCheckText.setVisibility(View.VISIBLE);
            contractDetailCheckText.setText("查看合约");
            hasBottom = true;
        }
        if (data.getIsCanRefuse() == 1) {
            contractDetailRefuseText.setVisibility(View.VISIBLE);
            hasBottom = true;
        }
        if (data.getIsCanCancel() == 1) {
            contractDetailRescindText.setVisibility(View.VISIBLE);
            hasBottom = true;
        }
        contractDetailBottomLayout.setVisibility(hasBottom ? View.VISIBLE : View.GONE);

        if (data.getIsCanReSend() == 1) reLaunchText.setVisibility(View.VISIBLE);
        if (data.getIsCanDownload() == 1) downloadPdfText.setVisibility(View.VISIBLE);
        if (data.getIsCanDelete() == 1) deleteContractText.setVisibility(View.VISIBLE);
        if (data.getIsRecycle() == 1 && data.getIsCanRemoveRecycle() == 1) {
            moveToRecycleBinText.setVisibility(View.VISIBLE);
            moveToRecycleBinText.setText("移出回收站");
        } else if (data.getIsRecycle() != 1 && data.getIsCanAddRecycle() == 1) {
            moveToRecycleBinText.setVisibility(View.VISIBLE);
            moveToRecycleBinText.setText("移入回收站");
        }
    }

    @Override
    public void getContractDetailFail(String info) {
        dismissProgress();
        ToastUtils.showToasty(info);
        errorTipLayout.setVisibility(View.VISIBLE);
        errorTipText.setText(TextUtils.isEmpty(info) ? "获取合约详情失败" : info);
        verifyText.setVisibility(View.GONE);
    }

    @Override
    public void getSignPageDataSuc(SignPageDetailBean data) {
        dismissProgress();
        if (data == null || data.getMainFileList() == null || data.getMainFileList().size() == 0) {
            ToastUtils.showToasty("暂无合约文件");
            return;
        }
        List<SignFileBean> files = data.getMainFileList();
        if (pageDataFor == PAGE_DATA_FOR_DOWNLOAD) {
            for (SignFileBean file : files) {
                getFileInfo(file.getFileId(), file.getFileToken());
            }
        } else if (files.size() == 1) {
            PreviewContractThumbnailImagesActivity.start(this, files.get(0).getFileId());
        } else {
            SignContractActivity.start(this, contractId, CommonConstant.USER_PERSONAL_ID, subjectEid, true);
        }
    }

    @Override
    public void getFileInfoSuc(FileInfoBean fileInfoBean) {
        dismissProgress();
        if (fileInfoBean != null && contractDetailBean != null) {
            showProgress();
            FileUtils.downloadBase64ToFile(contractDetailBean.getContractTitle(), fileInfoBean.getFileBase64(), this);
        }
    }

    @Override
    public void base64ToFileSuc(String path) {
        dismissProgress();
        ToastUtils.showToasty("下载成功，文件路径：" + path);
    }

    @Override
    public void base64ToFileFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void downloadContractEvidenceSuc(String fileName, byte[] data) {
        if (TextUtils.isEmpty(fileName)) fileName = "出证文件.zip";
        FileUtils.downloadStreamBytesToFile(fileName, data, this);
    }

    @Override
    public void refuseSignSuc(String data) {
        actionDone(data);
    }

    @Override
    public void rescindContractSuc(String data) {
        actionDone(data);
    }

    @Override
    public void moveToRecycleBinSuc(String data) {
        actionDone(data);
    }

    @Override
    public void applyEvidenceSuc(String data) {
        actionDone(data);
    }

    @Override
    public void modifySignerNameSuc(String data) {
        editSigner = null;
        actionDone(data);
    }

    @Override
    public void sendContractEvidenceEmailSuc(String data) {
        dismissProgress();
        ToastUtils.showToasty(data);
    }

    @Override
    public void deleteContractSuc(String data) {
        dismissProgress();
        ToastUtils.showToasty(data);
        EventBus.getDefault().post(new RefreshWorktopEvent());
        finish();
    }

    /**
     * 操作成功：提示、通知工作台刷新、重新加载详情
     */
    private void actionDone(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        EventBus.getDefault().post(new RefreshWorktopEvent());
        getContractDetail();
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }
}
