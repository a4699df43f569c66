/*
 * Collects the details of one contract-signing request for a single document and sends it to the
 * server. The screen starts either from a local file described by an AddFileInfoBean or from files
 * already uploaded, given as ids plus a token. initView fills the file header and seeds the signer
 * list with the current user. The user then adds, removes or drags signers, picks dates and a
 * signing order. Pressing initiate asks the presenter for an SMS code and shows the code dialog.
 * inputComplete either submits at once or first converts the local file to base64 and uploads it;
 * uploadSignFileSuc records the returned file ids and then submits. originalFileIds, finalFileId,
 * fileAccessToken, code and signaturePositionBeans are the state these callbacks share.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.reflect.TypeToken;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.activity.PreviewOnlineFileActivity;
import com.fenbefen.QianBH.activity.SelectLocalFileActivity;
import com.fenbefen.QianBH.adapter.FillSignPersonAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.bean.ContractorBean;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.LaunchContractPersonBean;
import com.fenbefen.QianBH.bean.LoginUserInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.FileToBase64Listener;
import com.fenbefen.QianBH.listener.InputCompleteListener;
import com.fenbefen.QianBH.mvp.main.MainPageActivity;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.FillInfoInterface;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.utils.imageUtil.UploadFileBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadSignFileListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;
import com.fenbefen.QianBH.view.CommonDialog;
import com.fenbefen.QianBH.view.dialog.InputVerifyCodeDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The class implements the presenter view, base64, upload, drag, child-click and code-input
 * callbacks, so every asynchronous result comes back to this activity. RequiresApi limits it to
 * API level 23 and above.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class FillInformationActivity extends BaseActivity implements  View.OnClickListener,FillInfoInterface,
        OnItemDragListener, BaseQuickAdapter.OnItemChildClickListener, FileToBase64Listener, UploadSignFileListener, InputCompleteListener {
    /**
     * Value of the signType extra for a contract built from a local file. It selects the setData
     * path in initView and the local preview in ReselectFileDialog.
     */
    public static final int SIGN_FILE = 3030;

    /**
     * Value of the signType extra for files that are already uploaded, whose ids and token arrive
     * in the intent. This value also hides the reselect-file option.
     */
    public static final int SIGN_PIC = 3031;
    /**
     * Filled by injectActivity through the Dagger component. It is used both to request SMS codes
     * and to submit the contract.
     */
    @Inject
    SignPresenter signPresenter;
    @BindView(R.id.file_name)
    TextView fileNameTv;
    @BindView(R.id.remarks_et)
    EditText remarksEt;
    @BindView(R.id.file_size)
    TextView fileSizeTv;
    @BindView(R.id.file_craete_time)
    TextView fileCreateTimeTv;
    @BindView(R.id.cutoff_date_btn)
    TextView cutoffDateBtn;
    @BindView(R.id.renewal_date_btn)
    TextView renewalDateBtn;
    @BindView(R.id.sign_people_recycler)
    RecyclerView signPeopleRecycler;
    @BindView(R.id.sign_theme_et)
    EditText signThemeEt;
    @BindView(R.id.sign_sort_btn)
    TextView signSortBtn;
    @BindView(R.id.doc_type_image)
    ImageView docTypeImage;
    @BindView(R.id.initiate_signing_layout)
    RelativeLayout initiateSigningLayout;
    /**
     * Built in initRecycler over signaturePositionBeans, so every list change must be followed by
     * a notify call on this adapter.
     */
    FillSignPersonAdapter fillSignpersonAdapter;
    /**
     * Signers in display order, sent as signMans. When stored user info exists, the first entry is
     * the current user with isMine set to 1.
     */
    List<LaunchContractPersonBean> signaturePositionBeans;
    private TimePickerView renewalDateTimer;
    private TimePickerView cutoffDateTimer;
    private InputVerifyCodeDialog inputVerifyCodeDialog;
    /**
     * Epoch milliseconds taken from the renewal picker and sent as renewTime. It stays 0 until a
     * date is picked.
     */
    long renewRemindTime;
    /**
     * Ids of uploaded original files, sent as fidList. They come from the intent or from upload
     * results, and initView makes sure the list is never null.
     */
    ArrayList<Integer> originalFileIds;
    /**
     * The value 0 means no final file is known yet. inputComplete treats 0 as a reason to upload
     * first.
     */
    private int finalFileId;
    /**
     * Token that belongs with finalFileId. It is used for online preview, and an empty value also
     * forces an upload.
     */
    private String fileAccessToken;
    /**
     * Cutoff date in epoch milliseconds, sent as endTime. It stays 0 until a date is picked.
     */
    long endTime;
    AddFileInfoBean addFileInfoBean;
    /**
     * Set by setData. This local path is what gets converted to base64 and uploaded, and the
     * upload's file name is taken from it.
     */
    String originalFilePath;
    int signType;
    /**
     * Tells uploadSignFileSuc what to do after an upload. inputComplete sets it to SUBMIT.
     */
    int actionType;
    /**
     * Request code whose result replaces the whole signer list with the JSON held in the
     * "position" extra.
     */
    public static final int REQUEST_POSITION = 1021;
    /**
     * Request code for picking a new local file. The reset of the upload state on its result is
     * handled in onActivityResult.
     */
    private final int REQUEST_RE_CHOOSE_FILE = 1022;
    /**
     * SUBMIT and SPEC_LOCATION are values of actionType, not request codes.
     */
    private final int SUBMIT = 2020;
    private final int SPEC_LOCATION = 2021;
    /**
     * Starts as unordered. Only SignSortDialog changes it, and it is sent as isSortSign.
     */
    int sortType = 1;//0:有序签署；1：无序签署；
    /**
     * Verification code typed in the dialog, sent as captcha.
     */
    private String code;
    /**
     * Read in initView from the "user_phone" preference. When it is empty, no SMS code is ever
     * requested.
     */
    String phone;


    /**
     * 通过本地文件签署合同
     */
    public static void start(Context activity, int signType, AddFileInfoBean addFileInfoBean){
        // Callers are expected to pass SIGN_FILE here, because initView reads addFileInfoBean only
        // for that signType.
        Intent intent = new Intent(activity, FillInformationActivity.class);
        intent.putExtra("signType", signType);
        intent.putExtra("addFileInfoBean", addFileInfoBean);
        activity.startActivity(intent);
    }

    /**
     * 通过已上传的文件签署合同
     */
    public static void start(Context activity, int signType, ArrayList<Integer> originalFids, int finalFileId, String fillToken,String signTitle){
        // The title becomes both the shown file name, with ".pdf" appended, and the default
        // contract theme. The token ends up in fileAccessToken.
        Intent intent = new Intent(activity, FillInformationActivity.class);
        intent.putIntegerArrayListExtra("originalFileIds", originalFids);
        intent.putExtra("signType", signType);
        intent.putExtra("finalFileId", finalFileId);
        intent.putExtra("fileAccessToken", fillToken);
        intent.putExtra("signTitle",signTitle);
        activity.startActivity(intent);
    }

    /**
     * 文件处理(转 base64、上传)期间的进度框
     */
    private void showFillProgress() {
        showProgress();
    }

    /**
     * Shows progress and hands the path to FileUtils.fileToBase64 with this activity as listener.
     * The progress stays up through the upload until uploadSignFileSuc or a failure callback
     * dismisses it.
     */
    private void startThread(String filePath) {
        showFillProgress();
        FileUtils.fileToBase64(filePath,this);

    }

    @Override
    public void uploadSignFileSuc(List<UploadFileBean> uploadFileBeans) {
        dismissProgress();
        // A null or empty result records nothing, but the actionType step below still runs.
        if(uploadFileBeans!=null&&uploadFileBeans.size()>0){
            for(UploadFileBean uploadFileBean:uploadFileBeans){
                if(uploadFileBean.getFileType()==2||uploadFileBean.getFileType()==0){
                    int id=uploadFileBean.getFileID();
                    originalFileIds.add(id);
                }else if(uploadFileBean.getFileType()==21||uploadFileBean.getFileType()==20){
                    finalFileId=uploadFileBean.getFileID();
                    fileAccessToken=uploadFileBean.getFileToken();
                }
            }
        }
        // The action is chosen only after the ids are stored, so submitContract sends the new
        // fidList and contractFinallyFileID.
        if(actionType==SUBMIT){
            submitContract();
        }else if(actionType==SPEC_LOCATION){
            // Passes the signer list as JSON, together with the final file id and token, to the
            // position screen.
            SpecifiedLocationActivity.start(this,JsonConvert.GsonString(signaturePositionBeans),finalFileId,fileAccessToken);
        }
    }

    @Override
    public void fileToBase64Suc(String content) {
        // Takes the text after the last slash, so "/sdcard/Download/a.pdf" gives "a.pdf". A path
        // with no slash gives lastIndexOf -1 plus 1, which is 0, so the whole path is used.
        String fileName= originalFilePath.substring(originalFilePath.lastIndexOf("/")+1);
        RequestBean requestBean=new RequestBean();
        List<Map<String,Object>> maps=new ArrayList<Map<String,Object>>();
        Map<String,Object> map=new HashMap<String,Object>();
        map.put("fileType", Contact.NETWORK_UPLOAD_TYPE.INIT_FILE_UPLOAD);
        map.put("displayName","init_file");
        map.put("fileName",fileName);
        map.put("fileBase64",content);
        maps.add(map);
        requestBean.setData(maps);
        UploadUtil.uploadSignFile(JsonConvert.GsonString(requestBean), Contact.CONSTANT_VALUE.TOKEN,this);
    }

    @Override
    public void fileToBase64Fail(String msg) {
        dismissProgress();
        Utils.ToastShow(this,msg);
    }

    @Override
    protected void injectActivity(ActivityComponent appComponent) {
        appComponent.inject(this);
    }


    @Override
    protected int setMainLayout() {
        return R.layout.activity_fill_information;
    }

    @Override
    protected void initView() {
        setTitleLayout("填写签约信息");
        phone=SharedPrefUtil.getString(this,"user_phone","");
        signaturePositionBeans=new ArrayList<LaunchContractPersonBean>();
        initCutoffTimePicker();
        initRenewalTimePicker();
        initRecycler();
        // The default of 0 matches neither constant, so in that case no file fields are filled.
        signType=getIntent().getIntExtra("signType",0);
        if(signType==SIGN_FILE){
            addFileInfoBean= (AddFileInfoBean) getIntent().getSerializableExtra("addFileInfoBean");
            if(addFileInfoBean!=null) {
                setData(addFileInfoBean);
            }
        }else if(signType==SIGN_PIC){
            originalFileIds = getIntent().getIntegerArrayListExtra("originalFileIds");
            finalFileId=getIntent().getIntExtra("finalFileId",0);
            fileAccessToken=getIntent().getStringExtra("fileAccessToken");
            String fileName=getIntent().getStringExtra("signTitle");
            // Uploaded files have no known size, so the size shows "未知" and the creation time is
            // now, formatted as "MM-dd HH:mm".
            fileNameTv.setText(fileName+".pdf");
            signThemeEt.setText(fileName);
            fileSizeTv.setText("未知");
            String currentTime= DateTimeUtils.dateToStr(System.currentTimeMillis(),"MM-dd HH:mm");
            fileCreateTimeTv.setText(currentTime);
        }
        // The watcher is added after the theme text has been set above, so it first runs on the
        // next edit or on setData after a file reselect.
        signThemeEt.addTextChangedListener(new SignThemeChangeClick());
        // Each id routes its clicks to onClick, which dispatches on the view id.
        rxClickById(R.id.special_note_btn, this);
        rxClickById(R.id.initiate_signing_layout, this);
        rxClickById(R.id.specified_location_layout, this);
        rxClickById(R.id.file_info_item, this);
        rxClickById(R.id.sign_sort_btn, this);
        rxClickById(R.id.cutoff_date_btn, this);
        rxClickById(R.id.renewal_date_btn, this);
        rxClickById(R.id.add_contractor_btn, this);
        // SIGN_FILE starts without ids, so an empty list is created here for uploadSignFileSuc to
        // add to.
        if(originalFileIds==null){
            originalFileIds=new ArrayList<Integer>();
        }
    }

    private void initRecycler() {
        // Returns early when no stored user info exists. In that case no own entry is added and
        // the adapter, layout manager and drag support are not set up.
        String userInfo= SharedPrefUtil.getString(this,"USER_BASE_INFO","");
        if(TextUtils.isEmpty(userInfo)){
            return;
        }
        LoginUserInfoBean userBaseInfo= JsonConvert.analysisJson(userInfo,LoginUserInfoBean.class);
        LaunchContractPersonBean launchContractPersonBean=new LaunchContractPersonBean();
        launchContractPersonBean.setIsMine(1);
        // The three user types differ only in the enterprise fields. A person gets empty
        // enterprise fields, an operator gets the current company name with an empty enterprise
        // account, and an owner gets the company name with their own mobile as enterprise account.
        // Any other type leaves only isMine set.
        if(Contact.CLIENT_TYPE.USER_TYPE==Contact.CLIENT_TYPE.PERSON_USER){
            launchContractPersonBean.setPartnerUAccount(userBaseInfo.getMobilePhone());
            launchContractPersonBean.setPartnerURealName(userBaseInfo.getReallyName());
            launchContractPersonBean.setPartnerType(Contact.CLIENT_TYPE.PERSON_USER);
            launchContractPersonBean.setPartnerERealName("");
            launchContractPersonBean.setPartnerEAccount("");
        }else if(Contact.CLIENT_TYPE.USER_TYPE==Contact.CLIENT_TYPE.COMPANY_OPERATOR){

            launchContractPersonBean.setPartnerUAccount(userBaseInfo.getMobilePhone());
            launchContractPersonBean.setPartnerURealName(userBaseInfo.getReallyName());
            launchContractPersonBean.setPartnerType(Contact.CLIENT_TYPE.COMPANY_OPERATOR);
            launchContractPersonBean.setPartnerERealName(Contact.CONSTANT_VALUE.CURRENT_COMPANY_NAME);
            launchContractPersonBean.setPartnerEAccount("");
        }else if(Contact.CLIENT_TYPE.USER_TYPE==Contact.CLIENT_TYPE.COMPANY_OWNER){
            launchContractPersonBean.setPartnerType(Contact.CLIENT_TYPE.COMPANY_OWNER);
            launchContractPersonBean.setPartnerUAccount(userBaseInfo.getMobilePhone());
            launchContractPersonBean.setPartnerURealName(userBaseInfo.getReallyName());
            launchContractPersonBean.setPartnerERealName(Contact.CONSTANT_VALUE.CURRENT_COMPANY_NAME);
            launchContractPersonBean.setPartnerEAccount(userBaseInfo.getMobilePhone());
        }
        // The own entry goes in first, so it sits at the top of the list.
        signaturePositionBeans.add(launchContractPersonBean);
        fillSignpersonAdapter=new FillSignPersonAdapter(signaturePositionBeans);
        fillSignpersonAdapter.setOnItemChildClickListener(this);
        fillSignpersonAdapter.openLoadAnimation(1);
        signPeopleRecycler.setAdapter(fillSignpersonAdapter);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        signPeopleRecycler.setLayoutManager(linearLayoutManager);
        // The item_drag_img handle lets the user drag signers into a new order. The drag listener
        // callbacks below do nothing.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback =new ItemDragAndSwipeCallback(fillSignpersonAdapter);
        ItemTouchHelper itemTouchHelper2 = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper2.attachToRecyclerView(signPeopleRecycler);
        fillSignpersonAdapter.enableDragItem(itemTouchHelper2,R.id.item_drag_img,true);
        fillSignpersonAdapter.setOnItemDragListener(this);
    }

    private void showDialog(String phoneNumber) {
        // The dialog is created and configured once, on first use; later calls only show it again.
        // Touching outside does not close it, but the back key does.
        if(inputVerifyCodeDialog==null){
            inputVerifyCodeDialog=new InputVerifyCodeDialog(this);
            inputVerifyCodeDialog.setCanceledOnTouchOutside(false);
            inputVerifyCodeDialog.setCancelable(true);
            inputVerifyCodeDialog.setConfirmText("确定发起");
            inputVerifyCodeDialog.show();
            inputVerifyCodeDialog.setInputCompleteListener(this);
            // The window is sized and centred after show(), so the layout applies to the displayed
            // dialog: full width, wrapped height, centred.
            Window dialogWindow = inputVerifyCodeDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        }else{
            inputVerifyCodeDialog.show();
        }
        // Runs on every call, so each new code request shows the phone number again.
        inputVerifyCodeDialog.showText(phoneNumber);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled. Cancelled results leave the state as it was.
        if(resultCode==RESULT_OK){
            switch (requestCode){
                // Request code 1 carries the picked signers as JSON in "signPerson".
                // insertSignPersons skips duplicates before the list is refreshed.
                case 1:
                    String signPersonStr=data.getStringExtra("signPerson");
                    if(!TextUtils.isEmpty(signPersonStr)){
                        List<ContractorBean> contractorBeans= JsonConvert.analysisJson(signPersonStr,new TypeToken<List<ContractorBean>>(){}.getType());
                        if(contractorBeans!=null&&contractorBeans.size()>0) {
                            insertSignPersons(contractorBeans);
                            fillSignpersonAdapter.notifyDataSetChanged();
                        }
                    }

                    break;
                case REQUEST_POSITION:
                    if(data!=null){
                        String signPositionStr=data.getStringExtra("position");
                        if(!TextUtils.isEmpty(signPositionStr)){
                            signaturePositionBeans= JsonConvert.analysisJson(signPositionStr,new TypeToken<List<LaunchContractPersonBean>>(){}.getType());
                            fillSignpersonAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case REQUEST_RE_CHOOSE_FILE:
                    // A new local file means the previous upload no longer applies.
                    addFileInfoBean= (AddFileInfoBean) data.getSerializableExtra("addFileInfoBean");
                    if(addFileInfoBean!=null){
                        if(originalFileIds!=null) {
                            originalFileIds.clear();
                        }
                        // Clearing the ids and token makes the check in inputComplete fail, so the
                        // next confirmation uploads the new file before submitting.
                        finalFileId=0;
                        fileAccessToken="";
                        setData(addFileInfoBean);
                    }
                    break;
            }
        }
    }

    /**
     * Turns each ContractorBean into a signer entry with isMine set to 0. Entries are added to
     * signaturePositionBeans one at a time, so canInsert also catches duplicates within the same
     * batch. Null or empty names and accounts become "" in the personal fields.
     */
    private void insertSignPersons(List<ContractorBean> contractorBeans) {
        for(ContractorBean contractorBean:contractorBeans){
            boolean canInsert=canInsert(contractorBean);
            if(canInsert){
                LaunchContractPersonBean launchContractPersonBean=new LaunchContractPersonBean();
                launchContractPersonBean.setPartnerType(contractorBean.getPartnerType());
                // Type 2 fills both the personal and the enterprise fields from the partner name
                // and account. The enterprise fields take the raw values.
                if(contractorBean.getPartnerType()==2){
                    String name=TextUtils.isEmpty(contractorBean.getPartnerName())?"":contractorBean.getPartnerName();
                    launchContractPersonBean.setPartnerURealName(name);
                    String account=TextUtils.isEmpty(contractorBean.getPartnerAccount())?"":contractorBean.getPartnerAccount();
                    launchContractPersonBean.setPartnerUAccount(account);

                    launchContractPersonBean.setPartnerERealName(contractorBean.getPartnerName());
                    launchContractPersonBean.setPartnerEAccount(contractorBean.getPartnerAccount());
                }else if(contractorBean.getPartnerType()==1){
                    String name=TextUtils.isEmpty(contractorBean.getPartnerName())?"":contractorBean.getPartnerName();
                    launchContractPersonBean.setPartnerURealName(name);
                    String account=TextUtils.isEmpty(contractorBean.getPartnerAccount())?"":contractorBean.getPartnerAccount();
                    launchContractPersonBean.setPartnerUAccount(account);

                    String parentName=TextUtils.isEmpty(contractorBean.getParentName())?"":contractorBean.getParentName();
                    launchContractPersonBean.setPartnerERealName(parentName);
                    String parentAccount=TextUtils.isEmpty(contractorBean.getParentAccount())?"":contractorBean.getParentAccount();
                    launchContractPersonBean.setPartnerEAccount(parentAccount);
                }else{
                    String name=TextUtils.isEmpty(contractorBean.getPartnerName())?"":contractorBean.getPartnerName();
                    launchContractPersonBean.setPartnerURealName(name);
                    String account=TextUtils.isEmpty(contractorBean.getPartnerAccount())?"":contractorBean.getPartnerAccount();
                    launchContractPersonBean.setPartnerUAccount(account);
                    launchContractPersonBean.setPartnerERealName("");
                    launchContractPersonBean.setPartnerEAccount("");
                }
                launchContractPersonBean.setIsMine(0);
                signaturePositionBeans.add(launchContractPersonBean);
            }
        }
    }

    /**
     * Compares the candidate with every existing entry and returns true when the list is empty.
     * Type 2 is a duplicate if an existing type 2 entry has the same enterprise account. Type 1 is
     * a duplicate if an existing type 1 entry shares its personal or parent account, or if an
     * entry of another type has an enterprise account equal to its parent account. Other types
     * clash on the same type and the same personal account. For example, an entry of type 1 with
     * accounts "A" and "E" rejects a type 1 candidate with accounts "B" and "E".
     */
    private boolean canInsert(ContractorBean contractorBean) {
        if(signaturePositionBeans!=null&&signaturePositionBeans.size()>0){
            for(LaunchContractPersonBean launchContractPersonBean:signaturePositionBeans){
                if(contractorBean.getPartnerType()==2){
                    if(contractorBean.getPartnerType()==launchContractPersonBean.getPartnerType()
                           &&contractorBean.getPartnerAccount().equals(launchContractPersonBean.getPartnerEAccount())){
                        return false;
                    }
                }else if(contractorBean.getPartnerType()==1){
                    if(contractorBean.getPartnerType()==launchContractPersonBean.getPartnerType()){

                        boolean exist=contractorBean.getPartnerAccount().equals(launchContractPersonBean.getPartnerUAccount())
                                ||contractorBean.getParentAccount().equals(launchContractPersonBean.getPartnerEAccount());
                        if(exist){
                            return false;
                        }
                    }else{
                        if(contractorBean.getParentAccount().equals(launchContractPersonBean.getPartnerEAccount())){
                            return false;
                        }
                    }
                }else{
                    if(contractorBean.getPartnerType()==launchContractPersonBean.getPartnerType()&&contractorBean.getPartnerAccount().equals(launchContractPersonBean.getPartnerUAccount())){
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public  void  setData(AddFileInfoBean addFileInfoBean){
        // The path kept here is what startThread converts and uploads later.
        originalFilePath=addFileInfoBean.getPath();
        String fileName=addFileInfoBean.getName();
        long fileSize=addFileInfoBean.getSize();
        // getTime must hold whole seconds as a decimal string, which is multiplied by 1000 to get
        // milliseconds; a non-numeric value makes parseLong throw. For example, "100" becomes
        // 100000 ms.
        long fileCreateTime=Long.parseLong(addFileInfoBean.getTime())*1000;
        // The theme is the file name without its suffix, and the watcher on signThemeEt updates
        // the initiate button from it.
        String fileTheme= Utils.deleteSuffixName(fileName);


        fileNameTv.setText(fileName);
        signThemeEt.setText(fileTheme);
        fileSizeTv.setText(Utils.ShowLongFileSize(fileSize));
        String fileCreateTimeStr= DateTimeUtils.getNetFileDate(fileCreateTime);
        fileCreateTimeTv.setText(fileCreateTimeStr);
        // The check is case-sensitive: only names ending in lowercase ".pdf" get the PDF icon, and
        // every other name gets the Word icon.
        if(fileName.endsWith(".pdf")){
            docTypeImage.setImageResource(R.drawable.icon_file_pdf);
        }else{
            docTypeImage.setImageResource(R.drawable.icon_file_word);
        }
    }

    /**
     * Builds a year/month/day picker shown as a dialog. Wheel changes update renewRemindTime even
     * before the user confirms, while the button text changes only on confirm.
     */
    public void initRenewalTimePicker() {//续期提醒时间选择器
        renewalDateTimer =new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                renewalDateBtn.setText(DateTimeUtils.dateToStr(date.getTime(),"yyyy-MM-dd"));
                Log.i("pvTime", "onTimeSelect");
                renewRemindTime=date.getTime();
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                        renewRemindTime=date.getTime();
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setSubmitColor(0xff3aaaff)//确定按钮文字颜色
                .setCancelColor(0xFF000000)//取消按钮文字颜色
                .setTitleBgColor(0xFFffffff)//标题背景颜色
                .setBgColor(0xfff5f5f5)//滚轮背景颜色
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setLabel("", "", "", null, null, null)//设置空字符串以隐藏单位提示   hide label
                .build();

        // In dialog mode the container is made full width at the bottom, with a slide animation
        // and light dimming at 0.1.
        Dialog mDialog = renewalDateTimer.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            renewalDateTimer.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Same setup as the renewal picker, but it writes endTime and the cutoff button text.
     */
    public void initCutoffTimePicker() {//截止时间选择器
        cutoffDateTimer =new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                cutoffDateBtn.setText(DateTimeUtils.dateToStr(date.getTime(),"yyyy-MM-dd"));
                Log.i("pvTime", "onTimeSelect");
                endTime=date.getTime();
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                        endTime=date.getTime();
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setSubmitColor(0xff3aaaff)//确定按钮文字颜色
                .setCancelColor(0xFF000000)//取消按钮文字颜色
                .setTitleBgColor(0xFFffffff)//标题背景颜色
                .setBgColor(0xfff5f5f5)//滚轮背景颜色
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setLabel("", "", "", null, null, null)//设置空字符串以隐藏单位提示   hide label
                .build();

        Dialog mDialog = cutoffDateTimer.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            cutoffDateTimer.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.specified_location_layout:
                Utils.ToastCustomizeShow("指定位置开发中，敬请期待....",17);
                break;
            case R.id.file_info_item:
                ReselectFileDialog();
                break;
            case R.id.special_note_btn:
                SpecialNoteDialog();
                break;
            case R.id.initiate_signing_layout:
                // The submit flow starts here: code request, then getCodeSuc, then the dialog,
                // then inputComplete. Nothing happens when phone is empty.
                if(!TextUtils.isEmpty(phone)){
                    signPresenter.getCode(Contact.NETWORK_INTERFACE.SMS_INTERFACE,createCodeJson(phone),this);
                }
                break;
            case R.id.sign_sort_btn:
                SignSortDialog();
                break;
            case R.id.cutoff_date_btn:
                if(cutoffDateTimer!=null)
                    cutoffDateTimer.show(v);
                break;
            case R.id.renewal_date_btn:
                if(renewalDateTimer!=null)
                    renewalDateTimer.show(v);
                break;
            case R.id.add_contractor_btn:

                SelectSignPersonActivity.start(this);
                break;
        }
    }


    /**
     * Greys out the initiate button and makes it unclickable when the theme is blank or only
     * whitespace. Otherwise it turns the button blue and clickable.
     */
    private class SignThemeChangeClick implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String content=editable.toString();
            if(content.trim().isEmpty()){
                Utils.setBackgroundOfVersion(initiateSigningLayout,getResources().getDrawable(R.drawable.gary_gradient_btn_bg));
                initiateSigningLayout.setClickable(false);
            }else{
                Utils.setBackgroundOfVersion(initiateSigningLayout,getResources().getDrawable(R.drawable.blue_gradient_btn_bg));
                initiateSigningLayout.setClickable(true);
            }
        }
    }




    /**
     * Shows a bottom sheet with preview, reselect and cancel items. tvChoosePhoto is bound to
     * browse_documents_item and tvOpenCamera to reselect_file_item.
     */
    private void ReselectFileDialog() {//重新选择文件
        final Dialog dialog = new Dialog(this, R.style.BottomDialogTheme);
        dialog.setContentView(View.inflate(this, R.layout.dialog_bottom_fill_info, null));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView tvChoosePhoto = (TextView) dialog.findViewById(R.id.browse_documents_item);
        TextView tvOpenCamera = (TextView) dialog.findViewById(R.id.reselect_file_item);
        // Uploaded files cannot be replaced from here, so the reselect item is hidden for
        // SIGN_PIC.
        if(signType==SIGN_PIC)
            tvOpenCamera.setVisibility(View.GONE);
        dialog.findViewById(R.id.cancel_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvChoosePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到预览页面
                if(signType==SIGN_PIC){//将预览网络PDF
                    // The online preview opens only when both a final file id and a token are
                    // known; otherwise the dialog simply closes.
                    if(finalFileId!=0&&!TextUtils.isEmpty(fileAccessToken)){
                        PreviewOnlineFileActivity.start(FillInformationActivity.this,finalFileId,fileAccessToken);
                    }
                }else if(signType==SIGN_FILE){
                    if(addFileInfoBean!=null)
                        FilePreviewActivity.start(FillInformationActivity.this,1012, addFileInfoBean);
                }
                dialog.dismiss();
            }
        });
        tvOpenCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen file comes back through REQUEST_RE_CHOOSE_FILE in onActivityResult,
                // which resets the upload state.
                Intent intent=new Intent(FillInformationActivity.this, SelectLocalFileActivity.class);
                intent.putExtra("intentType", 1101);
                startActivityForResult(intent,REQUEST_RE_CHOOSE_FILE);
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows a single-button notice about documents that electronic contracts do not cover and
     * about page size. Confirm, negative and the close image all just dismiss it.
     */
    public void SpecialNoteDialog() {//特别说明

        final CommonDialog dialog = new CommonDialog(this);
        dialog.setTitle("特别说明").setTitleVisibility(true).setMessage("根据《中华人民共和国电子签名法（2019修正）》，第一章第三条规定电子合同不适用下列文书：\n（一）涉及婚姻、收养、继承等人身关系的； \n（二）涉及停止供水、供热、供气等公用事业服务的； \n（三）法律、行政法规规定的不适用电子文书的其他情形。\n\n上传word、pdf文档，请确保内容不超过A4纸范围，以免影响文件下载打印")
                .setPositive("确定").setImageResId(R.drawable.icon_close).setSingle(true).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }

            @Override
            public void onImageClick() {
                dialog.dismiss();
            }
        }).show();
    }
    /**
     * Bottom sheet for choosing the signing order. The disorder item sets sortType to 1, the
     * ordered item sets it to 0, and each updates the button text and shows a toast.
     */
    private void SignSortDialog(){//签署顺序类型选择
        final Dialog dialog = new Dialog(this, R.style.BottomDialogTheme);
        dialog.setContentView(View.inflate(this, R.layout.dialog_bottom_sign_sort, null));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.findViewById(R.id.sign_sort_cancel_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.disorder_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signSortBtn.setText("无序签署");
                sortType =1;
                Utils.ToastShow(getApplicationContext(),"无序签署");
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ordered_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signSortBtn.setText("有序签署");
                sortType =0;
                Utils.ToastShow(getApplicationContext(),"有序签署");
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the SMS code request body for the given phone, with fixed message type values and
     * usereExtend set to null.
     */
    private String createCodeJson(String phone){
        RequestBean requestBean=new RequestBean();
        Map<String,Object> map=new HashMap<String,Object>();
        map.put("mobilePhoneNo",phone);
        map.put("messageType", 2);
        map.put("messageDetailsType",11);
        map.put("messageParamsValue","");
        requestBean.setData(map);
        requestBean.setUsereExtend(null);
        return JsonConvert.GsonString(requestBean);
    }

    /**
     * Checks that the file name and theme are not empty, showing a toast and returning otherwise,
     * then sends all collected state in one request. Progress stays up until submitSignInfoSuc or
     * OnFail.
     */
    public void submitContract(){
        String signTheme,fileName,description;
        signTheme=Utils.EditString(signThemeEt);
        fileName=fileNameTv.getText().toString();
        description=Utils.EditString(remarksEt);
        if(TextUtils.isEmpty(fileName)){
            Utils.ToastShow(this,"请填写文件名");
            return;
        }
        if(TextUtils.isEmpty(signTheme)){
            Utils.ToastShow(this,"请填写合约名");
            return;
        }
        // This covers a null result as well as an empty one, so description is always a string.
        if(TextUtils.isEmpty(description)){
            description="";
        }
        // Progress starts only after validation passes. When called from uploadSignFileSuc, the
        // upload progress has already been dismissed there.
        showProgress();
        Map<String,Object> map=new HashMap<String,Object>();
        // Signers are sent in the current list order, including any changes made by dragging or
        // removal.
        map.put("signMans",signaturePositionBeans);
        map.put("captcha",code);
        map.put("fileName",fileName);
        map.put("fidList",originalFileIds);
        map.put("draftID",0);
        map.put("contractTplID",0);
        map.put("signTitle",signTheme);
        map.put("endTime",endTime);
        map.put("renewTime",renewRemindTime);
        map.put("isSortSign",sortType);
        map.put("description",description);
        map.put("faceToken","");
        // The device size is sent as fixed values of 1080 by 1920, whatever the real screen is.
        map.put("deviceWidth",1080);
        map.put("deviceHeight",1920);
        map.put("signFileType","pdf");
        map.put("contractFinallyFileID",finalFileId);
        RequestBean requestBean=new RequestBean();
        requestBean.setData(map);
        LogUtil.LogDebug("发送的数据:"+ JsonConvert.GsonString(requestBean));
        signPresenter.submitSignInfo(Contact.NETWORK_INTERFACE.INITIATE_CONTRACT_INTERFACE, Contact.CONSTANT_VALUE.TOKEN,JsonConvert.GsonString(requestBean),this);
    }

    @Override
    public void submitSignInfoSuc(String msg) {
        dismissProgress();
        Utils.ToastShow(this,msg);
        Intent intent=new Intent(this, MainPageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void getFileInfoSuc(FileInfoBean fileInfoBean) {

    }

    @Override
    public void getCodeSuc(String msg) {
        Utils.ToastCustomizeShow(msg,17);
        showDialog(phone);
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        Utils.ToastShow(this,msg);
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        signaturePositionBeans.remove(position);
        fillSignpersonAdapter.notifyDataSetChanged();
    }

    @Override
    public void inputComplete(String code) {
        this.code=code;
        if(originalFileIds!=null&&originalFileIds.size()>0&&finalFileId!=0&&!TextUtils.isEmpty(fileAccessToken)){
            submitContract();
        }else{
            actionType=SUBMIT;
            startThread(originalFilePath);
        }
    }

    @Override
    public void getCode() {
        if(!TextUtils.isEmpty(phone)) {
            signPresenter.getCode(Contact.NETWORK_INTERFACE.SMS_INTERFACE, createCodeJson(phone), this);
        }
    }
}
