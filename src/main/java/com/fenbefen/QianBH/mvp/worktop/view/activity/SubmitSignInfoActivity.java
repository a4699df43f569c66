/*
 * Drives the last step of launching a contract: it gathers the contract name, signing options,
 * signers, cc recipients, two optional dates and an archive folder, then either sends the
 * contract, hands it to a position-designation screen, or saves it as a draft. start() packs a
 * PreLaunchContractData and an optional LaunchContractData2 as Serializable extras; initView reads
 * them, builds the lists and adapters, prefills from the second object when relaunching, and
 * requests the folder list. Check boxes, pickers and adapter clicks change plain fields and the
 * two contact lists, and canSubmitData or saveDraft copies all of them into launchContractData2
 * just before it is serialized into a RequestBean. WorktopPresenter reports results back through
 * the interface methods at the end of the class.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.AddCcAdapter;
import com.fenbefen.QianBH.adapter.worktop.ContractCatalogueAdapter;
import com.fenbefen.QianBH.adapter.worktop.DragSignerAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.ContractFolderBean;
import com.fenbefen.QianBH.bean.ContractorBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.LaunchContractData2;
import com.fenbefen.QianBH.bean.worktop.LaunchContractResult;
import com.fenbefen.QianBH.bean.worktop.PreLaunchContractData;
import com.fenbefen.QianBH.bean.worktop.SignerManBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.RefreshWorktopEvent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetContractFoldersInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.SubmitContractInterface;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.LinearDividerDecoration;
import com.fenbefen.QianBH.views.dialog.CommonDialog;
import com.fenbefen.QianBH.views.dialog.SignTipDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is its own listener for clicks, adapter child clicks, check boxes, dialog buttons,
 * spinner selection and presenter results, so every callback reads and writes the same instance
 * fields.
 */
public class SubmitSignInfoActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener
        , CompoundButton.OnCheckedChangeListener, CommonDialogListener, SubmitContractInterface, AdapterView.OnItemSelectedListener
        , GetContractFoldersInterface {

    @Inject
    LoginPresenter loginPresenter;
    @Inject
    CommonPresenter commonPresenter;
    /**
     * Every network request in this screen (folder list, send, save draft) goes through this
     * presenter, with this activity as the callback.
     */
    @Inject
    WorktopPresenter worktopPresenter;
    @BindView(R.id.sign_position_check_box)
    CheckBox signPositionCheckBox;
    @BindView(R.id.sign_sort_check_box)
    CheckBox signSortCheckBox;
    @BindView(R.id.launcher_sign_check_box)
    CheckBox launcherSignCheckBox;
    @BindView(R.id.need_append_file_check_box)
    CheckBox needAppendFileCheckBox;
    @BindView(R.id.launcher_name_text)
    TextView launcherNameText;
    @BindView(R.id.contract_name_edit_text)
    EditText contractNameEditText;
    @BindView(R.id.launcher_type_text)
    TextView launcherTypeText;
    @BindView(R.id.launcher_phone_text)
    TextView launcherPhoneText;
    @BindView(R.id.contract_cc_recycler)
    RecyclerView contractCcRecycler;
    @BindView(R.id.contract_signatory_recycler)
    RecyclerView contractSignatoryRecycler;
    @BindView(R.id.append_file_explain_edit_text)
    EditText appendFileExplainEditText;
    @BindView(R.id.clear_sign_exp_image)
    ImageView clearSignExpImage;
    @BindView(R.id.clear_contract_exp_image)
    ImageView clearContractExpImage;
    @BindView(R.id.append_file_explain_layout)
    LinearLayout appendFileExplainLayout;
    @BindView(R.id.sign_exp_text)
    TextView signExpText;
    @BindView(R.id.contract_exp_text)
    TextView contractExpText;
    @BindView(R.id.launch_contract_button)
    Button launchContractButton;
    @BindView(R.id.sign_sort_tip_text)
    TextView signSortTipText;
    @BindView(R.id.contract_catalogue_spinner)
    AppCompatSpinner contractCatalogueSpinner;
    private AddCcAdapter addCcAdapter;
    private DragSignerAdapter dragSignerAdapter;
    /**
     * Comes from the intent extra and supplies the subject id, subject name, main files and
     * attachments; it is also read again after a successful send.
     */
    PreLaunchContractData preLaunchContractData;
    /**
     * Sign deadline in epoch milliseconds from the date picker; 0 means not set and shows the
     * placeholder text.
     */
    private long signValidDate;
    /**
     * Renewal reminder time in epoch milliseconds; 0 means not set, the same convention as
     * signValidDate.
     */
    private long contractOverdueRemindDate;
    /**
     * Backing list of the signer adapter; rows are added from picker results, removed by the
     * delete icon, and sent as the signer contact list.
     */
    private List<SignerManBean> signerContractors;
    /**
     * Backing list of the cc adapter, filled and emptied the same way as signerContractors.
     */
    private List<SignerManBean> ccContractors;
    /**
     * 2 when the sort check box is checked, 1 when unchecked, and 0 before it is touched on a
     * fresh launch; validation treats any value other than 2 as unordered.
     */
    private int sortType;
    /**
     * Starts at 1, so a fresh launch assumes the sender signs until the check box is unchecked.
     */
    private int senderNeedSign = 1;
    private int needSupplementFile;
    /**
     * 1 when signing positions must be designated; it switches the launch button from sending
     * directly to opening the position screen.
     */
    private int hasPosition;
    private int subId;
    private CommonDialog commonDialog;
    private SignTipDialog signTipDialog;
    /**
     * Request body that is filled in place before sending or saving; null on a fresh launch until
     * initView creates it.
     */
    LaunchContractData2 launchContractData2;
    /**
     * Non-zero only when relaunching saved data; it decides whether leaving the screen offers to
     * save a draft.
     */
    private int draftId;
    /**
     * Request codes for the picker screens; onActivityResult uses them to decide which list
     * receives the returned contact.
     */
    private final int REQUEST_ADD_PERSON_SIGNER = 100;
    private final int REQUEST_ADD_COMPANY_SIGNER = 101;
    private final int REQUEST_ADD_CC_PERSON = 102;
    private final int REQUEST_ADD_CC_COMPANY = 103;
    private final int REQUEST_DESIGNATE_POSITIONS = 104;
    private ContractCatalogueAdapter contractCatalogueAdapter;
    private List<ContractFolderBean> contractFolderBeans;
    /**
     * Folder id sent with the contract; set from relaunch data and then by spinner selection.
     */
    private int contractFolderId;

    /**
     * launchContractData2 may be null for a new contract; the receiving side handles both cases.
     * Both objects are logged as JSON before the screen starts.
     */
    public static void start(Context context, PreLaunchContractData data, LaunchContractData2 data2) {
        Intent intent = new Intent(context, SubmitSignInfoActivity.class);
        intent.putExtra("preLaunchContractData", data);
        intent.putExtra("launchContractData2", data2);
        LogUtil.LogDebug("传输的数据 preLaunchContractData:" + JsonConvert.GsonString(data));
        LogUtil.LogDebug("传输的数据 launchContractData2:" + JsonConvert.GsonString(data2));
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        // Fills the @Inject presenter fields from the Dagger component; presenters are null until
        // this runs.
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_submit_sign_info;
    }

    @Override
    protected void initView() {

        // Back from the title bar: on a new contract with a typed name it asks whether to keep a
        // draft, otherwise it closes. A relaunch (draftId non-zero) always closes without asking.
        setTitleLayout("签约信息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (draftId == 0) {
                    if (!TextUtils.isEmpty(contractNameEditText.getText().toString())) {
                        showCommonDialog();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });

        // Each listed id is routed to this activity's onClick, where the switch on the view id
        // picks the action.
        rxClickById(R.id.sign_exp_text, this);
        rxClickById(R.id.contract_exp_text, this);
        rxClickById(R.id.add_person_signer_text, this);
        rxClickById(R.id.add_company_signer_text, this);
        rxClickById(R.id.add_person_cc_text, this);
        rxClickById(R.id.add_company_cc_text, this);
        rxClickById(R.id.launch_contract_button, this);
        rxClickById(R.id.clear_sign_exp_image, this);
        rxClickById(R.id.clear_contract_exp_image, this);
        rxClickById(R.id.sign_tip_text, this);

        // Listeners are attached before initRelaunchData calls setChecked, so restored values also
        // update button text and visibility; setChecked only fires them when the state actually
        // changes.
        signPositionCheckBox.setOnCheckedChangeListener(this);
        signSortCheckBox.setOnCheckedChangeListener(this);
        launcherSignCheckBox.setOnCheckedChangeListener(this);
        needAppendFileCheckBox.setOnCheckedChangeListener(this);
        preLaunchContractData = (PreLaunchContractData) getIntent().getSerializableExtra("preLaunchContractData");
        launchContractData2 = (LaunchContractData2) getIntent().getSerializableExtra("launchContractData2");

        // These three must run before initRelaunchData and getContractFolders, which add to the
        // lists and notify the adapters built here; running them later would leave null adapters.
        initContractCatalogueSpinner();
        initSignerRecycler();
        initCcRecycler();

        // Without pre-launch data the screen stays open with empty lists and no folder request,
        // and only a toast is shown.
        if (preLaunchContractData == null) {
            ToastUtils.showToasty("数据错误");
            return;
        }

        // The file name becomes the default contract name: text after the last dot is dropped and
        // the rest is capped at 60 characters, so "lease.v2.pdf" becomes "lease.v2".
        String contractName = preLaunchContractData.getContractName();
        if (!TextUtils.isEmpty(contractName)) {
            if (contractName.contains(".")) {
                contractName = contractName.substring(0, contractName.lastIndexOf("."));
            }
            if (contractName.length() > 60) {
                contractNameEditText.setText(contractName.substring(0, 60));
            } else {
                contractNameEditText.setText(contractName);
            }
        }

        // A null second object means a fresh launch; otherwise the saved settings are restored,
        // and because that runs after the name prefill a saved name replaces the file-derived one.
        if (launchContractData2 == null) {
            launchContractData2 = new LaunchContractData2();
        } else {
            initRelaunchData();
        }

        // Subject id, subject name, main files and attachments always come from the pre-launch
        // data, overwriting anything the relaunch object carried.
        subId = preLaunchContractData.getSubjectEid();
        launchContractData2.setSubjectEid(subId);
        launchContractData2.setMainFileList(preLaunchContractData.getContractFiles());
        launchContractData2.setAttachmentList(preLaunchContractData.getAppendFiles());
        launchContractData2.setSubjectName(preLaunchContractData.getSubjectName());
        // A positive subject id is shown as an enterprise launcher with the handler's name and
        // phone; zero or less is shown as a personal launcher with just the phone.
        if (subId > 0) {
            launcherTypeText.setText("企");
            launcherNameText.setText(preLaunchContractData.getSubjectName());
            launcherPhoneText.setText("经办人：" + CommonConstant.USER_NAME + " " + CommonConstant.USER_PHONE);
        } else {
            launcherTypeText.setText("个");
            launcherNameText.setText(preLaunchContractData.getSubjectName());
            launcherPhoneText.setText(CommonConstant.USER_PHONE);
        }

        // The folder list fills the spinner when it arrives; a relaunched folder id is matched
        // against it then.
        getContractFolders(preLaunchContractData.getSubjectEid());

    }


    /**
     * Copies every saved value into the fields first and then drives the widgets from those
     * fields, so later validation and saving read the restored state.
     */
    private void initRelaunchData() {

        draftId = launchContractData2.getDraftId();

        String contractName = launchContractData2.getContractName();
        senderNeedSign = launchContractData2.getSenderNeedSign();
        needSupplementFile = launchContractData2.getNeedSupplementFile();
        sortType = launchContractData2.getSignType();
        hasPosition = launchContractData2.getHasPosition();
        signValidDate = launchContractData2.getEndTime();
        contractOverdueRemindDate = launchContractData2.getRenewTime();
        subId = launchContractData2.getSubjectEid();
        contractFolderId = launchContractData2.getFolderId();
        String supplementFileRemark = launchContractData2.getSupplementFileRemark();


        // Restored contacts are appended to the lists the adapters were built with, and each
        // adapter is notified only when something was added.
        List<SignerManBean> signerManBeans = launchContractData2.getSignerData().getContactList();
        List<SignerManBean> ccManBeans = launchContractData2.getCcData().getContactList();


        if (signerManBeans != null && signerManBeans.size() > 0) {
            signerContractors.addAll(signerManBeans);
            dragSignerAdapter.notifyDataSetChanged();
        }

        if (ccManBeans != null && ccManBeans.size() > 0) {
            ccContractors.addAll(ccManBeans);
            addCcAdapter.notifyDataSetChanged();
        }

        // Values are mapped back to check states with the same codes the listeners write: sender
        // sign 1, position 1, ordered 2, supplement 1.
        launcherSignCheckBox.setChecked(senderNeedSign == 1);
        signPositionCheckBox.setChecked(hasPosition == 1);
        signSortCheckBox.setChecked(sortType == 2);
        needAppendFileCheckBox.setChecked(needSupplementFile == 1);

        // A positive time shows the formatted date and the clear icon; 0 shows the placeholder and
        // hides the icon, matching the clear buttons in onClick.
        if (signValidDate > 0) {
            signExpText.setText(DateTimeUtils.dateToStr(signValidDate, "yyyy-MM-dd"));
            clearSignExpImage.setVisibility(View.VISIBLE);
        } else {
            signExpText.setText("请选择");
            clearSignExpImage.setVisibility(View.GONE);
        }

        if (contractOverdueRemindDate > 0) {
            contractExpText.setText(DateTimeUtils.dateToStr(contractOverdueRemindDate, "yyyy-MM-dd"));
            clearContractExpImage.setVisibility(View.VISIBLE);
        } else {
            contractExpText.setText("请选择");
            clearContractExpImage.setVisibility(View.GONE);
        }

        // An empty saved name clears the field, so the file-derived default set in initView does
        // not survive a relaunch.
        if (!TextUtils.isEmpty(contractName)) {
            contractNameEditText.setText(contractName);
        } else {
            contractNameEditText.setText("");
        }

        if (!TextUtils.isEmpty(supplementFileRemark)) {
            appendFileExplainEditText.setText(supplementFileRemark);
        } else {
            appendFileExplainEditText.setText("");
        }

    }

    private void initContractCatalogueSpinner() {
        contractFolderBeans = new ArrayList<>();
        // The adapter starts on an empty list that getContractFoldersSuc fills later; the listener
        // turns a selection into contractFolderId.
        contractCatalogueAdapter = new ContractCatalogueAdapter(this, contractFolderBeans);
        contractCatalogueSpinner.setAdapter(contractCatalogueAdapter);
        contractCatalogueSpinner.setOnItemSelectedListener(this);
    }

    private void showCommonDialog() {

        // The dialog is built and styled once and reused; its window is sized and given a plain
        // background after the first show().
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }

        // Title, message and button texts are set on every call. The negative button leads to
        // onDialogCancel and the positive one to onDialogConfirmed.
        commonDialog.setContent("温馨提示", "是否保存草稿？", "否", "是");
    }

    private void initSignerRecycler() {
        // Sets up the list and adapter that initRelaunchData and onActivityResult later fill; row
        // delete clicks come back to onItemChildClick.
        signerContractors = new ArrayList<>();
        dragSignerAdapter = new DragSignerAdapter(signerContractors);
        dragSignerAdapter.setOnItemChildClickListener(this);
        contractSignatoryRecycler.setAdapter(dragSignerAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        contractSignatoryRecycler.setLayoutManager(linearLayoutManager);
        contractSignatoryRecycler.addItemDecoration(new LinearDividerDecoration(1));

        // Rows can be reordered by dragging the handle view, with ItemTouchHelper driven by the
        // adapter's drag callback.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(dragSignerAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(contractSignatoryRecycler);
        dragSignerAdapter.enableDragItem(itemTouchHelper, R.id.signer_drag_img, false);

    }

    private void initCcRecycler() {
        // The cc list gets the same delete handling as signers but no drag support.
        ccContractors = new ArrayList<>();
        addCcAdapter = new AddCcAdapter(R.layout.adapter_add_cc, ccContractors);
        addCcAdapter.setOnItemChildClickListener(this);
        contractCcRecycler.setAdapter(addCcAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        contractCcRecycler.setLayoutManager(linearLayoutManager);
        contractCcRecycler.addItemDecoration(new LinearDividerDecoration(1));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_company_cc_text:

                // The cc pickers only return a contact; unlike the signer pickers, they are not
                // given the current list.
                startActivityForResult(new Intent(SubmitSignInfoActivity.this, AddCompanyStaffActivity.class), REQUEST_ADD_CC_COMPANY);

                break;
            case R.id.add_company_signer_text:

                // Before a signer picker opens, the current signers are stored as JSON in a shared
                // static field; the cc pickers do not get this.
                if (signerContractors != null) {
                    CommonConstant.CURRENT_SIGNERS = JsonConvert.GsonString(signerContractors);
                }

                Intent signerCompanyIntent = new Intent(SubmitSignInfoActivity.this, AddCompanyStaffActivity.class);
                startActivityForResult(signerCompanyIntent, REQUEST_ADD_COMPANY_SIGNER);

                break;
            case R.id.add_person_cc_text:

                startActivityForResult(new Intent(SubmitSignInfoActivity.this, AddPersonSignerActivity.class), REQUEST_ADD_CC_PERSON);

                break;
            case R.id.add_person_signer_text:

                if (signerContractors != null) {
                    CommonConstant.CURRENT_SIGNERS = JsonConvert.GsonString(signerContractors);
                }

                Intent signerPersonIntent = new Intent(SubmitSignInfoActivity.this, AddPersonSignerActivity.class);
                startActivityForResult(signerPersonIntent, REQUEST_ADD_PERSON_SIGNER);
                break;
            // Clearing a date resets its field to 0, which saving and validation treat as not set,
            // and hides the clear icon again.
            case R.id.clear_contract_exp_image:

                contractExpText.setText("请选择");
                contractOverdueRemindDate = 0;
                clearContractExpImage.setVisibility(View.GONE);

                break;
            case R.id.clear_sign_exp_image:

                signExpText.setText("请选择");
                signValidDate = 0;
                clearSignExpImage.setVisibility(View.GONE);

                break;
            case R.id.contract_exp_text:

                // The picker stores the chosen date as epoch milliseconds and shows it formatted;
                // choosing again simply replaces the previous value.
                DateTimeUtils.showDatePicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        contractOverdueRemindDate = date.getTime();
                        contractExpText.setText(DateTimeUtils.dateToStr(date.getTime(), "yyyy-MM-dd"));
                        clearContractExpImage.setVisibility(View.VISIBLE);
                    }
                });

                break;
            case R.id.launch_contract_button:

                // canSubmitData validates and also fills launchContractData2, so both branches
                // receive a complete request body. With positions required the body goes to the
                // next screen instead of being sent here.
                if (canSubmitData()) {
                    if (hasPosition == 1) {
                        AppointPositionActivity.start(this, launchContractData2);
                    } else {

                        submitContractData();
                    }
                }

                break;
            case R.id.sign_exp_text:

                DateTimeUtils.showDatePicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        signValidDate = date.getTime();
                        signExpText.setText(DateTimeUtils.dateToStr(date.getTime(), "yyyy-MM-dd"));
                        clearSignExpImage.setVisibility(View.VISIBLE);
                    }
                });

                break;
            case R.id.sign_tip_text:

                showTipDialog();

                break;
        }
    }

    /**
     * Returns false after the first failing rule with a toast, and true after copying all fields
     * into launchContractData2. The name and the supplement note fall back to their hint text as
     * the message.
     */
    private boolean canSubmitData() {

        String contractName = contractNameEditText.getText().toString();

        if (TextUtils.isEmpty(contractName)) {
            Toasty.normal(this, contractNameEditText.getHint().toString()).show();
            return false;
        }

        // Signer minimums: sender signs and ordered needs 1 signer; sender signs and unordered
        // needs none; sender does not sign and ordered needs 2; sender does not sign and unordered
        // needs 1.
        if (senderNeedSign == 1) {
            if (sortType == 2) {
                if (signerContractors == null || signerContractors.size() < 1) {
                    Toasty.normal(this, "请至少添加1个签约方，或选择无序签署").show();
                    return false;
                }
            }
        } else {
            if (sortType == 2) {
                if (signerContractors == null || signerContractors.size() < 2) {
                    Toasty.normal(this, "请至少添加2个签约方").show();
                    return false;
                }
            } else {
                if (signerContractors == null || signerContractors.size() < 1) {
                    Toasty.normal(this, "请至少添加1个签约方").show();
                    return false;
                }
            }
        }

        String appendFileExplain = appendFileExplainEditText.getText().toString();

        // The supplement note is required only while the supplement check box is on; when it is
        // off the text is still copied.
        if (needSupplementFile == 1) {
            if (TextUtils.isEmpty(appendFileExplain)) {
                Toasty.normal(this, appendFileExplainEditText.getHint().toString()).show();
                return false;
            }
        }

        // Normally set by initView; the null check keeps the copy below from failing if initView
        // returned early.
        if (launchContractData2 == null) {
            launchContractData2 = new LaunchContractData2();
        }

        launchContractData2.setDraftId(draftId);
        launchContractData2.setContractName(contractName);
        launchContractData2.setEndTime(signValidDate);
        launchContractData2.setRenewTime(contractOverdueRemindDate);
        launchContractData2.setSignType(sortType);
        launchContractData2.setSenderNeedSign(senderNeedSign);

        // New cc and signer wrappers are built on each call around the live lists, so the body
        // reflects the current rows and order.
        LaunchContractData2.CcDataBean ccData = new LaunchContractData2.CcDataBean();
        ccData.setContactList(ccContractors);
        launchContractData2.setCcData(ccData);

        LaunchContractData2.SignerDataBean signerData = new LaunchContractData2.SignerDataBean();
        signerData.setContactList(signerContractors);
        launchContractData2.setSignerData(signerData);

        launchContractData2.setHasPosition(hasPosition);
        launchContractData2.setNeedSupplementFile(needSupplementFile);
        launchContractData2.setSupplementFileRemark(appendFileExplain);
        launchContractData2.setFolderId(contractFolderId);

        return true;
    }


    /**
     * Unlike canSubmitData, nothing is validated: an empty name, no signers or a missing note are
     * all saved. draftId is not written here.
     */
    private void saveDraft() {

        // Progress stays visible until saveDraftSuc or OnFail dismisses it.
        showProgress();

        String contractName = contractNameEditText.getText().toString();

        if (TextUtils.isEmpty(contractName)) {
            contractName = "";
        }

        String appendFileExplain = appendFileExplainEditText.getText().toString();

        if (launchContractData2 == null) {
            launchContractData2 = new LaunchContractData2();
        }

        launchContractData2.setContractName(contractName);
        launchContractData2.setEndTime(signValidDate);
        launchContractData2.setRenewTime(contractOverdueRemindDate);
        launchContractData2.setSignType(sortType);
        launchContractData2.setSenderNeedSign(senderNeedSign);

        LaunchContractData2.CcDataBean ccData = new LaunchContractData2.CcDataBean();
        ccData.setContactList(ccContractors);
        launchContractData2.setCcData(ccData);

        LaunchContractData2.SignerDataBean signerData = new LaunchContractData2.SignerDataBean();
        signerData.setContactList(signerContractors);
        launchContractData2.setSignerData(signerData);

        launchContractData2.setHasPosition(hasPosition);
        launchContractData2.setNeedSupplementFile(needSupplementFile);
        launchContractData2.setSupplementFileRemark(appendFileExplain);
        launchContractData2.setFolderId(contractFolderId);

        RequestBean requestBean = new RequestBean();
        requestBean.setData(launchContractData2);

        // The whole launchContractData2 is wrapped in a RequestBean and sent as JSON with the
        // session token; this activity receives the result.
        worktopPresenter.saveDraft(" https://api.contract-service.example:9003/api/ContractDraft/SaveDraft", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);

    }


    /**
     * Requests only the first page of up to 100 folders for the subject, with an empty search key,
     * so later folders never reach the spinner.
     */
    public void getContractFolders(int subjectEid) {

        RequestBean requestBean = new RequestBean();

        Map<String, Object> dataMap = new HashMap<>();

        dataMap.put("subjectEid", subjectEid);
        dataMap.put("searchKey", "");
        dataMap.put("pageSize", 100);
        dataMap.put("pageIndex", 1);

        requestBean.setData(dataMap);

        worktopPresenter.getContractFolders(" https://api.contract-service.example:9003/api/ContractArchive/GetFolderList", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Sends launchContractData2 as it stands; the click handler only calls this after
     * canSubmitData has filled it.
     */
    public void submitContractData() {
        showProgress();

        RequestBean requestBean = new RequestBean();
        requestBean.setData(launchContractData2);

        worktopPresenter.submitContractData(" https://api.contract-service.example:9003/api/Contract/Send", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);

    }


    private void showTipDialog() {
        // Built once and reused like the draft dialog, with the same centered full-width window
        // styling.
        if (signTipDialog == null) {
            signTipDialog = new SignTipDialog(this);
            signTipDialog.setCanceledOnTouchOutside(true);
            signTipDialog.setCancelable(true);
            signTipDialog.show();
            Window window = signTipDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            signTipDialog.show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, including a back press from a picker, leaves the lists
        // untouched.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_ADD_PERSON_SIGNER:

                // The signer cases read the contact without a null check; the cc case below does
                // check for null.
                ContractorBean contractorBean = (ContractorBean) data.getSerializableExtra("contractor");
                LogUtil.LogDebug("返回的数据:" + contractorBean.toString());

                if (!hasSameSigner(contractorBean)) {

                    // A person signer gets id, contact type, personal state, name and phone;
                    // duplicates by name and phone are skipped.
                    SignerManBean signerManBean = new SignerManBean();
                    signerManBean.setContactId(contractorBean.getId());
                    signerManBean.setContactType(contractorBean.getMailListType());
                    signerManBean.setPersonalState(contractorBean.getUserState());
                    signerManBean.setPersonalName(contractorBean.getName());
                    signerManBean.setPhone(contractorBean.getPhone());

                    signerContractors.add(signerManBean);
                    dragSignerAdapter.notifyDataSetChanged();
                }

                break;
            case REQUEST_ADD_COMPANY_SIGNER:

                ContractorBean contractorBean1 = (ContractorBean) data.getSerializableExtra("contractor");
                LogUtil.LogDebug("返回的数据:" + contractorBean1.toString());

                if (!hasSameSigner(contractorBean1)) {

                    // For a company, the returned agent fills the personal fields (agent state,
                    // agent name, agent phone), while the contact's own state and name become the
                    // enterprise state and name.
                    SignerManBean signerManBean = new SignerManBean();
                    signerManBean.setContactId(contractorBean1.getId());
                    signerManBean.setContactType(contractorBean1.getMailListType());
                    signerManBean.setPersonalState(contractorBean1.getAgentState());
                    signerManBean.setEnterpriseState(contractorBean1.getUserState());
                    signerManBean.setEnterpriseName(contractorBean1.getName());
                    signerManBean.setPersonalName(contractorBean1.getAgentName());
                    signerManBean.setPhone(contractorBean1.getAgentPhone());

                    signerContractors.add(signerManBean);
                    dragSignerAdapter.notifyDataSetChanged();
                }

                break;
            case REQUEST_ADD_CC_PERSON:
            case REQUEST_ADD_CC_COMPANY:

                // Both cc request codes share this branch; the contact type decides which fields
                // are filled, and no id or state is copied for cc rows.
                ContractorBean contractorBean3 = (ContractorBean) data.getSerializableExtra("contractor");

                if (contractorBean3 != null && !hasSameCc(contractorBean3)) {
                    SignerManBean signManBean = new SignerManBean();
                    signManBean.setContactType(contractorBean3.getMailListType());

                    // Type 2 is a company: the company name plus the agent's name and phone. Any
                    // other type is stored as a person with its own name and phone.
                    if (contractorBean3.getMailListType() == 2) {
                        signManBean.setEnterpriseName(contractorBean3.getName());
                        signManBean.setPersonalName(contractorBean3.getAgentName());
                        signManBean.setPhone(contractorBean3.getAgentPhone());
                    } else {
                        signManBean.setPersonalName(contractorBean3.getName());
                        signManBean.setPhone(contractorBean3.getPhone());
                    }

                    ccContractors.add(signManBean);
                    addCcAdapter.notifyDataSetChanged();
                }

                break;
            // Returning from the position screen with RESULT_OK closes this screen too.
            case REQUEST_DESIGNATE_POSITIONS:
                finish();
                break;

        }
    }


    // Contact type 1 is a person, 2 is a company; matches on name and phone
    private boolean hasSameSigner(ContractorBean contractorBean) {
        // An empty list returns false at once. Otherwise the returned contact's key is built
        // first, so a company compares its name with its agent's name and phone.
        if (signerContractors.size() > 0) {

            String name = "";
            String personName = "";
            String phone = "";

            int contactType = contractorBean.getMailListType();
            if (contactType == 2) {
                name = contractorBean.getName();
                personName = contractorBean.getAgentName();
                phone = contractorBean.getAgentPhone();
            } else {
                personName = contractorBean.getName();
                phone = contractorBean.getPhone();
            }

            for (int i = 0; i < signerContractors.size(); i++) {
                SignerManBean signerManBean = signerContractors.get(i);
                int type = signerManBean.getContactType();
                // Only rows of the same type are compared. Person "Li, 138" matches a stored
                // person with exactly that name and phone; a company needs enterprise name, agent
                // phone and agent name all equal.
                if (type == contactType) {
                    if (type == 1) {
                        if (personName.equals(signerManBean.getPersonalName()) && phone.equals(signerManBean.getPhone())) {
                            return true;
                        }
                    } else if (type == 2) {
                        if (name.equals(signerManBean.getEnterpriseName()) && phone.equals(signerManBean.getPhone()) && personName.equals(signerManBean.getPersonalName())) {
                            return true;
                        }
                    } else {
                        // For a type other than 1 or 2, the first row of that type ends the search
                        // with false.
                        return false;
                    }
                }
            }

            return false;
        } else {
            return false;
        }

    }

    /**
     * Same matching rules as hasSameSigner, applied to the cc list; the key is built before the
     * empty-list check.
     */
    private boolean hasSameCc(ContractorBean contractorBean) {
        String name = "";
        String personName = "";
        String phone = "";

        int contactType = contractorBean.getMailListType();
        if (contactType == 2) {
            name = contractorBean.getName();
            personName = contractorBean.getAgentName();
            phone = contractorBean.getAgentPhone();
        } else {
            personName = contractorBean.getName();
            phone = contractorBean.getPhone();
        }


        // Equality is called on the returned contact's values, so a stored row with a null field
        // simply does not match.
        if (ccContractors.size() > 0) {
            for (int i = 0; i < ccContractors.size(); i++) {
                SignerManBean signerManBean = ccContractors.get(i);
                int type = signerManBean.getContactType();
                if (type == contactType) {
                    if (type == 1) {
                        if (personName.equals(signerManBean.getPersonalName()) && phone.equals(signerManBean.getPhone())) {
                            return true;
                        }
                    } else if (type == 2) {
                        if (name.equals(signerManBean.getEnterpriseName()) && phone.equals(signerManBean.getPhone()) && personName.equals(signerManBean.getPersonalName())) {
                            return true;
                        }
                    } else {
                        return false;
                    }
                }
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.cc_delete_image:

                // The position comes from the adapter row that was clicked; the item is removed
                // from the backing list and the whole adapter is redrawn.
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
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The launch button text depends on two flags: with positions required it is always the
        // next-step label; otherwise it differs by whether the sender signs.
        switch (compoundButton.getId()) {
            case R.id.launcher_sign_check_box:

                if (b) {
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
                // Signer rows are redrawn after the sender-sign choice changes.
                dragSignerAdapter.notifyDataSetChanged();

                break;
            case R.id.need_append_file_check_box:

                // The note field shows only while a supplement is required; hiding it keeps the
                // typed text, and saving or submitting still copies it.
                if (b) {
                    needSupplementFile = 1;
                    appendFileExplainLayout.setVisibility(View.VISIBLE);
                } else {
                    needSupplementFile = 0;
                    appendFileExplainLayout.setVisibility(View.GONE);
                }

                break;
            case R.id.sign_position_check_box:

                // Turning positions off picks the label from the current senderNeedSign, mirroring
                // the sender check box branch.
                if (b) {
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

                // Checked means ordered (2), which raises the signer minimum in canSubmitData, and
                // the sort tip is shown.
                if (b) {
                    sortType = 2;
                    signSortTipText.setVisibility(View.VISIBLE);
                } else {
                    sortType = 1;
                    signSortTipText.setVisibility(View.GONE);
                }

                break;
        }

    }

    @Override
    public void onDialogCancel() {
        // Declining the draft closes the screen without saving.
        finish();
    }

    @Override
    public void onDialogConfirmed() {
        // Accepting saves the draft; the screen closes only after saveDraftSuc.
        saveDraft();
    }

    @Override
    public void OnFail(String msg) {
        // Shared failure callback: hides any progress and shows the message; it does not close the
        // screen.
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void submitContractDataSuc(String msg, LaunchContractResult launchContractResult) {
        dismissProgress();
        // Listeners on the worktop are told to refresh, then the result screen polls with the
        // returned job id. This screen is not finished here.
        EventBus.getDefault().post(new RefreshWorktopEvent());
        LoopCheckLaunchResultActivity.start(this, launchContractResult.getJobId(), preLaunchContractData.getSubjectEid());
    }

    @Override
    public void submitContractDataFail(String errorMsg) {
        dismissProgress();
        ToastUtils.showToasty(errorMsg);
    }

    @Override
    public void saveDraftSuc(String msg) {
        // After a successful save the message is shown and the screen closes, ending the
        // back-press flow.
        dismissProgress();
        ToastUtils.showToasty(msg);
        finish();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The guard ignores selections while the folder list is still empty; otherwise the chosen
        // folder's id is stored for sending.
        if (contractFolderBeans != null && contractFolderBeans.size() > 0) {
            contractFolderId = contractFolderBeans.get(position).getId();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void getContractFoldersSuc(List<ContractFolderBean> contractFolderBeans) {
        // Replaces the spinner contents in place, then selects the folder whose id equals
        // contractFolderId, such as a relaunched one. If no id matches, no selection is made here.
        if (contractFolderBeans != null) {
            this.contractFolderBeans.clear();
            this.contractFolderBeans.addAll(contractFolderBeans);
            contractCatalogueAdapter.notifyDataSetChanged();
            for (int i = 0; i < this.contractFolderBeans.size(); i++) {
                if (this.contractFolderBeans.get(i).getId() == contractFolderId) {
                    contractCatalogueSpinner.setSelection(i);
                    break;
                }
            }
        }
    }
}
