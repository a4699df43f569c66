/*
 * Shows one contract that is waiting for review. It reads the contract, user and company ids from
 * the launching intent and asks WorktopPresenter for the detail. The presenter answers through
 * getContractDetailSuc, which fills the signer, copy and note lists and then calls setData for the
 * header fields. The loaded ContractDetailBean is kept for the PDF download, which runs
 * getPdfInfo, then CommonPresenter, then getFileInfoSuc, then FileUtils, and ends in the
 * base64ToFile callbacks. The detail's audit flag decides which action button shows; the audit
 * screen is started for a result, and an OK result closes this screen.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.CcAdapter;
import com.fenbefen.QianBH.adapter.worktop.ContractJoinerAdapter;
import com.fenbefen.QianBH.adapter.worktop.ContractNoteAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.ContractDescBean;
import com.fenbefen.QianBH.bean.worktop.ContractDetailBean;
import com.fenbefen.QianBH.bean.worktop.ContractJoinerBean;
import com.fenbefen.QianBH.bean.worktop.ContractSendBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.FileInfoInterface;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.ContractDetailInterface;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.views.LinearDividerDecoration;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as its own listener for title, click, presenter, list-item and file callbacks, so the
 * presenters and the signer adapter report back to methods of this class.
 */
public class WaitCheckContractDetailActivity extends BaseActivity implements TitleRightClickListener, View.OnClickListener, ContractDetailInterface, BaseQuickAdapter.OnItemClickListener, Base64ToFileListener, FileInfoInterface {
    @BindView(R.id.wait_check_contract_cc_layout)
    LinearLayout waitCheckContractCcLayout;
    @BindView(R.id.wait_check_contract_note_layout)
    LinearLayout waitCheckContractNoteLayout;

    @BindView(R.id.wait_check_contract_name_text)
    TextView waitCheckContractNameText;

    @BindView(R.id.wait_check_contract_state_text)
    TextView waitCheckContractStateText;
    @BindView(R.id.wait_check_contract_sign_overdue_date_text)
    TextView waitCheckContractSignOverdueDateText;

    @BindView(R.id.wait_check_contract_launcher_type_text)
    TextView waitCheckContractLauncherTypeText;
    @BindView(R.id.wait_check_contract_launcher_name_text)
    TextView waitCheckContractLauncherNameText;
    @BindView(R.id.wait_check_contract_launcher_state_text)
    TextView waitCheckContractLauncherStateText;
    @BindView(R.id.wait_check_contract_launcher_phone_text)
    TextView waitCheckContractLauncherPhoneText;
    @BindView(R.id.wait_check_contract_launch_date_text)
    TextView waitCheckContractLaunchDateText;

    @BindView(R.id.wait_check_contract_signers_recycler)
    RecyclerView waitCheckContractSignersRecycler;
    @BindView(R.id.wait_check_contract_ccs_recycler)
    RecyclerView waitCheckContractCcsRecycler;
    @BindView(R.id.wait_check_contract_notes_recycler)
    RecyclerView waitCheckContractNotesRecycler;
    @BindView(R.id.check_contract_detail_text)
    TextView checkContractDetailText;
    @BindView(R.id.operate_contract_text)
    TextView operateContractText;

    /**
     * Backing data for the signer list; filled by getContractDetailSuc and read by onItemClick,
     * which uses the adapter's click positions.
     */
    private List<ContractJoinerBean> joinerBeans;
    private ContractJoinerAdapter contractJoinerAdapter;
    private List<ContractJoinerBean> ccBeans;
    private CcAdapter ccAdapter;
    private List<ContractDescBean> contractNoteBeans;
    private ContractNoteAdapter contractNoteAdapter;
    /**
     * Null until getContractDetailSuc gets a non-null detail; the download click checks it before
     * reading the file id and token.
     */
    private ContractDetailBean contractDetailBean;
    /**
     * These ids come from intent extras and default to 0. They are sent to the detail request as
     * cid, uid and eid and passed on to the contract screen.
     */
    private int contractId;
    private int subId;
    private int subCompanyId;
    /**
     * Both are set in setData and stay false until the detail arrives. isSender gates signer row
     * clicks, and needShowSign is passed to the contract screen opened by the view button.
     */
    private boolean isSender;
    private boolean needShowSign;


    /**
     * Request code for the audit screen; onActivityResult does not compare it, so any RESULT_OK
     * result closes this activity.
     */
    private final int REQUEST_AUDIT_CONTRACT = 1030;

    @Inject
    WorktopPresenter worktopPresenter;
    @Inject
    CommonPresenter commonPresenter;


    /**
     * Puts the three ids as int extras under the same keys initView reads back; passing 0 for
     * contractId or subId leaves the screen without a detail request.
     */
    public static void start(Context context, int contractId, int subId, int subCompanyId) {
        Intent intent = new Intent(context, WaitCheckContractDetailActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("subId", subId);
        intent.putExtra("subCompanyId", subCompanyId);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_wait_check_contract_detail;
    }

    @Override
    protected void initView() {
        setTitleLayout("待审核合约", R.drawable.ic_transpond, this);

        // The download button has no bound field; only its clicks are wired here.
        rxClickById(R.id.check_contract_detail_text, this);
        rxClickById(R.id.operate_contract_text, this);
        rxClickById(R.id.download_pdf_text, this);

        // The lists and adapters must exist before the detail request goes out, because its
        // success callback appends into them.
        initJoinerRecycler();
        initCcRecycler();
        initNoteRecycler();

        contractId = getIntent().getIntExtra("contractId", 0);
        subId = getIntent().getIntExtra("subId", 0);
        subCompanyId = getIntent().getIntExtra("subCompanyId", 0);

        // A missing extra reads as 0, and then no request is sent; a zero company id alone does
        // not block the request.
        if (contractId != 0 && subId != 0) {
            getContractDetail();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_contract_detail_text:
                // Asks for storage permission first and opens the contract screen only when it is
                // granted. It passes true where the operate branch sends onlyCheck false, together
                // with needShowSign as last set by setData.
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(View view, boolean isSuccess) {
                        if (isSuccess) {
                            OperateWaiCheckContractActivity.start(WaitCheckContractDetailActivity.this, true, needShowSign,
                                    contractId, subId, subCompanyId);
                        }
                    }
                });
                break;
            case R.id.operate_contract_text:
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(View view, boolean isSuccess) {
                        if (isSuccess) {
                            // The intent is built by hand so it can be started for a result; the
                            // company id travels under the key subjectEid here.
                            Intent intent = new Intent(context, OperateWaiCheckContractActivity.class);
                            intent.putExtra("onlyCheck", false);
                            intent.putExtra("contractId", contractId);
                            intent.putExtra("subId", subId);
                            intent.putExtra("subjectEid", subCompanyId);
                            startActivityForResult(intent, REQUEST_AUDIT_CONTRACT);
                        }
                    }
                });
                break;
            case R.id.download_pdf_text:
                // The file id and access token come from the loaded detail, so before it arrives
                // this click only shows an error toast.
                if (contractDetailBean == null) {
                    Toasty.error(WaitCheckContractDetailActivity.this, "数据错误").show();
                    return;
                }
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(View view, boolean isSuccess) {
                        if (isSuccess) {
                            getPdfInfo(contractDetailBean.getFileID(), contractDetailBean.getFileAccessToken());
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void rightTitleClick() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result from a started screen ends this one.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Wraps the three ids in a RequestBean data map and sends it as JSON with the shared token;
     * the presenter reports back through this activity's callbacks.
     */
    private void getContractDetail() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("cid", contractId);
        map.put("uid", subId);
        map.put("eid", subCompanyId);
        requestBean.setData(map);
        worktopPresenter.getContractDetail(" https://api.example:9003/api/Contract/GetDetail", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Requests the stored file by id and access token; getFileInfoSuc hides the progress started
     * here.
     */
    private void getPdfInfo(int fileID, String fileAccessToken) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("fileID", fileID);
        map.put("filePath", "");
        map.put("fileAccessToken", fileAccessToken);
        requestBean.setData(map);
        commonPresenter.getFileInfoById(" https://file.example:9005/api/File/GetFileInfo", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Only the signer list gets an item click listener; every list uses a vertical
     * LinearLayoutManager and a divider decoration.
     */
    private void initJoinerRecycler() {
        joinerBeans = new ArrayList<>();
        contractJoinerAdapter = new ContractJoinerAdapter(R.layout.adapter_contract_joiner, joinerBeans);
        contractJoinerAdapter.setOnItemClickListener(this);
        waitCheckContractSignersRecycler.setAdapter(contractJoinerAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        waitCheckContractSignersRecycler.setLayoutManager(linearLayoutManager);
        waitCheckContractSignersRecycler.addItemDecoration(new LinearDividerDecoration(1));
    }

    private void initCcRecycler() {
        ccBeans = new ArrayList<>();
        ccAdapter = new CcAdapter(R.layout.adapter_cc, ccBeans);
        waitCheckContractCcsRecycler.setAdapter(ccAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        waitCheckContractCcsRecycler.setLayoutManager(linearLayoutManager);
        waitCheckContractCcsRecycler.addItemDecoration(new LinearDividerDecoration(1));
    }

    private void initNoteRecycler() {
        contractNoteBeans = new ArrayList<>();
        contractNoteAdapter = new ContractNoteAdapter(R.layout.adapter_contract_note, contractNoteBeans);
        waitCheckContractNotesRecycler.setAdapter(contractNoteAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        waitCheckContractNotesRecycler.setLayoutManager(linearLayoutManager);
        waitCheckContractNotesRecycler.addItemDecoration(new LinearDividerDecoration(1));
    }


    /**
     * Hides the progress first; a null detail leaves the screen empty and contractDetailBean
     * unset.
     */
    @Override
    public void getContractDetailSuc(ContractDetailBean contractDetailBean) {
        dismissProgress();
        if (contractDetailBean != null) {
            this.contractDetailBean = contractDetailBean;
            List<ContractJoinerBean> signerList = contractDetailBean.getSignerList();
            List<ContractJoinerBean> ccList = contractDetailBean.getCcList();
            List<ContractDescBean> contractDescBeans = contractDetailBean.getDescriptionList();
            // Items are appended to lists that start empty in initView and are never cleared, so a
            // second success would show rows twice. An empty signer list changes nothing, while
            // empty copy and note lists hide their whole sections.
            if (signerList != null && signerList.size() > 0) {
                joinerBeans.addAll(signerList);
                contractJoinerAdapter.notifyDataSetChanged();
            }
            if (ccList != null && ccList.size() > 0) {
                waitCheckContractCcLayout.setVisibility(View.VISIBLE);
                ccBeans.addAll(ccList);
                ccAdapter.notifyDataSetChanged();
            } else {
                waitCheckContractCcLayout.setVisibility(View.GONE);
            }

            if (contractDescBeans != null && contractDescBeans.size() > 0) {
                waitCheckContractNoteLayout.setVisibility(View.VISIBLE);
                contractNoteBeans.addAll(contractDescBeans);
                contractNoteAdapter.notifyDataSetChanged();
            } else {
                waitCheckContractNoteLayout.setVisibility(View.GONE);
            }
            setData(contractDetailBean);
        }
    }

    /**
     * Maps the detail's flags and sender fields onto the header views; each flag counts as true
     * when it is greater than 0.
     */
    private void setData(ContractDetailBean detailBean) {
        // getIsSender 0：不是发起人 1：是发起人
        // getIsNeedWaitAuditData 是否需要待审核数据 1:需要Data 0:不需要Data
        isSender = detailBean.getIsSender() > 0;
        needShowSign = detailBean.getIsNeedWaitAuditData() > 0;

        // 合同名称
        waitCheckContractNameText.setText(detailBean.getSignTitle());
        // 合同状态（枚举ContractState：10000-签署中	20000-已完成	30000-已拒签	40000-已撤销）
        waitCheckContractStateText.setText(getContractStateStr(detailBean.getContractState()));
        //合同过期时间：EndTime
        if (detailBean.getEndTime() == 0) {
            // An end time of 0 shows a placeholder; any other value is formatted with the pattern
            // yyyy.MM.dd.
            waitCheckContractSignOverdueDateText.setText("...");
        } else {
            waitCheckContractSignOverdueDateText.setText(DateTimeUtils.dateToStr(detailBean.getEndTime(), "yyyy.MM.dd"));
        }
        //签署发起人
        ContractSendBean sendBean = detailBean.getSenderUser();
        // When there is no sender, the launcher views keep whatever the layout gave them.
        if (sendBean != null) {
            long dateTime = sendBean.getDataTime();
            // A zero or negative send time clears the date text instead of formatting it.
            if (dateTime > 0) {
                waitCheckContractLaunchDateText.setText(DateTimeUtils.dateToStr(dateTime, "yyyy.MM.dd"));
            } else {
                waitCheckContractLaunchDateText.setText("");
            }
            int signerType = sendBean.getSignerType();
            int eState = sendBean.getEState();
            int uState = sendBean.getUState();
            // signerType 1：个人 2：企业
            if (signerType == 1) {
                waitCheckContractLauncherTypeText.setText("个");
                waitCheckContractLauncherNameText.setText(sendBean.getSignerURealName());
                waitCheckContractLauncherPhoneText.setText(sendBean.getSignerUAccount());
                // For a person, the sign state shows only when uState is 2. For a company below,
                // both uState and eState must be 2, so uState 2 with eState 1 hides it.
                if (uState == 2) {
                    waitCheckContractLauncherStateText.setVisibility(View.VISIBLE);
                    waitCheckContractLauncherStateText.setText(getSignStateStr(sendBean.getSignerState()));
                } else {
                    waitCheckContractLauncherStateText.setVisibility(View.GONE);
                }
            } else if (signerType == 2) {
                waitCheckContractLauncherTypeText.setText("企");
                waitCheckContractLauncherNameText.setText(sendBean.getSignerEName());
                // For a company, the contact line joins the person's real name and account with a
                // space.
                waitCheckContractLauncherPhoneText.setText(sendBean.getSignerURealName() + " " + sendBean.getSignerUAccount());
                if (uState == 2 && eState == 2) {
                    waitCheckContractLauncherStateText.setVisibility(View.VISIBLE);
                    waitCheckContractLauncherStateText.setText(getSignStateStr(sendBean.getSignerState()));
                } else {
                    waitCheckContractLauncherStateText.setVisibility(View.GONE);
                }
            } else {
                // Any other signer type is marked unknown and hides the state; the name and phone
                // views are left unchanged.
                waitCheckContractLauncherTypeText.setText("未知");
                waitCheckContractLauncherStateText.setVisibility(View.GONE);
            }
        }
        // getIsCanAudit 1:是审核 0:查看
        if (detailBean.getIsCanAudit() == 1) {
            // Exactly one of the two action buttons is visible: the audit button when IsCanAudit
            // is 1, and the view button for any other value.
            operateContractText.setVisibility(View.VISIBLE);
            checkContractDetailText.setVisibility(View.GONE);
        } else {
            checkContractDetailText.setVisibility(View.VISIBLE);
            operateContractText.setVisibility(View.GONE);
        }
    }

    @Override
    public void getContractDetailFail(String message) {

    }

    /**
     * Refuse and rescind both end the same way: a success toast with the server message, then the
     * screen closes.
     */
    @Override
    public void refuseSignSuc(String message) {
        dismissProgress();
        Toasty.success(this, message).show();
        finish();
    }

    @Override
    public void rescindContractSuc(String message) {
        dismissProgress();
        Toasty.success(this, message).show();
        finish();
    }

    /**
     * Hides the progress and shows the message as an error toast; the screen stays open.
     */
    @Override
    public void OnFail(String message) {
        dismissProgress();
        Toasty.error(this, message).show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the sender can open a signer row. The position indexes joinerBeans, and only person
        // signers (type 1) with uState 2 open the person screen by their CManID; company rows do
        // nothing.
        if (isSender) {
            // 是发送人：查看签署人的详情
            int eState = joinerBeans.get(position).getEState();
            int uState = joinerBeans.get(position).getUState();
            int signerType = joinerBeans.get(position).getSignerType();
            if (signerType == 1 && uState == 2) {
                EditPersonInfoInfoActivity.start(this, joinerBeans.get(position).getCManID());
            }
        }
    }

    @Override
    public void base64ToFileSuc(String filePath) {
        dismissProgress();
        Toasty.success(this, "下载成功，文件路径：" + filePath).show();
    }

    @Override
    public void base64ToFileFail(String message) {
        dismissProgress();
        Toasty.error(this, message).show();
    }

    @Override
    public void getFileInfoSuc(FileInfoBean fileInfoBean) {
        dismissProgress();
        if (fileInfoBean != null) {
            // contractDetailBean is set here because this path starts only from the guarded
            // download click. The contract title and the base64 payload go to FileUtils, which
            // reports through base64ToFileSuc or base64ToFileFail.
            FileUtils.downloadBase64ToFile(contractDetailBean.getSignTitle(), fileInfoBean.getFileBase64(), this);
        }
    }

    // 合同状态（枚举ContractState：10000-签署中	20000-已完成	30000-已拒签	40000-已撤销）
    private String getContractStateStr(int state) {
        // Also maps 50000 and 60000, which the note above leaves out. For example, 30000 gives the
        // refused label, and any unlisted code gives an empty string, so the state view is blank.
        if (state == 10000) {
            return "签署中";
        } else if (state == 20000) {
            return "已完成";
        } else if (state == 30000) {
            return "已拒签";
        } else if (state == 40000) {
            return "已撤销";
        } else if (state == 50000) {
            return "已解除";
        } else if (state == 60000) {
            return "已过期";
        } else {
            return "";
        }
    }

    private String getSignStateStr(int signState) {
        // Maps signer state codes 30, 40, 50 and 60 to labels; any other code, 0 included, gives
        // an empty string, while the caller still shows the view.
        if (signState == 30) {
            return "待签署";
        } else if (signState == 40) {
            return "已签署";
        } else if (signState == 50) {
            return "已拒签";
        } else if (signState == 60) {
            return "已撤销";
        } else {
            return "";
        }
    }
}
