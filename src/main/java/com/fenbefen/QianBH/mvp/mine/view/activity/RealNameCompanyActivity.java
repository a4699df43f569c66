/*
 * Collects a company's real-name verification details, uploads the business licence and
 * application form images, and submits them to the server through the injected presenters. The
 * launch extras choose agent mode or not; agent mode shows the agent-only section and makes the
 * application form mandatory. A single background thread parses the province, city and area data
 * that feeds the cascading location picker. Each picked image is uploaded as a Base64 data URI,
 * and the returned key or ID is kept in a field that the submit step reads. A successful first
 * submit triggers a status query that opens the waiting screen, while the already-verified error
 * code offers a resubmission through a dialog.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.CompanyVerifyResultBean;
import com.fenbefen.QianBH.bean.ProvinceBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.RealNameCompanyEvent;
import com.fenbefen.QianBH.event.WaitVerifyEvent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.DownloadVerifyWordInterface;
import com.fenbefen.QianBH.mvp.login.view.activity.PolicyAgreementActivity;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.RealNameCompanyInterface;
import com.fenbefen.QianBH.utils.Base64Utils;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.OpenFileUtils;
import com.fenbefen.QianBH.utils.PictureSelectorConfig;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.utils.imageUtil.UploadFileBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadSingleFileListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;
import com.fenbefen.QianBH.view.CommonDialog;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the callback target for file uploads, verification submits, the template download and
 * the Base64-to-file save, so each asynchronous result lands back in one of the methods below.
 */
public class RealNameCompanyActivity extends BaseActivity implements View.OnClickListener, UploadSingleFileListener, RealNameCompanyInterface, DownloadVerifyWordInterface, Base64ToFileListener {
    /**
     * Error code compared in submitCompanyVerifyInfoFail; when the server returns it, the resubmit
     * dialog is shown instead of a toast.
     */
    public static final String COMPANY_VERIFIED = "80002"; // 企业已被认证
    /**
     * Which upload slot the user last tapped; set in onClick before the picture selector opens,
     * and read again in onActivityResult and uploadSingleFileSuc to route the preview image and
     * the returned key.
     */
    private int fileType = 0;
    /**
     * Server key of the uploaded business licence; stays null until an upload succeeds, and submit
     * refuses to proceed while it is empty.
     */
    private String businessLicenseImgKey;
    /**
     * ID of the uploaded application form; 0 is treated as not uploaded, which submit rejects only
     * in agent mode.
     */
    private int companyVerifyWordId;
    /**
     * These three lists are filled together on the background thread and read by the city picker.
     * The province list is published last, once the city and area lists are complete.
     */
    private volatile ArrayList<ProvinceBean> provinceBeans = new ArrayList<>();
    /**
     * Row i holds the city names of province i, so the picker's second column lines up by index
     * with provinceBeans.
     */
    private ArrayList<ArrayList<String>> cityBeans = new ArrayList<>();
    /**
     * areaBeans.get(i).get(j) lists the areas of city j in province i.
     */
    private ArrayList<ArrayList<ArrayList<String>>> areaBeans = new ArrayList<>();
    @BindView(R.id.company_verify_submit_text)
    TextView companyVerifySubmitText;
    @Inject
    MinePresenter minePresenter;
    @Inject
    CommonPresenter commonPresenter;
    @BindView(R.id.company_verify_apply_image)
    ImageView companyVerifyApplyImage;
    @BindView(R.id.real_name_personal_name_tv)
    TextView realNamePersonalNameTv;
    @BindView(R.id.real_name_company_name_et)
    EditText realNameCompanyNameEt;
    @BindView(R.id.real_name_credit_code_et)
    EditText realNameCreditCodeEt;
    @BindView(R.id.real_name_legal_delegate_et)
    EditText realNameLegalDelegateEt;
    @BindView(R.id.real_name_public_account_et)
    EditText realNamePublicAccountEt;
    @BindView(R.id.real_name_bank_name_et)
    EditText realNameBankNameEt;
    @BindView(R.id.real_name_open_bank_et)
    EditText realNameOpenBankEt;
    @BindView(R.id.real_name_open_location_tv)
    TextView realNameOpenLocationTv;
    @BindView(R.id.real_name_business_license_img)
    ImageView realNameBusinessLicenseImg;
    @BindView(R.id.real_name_company_agreement_check_box)
    CheckBox realNameCompanyAgreementCheckBox;
    @BindView(R.id.real_name_company_use_agreement_tv)
    TextView realNameCompanyUseAgreementTv;
    @BindView(R.id.company_consignee_verify_layout)
    LinearLayout company_consignee_verify_layout;

    /**
     * Created lazily in startThread with a single worker and shut down in onDestroy.
     */
    ExecutorService threadPoolExecutor;
    /* 认证类型 */
    public static final int COMPANY_LEGAL_VERIFY = 1; // 法人代表人认证
    public static final int COMPANY_CONSIGNEE_VERIFY = 2;// 经办人认证
    public static final int COMPANY_VERITY = 3; // 提交企业认证信息
    public static final int AGAIN_COMPANY_VERITY = 4; // 继续申请认证
    /**
     * Read from the launch intent with default 0, so a start without the extra hides the agent
     * section and is sent to the server as certifyType 0.
     */
    private int verifyCompanyType;


    /**
     * Name passed in by start; shown in the personal-name view only when non-empty.
     */
    private String reallyName;

    /**
     * initView distinguishes only COMPANY_CONSIGNEE_VERIFY from every other value, and the value
     * is later sent unchanged as certifyType.
     */
    public static void start(Context context,int verifyCompanyType,String reallyName) {
        Intent intent = new Intent(context, RealNameCompanyActivity.class);
        intent.putExtra("verifyCompanyType", verifyCompanyType);
        intent.putExtra("reallyName", reallyName);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_real_name_company;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WaitVerifyEvent waitVerifyEvent) {
        EventBus.getDefault().post(new RealNameCompanyEvent());
        finish();
    }

    @Override
    protected void initView() {
        setTitleLayout("实名认证");
        // Registration has to happen before any WaitVerifyEvent can be delivered; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        verifyCompanyType = getIntent().getIntExtra("verifyCompanyType", 0);
        reallyName=getIntent().getStringExtra("reallyName");
        // 根据verifyCompanyType值来决定法人认证，经办人认证

        if (verifyCompanyType == COMPANY_CONSIGNEE_VERIFY) {
            company_consignee_verify_layout.setVisibility(View.VISIBLE);

        } else {
            company_consignee_verify_layout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(reallyName)){
            realNamePersonalNameTv.setText(reallyName);
        }

        // 添加点击事件
        rxClickById(R.id.company_verify_submit_text, this);
        rxClickById(R.id.company_verify_download_word_text, this);
        rxClickById(R.id.company_verify_apply_image, this);
        rxClickById(R.id.real_name_business_license_img, this);
        rxClickById(R.id.real_name_open_location_layout, this);

        // The submit button is enabled only while the agreement box is checked; the direct call
        // below syncs the button with the initial checkbox state, because the listener fires only
        // on later changes.
        realNameCompanyAgreementCheckBox.setOnCheckedChangeListener(new RealNameCompanyChangeClick());
        realNameCompanyOnClickable(realNameCompanyAgreementCheckBox.isChecked());
        initAgreementText();
        // 获取城市数据
        startThread();


    }

    /**
     * Runs getCityData on a single-thread pool so JSON parsing stays off the main thread. canRun
     * is checked only when the task starts, so a task still queued when the screen is destroyed
     * does nothing, while one already parsing runs to its end.
     */
    private void startThread() {

        if (threadPoolExecutor==null){
            threadPoolExecutor=Executors.newFixedThreadPool(1);
        }

        Runnable run = new Runnable() {
            @Override
            public void run() {
                if (canRun) {
                    getCityData();
                }
            }
        };

        threadPoolExecutor.execute(run);

    }

    /**
     * Cleared in onDestroy so a pending city-data task does not start.
     */
    boolean canRun = true;

    /**
     * 服务协议文字提示改变颜色
     */
    private void initAgreementText() {
        // The clickable span covers only the bracketed title: the prefix has 7 characters and the
        // title 10, so the span runs from index 7 to 17.
        String agreementBeforeText = "我已阅读并同意";
        String agreementCenterText = "《数字认证服务协议》";
        String agreementEnd = "，保证信息的真实性";
        // 设置合同协议中间高亮
        SpannableStringBuilder style = new SpannableStringBuilder(agreementBeforeText + agreementCenterText + agreementEnd);
        // Tapping the title opens the certification agreement page; the LinkMovementMethod set
        // below is what lets the span receive taps.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PolicyAgreementActivity.start(context, PolicyAgreementActivity.CERTIFICATION_AGREEMENT);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.main_blue));
                ds.setUnderlineText(false);    //去掉下划线
            }
        }, agreementBeforeText.length(), agreementCenterText.length() + agreementBeforeText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        realNameCompanyUseAgreementTv.setText(style, TextView.BufferType.SPANNABLE);
        realNameCompanyUseAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 打开城市选择器进行选择，支持联动
     */
    private void showCityPickerView() {
        // The three indexes from the cascading picker address the parallel lists directly. The
        // chosen names are joined with no separator, so province A, city B and area C give ABC,
        // and a city without areas contributes its empty placeholder.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = provinceBeans.get(options1).getPickerViewText();
                String city = cityBeans.get(options1).get(options2);
                String area = areaBeans.get(options1).get(options2).get(options3);
                String address = province + city + area; // 选中的地址
                realNameOpenLocationTv.setText(address);
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // 设置数据集
        pvOptions.setPicker(provinceBeans, cityBeans, areaBeans);
        pvOptions.show();
    }

    /**
     * 读取城市json文件
     */
    private void getCityData() {
        // The raw JSON is cached in shared preferences under province_data; when the cache is
        // empty it is read from the bundled province.json asset and stored, so later runs skip the
        // asset read.
        String cityJson = SharedPrefUtil.getString(this, "province_data", "");
        if (TextUtils.isEmpty(cityJson)) {
            cityJson = OpenFileUtils.getAssetsData(this, "province.json");
            SharedPrefUtil.putString(this, "province_data", cityJson);
        }
        // Still empty means neither the cache nor the asset gave data; the lists stay empty and a
        // location tap shows an error toast.
        if (TextUtils.isEmpty(cityJson)) {
            return;
        }
        Type type = new TypeToken<List<ProvinceBean>>(){}.getType();
        // Parses into a local list rather than the field, so the picker never sees a province list
        // whose city and area rows are still being built.
        ArrayList<ProvinceBean> provinceBeans = (ArrayList<ProvinceBean>) JsonConvert.analysisJson(cityJson, type);
        if (provinceBeans == null || provinceBeans.size() == 0) {
            return;
        }
        for (int i = 0; i < provinceBeans.size(); i++) {
            ArrayList<String> cityName = new ArrayList<>();
            ArrayList<ArrayList<String>> areaName = new ArrayList<>();
            for (int j = 0; j < provinceBeans.get(i).getCityList().size(); j++) {
                cityName.add(provinceBeans.get(i).getCityList().get(j).getName());
                ArrayList<String> areaList = new ArrayList<>();
                // A null or empty area list becomes one empty string, so the third picker column
                // and the lookup in onOptionsSelect both have an element at index 0.
                if (provinceBeans.get(i).getCityList().get(j).getArea() == null || provinceBeans.get(i).getCityList().get(j).getArea().size() == 0) {
                    areaList.add("");
                } else{
                    areaList.addAll(provinceBeans.get(i).getCityList().get(j).getArea());
                }
                areaName.add(areaList);
            }
            cityBeans.add(cityName);
            areaBeans.add(areaName);
        }
        // Assigning the field last, after cityBeans and areaBeans are filled, is what lets onClick
        // treat a non-empty provinceBeans as ready data.
        this.provinceBeans = provinceBeans;

    }

    /**
     * 下载word
     */
    private void downloadVerifyWord() {
        // The result arrives in getVerifyWordSuc, which saves the returned Base64 payload as a
        // file.
        commonPresenter.getCompanyVerifyWord(Contact.CONSTANT_VALUE.TOKEN, this);
    }

    /**
     * 上传单个文件
     *
     * @param fileType 文件类型
     * @param filePath 文件路径
     */
    public void uploadCompanyVerifyFile(int fileType, String filePath) {
        // Maps the file extension to a data-URI prefix, so /sdcard/x/lic.jpg gives
        // data:image/jpeg;base64, and fileName lic.jpg. The image checks match the bare suffix
        // while the document checks require the dot; testing .doc before .docx does not clash
        // because a .docx path does not end with .doc. Any other extension drops the progress
        // indicator and uploads nothing.
        showProgress();
        String suffix = ";base64,";
        String fileBase64Title = "";
        if (filePath.endsWith("png")) {
            fileBase64Title = "data:image/png" + suffix;
        } else if (filePath.endsWith("jpeg") || filePath.endsWith("jpg")) {
            fileBase64Title = "data:image/jpeg" + suffix;
        } else if (filePath.endsWith("bmp")) {
            fileBase64Title = "data:image/bmp" + suffix;
        } else if (filePath.endsWith(".doc")) {
            fileBase64Title = "data:application/msword" + suffix;
        } else if (filePath.endsWith(".docx")) { // 解析
            fileBase64Title = "data:application/vnd.openxmlformats-officedocument.wordprocessingml.document" + suffix;
        } else if (filePath.endsWith(".pdf")) { // 解析
            fileBase64Title = "data:application/pdf" + suffix;
        } else {
            dismissProgress();
            return;
        }

        // Only the licence and application-form types get a display name; any other fileType stops
        // here.
        String displayName = "";
        if (fileType == Contact.NETWORK_UPLOAD_TYPE.COMPANY_BUSINESS_LICENSE_UPLOAD) { // 企业营业执照
            displayName = "company_business_license";
        } else if (fileType == Contact.NETWORK_UPLOAD_TYPE.COMPANY_CERTIFICATION_FILE) {  // 企业认证申请表
            displayName = "COMPANY_CERTIFICATION_FILE";
        } else {
            return;
        }
        // Takes everything after the last slash; a path with no slash yields the whole path,
        // because lastIndexOf returns -1 and -1 + 1 is 0.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        Map<String, Object> uploadMap = new HashMap<>();
        uploadMap.put("fileType", fileType);
        uploadMap.put("displayName", displayName);
        uploadMap.put("fileName", fileName);
        // The payload is the data-URI prefix followed by the Base64 of the whole file, all in one
        // JSON body; the response comes back in uploadSingleFileSuc or onFail.
        uploadMap.put("fileBase64", fileBase64Title + Base64Utils.fileToBase64(new File(filePath)));
        RequestBean requestBean = new RequestBean();
        requestBean.setData(uploadMap);
        UploadUtil.uploadSingleFile(JsonConvert.GsonString(requestBean), Contact.CONSTANT_VALUE.TOKEN, this);
    }

    /**
     * 提交企业认证信息
     */
    public void submitCompanyVerifyInfo(String businessLicenseKey, int ApplyTableId, int verityType) {
        // Reads every field first, then validates and stops at the first failure with a toast, so
        // only one problem is reported per tap.
        String companyName = Utils.EditString(realNameCompanyNameEt); // 企业名称
        String companyCreditCode = Utils.EditString(realNameCreditCodeEt); // 企业信用码
        String companyLegalDelegate = Utils.EditString(realNameLegalDelegateEt); // 企业法定代表人
        String publicAccount = Utils.EditString(realNamePublicAccountEt);// 对公账号
        String bankName = Utils.EditString(realNameBankNameEt); // 银行名称
        String bankOpenName = Utils.EditString(realNameOpenBankEt); // 开户支行
        String bankLocation = realNameOpenLocationTv.getText().toString(); // 开户省市区地址（无详细地址）

        if (TextUtils.isEmpty(companyName)) {
            Utils.ToastShow(this, "企业名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(companyCreditCode)) {
            Utils.ToastShow(this, "信用代码不能为空");
            return;
        }
        if (TextUtils.isEmpty(companyLegalDelegate)) {
            Utils.ToastShow(this, "法定代表人不能为空");
            return;
        }
        if (TextUtils.isEmpty(publicAccount)) {
            Utils.ToastShow(this, "企业对公账号不能为空");
            return;
        } else if (publicAccount.length() < 9) {
            Utils.ToastShow(this, "请填写完整的企业对公账号");
            return;
        }

        if (TextUtils.isEmpty(bankName)) {
            Utils.ToastShow(this, "银行名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(bankOpenName)) {
            Utils.ToastShow(this, "开户支行不能为空");
            return;
        }
        if (TextUtils.isEmpty(businessLicenseKey)) {
            Utils.ToastShow(this, "请上传营业执照");
            return;
        }
        // The application form is required only in agent mode; other modes may submit with fileID
        // 0.
        if (verifyCompanyType == COMPANY_CONSIGNEE_VERIFY && ApplyTableId == 0) {
            Utils.ToastShow(this, "请上传企业认证申请表");
            return;
        }
        // While the location view still reads 请选择, no picker selection has been made.
        if (bankLocation.equals("请选择")) {
            Utils.ToastShow(this, "请选择开户所在地");
            return;
        }
        Map<String, Object> submitMap = new HashMap<>();
        submitMap.put("enterpriseName", companyName);  // 企业名称
        submitMap.put("enterpriseCode", companyCreditCode); // 信用代码
        submitMap.put("legalPerson", companyLegalDelegate); // 法定代表人
        submitMap.put("businessLicense", businessLicenseKey);
        submitMap.put("enterpriseBankAccount", publicAccount); // 企业对公账号
        submitMap.put("bankName", bankName);
        submitMap.put("accessAccountBank", bankOpenName);  // 开户支行
        submitMap.put("bankAddress", bankLocation); // 开户所在地
        // certifyType carries the launch mode, not verityType; verityType only chooses which
        // endpoint is called.
        submitMap.put("certifyType", verifyCompanyType); // 认证身份
        submitMap.put("eLogo", "");
        submitMap.put("fileID", ApplyTableId); // 申请表ID
        RequestBean requestBean = new RequestBean();
        requestBean.setData(submitMap);
        // For any verityType other than these two, the request is built but nothing is sent.
        if (verityType == COMPANY_VERITY) {
            // 提交企业认证信息
            minePresenter.submitCompanyVerifyInfo(Contact.NETWORK_INTERFACE.COMPANY_REAL_NAME, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
        } else if (verityType == AGAIN_COMPANY_VERITY) {
            // 企业被认证继续认证
            minePresenter.againSubmitCompanyVerity(Contact.NETWORK_INTERFACE.AGAIN_COMPANY_VERITY, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each selected item is used only if it was both cropped and compressed and the compressed
        // file exists; the preview and the upload target follow the fileType set by the last tap.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                if (!media.isCut() || !media.isCompressed()) {
                    continue;
                }
                String filePath = media.getCompressPath(); //获取裁剪后的压缩地址
                LogUtil.LogDebug("filePath=" + filePath);
                File realFile = new File(filePath);
                if (!realFile.exists()) {
                    continue;
                }
                if (fileType == Contact.NETWORK_UPLOAD_TYPE.COMPANY_BUSINESS_LICENSE_UPLOAD) {
                    GlideUtil.displayLocalImage(this, filePath, R.drawable.img_bussiness_license, realNameBusinessLicenseImg, false);
                } else if (fileType == Contact.NETWORK_UPLOAD_TYPE.COMPANY_CERTIFICATION_FILE) {
                    GlideUtil.displayLocalImage(this, filePath, R.drawable.img_bussiness_license, companyVerifyApplyImage, false);
                }
                // Without a token the image is only previewed and never uploaded, so its key or ID
                // stays unset and submit keeps asking for it.
                if (!TextUtils.isEmpty(Contact.CONSTANT_VALUE.TOKEN)) {
                    uploadCompanyVerifyFile(fileType, filePath);
                }
            }
        }
    }

    /**
     * 更换企业认证
     * 企业已被认证弹框
     */
    public void showChangeCompanyDialog() {
        // Shown when the server reports the company as already verified. The positive button only
        // shows a toast; the negative button resubmits the same licence key and form ID through
        // the resubmission endpoint.
        CommonDialog dialog = new CommonDialog(this);
        dialog.setTitle("")
                .setTitleVisibility(false)
                .setMessage("您申请的企业已被其他帐号认证，如果您希望成为企业的合同签约经办人，请通过添加企业的方式进行申请；如果您已丢失企业的登录帐号，可继续认证，获取新的企业登录帐号")
                .setPositive("添加企业")
                .setNegtive("继续认证")
                .setNegtiveColor(false)
                .setMessageCenter(false)
                .setSingle(false)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        // 企业绑定
                        Utils.ToastCustomizeShow("前往企业绑定", Gravity.CENTER);
                    }

                    @Override
                    public void onNegtiveClick() {
                        //继续认证
                        submitCompanyVerifyInfo(businessLicenseImgKey, companyVerifyWordId, AGAIN_COMPANY_VERITY);
                        dialog.dismiss();
                    }

                    @Override
                    public void onImageClick() {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * 隐藏输入时键盘
     */
    private void hideSoftKeyboard() {
        // Closes the keyboard so it does not cover the picker; nothing happens when no view has
        // focus.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 点击事件类
     */
    @Override
    public void onClick(View view) {
        // The two image slots set fileType before opening the selector, which is how
        // onActivityResult and uploadSingleFileSuc know where the picture belongs.
        switch (view.getId()) {
            case R.id.company_verify_submit_text:
                submitCompanyVerifyInfo(businessLicenseImgKey, companyVerifyWordId, COMPANY_VERITY);
                break;
            case R.id.company_verify_apply_image:
                fileType = Contact.NETWORK_UPLOAD_TYPE.COMPANY_CERTIFICATION_FILE;
                PictureSelectorConfig.startPictureSelector(RealNameCompanyActivity.this, PictureSelectorConfig.RECTANGLE_RATIO4, false);
                break;
            case R.id.company_verify_download_word_text:
                // The download starts only once write-storage permission is granted; a denial does
                // nothing.
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(View v, boolean isHasPermission) {
                        if (isHasPermission) {
                            downloadVerifyWord();
                        }
                    }
                });
                break;
            case R.id.real_name_business_license_img: // 选取营业执照
                fileType = Contact.NETWORK_UPLOAD_TYPE.COMPANY_BUSINESS_LICENSE_UPLOAD;
                PictureSelectorConfig.startPictureSelector(RealNameCompanyActivity.this, PictureSelectorConfig.RECTANGLE_RATIO4, false);
                break;
            case R.id.real_name_open_location_layout: // 选中开户所在地
                // Empty until the background parse assigns the province list, so an early tap or a
                // failed parse shows an error instead of an empty picker.
                if (provinceBeans.size() == 0) {
                    Utils.ToastShow(this, "城市数据错误");
                    return;
                }
                hideSoftKeyboard(); //隐藏键盘
                showCityPickerView();
                break;
        }
    }


    /**
     * 判断按钮是否可以点击
     */
    public void realNameCompanyOnClickable(boolean isClickable) {
        // Disabling removes the click listener as well as clickability, and enabling registers it
        // again through rxClickById, so both states have to be set through this method.
        if (!isClickable) { // 不可点击
            Utils.setBackgroundOfVersion(companyVerifySubmitText, getResources().getDrawable(R.drawable.gary_gradient_btn_bg));
            companyVerifySubmitText.setClickable(false);
            companyVerifySubmitText.setOnClickListener(null);
        } else {
            Utils.setBackgroundOfVersion(companyVerifySubmitText, getResources().getDrawable(R.drawable.blue_gradient_btn_bg));
            companyVerifySubmitText.setClickable(true);
            rxClickById(companyVerifySubmitText, this);
        }
    }

    @Override
    protected void onDestroy() {
        // canRun stops a city task that has not started, shutdownNow then releases the worker
        // thread, and unregistering matches the register call in initView.
        super.onDestroy();
        canRun = false;
        threadPoolExecutor.shutdownNow();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void uploadSingleFileSuc(UploadFileBean uploadFileBean) {
        dismissProgress();
        if (fileType == Contact.NETWORK_UPLOAD_TYPE.COMPANY_BUSINESS_LICENSE_UPLOAD) {
            businessLicenseImgKey = uploadFileBean.getFileKey();
        } else if (fileType == Contact.NETWORK_UPLOAD_TYPE.COMPANY_CERTIFICATION_FILE) {
            companyVerifyWordId = uploadFileBean.getFileID();
        }
    }

    @Override
    public void onFail(String msg) {
        dismissProgress();
        Utils.ToastShow(this, msg);
    }

    /**
     * 查询企业认证结果成功
     */
    @Override
    public void getCompanyVerifyResultSuc(CompanyVerifyResultBean resultBean) {
        // Opens the waiting screen with the company ID from the status query; a WaitVerifyEvent
        // posted later closes this screen through onMessageEvent.
        WaitVerifyActivity.start(this, WaitVerifyActivity.isRealNameCompany, resultBean.getEid());
    }

    @Override
    public void submitCompanyVerifyInfoSuc(String msg) {
        dismissProgress();
        Utils.ToastShow(this, msg);
        // 查询企业认证结果
        RequestBean requestBean = new RequestBean();
        minePresenter.getCompanyVerifyResult(Contact.NETWORK_INTERFACE.COMPANY_VERIFY_STATUS, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);

    }

    /**
     * 提交企业认证信息失败
     */
    @Override
    public void submitCompanyVerifyInfoFail(String code, String msg) {
        dismissProgress();
        if (code.equals(COMPANY_VERIFIED)) { // 企业已被认证
            showChangeCompanyDialog();
        } else {
            Utils.ToastShow(this, msg);
        }

    }


    /**
     * 继续认证成功
     */
    @Override
    public void againSubmitCompanyVerifySuc(String msg) {
        dismissProgress();
        Utils.ToastShow(this, msg);
        finish();
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        Utils.ToastShow(this, msg);
    }

    @Override
    public void getVerifyWordSuc(UploadFileBean uploadFileBean) {
        dismissProgress();
        // Saves the returned Base64 data under the form's name; the outcome is reported in
        // base64ToFileSuc or base64ToFileFail.
        FileUtils.downloadBase64ToFile("企业认证申请表", uploadFileBean.getFileData(), this);
    }

    @Override
    public void base64ToFileSuc(String savePath) {
        Utils.ToastShow(this, "企业认证申请表下载成功，存储路径：" + savePath);
    }

    @Override
    public void base64ToFileFail(String msg) {
        Utils.ToastShow(this, msg);
    }

    /**
     * 实名认证企业同意协议
     */
    private class RealNameCompanyChangeClick implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            realNameCompanyOnClickable(isChecked);
        }
    }
}
