/*
 * Runs the organization real-name verification screen: it collects a business licence, the legal
 * representative's ID card photos and, for manual review, a hand-held ID photo and an
 * authorization letter, then submits them. Each photo goes through the picker, is uploaded as a
 * Base64 data URI and, for the ID card and licence, is sent to OCR whose results fill the form.
 * The shared photoType field ties each picker launch to the callbacks that follow, so one photo
 * must finish before the next is picked. The elementType and certifyPersonalType extras decide
 * which fields are shown, which attachments are required, and whether companyVerity submits
 * directly or hands the request bean to VerityTypeActivity. EventBus is registered in initView and
 * unregistered in onDestroy so a ReturnCompanyVerityEvent can close the screen.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.OCRCompanyBean;
import com.fenbefen.QianBH.bean.mine.OCRIDCardBean;
import com.fenbefen.QianBH.bean.mine.RealCompanyRequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.ReturnCompanyVerityEvent;
import com.fenbefen.QianBH.event.ReturnSelectCheckEvent;
import com.fenbefen.QianBH.event.ReturnSelectVerityEvent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.listener.SingleBtnDialogListener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.VerityInterface;
import com.fenbefen.QianBH.utils.Base64Utils;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.PictureSelectorConfig;
import com.fenbefen.QianBH.utils.imageUtil.UploadFileBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadSingleFileListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;
import com.fenbefen.QianBH.views.dialog.ImageCompanyDialog;
import com.fenbefen.QianBH.views.dialog.SingleBtnDialog;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.fenbefen.QianBH.bean.mine.CertificateBean;

//企业认证
public class CompanyVerityActivity extends BaseActivity implements View.OnClickListener, UploadSingleFileListener,
        VerityInterface, SingleBtnDialogListener, Base64ToFileListener {
    /**
     * Intent extra keys that start writes and initView reads back; the two must stay in step or
     * the extras arrive as null or as their defaults.
     */
    public static String CERTIFY_PERSONAL_TYPE_KEY = "certify_personal_type_key";
    public static String ELEMENT_TYPE_KEY = "element_type_key";
    public static String COMPANY_NAME_KEY = "company_name_key";
    public static String LEGAL_NAME_KEY = "legal_name_key";
    public static String LEGAL_ID_CARD_KEY = "legal_id_card_key";
    public static String UNIT_TYPE_KEY = "unit_type_key";

    /**
     * Which slot the current picker launch is for, set in onClick before the picker opens;
     * onActivityResult, the upload callback and the OCR callbacks all branch on it, so a second
     * pick before the first finishes redirects the earlier results.
     */
    public int photoType = 0;
    //OCR识别时的证件面：身份证正面，身份证背面，营业执照
    private int ID_CARD_FRONT = 0;
    private int ID_CARD_BACK = 1;
    private int BUSINESS_FRONT = -1;
    /**
     * Local path of the last uploaded image, read by the success callbacks to show a preview in
     * the matching ImageView.
     */
    private String photoPath;
    /**
     * These codes are sent as fileType in the upload request and are also stored in photoType to
     * route the callbacks.
     */
    public static int UPLOAD_ID_CARD_FRONT = 10;//身份证正面
    public static int UPLOAD_ID_CARD_BACK = 11;//身份证反面
    public static int UPLOAD_BUSINESS = 14;//营业执照
    public static int UPLOAD_COMPANY_FILE = 13;//委托证明文件
    public static int UPLOAD_ID_CARD_HAND = 30;//法人手持身份证照片
    /**
     * Never reassigned here, so every submission sends 0 as legalPIDCardType.
     */
    private int ID_CARD_TYPE = 0;//身份类型

    private int certifyPersonalType;//1、法人 2、员工
    private int elementType;//2、人工审核 0、1、自动校验
    private String companyName;//单位名称
    /**
     * Server file IDs of uploaded images; 0 means not uploaded, or rejected by OCR, which resets
     * it, and companyVerity treats 0 as missing.
     */
    private int idCardFront = 0;//法人身份证正面照片
    private int idCardBack = 0;//法人身份证背面照片
    private int idCardHand = 0;//法人手持身份证照片
    private int businessFront = 0;//单位证件正面
    private int idCompanyFile = 0;//授权委托证明
    /**
     * Reused across submit taps; each call to companyVerity overwrites every field it sends, so
     * earlier values do not leak into the JSON.
     */
    private RealCompanyRequestBean realCompanyRequestBean = new RealCompanyRequestBean();
    /**
     * Attachment list built fresh by companyVerity on each tap; the five CertificateBean fields
     * below are reused as its entries.
     */
    private List<CertificateBean> attachsBeans;
    private CertificateBean idCardFrontBean = new CertificateBean();
    private CertificateBean idCardBackBean = new CertificateBean();
    private CertificateBean businessBean = new CertificateBean();
    private CertificateBean companyFileBean = new CertificateBean();
    private CertificateBean idCardHandBean = new CertificateBean();//法人手持身份证照片
    //营业执照识别返回的数据
    private String eCode;
    private String eName;
    private String legalPerson;
    //传入的法人信息
    private String legalName;
    private String legalIdCard;
    //身份证识别返回的法人姓名
    private String legalRealName;

    @Inject
    MinePresenter minePresenter;
    @BindView(R.id.verity_name_line)
    View verityNameLine;
    @BindView(R.id.company_verity_staff_layout)
    LinearLayout companyVerityStaffLayout;
    @BindView(R.id.company_verity_select_layout)
    LinearLayout companyVeritySelectLayout;
    @BindView(R.id.company_verity_select_tv)
    TextView companyVeritySelectTv;//点击选择
    @BindView(R.id.company_verity_real_id_card_layout)
    LinearLayout companyVerityRealIdCardLayout;//法人身份证姓名和身份证号
    @BindView(R.id.company_verity_name_et)
    TextView companyVerityNameEt;//单位名称
    @BindView(R.id.company_verity_num_et)
    EditText companyVerityNumEt;//单位编号
    @BindView(R.id.company_verity_area_hint_tv)
    TextView companyVerityAreaHintTv;//国籍
    @BindView(R.id.company_verity_card_type_hint_tv)
    TextView companyVerityCardTypeHintTv;//身份类型
    @BindView(R.id.company_verity_legal_name_et)
    EditText companyVerityLegalNameEt;//法人姓名
    @BindView(R.id.company_verity_legal_id_card_tv)
    EditText companyVerityLegalIdCardTv;//法人身份证号
    @BindView(R.id.company_verity_legal_id_card_layout)
    LinearLayout companyVerityLegalIdCardLayout;
    @BindView(R.id.company_verity_id_front_img)
    ImageView companyVerityIdFrontImg;//法人身份证正面照片
    @BindView(R.id.company_verity_id_back_img)
    ImageView companyVerityIdBackImg;//法人身份证背面照片
    @BindView(R.id.company_verity_id_hand_img)
    ImageView companyVerityIdHandImg;//法人手持身份证照片
    @BindView(R.id.company_verity_fail_tv)
    TextView companyVerityFailTv;//提交失败
    @BindView(R.id.company_verity_detail_tv)
    TextView companyVerityDetailTv;//提示
    @BindView(R.id.company_verity_license_img)
    ImageView companyVerityLicenseImg;
    @BindView(R.id.company_verity_down_word_img)
    ImageView companyVerityDownWordImg;
    @BindView(R.id.company_verity_check_img_layout)
    LinearLayout companyVerityCheckImgLayout;

    /**
     * Both dialogs are created on first use and kept, so later taps only show them again.
     */
    private ImageCompanyDialog imageCompanyDialog;//单位证件（行业）样例dialog
    private SingleBtnDialog singleBtnDialog;//提示dialog
    /**
     * Organization type from the intent, defaulting to -1; setView only handles 0 and 1 on the
     * manual-review path, and the value is submitted as organizationType.
     */
    private int unitType;


    /**
     * Closes this screen, then tells the earlier selection screen which path was taken:
     * ReturnSelectCheckEvent for manual review (elementType 2), otherwise ReturnSelectVerityEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturnCompanyVerityEvent(ReturnCompanyVerityEvent returnCompanyVerityEvent) {
        finish();
        if (elementType == 2) {
            EventBus.getDefault().post(new ReturnSelectCheckEvent());
        } else {
            EventBus.getDefault().post(new ReturnSelectVerityEvent());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's own request code with RESULT_OK is handled; a cancelled pick leaves
        // photoType and the stored file IDs unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                // Only media that were both cropped and compressed are uploaded, and the
                // compressed file is the one sent.
                if (media.isCut() && media.isCompressed()) {
                    String filePath = media.getCompressPath();
                    LogUtil.LogDebug("filePath=" + filePath);
                    File file = new File(filePath);
                    // The upload needs the login token, so with no token or a missing file the
                    // pick is silently ignored.
                    if (file.exists() && !TextUtils.isEmpty(CommonConstant.TOKEN)) {
                        uploadIdCardImage(photoType, filePath);
                        // Kept after the upload starts so the success callbacks can load the same
                        // file as a preview.
                        photoPath = filePath;
                    }
                }
            }
        }
    }

    public static void start(Context context, String companyName, int certifyPersonalType, int elementType, int unitType,
                             String legalName, String legalIdCard) {
        // Every value travels as an intent extra under the keys above; unitType is read back with
        // a default of -1 and the int extras with 0.
        Intent intent = new Intent(context, CompanyVerityActivity.class);
        intent.putExtra(COMPANY_NAME_KEY, companyName);
        intent.putExtra(CERTIFY_PERSONAL_TYPE_KEY, certifyPersonalType);
        intent.putExtra(ELEMENT_TYPE_KEY, elementType);
        intent.putExtra(LEGAL_NAME_KEY, legalName);
        intent.putExtra(LEGAL_ID_CARD_KEY, legalIdCard);
        intent.putExtra(UNIT_TYPE_KEY, unitType);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }


    @Override
    protected int setMainLayout() {
        return R.layout.activity_company_verity;
    }

    @Override
    protected void initView() {
        // Registration lets onReturnCompanyVerityEvent receive events while the screen lives;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        attachsBeans = new ArrayList<>();
        companyName = getIntent().getStringExtra(COMPANY_NAME_KEY);
        certifyPersonalType = getIntent().getIntExtra(CERTIFY_PERSONAL_TYPE_KEY, 0);
        elementType = getIntent().getIntExtra(ELEMENT_TYPE_KEY, 0);
        legalName = getIntent().getStringExtra(LEGAL_NAME_KEY);
        legalIdCard = getIntent().getStringExtra(LEGAL_ID_CARD_KEY);
        // -1 marks a missing extra; with elementType 2 neither unitType branch in setView then
        // runs.
        unitType = getIntent().getIntExtra(UNIT_TYPE_KEY, -1);
        if (!TextUtils.isEmpty(companyName)) {
            companyVerityNameEt.setText(companyName);
        }
        // setView must run after the extras are read, since it branches on elementType, unitType
        // and certifyPersonalType.
        setView();
        // Every listed view routes its clicks to onClick below, which dispatches on the view ID.
        rxClickById(R.id.company_verity_license_img, this);
        rxClickById(R.id.verity_id_front_layout, this);
        rxClickById(R.id.verity_id_back_layout, this);
        rxClickById(R.id.company_verity_num_img, this);
        rxClickById(R.id.company_verity_submit_tv, this);
        rxClickById(R.id.company_verity_fail_tv, this);
        rxClickById(R.id.company_verity_down_word_tv, this);
        rxClickById(R.id.company_verity_id_hand_img, this);
        rxClickById(R.id.company_verity_down_word_img, this);
    }

    @Override
    public void onClick(View view) {
        // The picker cases first set photoType to the matching upload code so the result flowing
        // back through onActivityResult knows its slot.
        switch (view.getId()) {
            case R.id.company_verity_num_img:
                showImgDialog();
                break;
            case R.id.company_verity_submit_tv:
                companyVerity();
                break;
            case R.id.company_verity_fail_tv:
                showTextDialog();
                break;
            case R.id.verity_id_front_layout:
                photoType = UPLOAD_ID_CARD_FRONT;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 500);
                break;
            case R.id.verity_id_back_layout:
                photoType = UPLOAD_ID_CARD_BACK;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 500);
                break;
            case R.id.company_verity_license_img:
                photoType = UPLOAD_BUSINESS;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 500);
                break;
            case R.id.company_verity_down_word_tv:
                downloadVerifyWord();
                break;
            case R.id.company_verity_id_hand_img:
                photoType = UPLOAD_ID_CARD_HAND;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 500);
                break;
            case R.id.company_verity_down_word_img:
                photoType = UPLOAD_COMPANY_FILE;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 500);
                break;
        }
    }

    //设置view展示
    public void setView() {
        // elementType 2 is manual review: the failure-help link is hidden and the sample and
        // attachment area is shown, with the layout then chosen by unitType and by legal
        // representative (1) versus staff (2).
        if (elementType == 2) {
            setTitleLayout("人工审核");
            companyVerityFailTv.setVisibility(View.GONE);
            // unitType 0 expects the code to be filled in by licence OCR, while unitType 1 expects
            // it typed in, hence the focus and different hint below.
            if (unitType == 0) {
                companyVerityNumEt.setHint("上传单位证件，即可自动识别");
                if (certifyPersonalType == 1) {//认证类型为法人
                    companyVerityStaffLayout.setVisibility(View.GONE);
                    companyVeritySelectTv.setVisibility(View.GONE);
                    companyVeritySelectLayout.setVisibility(View.GONE);
                    companyVerityRealIdCardLayout.setVisibility(View.GONE);
                    companyVerityCheckImgLayout.setVisibility(View.VISIBLE);
                } else if (certifyPersonalType == 2) {//认证类型为员工
                    companyVeritySelectLayout.setVisibility(View.VISIBLE);
                    companyVeritySelectTv.setVisibility(View.VISIBLE);
                    companyVerityCheckImgLayout.setVisibility(View.VISIBLE);
                    companyVerityRealIdCardLayout.setVisibility(View.VISIBLE);
                    companyVerityDetailTv.setText("请确保身份证照片五官与文字清晰完整；\n" +
                            "如果，下方法定代表人姓名显示有误，请修改纠正；\n" +
                            "身份证号显示有误，请重新上传身份证人像面照片。\n" +
                            "单张照片大小限10M以内，格式为jpg或png。");
                    verityNameLine.setVisibility(View.VISIBLE);
                    companyVerityLegalIdCardLayout.setVisibility(View.VISIBLE);
                }
            } else if (unitType == 1) {
                companyVerityNumEt.requestFocus();
                companyVerityNumEt.setHint("请输入统一社会信用代码或工商注册号");
                if (certifyPersonalType == 1) {//认证类型为法人
                    companyVerityStaffLayout.setVisibility(View.GONE);
                    companyVeritySelectLayout.setVisibility(View.GONE);
                    companyVeritySelectTv.setVisibility(View.GONE);
                    companyVerityRealIdCardLayout.setVisibility(View.GONE);
                    companyVerityCheckImgLayout.setVisibility(View.VISIBLE);
                } else if (certifyPersonalType == 2) {//认证类型为员工
                    companyVerityStaffLayout.setVisibility(View.VISIBLE);
                    companyVeritySelectLayout.setVisibility(View.VISIBLE);
                    companyVeritySelectTv.setVisibility(View.VISIBLE);
                    companyVerityDetailTv.setText("请确保身份证照片五官与文字清晰完整；\n" +
                            "如果，下方法定代表人姓名显示有误，请修改纠正；\n" +
                            "身份证号显示有误，请重新上传身份证人像面照片。\n" +
                            "单张照片大小限10M以内，格式为jpg或png。");
                    verityNameLine.setVisibility(View.VISIBLE);
                    companyVerityLegalIdCardLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            setTitleLayout("组织机构实名认证");
            companyVerityNumEt.setHint("上传单位证件，即可自动识别");
            companyVerityCheckImgLayout.setVisibility(View.GONE);
            companyVeritySelectLayout.setVisibility(View.GONE);
            companyVeritySelectTv.setVisibility(View.GONE);
            if (certifyPersonalType == 1) {//认证类型为法人
                companyVerityStaffLayout.setVisibility(View.GONE);
            } else if (certifyPersonalType == 2) {//认证类型为员工
                if (elementType == 0) {
                    companyVerityDetailTv.setText("请确保身份证照片五官与文字清晰完整；\n" +
                            "如果，下方法定代表人姓名显示有误，请修改纠正；\n" +
                            "身份证号显示有误，请重新上传身份证人像面照片。\n" +
                            "单张照片大小限10M以内，格式为jpg或png。");
                    verityNameLine.setVisibility(View.VISIBLE);
                    companyVerityLegalIdCardLayout.setVisibility(View.VISIBLE);
                } else if (elementType == 1) {
                    companyVerityDetailTv.setText("请确保身份证照片五官与文字清晰完整；\n" +
                            "如果，下方法定代表人姓名显示有误，请修改纠正；\n" +
                            "身份证号显示有误，请重新上传身份证人像面照片。\n" +
                            "单张照片大小限10M以内，格式为jpg或png。");
                }

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //上传图片
    public void uploadIdCardImage(int photoType, String path) {
        // The progress shown here is dismissed by the upload failure callback, by the OCR
        // callbacks, or directly in uploadSingleFileSuc for slots without OCR.
        showProgress();
        // Picks a data URI prefix from the file extension, e.g. /x/crop.jpg gives the jpeg prefix;
        // the test is case-sensitive, so a name ending in JPG matches no branch and the upload
        // stops here.
        String encodeStr = "";
        if (path.endsWith("png")) {
            encodeStr = "data:image/png;base64,";
        } else if (path.endsWith("jpeg") || path.endsWith("jpg")) {
            encodeStr = "data:image/jpeg;base64,";
        } else if (path.endsWith("bmp")) {
            encodeStr = "data:image/bmp;base64,";
        } else {
            dismissProgress();
            return;
        }
        // Server-side display name for each slot; a photoType outside the five upload codes sends
        // nothing.
        String displayName = "";
        if (photoType == UPLOAD_ID_CARD_FRONT) {
            displayName = "idCard_front";
        } else if (photoType == UPLOAD_ID_CARD_BACK) {
            displayName = "idCard_back";
        } else if (photoType == UPLOAD_BUSINESS) {
            displayName = "business_front";
        } else if (photoType == UPLOAD_ID_CARD_HAND) {
            displayName = "idCard_hand";
        } else if (photoType == UPLOAD_COMPANY_FILE) {
            displayName = "company_file";
        } else {
            return;
        }
        // Takes the text after the last slash, e.g. /a/b/c.png gives c.png; with no slash
        // lastIndexOf is -1, so the whole path is used.
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        Map<String, Object> params = new HashMap<>();
        params.put("fileType", photoType);
        params.put("displayName", displayName);
        params.put("fileName", fileName);
        // The whole file is Base64-encoded in memory and appended to the prefix to form a data
        // URI.
        params.put("fileBase64", encodeStr + Base64Utils.fileToBase64(new File(path)));
        RequestBean bean = new RequestBean();
        bean.setData(params);
        // The result arrives through uploadSingleFileSuc or onFail on this activity, which
        // implements UploadSingleFileListener.
        UploadUtil.uploadSingleFile(JsonConvert.GsonString(bean), CommonConstant.TOKEN, this);
    }

    //获取身份证或营业执照识别信息
    public void getOCRIdCard(int fileId, int side) {
        // Branches on the photoType field, not the side argument, so a licence request carries
        // only fileID and the BUSINESS_FRONT value is never sent.
        Map<String, Object> params = new HashMap<>();
        if (photoType == UPLOAD_BUSINESS) {
            params.put("fileID", fileId);
        } else {
            params.put("fileID", fileId);
            params.put("side", side);
        }
        RequestBean bean = new RequestBean();
        bean.setData(params);
        // Licence results return through ocrIdCompanySuc or ocrIdCompanyFail, ID card results
        // through ocrIdCardSuc or ocrIdCardFail.
        if (photoType == UPLOAD_BUSINESS) {
            minePresenter.getOCRCompany(" https://verify.example:9003/api/Tool/OCRIDPermit", CommonConstant.TOKEN, JsonConvert.GsonString(bean), this);
        } else {
            minePresenter.getOCRIdCard(" https://verify.example:9003/api/Tool/OCRIDCard", CommonConstant.TOKEN, JsonConvert.GsonString(bean), this);
        }
    }

    //实名认证
    public void companyVerity() {
        // Manual review submits the name passed in by the caller, while automatic paths submit the
        // OCR name eName, which stays null until a licence is recognized; the caller's name is
        // always kept as enterpriseNameCache.
        if (elementType == 2) {
            realCompanyRequestBean.setEnterpriseName(companyName);
        } else {
            realCompanyRequestBean.setEnterpriseName(eName);
        }
        realCompanyRequestBean.setEnterpriseNameCache(companyName);
        // Checks run in a fixed order and stop at the first missing item with a toast, so the user
        // fixes one field per tap.
        String num = companyVerityNumEt.getText().toString();
        if (!TextUtils.isEmpty(num)) {
            realCompanyRequestBean.setEnterpriseCode(num);
        }else {
            // Only a staff applicant under manual review is told to type the code; every other
            // case is told to upload the licence, whose OCR fills this field.
            if (certifyPersonalType==2&&elementType==2){
                Toasty.error(this, "请输入统一社会信用代码或工商注册号").show();
            }else {
                Toasty.error(this, "请上传您的单位证件").show();
            }
            return;
        }
        // A legal representative applies as themselves, so the logged-in user's name is used;
        // staff must have a name in the field, filled by ID OCR or typed.
        if (certifyPersonalType == 1) {
            realCompanyRequestBean.setLegalPerson(CommonConstant.USER_NAME);
        } else {
            String legalPerson = companyVerityLegalNameEt.getText().toString();
            if (!TextUtils.isEmpty(legalPerson)) {
                realCompanyRequestBean.setLegalPerson(legalPerson);
            } else {
                Toasty.error(this, "请上传法人身份证人像面").show();
                return;
            }
        }
        realCompanyRequestBean.setCertifyType(certifyPersonalType);
        realCompanyRequestBean.setCertifyMethod(elementType);
        // An empty certificate number is sent for a legal representative, while staff must have
        // the ID number shown in the form.
        if (certifyPersonalType == 1) {
            realCompanyRequestBean.setLegalPersonCertificate("");
        } else {
            String legalPersonCertificate = companyVerityLegalIdCardTv.getText().toString();
            if (!TextUtils.isEmpty(legalPersonCertificate)) {
                realCompanyRequestBean.setLegalPersonCertificate(legalPersonCertificate);
            } else {
                Toasty.error(this, "请上传法人身份证人像面").show();
                return;
            }
        }
        realCompanyRequestBean.setLegalPIDCardType(ID_CARD_TYPE);
        // Nationality is read from its text view only for unitType 0 under manual review; every
        // other combination sends an empty string.
        if (unitType == 0 && elementType == 2) {
            String legalPNationality = companyVerityAreaHintTv.getText().toString();
            realCompanyRequestBean.setLegalPNationality(legalPNationality);
        } else {
            realCompanyRequestBean.setLegalPNationality("");
        }
        // Cleared first so repeated submit taps after a failed check do not add the same
        // attachments twice.
        attachsBeans.clear();
        // The licence is required for everyone; attachFileClass tags each attachment as 3 licence,
        // 0 ID front, 1 ID back, 2 hand-held ID, 4 authorization letter.
        if (businessFront != 0) {
            businessBean.setFileID(businessFront);
            businessBean.setAttachFileClass(3);
            attachsBeans.add(businessBean);
        } else {
            Toasty.error(this, "请上传您的单位证件").show();
            return;
        }
        // ID photos are required only from staff; a legal representative's photos are attached
        // only if present.
        if (idCardFront != 0) {
            idCardFrontBean.setFileID(idCardFront);
            idCardFrontBean.setAttachFileClass(0);
            attachsBeans.add(idCardFrontBean);
        } else {
            if (certifyPersonalType == 2) {
                Toasty.error(this, "请上传您的身份证人像面").show();
                return;
            }
        }
        if (idCardBack != 0) {
            idCardBackBean.setFileID(idCardBack);
            idCardBackBean.setAttachFileClass(1);
            attachsBeans.add(idCardBackBean);
        } else {
            if (certifyPersonalType == 2) {
                Toasty.error(this, "请上传您的身份证国徽面").show();
                return;
            }
        }
        // The hand-held photo and the authorization letter are mandatory only for staff under
        // manual review.
        if (idCardHand != 0) {
            idCardHandBean.setFileID(idCardHand);
            idCardHandBean.setAttachFileClass(2);
            attachsBeans.add(idCardHandBean);
        } else {
            if (certifyPersonalType == 2 && elementType == 2) {
                Toasty.error(this, "请上传法人手持身份证照").show();
                return;
            }
        }
        if (idCompanyFile != 0) {
            companyFileBean.setFileID(idCompanyFile);
            companyFileBean.setAttachFileClass(4);
            attachsBeans.add(companyFileBean);
        } else {
            if (certifyPersonalType == 2 && elementType == 2) {
                Toasty.error(this, "请上传授权委托书").show();
                return;
            }
        }
        realCompanyRequestBean.setAttachs(attachsBeans);
        realCompanyRequestBean.setCheckWay(-1);
        realCompanyRequestBean.setCaptcha("");
        realCompanyRequestBean.setFaceOrderNo("");
        // Only a legal representative sends the account phone number; staff send an empty one.
        if (certifyPersonalType == 1) {
            realCompanyRequestBean.setLpMobilePhone(CommonConstant.ACCOUNT);
        } else if (certifyPersonalType == 2) {
            realCompanyRequestBean.setLpMobilePhone("");
        }
        realCompanyRequestBean.setOrganizationType(unitType);
        String json = createJson(realCompanyRequestBean);

        LogUtil.LogDebug("提交的资料:" + json);
        // Routing: manual review, or a legal representative with elementType 0, is submitted here
        // and ends in VeritySuc or OnFail; a legal representative with elementType 1 and staff
        // with elementType 0 or 1 hand the filled bean to VerityTypeActivity with the
        // COMPANY_THREE or COMPANY_FOUR mode.
        if (elementType == 2) {
            showProgress();
            minePresenter.companyVerity(" https://verify.example:9003/api/Authentication/EnterpriseAuth1", CommonConstant.TOKEN, json, this);
        } else {
            if (certifyPersonalType == 1) {
                if (elementType == 0) {
                    showProgress();
                    minePresenter.companyVerity(" https://verify.example:9003/api/Authentication/EnterpriseAuth1", CommonConstant.TOKEN, json, this);
                } else if (elementType == 1) {
                    VerityTypeActivity.start(this, VerityTypeActivity.COMPANY_THREE, realCompanyRequestBean);
                }
            } else if (certifyPersonalType == 2) {
                if (elementType == 0) {
                    VerityTypeActivity.start(this, VerityTypeActivity.COMPANY_FOUR, realCompanyRequestBean);
                } else if (elementType == 1) {
                    VerityTypeActivity.start(this, VerityTypeActivity.COMPANY_THREE, realCompanyRequestBean);
                }
            }
        }

    }

    public String createJson(RealCompanyRequestBean bean) {
        // Copies each bean field into a map under its request key and wraps it as RequestBean
        // data, so a new field on the bean is sent only once it is added here.
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("enterpriseName", bean.getEnterpriseName());
        params.put("enterpriseNameCache", bean.getEnterpriseNameCache());
        params.put("enterpriseCode", bean.getEnterpriseCode());
        params.put("legalPerson", bean.getLegalPerson());
        params.put("certifyType", bean.getCertifyType());
        params.put("certifyMethod", bean.getCertifyMethod());
        params.put("legalPersonCertificate", bean.getLegalPersonCertificate());
        params.put("legalPIDCardType", bean.getLegalPIDCardType());
        params.put("legalPNationality", bean.getLegalPNationality());
        // The attachment list goes in as CertificateBean objects and is serialized by Gson
        // together with the rest of the request.
        params.put("attachs", bean.getAttachs());
        params.put("checkWay", bean.getCheckWay());
        params.put("captcha", bean.getCaptcha());
        params.put("faceOrderNo", bean.getFaceOrderNo());
        params.put("lpMobilePhone", bean.getLpMobilePhone());
        params.put("organizationType", bean.getOrganizationType());
        requestBean.setData(params);
        return JsonConvert.GsonString(requestBean);
    }


    private void showImgDialog() {
        // The first call creates the dialog and sizes its window full-width with wrapped height,
        // which is applied after show(); later calls reuse the same instance.
        if (imageCompanyDialog == null) {
            imageCompanyDialog = new ImageCompanyDialog(this);
            imageCompanyDialog.setCanceledOnTouchOutside(true);
            imageCompanyDialog.setCancelable(true);
            imageCompanyDialog.show();
            Window window = imageCompanyDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(-1, -2);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            imageCompanyDialog.show();
        }
    }

    private void downloadVerifyWord() {
        // The progress stays up through getVerifyWordSuc and is dismissed only when the file save
        // reports back or the request fails.
        showProgress();
        minePresenter.getCompanyVerifyWord(CommonConstant.TOKEN, this);
    }

    public void showTextDialog() {
        // On first creation this activity becomes the dialog's listener, so its single button
        // calls onDialogClick.
        if (singleBtnDialog == null) {
            singleBtnDialog = new SingleBtnDialog(this);
            singleBtnDialog.setCanceledOnTouchOutside(true);
            singleBtnDialog.setCancelable(true);
            singleBtnDialog.show();
            singleBtnDialog.setSingleBtnDialogListener(this);
            Window window = singleBtnDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(-1, -2);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            singleBtnDialog.show();
        }
        // Type and content are set on every call, not only when the dialog is created.
        singleBtnDialog.setDialogType(SingleBtnDialog.COMPANY_VERITY_FAIL);
        singleBtnDialog.setContent("温馨提示", "1.党政及国家机关无法支持；\n" +
                "2.非大陆注册企业无法支持；\n" +
                "3.少数数源未覆盖到的社会组织、律所、个体工商户暂不支持；", "人工审核");
    }


    @Override
    public void uploadSingleFileSuc(UploadFileBean bean) {
        // Stores the new file ID for the slot in photoType; the ID front, ID back and licence then
        // go on to OCR with the progress still showing, while the hand-held photo and
        // authorization letter are only previewed.
        if (photoType == UPLOAD_ID_CARD_FRONT) {
            idCardFront = bean.getFileID();
            getOCRIdCard(idCardFront, ID_CARD_FRONT);
        } else if (photoType == UPLOAD_ID_CARD_BACK) {
            idCardBack = bean.getFileID();
            getOCRIdCard(idCardBack, ID_CARD_BACK);
        } else if (photoType == UPLOAD_BUSINESS) {
            businessFront = bean.getFileID();
            getOCRIdCard(businessFront, BUSINESS_FRONT);
        } else if (photoType == UPLOAD_ID_CARD_HAND) {
            dismissProgress();
            idCardHand = bean.getFileID();
            GlideUtil.displayLocalImage(this, photoPath, R.drawable.img_mine_realname_id_hold, companyVerityIdHandImg, false);
        } else if (photoType == UPLOAD_COMPANY_FILE) {
            dismissProgress();
            idCompanyFile = bean.getFileID();
            GlideUtil.displayLocalImage(this, photoPath, R.drawable.img_mine_realname_enterprise_authorization, companyVerityDownWordImg, false);
        }

    }


    @Override
    public void onFail(String message) {
        // Upload failures end here: the progress closes and the server message is shown, and the
        // slot's file ID keeps its earlier value.
        dismissProgress();
        Toasty.error(this, message).show();
    }

    //VerityInterface,认证成功回调
    @Override
    public void VeritySuc(String message) {
        // A result screen opens only for the two direct-submit paths of companyVerity: manual
        // review, as legal or staff check, and legal representative with elementType 0.
        dismissProgress();
        if (elementType == 2) {
            if (certifyPersonalType == 1) {
                CompanyResultActivity.start(this, CompanyResultActivity.VERITY_SUC, CompanyResultActivity.LEGAL_CHECK);
            } else {
                CompanyResultActivity.start(this, CompanyResultActivity.VERITY_SUC, CompanyResultActivity.STAFF_CHECK);
            }
        }
        if (elementType == 0) {
            if (certifyPersonalType == 1) {
                CompanyResultActivity.start(this, CompanyResultActivity.VERITY_SUC, CompanyResultActivity.LEGAL_FOUR);
            }
        }
    }

    //VerityInterface,法人身份证信息回调
    @Override
    public void ocrIdCardSuc(OCRIDCardBean bean, String message) {
        // On automatic paths the name read from the ID front must equal the legal representative
        // from licence OCR; a mismatch resets idCardFront so submission is blocked. If the licence
        // has not been recognized yet, legalPerson is null and the check is skipped.
        if (photoType == UPLOAD_ID_CARD_FRONT) {
            if (elementType != 2) {
                legalRealName = bean.getRealName();
                if (!TextUtils.isEmpty(legalPerson) && legalPerson != null && !TextUtils.isEmpty(legalRealName) && legalRealName != null) {
                    if (!legalRealName.equals(legalPerson)) {
                        idCardFront = 0;
                        Toasty.error(CompanyVerityActivity.this, "您上传的法人身份证信息与单位证件识别的法人身份证信息不同").show();
                        dismissProgress();
                        return;
                    }
                }
            }
            // Name and ID number are filled from OCR on automatic paths, and under manual review
            // only for staff.
            if (elementType == 0) {
                companyVerityLegalNameEt.setText(bean.getRealName());
                companyVerityLegalIdCardTv.setText(bean.getIdCardNo());
            } else if (elementType == 1) {
                companyVerityLegalNameEt.setText(bean.getRealName());
                companyVerityLegalIdCardTv.setText(bean.getIdCardNo());
            } else if (elementType == 2) {
                if (certifyPersonalType == 2) {
                    companyVerityLegalNameEt.setText(bean.getRealName());
                    companyVerityLegalIdCardTv.setText(bean.getIdCardNo());
                }
            }

            GlideUtil.displayLocalImage(this, photoPath, R.drawable.img_mine_realname_id_front, companyVerityIdFrontImg, false);
        } else if (photoType == UPLOAD_ID_CARD_BACK) {
            GlideUtil.displayLocalImage(this, photoPath, R.drawable.img_mine_realname_id_back, companyVerityIdBackImg, false);
        }
        dismissProgress();

    }

    @Override
    public void ocrIdCardFail(String message) {
        // A failed recognition clears the matching file ID so companyVerity treats that photo as
        // missing and asks for it again.
        if (photoType == UPLOAD_ID_CARD_FRONT) {
            idCardFront = 0;
        } else if (photoType == UPLOAD_ID_CARD_BACK) {
            idCardBack = 0;
        }
        dismissProgress();
        Toasty.error(this, message).show();
    }

    //VerityInterface,营业执照信息回调
    @Override
    public void ocrIdCompanySuc(OCRCompanyBean bean, String message) {
        // The licence code fills the number field that companyVerity requires, and eName and
        // legalPerson are stored for submission and the ID name check.
        dismissProgress();
        eCode = bean.getECode();
        eName = bean.getEname();
        legalPerson = bean.getLegalPerson();
        companyVerityNumEt.setText(bean.getECode());
        GlideUtil.displayLocalImage(this, photoPath, R.drawable.img_mine_realname_enterprise_license, companyVerityLicenseImg, false);
    }

    @Override
    public void ocrIdCompanyFail(String message) {
        dismissProgress();
        Toasty.error(this, message).show();
        // Clearing the ID makes companyVerity demand a new licence upload.
        businessFront = 0;
    }

    //VerityInterface，下载企业认证申请表
    @Override
    public void getVerifyWordSuc(UploadFileBean bean) {
        // The progress started by downloadVerifyWord ends in base64ToFileSuc or base64ToFileFail.
        FileUtils.downloadBase64ToFile("企业认证申请表", bean.getFileData(), this);
    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        Toasty.error(this, message).show();
    }

    //SingleBtnDialogListener,点击人工审核
    @Override
    public void onDialogClick() {
        // Switches to manual review by opening the review-selection screen with the caller's
        // company name.
        SelectCompanyCheckActivity.start(this, companyName, SelectCompanyCheckActivity.IS_COMPANY_VERITY);
    }

    //base64ToFileListener,保存申请表文件成功
    @Override
    public void base64ToFileSuc(String filePath) {
        dismissProgress();
        // The toast includes the saved file path so the user can find the downloaded application
        // form.
        Toasty.success(this, "企业认证申请表下载成功，存储路径：" + filePath).show();
    }

    @Override
    public void base64ToFileFail(String message) {
        dismissProgress();
        Toasty.error(this, message).show();
    }
}
