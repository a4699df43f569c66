/*
 * Lets the user send out again a contract that was sent before. initView wires the click and
 * checkbox listeners and builds the signer and cc lists. When a nonzero contractId arrives in the
 * Intent, it asks worktopPresenter for the old contract, and getRelaunchContractSuc fills the
 * title, both dates, the launcher block, the three option checkboxes and the signer list. Signers
 * and cc people are added through child screens, and onActivityResult turns each returned
 * ContractorBean into a SignerManBean row after a duplicate check. On launch, canSubmitData copies
 * the form into launchContractData, which is then either submitted here or handed to
 * DesignatePositionActivity. The int fields senderNeedSign, sortType and hasPosition mirror the
 * checkboxes and decide both the request flags and the launch button label.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.AddCcAdapter;
import com.fenbefen.QianBH.adapter.worktop.DragSignerAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.ContractorBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.LaunchContractData;
import com.fenbefen.QianBH.bean.worktop.LaunchContractData2;
import com.fenbefen.QianBH.bean.worktop.LaunchContractResult;
import com.fenbefen.QianBH.bean.worktop.RelaunchContractDetailBean;
import com.fenbefen.QianBH.bean.worktop.SignerManBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.RefreshWorktopEvent;
import com.fenbefen.QianBH.listener.FileToBase64Listener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetRelaunchContractInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.SubmitContractInterface;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.MD5Utils;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;
import com.fenbefen.QianBH.views.LinearDividerDecoration;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 重新发起合约
 */
public class RelaunchContractActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, CompoundButton.OnCheckedChangeListener, UploadPartListener, FileToBase64Listener, SubmitContractInterface, GetRelaunchContractInterface {
    @Inject
    LoginPresenter loginPresenter;
    @BindView(R.id.contract_name_edit_text)
    EditText contractNameEditText;
    @BindView(R.id.contract_signatory_recycler)
    RecyclerView contractSignatoryRecycler;
    @BindView(R.id.sign_exp_text)
    TextView signExpText;
    @BindView(R.id.clear_sign_exp_image)
    ImageView clearSignExpImage;
    @BindView(R.id.contract_exp_text)
    TextView contractExpText;
    @BindView(R.id.clear_contract_exp_image)
    ImageView clearContractExpImage;
    @Inject
    CommonPresenter commonPresenter;
    @BindView(R.id.launch_contract_button)
    Button launchContractButton;
    @BindView(R.id.launcher_name_text)
    TextView launcherNameText;
    @BindView(R.id.launcher_phone_text)
    TextView launcherPhoneText;
    @BindView(R.id.contract_cc_recycler)
    RecyclerView contractCcRecycler;
    /**
     * Starts at 1, so a fresh form has the launcher signing. It is overwritten by the loaded
     * contract and by launcher_sign_check_box, and is copied into launchContractData by
     * canSubmitData.
     */
    private int senderNeedSign = 1;//发起人是否需要签署 1：需要签署 0：不需要
    @BindView(R.id.append_file_explain_edit_text)
    EditText appendFileExplainEditText;
    @BindView(R.id.append_file_explain_layout)
    LinearLayout appendFileExplainLayout;
    @BindView(R.id.sign_sort_tip_text)
    TextView signSortTipText;
    /**
     * 1 while sign_sort_check_box is checked and 0 otherwise, starting at 0. It is sent as
     * isSortSign together with signerContractors in their current dragged order.
     */
    private int sortType;//是否排序签署
    @BindView(R.id.launcher_type_text)
    TextView launcherTypeText;
    @BindView(R.id.need_append_file_check_box)
    CheckBox needAppendFileCheckBox;
    @BindView(R.id.launcher_sign_check_box)
    CheckBox launcherSignCheckBox;
    @BindView(R.id.sign_sort_check_box)
    CheckBox signSortCheckBox;
    @BindView(R.id.sign_position_check_box)
    CheckBox signPositionCheckBox;
    @BindView(R.id.contract_note_image_recycler)
    RecyclerView contractNoteImageRecycler;
    private DragSignerAdapter dragSignerAdapter;
    private AddCcAdapter addCcAdapter;
    /**
     * Backing list of dragSignerAdapter, which holds this same list instance. Rows are changed by
     * editing the list and then calling notifyDataSetChanged, and drag moves reorder it in place.
     */
    private List<SignerManBean> signerContractors;//已添加的签约人
    /**
     * Backing list of addCcAdapter, handled the same way as the signer list. canSubmitData does
     * not copy it into launchContractData.
     */
    private List<SignerManBean> ccContractors;//已抄送人
    private RelaunchContractDetailBean relaunchContractDetailBean;
    /**
     * Epoch milliseconds taken from the date picker, with 0 meaning no date is chosen. It is sent
     * as endTime.
     */
    private long signValidDate;//签署到期时间
    /**
     * Uses the same convention as signValidDate and is sent as renewTime.
     */
    private long contractOverdueRemindDate;//合约过期提醒时间
    /**
     * Mirrors sign_position_check_box. A value of 1 makes the launch button open
     * DesignatePositionActivity instead of submitting directly.
     */
    private int hasPosition;//是否已定义签名位置 0：未定义 1：已定义
    /**
     * Injected through injectActivity. It carries both the load request and the submit request,
     * and reports back to this activity through its callback interfaces.
     */
    @Inject
    WorktopPresenter worktopPresenter;
    private int subjectEid;
    private int subType;
    /**
     * Request body reused across launch attempts. It is created lazily by canSubmitData or
     * getRelaunchContractSuc, overwritten field by field on each launch, and passed as the data
     * extra to the position screen.
     */
    private LaunchContractData launchContractData;
    /**
     * Opens this screen for one contract. Both extras are read back in initView, where a
     * contractId of 0 skips loading.
     */
    public static void start(Context context,
                             int contractId,
                             int subjectEid) {
        Intent intent = new Intent(context, RelaunchContractActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("subjectEid", subjectEid);
        context.startActivity(intent);
    }


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        // Fills the @Inject fields (the three presenters) from the activity component.
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_submit_sign_info;
    }

    @Override
    protected void initView() {
        setTitleLayout("重新发起");
        rxClickById(R.id.sign_exp_text, this);
        rxClickById(R.id.contract_exp_text, this);
        rxClickById(R.id.add_person_signer_text, this);
        rxClickById(R.id.add_company_signer_text, this);
        rxClickById(R.id.add_person_cc_text, this);
        rxClickById(R.id.add_company_cc_text, this);
        rxClickById(R.id.launch_contract_button, this);
        rxClickById(R.id.clear_sign_exp_image, this);
        rxClickById(R.id.clear_contract_exp_image, this);
        // These listeners are registered before the load request goes out. As a result, the
        // setChecked calls made when the old contract arrives pass through onCheckedChanged, which
        // updates the button label and the layout visibilities.
        signPositionCheckBox.setOnCheckedChangeListener(this);
        signSortCheckBox.setOnCheckedChangeListener(this);
        launcherSignCheckBox.setOnCheckedChangeListener(this);
        needAppendFileCheckBox.setOnCheckedChangeListener(this);
        // Both lists and their adapters exist before getRelaunchContract runs, so the asynchronous
        // result always finds signerContractors ready to append to.
        initSignerRecycler();
        initCcRecycler();
        // A missing extra reads as 0, which leaves the form empty and sends no request.
        int contractId = getIntent().getIntExtra("contractId", 0);
        int subjectEid = getIntent().getIntExtra("subjectEid", 0);
        if (contractId != 0) {
            getRelaunchContract(contractId, subjectEid);
        }
    }

    private void initSignerRecycler() {
        signerContractors = new ArrayList<>();
        dragSignerAdapter = new DragSignerAdapter(signerContractors);
        dragSignerAdapter.setOnItemChildClickListener(this);
        contractSignatoryRecycler.setAdapter(dragSignerAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        contractSignatoryRecycler.setLayoutManager(layoutManager);
        contractSignatoryRecycler.addItemDecoration(new LinearDividerDecoration(LinearLayoutManager.VERTICAL));
        // The callback moves items inside the adapter's data, which is signerContractors. The
        // dragged order is therefore the order canSubmitData later sends.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(dragSignerAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(contractSignatoryRecycler);
        // Drags are tied to the signer_drag_img view in each row. The false argument turns off
        // starting a drag by long press.
        dragSignerAdapter.enableDragItem(itemTouchHelper, R.id.signer_drag_img, false);

    }

    private void initCcRecycler() {
        ccContractors = new ArrayList<>();
        addCcAdapter = new AddCcAdapter(R.layout.adapter_add_cc, ccContractors);
        addCcAdapter.setOnItemChildClickListener(this);
        contractCcRecycler.setAdapter(addCcAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        contractCcRecycler.setLayoutManager(layoutManager);
        contractCcRecycler.addItemDecoration(new LinearDividerDecoration(LinearLayoutManager.VERTICAL));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sign_exp_text:
                // The picked date is kept as epoch milliseconds and shown as yyyy-MM-dd. The clear
                // icon becomes visible only after a date has been chosen.
                DateTimeUtils.showDatePicker(RelaunchContractActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        signValidDate = date.getTime();
                        signExpText.setText(DateTimeUtils.dateToStr(date.getTime(), "yyyy-MM-dd"));
                        clearSignExpImage.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.clear_sign_exp_image:
                // Clearing restores the prompt text and resets the value to 0, which is what gets
                // sent when no date is set.
                signExpText.setText("请选择签署有效期");
                signValidDate = 0;
                clearSignExpImage.setVisibility(View.GONE);
                break;
            case R.id.contract_exp_text:
                // Same flow as the signing date, but it stores contractOverdueRemindDate.
                DateTimeUtils.showDatePicker(RelaunchContractActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        contractOverdueRemindDate = date.getTime();
                        contractExpText.setText(DateTimeUtils.dateToStr(date.getTime(), "yyyy-MM-dd"));
                        clearContractExpImage.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.clear_contract_exp_image:
                contractExpText.setText("请选择合约有效期");
                contractOverdueRemindDate = 0;
                clearContractExpImage.setVisibility(View.GONE);
                break;
            case R.id.add_person_signer_text:
                if (signerContractors != null) {
                    // The current signers are serialized to JSON into the shared static
                    // CommonConstant.CURRENT_SIGNERS before the picker opens, so the child screen
                    // can read them from there.
                    CommonConstant.CURRENT_SIGNERS = JsonConvert.GsonString(signerContractors);
                }
                startActivityForResult(new Intent(this, AddPersonSignerActivity.class),
                        REQUEST_ADD_PERSON_SIGNER);
                break;
            case R.id.add_company_signer_text:
                if (signerContractors != null) {
                    CommonConstant.CURRENT_SIGNERS = JsonConvert.GsonString(signerContractors);
                }
                startActivityForResult(new Intent(this, AddCompanyStaffActivity.class),
                        REQUEST_ADD_COMPANY_SIGNER);
                break;
            case R.id.add_person_cc_text:
                // Cc picks reuse the same two child screens as signers, but under their own
                // request codes. onActivityResult maps those codes to the cc list.
                startActivityForResult(new Intent(this, AddPersonSignerActivity.class),
                        REQUEST_ADD_CC_PERSON);
                break;
            case R.id.add_company_cc_text:
                startActivityForResult(new Intent(this, AddCompanyStaffActivity.class),
                        REQUEST_ADD_CC_COMPANY);
                break;
            case R.id.launch_contract_button:
                // canSubmitData validates first and copies the form into launchContractData. The
                // request is sent from here only when hasPosition is 0; otherwise the position
                // screen sends it.
                if (canSubmitData()) {
                    // When positions are to be marked, the signer list is attached again and the
                    // whole body travels to DesignatePositionActivity. Its OK result then closes
                    // this screen.
                    if (hasPosition == 1) {
                        launchContractData.setSignMans(signerContractors);
                        startActivityForResult(new Intent(this, DesignatePositionActivity.class).putExtra("data", launchContractData),
                                REQUEST_DESIGNATE_POSITIONS);
                    } else {
                        submitContractData();
                    }
                }
                break;
        }
    }

    public void getRelaunchContract(int contractId, int subjectEid) {
        // Builds a body holding contractIdList and subjectEid, wraps it in a RequestBean,
        // serializes it with Gson and sends it with the stored token. The progress shown here is
        // dismissed in the callbacks.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        List<Integer> contractIdList = new ArrayList<>();
        // The id is wrapped in a single-element list because the body field takes a list of
        // contract ids.
        contractIdList.add(contractId);
        data.put("contractIdList", contractIdList);
        data.put("subjectEid", subjectEid);
        requestBean.setData(data);
        worktopPresenter.getRelaunchContract(" https://api.esign.example:9003/api/Contract/GetReSendData", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    private void uploadNoteImage(String encodeString) {
        // Builds a single upload request that declares partNumber 1 and sets partSize to the total
        // size, so the whole base64 string goes in one request. The result comes back to
        // uploadPartSuc on this activity.
        showProgress();
        String localPath = "";// 图片路径
        String fileName = localPath.substring(localPath.lastIndexOf("/") + 1);
        long fileSize = new File("").length();
        // 文件分块数 每块20M
        long size = 20971520;
        int totalPart;
        // totalPart is fileSize divided by 20 MB, rounded up. For example, 52428800 bytes leaves a
        // remainder and gives 2 + 1 = 3 parts. Exactly 41943040 bytes gives 2 parts, and 0 bytes
        // gives 0 parts.
        if (fileSize % size == 0) {
            totalPart = (int) (fileSize / size);
        } else {
            totalPart = (int) (fileSize / size + 1);
        }
        String fileMd5 = MD5Utils.getMD5("");
        HashMap<String, Object> params = new HashMap<>();
        params.put("partSize", fileSize);
        params.put("partNumber", 1);
        params.put("totalSize", fileSize);
        params.put("totalPart", totalPart);
        params.put("mD5", fileMd5);
        params.put("fileType", 28);
        params.put("displayName", fileName);
        params.put("fileName", fileName);
        params.put("fileBase64", encodeString);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(params);
        UploadUtil.uploadPartFile(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }

    /**
     * 提交发起合约数据
     */
    public void submitContractData() {
        // Wraps launchContractData in a RequestBean. Callers run canSubmitData first so the body
        // holds the current title, dates, flags and signers. The reply arrives in
        // submitContractDataSuc or submitContractDataFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.setData(launchContractData);
        worktopPresenter.submitContractData(" https://api.esign.example:9003/api/Contract/SendOut", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    private boolean canSubmitData() {
        // Checks run in order: title first, then signers. The first failure shows a toast and
        // returns false without touching launchContractData; for the title, the edit text's own
        // hint serves as the message.
        String contractTitle = contractNameEditText.getText().toString();
        if (TextUtils.isEmpty(contractTitle)) {
            Toasty.normal(this, contractNameEditText.getHint().toString()).show();
            return false;
        }
        if (signerContractors == null || signerContractors.size() == 0) {
            Toasty.normal(this, "请选择签约人").show();
            return false;
        }
        // Created here for a fresh form. When a contract was loaded, the object already exists
        // from getRelaunchContractSuc and keeps any other values it holds.
        if (launchContractData == null) {
            launchContractData = new LaunchContractData();
        }
        // Every form value overwrites the previous one on each launch, and the file type is fixed
        // to pdf.
        launchContractData.setSignTitle(contractTitle);
        launchContractData.setEndTime(signValidDate);
        launchContractData.setRenewTime(contractOverdueRemindDate);
        launchContractData.setIsSortSign(sortType);
        launchContractData.setSenderNeedSign(senderNeedSign);
        launchContractData.setSignFileType("pdf");
        launchContractData.setSignMans(signerContractors);
        return true;
    }

    /**
     * 判断是否已添加该签约人
     */
    private boolean hasSameSigner(ContractorBean contractor) {
        // A candidate is compared only with rows of the same contact type. Type 1 matches on
        // personal name plus phone, and type 2 matches on enterprise name, agent name and agent
        // phone, which is why company candidates supply their agent fields here. For example,
        // adding person A with phone P while a type-1 row A/P exists returns true, and nothing is
        // added. An empty list returns false at once, and a same-type row of any other type ends
        // the search with false.
        boolean hasSigner = false;
        if (signerContractors.size() > 0) {
            int mailListType = contractor.getMailListType();
            String companyName = "";
            String agentName = "";
            String agentPhone = "";
            if (mailListType == 2) {
                companyName = contractor.getName();
                agentName = contractor.getAgentName();
                agentPhone = contractor.getAgentPhone();
            } else {
                agentName = contractor.getName();
                agentPhone = contractor.getPhone();
            }
            for (SignerManBean signerContractor : signerContractors) {
                int searchContactType = signerContractor.getContactType();
                if (searchContactType == mailListType) {
                    if (searchContactType == 1) {
                        if (agentName.equals(signerContractor.getPersonalName()) && agentPhone.equals(signerContractor.getPhone())) {
                            hasSigner = true;
                            break;
                        }
                    } else if (searchContactType == 2) {
                        if (companyName.equals(signerContractor.getEnterpriseName()) && agentPhone.equals(signerContractor.getPhone()) && agentName.equals(signerContractor.getPersonalName())) {
                            hasSigner = true;
                            break;
                        }
                    } else {
                        hasSigner = false;
                        break;
                    }
                }
            }
        }
        return hasSigner;
    }

    /**
     * 判断是否已添加该抄送人
     */
    private boolean hasSameCc(ContractorBean contractor) {
        // Applies the same matching rules as hasSameSigner, but against ccContractors.
        boolean hasSigner = false;
        int mailListType = contractor.getMailListType();
        String companyName = "";
        String agentName = "";
        String agentPhone = "";
        if (mailListType == 2) {
            companyName = contractor.getName();
            agentName = contractor.getAgentName();
            agentPhone = contractor.getAgentPhone();
        } else {
            agentName = contractor.getName();
            agentPhone = contractor.getPhone();
        }
        if (ccContractors.size() > 0) {
            for (SignerManBean ccContractor : ccContractors) {
                int searchContactType = ccContractor.getContactType();
                if (searchContactType == mailListType) {
                    if (searchContactType == 1) {
                        if (agentName.equals(ccContractor.getPersonalName()) && agentPhone.equals(ccContractor.getPhone())) {
                            hasSigner = true;
                            break;
                        }
                    } else if (searchContactType == 2) {
                        if (companyName.equals(ccContractor.getEnterpriseName()) && agentPhone.equals(ccContractor.getPhone()) && agentName.equals(ccContractor.getPersonalName())) {
                            hasSigner = true;
                            break;
                        }
                    } else {
                        hasSigner = false;
                        break;
                    }
                }
            }
        }
        return hasSigner;
    }

    /**
     * These codes tell the five child screens apart in onActivityResult, so each must stay
     * distinct.
     */
    private final int REQUEST_ADD_PERSON_SIGNER = 100;//添加个人签约人
    private final int REQUEST_ADD_COMPANY_SIGNER = 101;//添加企业签约人
    private final int REQUEST_ADD_CC_PERSON = 102;//添加个人抄送人
    private final int REQUEST_ADD_CC_COMPANY = 103;//添加企业抄送人
    private final int REQUEST_DESIGNATE_POSITIONS = 104;//指定位置完成返回

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ADD_PERSON_SIGNER:
                    ContractorBean personContractor = (ContractorBean) data.getSerializableExtra("contractor");
                    LogUtil.LogDebug("返回的数据:" + personContractor.toString());
                    // A person signer whose phone equals the logged-in CommonConstant.ACCOUNT is
                    // refused with a toast. The launcher is controlled by senderNeedSign, not by a
                    // signer row.
                    if (!personContractor.getPhone().equals(CommonConstant.ACCOUNT)) {
                        if (!hasSameSigner(personContractor)) {
                            // Person rows copy name, phone and user state into the personal
                            // fields.
                            SignerManBean signer = new SignerManBean();
                            signer.setContactType(personContractor.getMailListType());
                            signer.setPersonalState(personContractor.getUserState());
                            signer.setPersonalName(personContractor.getName());
                            signer.setPhone(personContractor.getPhone());
                            signerContractors.add(signer);
                            dragSignerAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Toasty.normal(this, "签署人号码不得与发起人重复").show();
                    }
                    break;
                case REQUEST_ADD_COMPANY_SIGNER:
                    ContractorBean companyContractor = (ContractorBean) data.getSerializableExtra("contractor");
                    LogUtil.LogDebug("返回的数据:" + companyContractor.toString());
                    if (!hasSameSigner(companyContractor)) {
                        // Company rows put the company into the enterprise fields and the agent
                        // into the personal name and phone. These are the same fields
                        // hasSameSigner compares for type 2.
                        SignerManBean signer = new SignerManBean();
                        signer.setContactType(companyContractor.getMailListType());
                        signer.setPersonalState(companyContractor.getAgentState());
                        signer.setEnterpriseState(companyContractor.getUserState());
                        signer.setEnterpriseName(companyContractor.getName());
                        signer.setPersonalName(companyContractor.getAgentName());
                        signer.setPhone(companyContractor.getAgentPhone());
                        signerContractors.add(signer);
                        dragSignerAdapter.notifyDataSetChanged();
                    }
                    break;
                case REQUEST_ADD_CC_PERSON:
                case REQUEST_ADD_CC_COMPANY:
                    ContractorBean ccContractor = (ContractorBean) data.getSerializableExtra("contractor");
                    // A null contractor extra is ignored. Cc rows keep only the type, names and
                    // phone, without any state fields.
                    if (ccContractor != null && !hasSameCc(ccContractor)) {
                        SignerManBean cc = new SignerManBean();
                        cc.setContactType(ccContractor.getMailListType());
                        if (ccContractor.getMailListType() == 2) {
                            cc.setEnterpriseName(ccContractor.getName());
                            cc.setPersonalName(ccContractor.getAgentName());
                            cc.setPhone(ccContractor.getAgentPhone());
                        } else {
                            cc.setPersonalName(ccContractor.getName());
                            cc.setPhone(ccContractor.getPhone());
                        }
                        ccContractors.add(cc);
                        addCcAdapter.notifyDataSetChanged();
                    }
                    break;
                case REQUEST_DESIGNATE_POSITIONS:
                    // The position screen returned OK, so this screen closes.
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes straight into the backing list, and then the whole list is redrawn.
        switch (view.getId()) {
            case R.id.cc_delete_image:
                ccContractors.remove(position);
                addCcAdapter.notifyDataSetChanged();
                break;
            case R.id.signer_delete_image:
                signerContractors.remove(position);
                dragSignerAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.need_append_file_check_box:
                if (isChecked) {
                    appendFileExplainLayout.setVisibility(View.VISIBLE);
                } else {
                    appendFileExplainLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.sign_position_check_box:
                if (isChecked) {
                    hasPosition = 1;
                    launchContractButton.setText("下一步");
                } else {
                    hasPosition = 0;
                    if (senderNeedSign == 1) {
                        launchContractButton.setText("发起签署");
                    } else {
                        launchContractButton.setText("发起合约");
                    }
                }
                break;
            case R.id.sign_sort_check_box:
                if (isChecked) {
                    sortType = 1;
                    signSortTipText.setVisibility(View.VISIBLE);
                } else {
                    sortType = 0;
                    signSortTipText.setVisibility(View.GONE);
                }
                break;
            case R.id.launcher_sign_check_box:
                if (isChecked) {
                    senderNeedSign = 1;
                    if (hasPosition == 1) {
                        launchContractButton.setText("下一步");
                    } else {
                        launchContractButton.setText("发起签署");
                    }
                } else {
                    senderNeedSign = 0;
                    if (hasPosition == 1) {
                        launchContractButton.setText("下一步");
                    } else {
                        launchContractButton.setText("发起合约");
                    }
                }
                // Signer rows are redrawn after the launcher choice changes.
                dragSignerAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
    }

    @Override
    public void fileToBase64Suc(String encodeString) {
        dismissProgress();
        if (!TextUtils.isEmpty(encodeString)) {
            uploadNoteImage(encodeString);
        }
    }

    @Override
    public void fileToBase64Fail(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
    }

    @Override
    public void uploadPartSuc(UploadPartBean uploadPartBean) {
        dismissProgress();
    }

    @Override
    public void submitContractDataSuc(String message, LaunchContractResult launchContractResult) {
        dismissProgress();
        // Subscribers to RefreshWorktopEvent on the default EventBus are told to reload.
        EventBus.getDefault().post(new RefreshWorktopEvent());
        ToastUtils.showToasty(message);
        Intent intent = new Intent(this, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities stacked above an existing MainActivity in
        // the task, so the user lands back on it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        if (senderNeedSign == 1 && launchContractData.getSubjectType() == 2) {
            launchContractData.getSubjectId();
        }
        finish();
    }

    @Override
    public void submitContractDataFail(String message) {
        // The form and launchContractData are left as they are, so the user can launch again.
        dismissProgress();
        ToastUtils.showToasty(message);
    }

    /**
     * 重新发起合约详情
     */
    @Override
    public void getRelaunchContractSuc(LaunchContractData2 launchContractData2) {
        // Fills the form from the loaded contract. Fields the reply does not cover keep their
        // defaults.
        dismissProgress();
        if (launchContractData2 != null) {
            if (launchContractData == null) {
                launchContractData = new LaunchContractData();
            }
            String contractTitle = launchContractData2.getContractName();
            contractOverdueRemindDate = launchContractData2.getRenewTime();
            signValidDate =  launchContractData2.getEndTime();
            // A value of 0 leaves the prompt text in place. Loaded dates are shown as yyyy.MM.dd,
            // while picked dates use yyyy-MM-dd.
            if (contractOverdueRemindDate > 0) {
                contractExpText.setText(DateTimeUtils.dateToStr(contractOverdueRemindDate, "yyyy.MM.dd"));
            }
            if (signValidDate > 0) {
                signExpText.setText(DateTimeUtils.dateToStr(signValidDate, "yyyy.MM.dd"));
            }
            contractNameEditText.setText(contractTitle);
            // A subjectEid of 0 or less is shown as a personal launcher. Otherwise the enterprise
            // name is shown, with the agent named in the phone line. In both cases the phone comes
            // from CommonConstant.USER_PHONE.
            if (launchContractData2.getSubjectEid() <= 0) {
                //个人合约
                launcherTypeText.setText("个");
                launcherNameText.setText(launchContractData2.getPersonalName());
                launcherPhoneText.setText(CommonConstant.USER_PHONE);
            } else {
                //企业合约
                launcherTypeText.setText("企");
                launcherNameText.setText(launchContractData2.getEnterpriseName());
                launcherPhoneText.setText("经办人" + launchContractData2.getPersonalName() + ":" + CommonConstant.USER_PHONE);
            }
            // The three flags are stored before any setChecked call. setChecked only fires
            // onCheckedChanged when the checked state actually changes, so the fields must already
            // hold the loaded values, and the label logic reads them when it does fire.
            senderNeedSign = launchContractData2.getSenderNeedSign();
            sortType = launchContractData2.getSignType();
            hasPosition = launchContractData2.getHasPosition();
            if (senderNeedSign == 1) {
                launcherSignCheckBox.setChecked(true);
            } else {
                launcherSignCheckBox.setChecked(false);
            }
            if (sortType == 1) {
                signSortCheckBox.setChecked(true);
            } else {
                signSortCheckBox.setChecked(false);
            }
            if (hasPosition == 1) {
                signPositionCheckBox.setChecked(true);
            } else {
                signPositionCheckBox.setChecked(false);
            }
            // The loaded contacts are appended to signerContractors, so any rows added before the
            // reply arrives stay in the list.
            List<SignerManBean> signerManBeans = launchContractData2.getSignerData().getContactList();
            if (signerManBeans != null && signerManBeans.size() > 0) {
                signerContractors.addAll(signerManBeans);
                dragSignerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void saveDraftSuc(String message) {

    }
}
