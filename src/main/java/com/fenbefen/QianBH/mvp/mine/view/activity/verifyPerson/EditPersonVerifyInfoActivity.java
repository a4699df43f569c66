/*
 * Edits a user's personal real-name verification data for one of four verify types, which arrive
 * as an intent extra and decide which form sections show and which fields are required. On start
 * the screen loads the saved record from the server to pre-fill the name, phone, ID number and up
 * to three ID photos. Tapping a photo slot records the slot in photoType and opens the picture
 * selector. The picked file is size-checked and previewed, then uploaded as base64, and the front
 * and back photos also go through server OCR unless the type is manual review. The next-step
 * button validates with canSubmit, then gets an SMS code, runs face verification or submits
 * directly. personVerify sends everything, and on success the screen posts GetMineDataEvent and
 * finishes.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenbefen.QianBH.bean.mine.CertificateBean;
import com.fenbefen.QianBH.bean.mine.OCRCompanyBean;
import com.fenbefen.QianBH.bean.mine.OCRIDCardBean;
import com.fenbefen.QianBH.bean.mine.PersonVerifyInfoBean;
import com.fenbefen.QianBH.bean.mine.RealNameAuthRequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.GetMineDataEvent;
import com.fenbefen.QianBH.listener.SingleBtnDialogListener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.activity.FaceLoadActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.PreviewSelectedImageActivity;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.ModifyPersonVerifyInfoInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.PersonVerifyInfoInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.VerityInterface;
import com.fenbefen.QianBH.utils.Base64Utils;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.PictureSelectorConfig;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.UploadFileBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadSingleFileListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;
import com.fenbefen.QianBH.views.dialog.ImageDialog;
import com.fenbefen.QianBH.views.dialog.ReviewBigImageDialog;
import com.fenbefen.QianBH.views.dialog.SingleBtnDialog;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own click listener, dialog listener and the callback target for the presenter and
 * the upload utility, so every network result comes back to a method of this class. The shared
 * fields photoType, the idCard* ids and URLs, and realNameAuthRequestBean carry state between
 * those callbacks.
 */
public class EditPersonVerifyInfoActivity extends BaseActivity implements View.OnClickListener, SingleBtnDialogListener, VerityInterface, UploadSingleFileListener, PersonVerifyInfoInterface, ModifyPersonVerifyInfoInterface {
    @Inject
    MinePresenter minePresenter;
    @BindView(R.id.person_front_image)
    ImageView personFrontImage;
    @BindView(R.id.person_back_image)
    ImageView personBackImage;
    @BindView(R.id.person_hand_image)
    ImageView personHandImage;
    @BindView(R.id.phone_layout)
    LinearLayout phoneLayout;
    @BindView(R.id.bank_card_layout)
    LinearLayout bankCardLayout;
    @BindView(R.id.nationality_select_layout)
    LinearLayout nationalitySelectLayout;
    @BindView(R.id.person_hand_layout)
    LinearLayout personHandLayout;
    @BindView(R.id.person_name_edit_text)
    EditText personNameEditText;
    @BindView(R.id.person_phone_edit_text)
    EditText personPhoneEditText;
    @BindView(R.id.person_identity_number_edit_text)
    EditText personIdentityNumberEditText;
    @BindView(R.id.person_bank_card_number_edit_text)
    EditText personBankCardNumberEditText;
    private SingleBtnDialog singleBtnDialog;
    private ImageDialog imageDialog;
    private ReviewBigImageDialog reviewBigImageDialog;
    /**
     * Photo slot (one of the UPLOAD_ID_CARD_* values) that the current pick, upload and OCR result
     * belongs to. onClick sets it before the selector opens, and onActivityResult,
     * uploadSingleFileSuc and the OCR callbacks all read it, so only one slot can be in flight at
     * a time.
     */
    public int photoType = 0;
    /**
     * Server URLs, not local paths, from either the upload response or the loaded record. They
     * feed the full-size preview, and null means there is nothing to preview.
     */
    private String idCardFrontFilePath;
    private String idCardBackFilePath;
    private String idCardHandFilePath;
    /**
     * Server file ids of the uploaded ID photos, where 0 means no usable photo. canSubmit blocks
     * on 0 and personVerify only attaches non-zero ids.
     */
    private int idCardFront;
    private int idCardBack;
    private int idCardHand;

    private final int GET_CODE_REQUEST = 2020;

    /**
     * SMS captcha returned by GetCodeActivity. It stays null unless the phone or bank flow ran,
     * yet personVerify sends it for every type.
     */
    private String code;

    /**
     * Request code for PreviewSelectedImageActivity, whose result carries the path that is finally
     * uploaded.
     */
    private final int CUT_IMAGE_REQUEST = 2030;
    private String photoPath;
    //证件正面
    private int ID_CARD_FRONT = 0;
    //证件反面
    private int ID_CARD_BACK = 1;
    //证件正面
    public static int UPLOAD_ID_CARD_FRONT = 10;
    //证件反面
    public static int UPLOAD_ID_CARD_BACK = 11;
    //手持证件
    public static int UPLOAD_ID_CARD_HAND = 30;
    /**
     * Verify types, also sent unchanged as the certify type in personVerify.
     */
    public static final int PHONE_VERIFY = 0;
    public static final int BANK_VERIFY = 1;
    public static final int FACE_VERIFY = 2;
    public static final int ARTIFICIAL_VERIFY = 3;
    /**
     * Created once in initView and reused, so face-verification fields set in onActivityResult are
     * still present when personVerify builds the request.
     */
    private RealNameAuthRequestBean realNameAuthRequestBean;
    @BindView(R.id.verify_fail_text)
    TextView verifyFailText;
    private int verifyType;

    /**
     * Callers should pass one of the four verify-type constants. Any other value hides every
     * optional section, and canSubmit then always returns false.
     */
    public static void start(Context activity, int verifyType) {
        Intent openUI = new Intent(activity, EditPersonVerifyInfoActivity.class);
        openUI.putExtra("verifyType", verifyType);
        activity.startActivity(openUI);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_edit_person_verify_info;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * verifyType must be read before setShow, because setShow picks the visible sections from it.
     */
    @Override
    protected void initView() {
        setTitleLayout("编辑个人认证信息");
        realNameAuthRequestBean = new RealNameAuthRequestBean();
        verifyType = getIntent().getIntExtra("verifyType", 0);
        LogUtil.LogDebug("verifyType=" + verifyType);
        // The ID number cannot be typed. It only comes from the loaded record, and ocrIdCardSuc
        // compares new front-side OCR results against it.
        personIdentityNumberEditText.setEnabled(false);
        setShow();
        rxClickById(R.id.person_front_image, this);
        rxClickById(R.id.person_back_image, this);
        rxClickById(R.id.person_hand_image, this);

        rxClickById(R.id.person_hand_tip_text, this);
        rxClickById(R.id.bank_card_tip_text, this);
        rxClickById(R.id.phone_tip_text, this);
        rxClickById(R.id.verify_fail_text, this);
        rxClickById(R.id.next_step_text, this);

        rxClickById(R.id.review_front_cert_text, this);
        rxClickById(R.id.review_back_cert_text, this);
        rxClickById(R.id.review_hand_cert_text, this);
        // The manual-review entry shows only when the global flag allows it and this screen is not
        // already in manual-review mode, since tapping it opens this screen again in that mode.
        if (CommonConstant.CAN_AUDIT_BY_PERSON) {
            if (verifyType == ARTIFICIAL_VERIFY) {
                verifyFailText.setVisibility(View.GONE);
            } else {
                verifyFailText.setVisibility(View.VISIBLE);
            }
        } else {
            verifyFailText.setVisibility(View.GONE);
        }
        personNameEditText.setEnabled(true);
        personNameEditText.setHint("请输入姓名");
        personIdentityNumberEditText.setEnabled(false);
        personIdentityNumberEditText.setHint("上传身份证照片自动识别");

        // Runs last so the server record can overwrite the values set above, including the phone
        // prefilled in setShow.
        getPersonVerifyInfo();
    }

    /**
     * Phone shows the phone row; bank shows the phone and bank-card rows; face shows neither;
     * manual review shows the hand-held photo and nationality rows instead. canSubmit checks the
     * same fields per type.
     */
    private void setShow() {
        // Pre-fills the phone with the logged-in number. getPersonVerifyInfoSuc later replaces it
        // with the number on record.
        personPhoneEditText.setText(CommonConstant.USER_PHONE);
        if (verifyType == PHONE_VERIFY) {
            personHandLayout.setVisibility(View.GONE);
            bankCardLayout.setVisibility(View.GONE);
            nationalitySelectLayout.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.VISIBLE);
        } else if (verifyType == FACE_VERIFY) {
            personHandLayout.setVisibility(View.GONE);
            bankCardLayout.setVisibility(View.GONE);
            nationalitySelectLayout.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.GONE);
        } else if (verifyType == BANK_VERIFY) {
            personHandLayout.setVisibility(View.GONE);
            nationalitySelectLayout.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.VISIBLE);
            bankCardLayout.setVisibility(View.VISIBLE);
        } else if (verifyType == ARTIFICIAL_VERIFY) {
            personHandLayout.setVisibility(View.VISIBLE);
            nationalitySelectLayout.setVisibility(View.VISIBLE);
            phoneLayout.setVisibility(View.GONE);
            bankCardLayout.setVisibility(View.GONE);
        } else {
            personHandLayout.setVisibility(View.GONE);
            nationalitySelectLayout.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.GONE);
            bankCardLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the dialog once and reuses it, so its window setup only runs on first creation. The
     * dialog type is stored on the dialog so that onDialogClick can tell which prompt was
     * confirmed. An index outside the four handled ones shows the dialog with whatever content it
     * last had.
     */
    public void showTextDialog(int index) {
        if (singleBtnDialog == null) {
            singleBtnDialog = new SingleBtnDialog(this);
            singleBtnDialog.setCanceledOnTouchOutside(true);
            singleBtnDialog.setCancelable(true);
            singleBtnDialog.show();

            singleBtnDialog.setSingleBtnDialogListener(this);

            Window window = singleBtnDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            singleBtnDialog.show();
        }
        // Only this prompt, the list of cases face verification does not cover, has a button that
        // leads on to manual review in onDialogClick.
        if (index == SingleBtnDialog.FAIL_TV_LOG) {//不支持的人脸认证情况
            singleBtnDialog.setDialogType(SingleBtnDialog.FAIL_TV_LOG);

            singleBtnDialog.setContent("以下情况不支持",
                    "1. 港澳台及外籍人士；\n2.户籍变动等特殊情况",
                    "人工审核");
        } else if (index == SingleBtnDialog.PHONE_VERITY_DIALOG) {
            singleBtnDialog.setDialogType(SingleBtnDialog.PHONE_VERITY_DIALOG);

            singleBtnDialog.setContent("温馨提示", "1. 您将通过登录使用的手机号进行手机认证，请确保该手机号为本人的实名号码\n" +
                    "2. 覆盖范围：中国大陆三大运营商（移动、联通、电信）办理的手机号码；\n" +
                    "3. 移动号码当月办理下月才能核验，电信联通号码当周办理下周才能核验；\n" +
                    "4. 刚办理的信卡用户未及时同步可能核验失败；\n" +
                    "5. 未实名的运营商卡，不支持核验；\n" +
                    "6. 虚拟号段（170、171等开头号段）不支持核验；\n" +
                    "7. 不支持异网转入、携号转网。", "我知道了");
        } else if (index == SingleBtnDialog.BANK_PHONE_VERITY_DIALOG) {
            singleBtnDialog.setDialogType(SingleBtnDialog.BANK_PHONE_VERITY_DIALOG);

            singleBtnDialog.setContent("温馨提示", "1. 银行卡预留手机号和短信通知手机号码是不一样的，请确认手机号码为预留手机号码；\n" +
                    "2. 通过电话银行、手机银行、短信通知等修改预留手机号码可能会核验失败，建议去银行柜台修改；\n" +
                    "3. 柜台办理、电话更改预留手机号，需要过2天后才可核验。", "我知道了");
        } else if (index == SingleBtnDialog.BANK_VERITY_DIALOG) {
            singleBtnDialog.setDialogType(SingleBtnDialog.BANK_VERITY_DIALOG);

            singleBtnDialog.setContent("以下情况不支持银行卡认证", "1. 非银联标识银行卡或存折；\n" +
                    "2. 认证次数过于频繁（超过3次/天或超过2次/分钟）；\n" +
                    "3. 无效卡无法核验，如挂失、没收、冻结、过期等卡片；\n" +
                    "4. 受限制卡无法核验（非银联卡）。", "我知道了");
        }
    }

    /**
     * Shows the example image for the hand-held ID photo, reusing one lazily created dialog like
     * showTextDialog.
     */
    private void showImgDialog() {
        if (imageDialog == null) {
            imageDialog = new ImageDialog(this);
            imageDialog.setCanceledOnTouchOutside(true);
            imageDialog.setCancelable(true);
            imageDialog.show();

            Window window = imageDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            imageDialog.show();
        }
        imageDialog.setContent("手持身份证示例",
                "请参照示例图片拍摄手持证件照片\n单张照片大小限10M以内，格式为jpg或png\n" +
                        "请确保证件信息及本人五官清晰可见，不存在PS及水印痕迹",
                "我知道了", R.mipmap.img_mine_realname_hold_example);
    }

    /**
     * path is a server URL from one of the idCard*FilePath fields, and the dialog is reused across
     * the three previews.
     */
    private void showBigImgDialog(String path) {
        if (reviewBigImageDialog == null) {
            reviewBigImageDialog = new ReviewBigImageDialog(this);
            reviewBigImageDialog.setCanceledOnTouchOutside(true);
            reviewBigImageDialog.setCancelable(true);
            reviewBigImageDialog.show();

            Window window = reviewBigImageDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            reviewBigImageDialog.show();
        }
        reviewBigImageDialog.setImage(path);
    }

    /**
     * Builds a data-URI prefix from the file extension with a case-sensitive endsWith. For example
     * "/d/a.jpg" gets "data:image/jpeg;base64," and fileName "a.jpg". An unknown extension or
     * photoType dismisses the progress and returns without any message. The result arrives in
     * uploadSingleFileSuc or a failure callback, which must dismiss the progress shown here.
     */
    public void uploadIdCardImage(int photoType, String paths) {
        showProgress();
        String type = "";
        if (paths.endsWith("png")) {
            type = "data:image/png;base64,";
        } else if (paths.endsWith("jpeg") || paths.endsWith("jpg")) {
            type = "data:image/jpeg;base64,";
        } else if (paths.endsWith("bmp")) {
            type = "data:image/bmp;base64,";
        } else {
            dismissProgress();
            return;
        }
        String iDCard = "";
        if (photoType == UPLOAD_ID_CARD_FRONT) {
            iDCard = "idCard_front";
        } else if (photoType == UPLOAD_ID_CARD_BACK) {
            iDCard = "idCard_back";
        } else if (photoType == UPLOAD_ID_CARD_HAND) {
            iDCard = "idCard_hand";
        } else {
            dismissProgress();
            return;
        }

        String fileName = paths.substring(paths.lastIndexOf("/") + 1);
        Map<String, Object> paramsMap = new HashMap<>();
        // The slot constant (10, 11 or 30) is sent as the file type.
        paramsMap.put("fileType", photoType);
        paramsMap.put("displayName", iDCard);
        paramsMap.put("fileName", fileName);
        paramsMap.put("fileBase64", type + Base64Utils.fileToBase64(new File(paths)));

        RequestBean requestBean = new RequestBean();
        requestBean.setData(paramsMap);

        UploadUtil.uploadSingleFile(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }

    /**
     * side is ID_CARD_FRONT (0) or ID_CARD_BACK (1). The presenter reports back through
     * ocrIdCardSuc or ocrIdCardFail, and those methods dismiss the progress that was shown before
     * the upload.
     */
    public void getOCRIdCard(int fileId, int side) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("fileID", fileId);
        paramsMap.put("side", side);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(paramsMap);
        minePresenter.getOCRIdCard(" https://api.example:9003/api/Tool/OCRIDCard", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Sends an empty data payload. The result fills the form in getPersonVerifyInfoSuc, and
     * failures go to onFail.
     */
    public void getPersonVerifyInfo() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.setData(null);
        minePresenter.getPersonVerifyInfo(" https://api.example:9003/api/UserBaseInfo/GetUserInfo", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Runs after canSubmit has passed and, for the phone, bank and face types, after the code or
     * face step has returned. Empty phone and bank fields are sent as empty strings. The
     * certificate type is always 0 and the nationality is fixed.
     */
    public void personVerify() {
        showProgress();
        RequestBean requestBean = new RequestBean();

        String phone = personPhoneEditText.getText().toString();
        String bankCardNo = personBankCardNumberEditText.getText().toString();
        String realName = personNameEditText.getText().toString();
        String idCard = personIdentityNumberEditText.getText().toString();

        if (TextUtils.isEmpty(bankCardNo)) {
            bankCardNo = "";
        }
        if (TextUtils.isEmpty(phone)) {
            phone = "";
        }

        realNameAuthRequestBean.setBankCardNo(bankCardNo);
        realNameAuthRequestBean.setCaptcha(code);
        realNameAuthRequestBean.setCertificateType(0);
        realNameAuthRequestBean.setCertifyType(verifyType);
        realNameAuthRequestBean.setFaceOrderNo("");
        realNameAuthRequestBean.setMobilePhoneNo(phone);
        realNameAuthRequestBean.setIdCard(idCard);
        realNameAuthRequestBean.setNationality("中国");
        realNameAuthRequestBean.setRealName(realName);
        // Attachments go in only for non-zero ids, and the classes 0, 1 and 2 mirror the photo
        // enums read in getPersonVerifyInfoSuc. For example front 15, back 0 and hand 22 give two
        // entries, (15, 0) and (22, 2).
        List<CertificateBean> listAcctchs = new ArrayList<>();
        if (idCardFront != 0) {
            CertificateBean bean = new CertificateBean();
            bean.setFileID(idCardFront);
            bean.setAttachFileClass(0);
            listAcctchs.add(bean);
        }
        if (idCardBack != 0) {
            CertificateBean bean = new CertificateBean();
            bean.setFileID(idCardBack);
            bean.setAttachFileClass(1);
            listAcctchs.add(bean);
        }
        if (idCardHand != 0) {
            CertificateBean bean = new CertificateBean();
            bean.setFileID(idCardHand);
            bean.setAttachFileClass(2);
            listAcctchs.add(bean);
        }
        realNameAuthRequestBean.setAcctchs(listAcctchs);
        requestBean.setData(realNameAuthRequestBean);
        minePresenter.modifyPersonVerifyInfo(" https://api.example:9003/api/InfoChange/UserInfoChange", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Name and ID number are required for every type. The per-type checks then run in order, and
     * the first failing check is the only toast shown. An unknown verify type returns false
     * without any message.
     */
    private boolean canSubmit() {
        String phone = personPhoneEditText.getText().toString();
        String bankCardNo = personBankCardNumberEditText.getText().toString();
        String realName = personNameEditText.getText().toString();
        String idCard = personIdentityNumberEditText.getText().toString();
        if (TextUtils.isEmpty(realName)) {
            Toasty.normal(this, "请输入正确的姓名").show();
            return false;
        } else if (TextUtils.isEmpty(idCard)) {
            Toasty.normal(this, "请输入正确的身份证号码").show();
            return false;
        }
        if (verifyType == PHONE_VERIFY) {
            // Checks only that the phone is exactly 11 characters long, not that it is all digits.
            if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                Toasty.normal(this, "请输入正确的手机号码").show();
                return false;
            } else if (idCardFront == 0) {
                Toasty.normal(this, "请上传个人身份证人面像照片").show();
                return false;
            } else if (idCardBack == 0) {
                Toasty.normal(this, "请上传个人身份证国徽面照片").show();
                return false;
            }
        } else if (verifyType == BANK_VERIFY) {
            if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                Toasty.normal(this, "请输入正确的手机号码").show();
                return false;
            } else if (TextUtils.isEmpty(bankCardNo)) {
                Toasty.normal(this, "请输入正确的银行卡号").show();
                return false;
            } else if (idCardFront == 0) {
                Toasty.normal(this, "请上传个人身份证人面像照片").show();
                return false;
            } else if (idCardBack == 0) {
                Toasty.normal(this, "请上传个人身份证国徽面照片").show();
                return false;
            }
        } else if (verifyType == FACE_VERIFY) {
            if (idCardFront == 0) {
                Toasty.normal(this, "请上传个人身份证人面像照片").show();
                return false;
            } else if (idCardBack == 0) {
                Toasty.normal(this, "请上传个人身份证国徽面照片").show();
                return false;
            }
        } else if (verifyType == ARTIFICIAL_VERIFY) {
            if (idCardFront == 0) {
                Toasty.normal(this, "请上传个人身份证人面像照片").show();
                return false;
            } else if (idCardBack == 0) {
                Toasty.normal(this, "请上传个人身份证国徽面照片").show();
                return false;
            } else if (idCardHand == 0) {
                Toasty.normal(this, "请上传个人手持身份证照片").show();
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Each photo slot sets photoType before the selector opens, because the picker, preview,
     * upload and OCR results all route by it. All three slots use the same selector settings.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.person_front_image:
                photoType = UPLOAD_ID_CARD_FRONT;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 2048);
                break;
            case R.id.person_back_image:
                photoType = UPLOAD_ID_CARD_BACK;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 2048);
                break;
            case R.id.person_hand_image:
                photoType = UPLOAD_ID_CARD_HAND;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 2048);
                break;
            case R.id.review_front_cert_text:
                // Preview only works once the slot has a server URL, either loaded or uploaded.
                // The OCR callbacks reset the URL to null when they reject a photo.
                if (idCardFrontFilePath != null) {
                    showBigImgDialog(idCardFrontFilePath);
                }
                break;
            case R.id.review_back_cert_text:
                if (idCardBackFilePath != null) {
                    showBigImgDialog(idCardBackFilePath);
                }
                break;
            case R.id.review_hand_cert_text:
                if (idCardHandFilePath != null) {
                    showBigImgDialog(idCardHandFilePath);
                }
                break;
            case R.id.person_hand_tip_text:
                showImgDialog();
                break;
            case R.id.phone_tip_text:
                // For the face and manual types this tip does nothing.
                if (verifyType == BANK_VERIFY) {
                    showTextDialog(SingleBtnDialog.BANK_PHONE_VERITY_DIALOG);
                } else if (verifyType == PHONE_VERIFY) {
                    showTextDialog(SingleBtnDialog.PHONE_VERITY_DIALOG);
                }
                break;
            case R.id.bank_card_tip_text:
                showTextDialog(SingleBtnDialog.BANK_VERITY_DIALOG);
                break;
            case R.id.verify_fail_text://人工审核
                showTextDialog(SingleBtnDialog.FAIL_TV_LOG);
                break;
            case R.id.next_step_text://下一步

                // The phone and bank types first fetch an SMS code, and face first runs face
                // verification. In both cases onActivityResult then calls personVerify. Manual
                // review submits at once.
                if (canSubmit()) {
                    if (verifyType == PHONE_VERIFY || verifyType == BANK_VERIFY) {
                        Intent getCodeIntent = new Intent(this, GetCodeActivity.class);
                        if (verifyType == BANK_VERIFY) {
                            getCodeIntent.putExtra("codeType", 50);
                        } else if (verifyType == PHONE_VERIFY) {
                            getCodeIntent.putExtra("codeType", 49);
                        }
                        startActivityForResult(getCodeIntent, GET_CODE_REQUEST);
                    } else if (verifyType == FACE_VERIFY) {
                        Intent faceLoadIntent = new Intent(this, FaceLoadActivity.class);
                        startActivityForResult(faceLoadIntent, FaceLoadActivity.FACE_VERITY);
                    } else if (verifyType == ARTIFICIAL_VERIFY) {
                        personVerify();
                    }
                }
                break;

        }
    }

    /**
     * Opens a new instance of this screen in manual-review mode on top of the current one, which
     * stays open.
     */
    @Override
    public void onDialogClick() {
        if (singleBtnDialog.getDialogType() == SingleBtnDialog.FAIL_TV_LOG) {//人工审核
            EditPersonVerifyInfoActivity.start(this, ARTIFICIAL_VERIFY);
        }
    }

    /**
     * Opens the result screen with arguments that differ for manual review. It then asks the mine
     * screen to refresh and closes this one.
     */
    @Override
    public void VeritySuc(String message) {
        ToastUtils.showToasty(message);
        if (verifyType == ARTIFICIAL_VERIFY) {//人工审核只需提交身份证信息
            PersonVerifyResultActivity.start(this, 1, ARTIFICIAL_VERIFY);
        } else {
            PersonVerifyResultActivity.start(this, 2, 0);
        }
        EventBus.getDefault().post(new GetMineDataEvent());
        finish();
    }

    /**
     * Front side: the recognized ID number must equal the number already in the disabled field,
     * which holds the loaded value. An empty field therefore rejects any non-empty result. On a
     * match the recognized name replaces the typed one and the image is shown. On a mismatch the
     * id and URL are cleared, so canSubmit blocks and preview is off, while the image view is left
     * unchanged. The back side is displayed without any check.
     */
    @Override
    public void ocrIdCardSuc(OCRIDCardBean bean, String message) {
        dismissProgress();
        if (bean != null) {
            if (photoType == UPLOAD_ID_CARD_FRONT) {
                if (personIdentityNumberEditText.getText().toString().equals(bean.getIdCardNo())) {
                    personNameEditText.setText(bean.getRealName());
                    personIdentityNumberEditText.setText(bean.getIdCardNo());
                    GlideUtil.displayNetworkImage(this, idCardFrontFilePath, R.drawable.img_mine_realname_id_front, personFrontImage, false);
                } else {
                    ToastUtils.showToasty("身份证号码与原身份证号码不符");
                    idCardFront = 0;
                    idCardFrontFilePath = null;
                }
            } else if (photoType == UPLOAD_ID_CARD_BACK) {
                GlideUtil.displayNetworkImage(this, idCardBackFilePath, R.drawable.img_mine_realname_id_back, personBackImage, false);
            }
        } else {
            ToastUtils.showToasty("图片识别错误，请重新上传");
            if (photoType == UPLOAD_ID_CARD_FRONT) {
                idCardFront = 0;
                idCardFrontFilePath = null;
            } else if (photoType == UPLOAD_ID_CARD_BACK) {
                idCardBack = 0;
                idCardBackFilePath = null;
            }
        }
    }

    /**
     * Left empty here.
     */
    @Override
    public void ocrIdCompanySuc(OCRCompanyBean bean, String message) {

    }

    /**
     * The hand-held slot never goes through OCR, so only the front and back are reset.
     */
    @Override
    public void ocrIdCardFail(String message) {
        dismissProgress();
        ToastUtils.showToasty("您上传的图片文件可能较为模糊，请重新选择上传");
        if (photoType == UPLOAD_ID_CARD_FRONT) {
            idCardFront = 0;
            idCardFrontFilePath = null;
        } else if (photoType == UPLOAD_ID_CARD_BACK) {
            idCardBack = 0;
            idCardBackFilePath = null;
        }
    }

    @Override
    public void ocrIdCompanyFail(String message) {

    }

    /**
     * The id and URL are stored before OCR runs, because the OCR callbacks display or clear them.
     * For non-manual types the progress stays up until the OCR callback returns. In manual review,
     * OCR is skipped and the image is shown right away.
     */
    @Override
    public void uploadSingleFileSuc(UploadFileBean bean) {
        if (photoType == UPLOAD_ID_CARD_FRONT) {
            idCardFront = bean.getFileID();
            idCardFrontFilePath = bean.getFileUrl();
            if (verifyType != ARTIFICIAL_VERIFY) {
                getOCRIdCard(idCardFront, ID_CARD_FRONT);
            } else {
                GlideUtil.displayNetworkImage(this, idCardFrontFilePath, R.drawable.img_mine_realname_id_front, personFrontImage, false);
                dismissProgress();
            }
        } else if (photoType == UPLOAD_ID_CARD_BACK) {
            idCardBack = bean.getFileID();
            idCardBackFilePath = bean.getFileUrl();

            if (verifyType != ARTIFICIAL_VERIFY) {
                getOCRIdCard(idCardBack, ID_CARD_BACK);
            } else {
                dismissProgress();
                GlideUtil.displayNetworkImage(this, idCardBackFilePath, R.drawable.img_mine_realname_id_back, personBackImage, false);
            }
        } else if (photoType == UPLOAD_ID_CARD_HAND) {
            idCardHand = bean.getFileID();
            idCardHandFilePath = bean.getFileUrl();
            GlideUtil.displayNetworkImage(this, idCardHandFilePath, R.drawable.img_mine_realname_id_hold, personHandImage, false);
            dismissProgress();
        }
    }

    @Override
    public void getVerifyWordSuc(UploadFileBean bean) {

    }

    /**
     * Failure callback from one of the implemented interfaces. It behaves the same as onFail
     * below.
     */
    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void onFail(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
    }

    /**
     * Only RESULT_OK results are handled. The four request codes form the chains picker → preview
     * → upload, code → submit and face → submit.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == FaceLoadActivity.FACE_VERITY) {
                if (data == null) return;
                // A missing extra defaults to 0, so only an explicit 1 passes. The face file id
                // and pass flag are stored on the shared request bean before submitting.
                int isPass = data.getIntExtra("isPass", 0);
                if (isPass == 1) {
                    int faceFileId = data.getIntExtra("faceImageId", 0);
                    realNameAuthRequestBean.setFaceFileId(faceFileId);
                    realNameAuthRequestBean.setIsPass(isPass);
                    personVerify();
                } else {
                    ToastUtils.showToasty("人脸识别失败，请检查身份证是否本人身份证");
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The path preference is compressed, then cropped, then original. Because the
                // compressed check comes first in both branches, a cropped and compressed image
                // uses the compressed path.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia localMedia : selectList) {
                    String filePath;
                    if (localMedia.isCut()) {
                        if (localMedia.isCompressed()) {
                            filePath = localMedia.getCompressPath();
                        } else {
                            filePath = localMedia.getCutPath();
                        }
                    } else {
                        if (localMedia.isCompressed()) {
                            filePath = localMedia.getCompressPath();
                        } else {
                            filePath = localMedia.getPath();
                        }
                    }
                    LogUtil.LogDebug("filePath=" + filePath);
                    File file = new File(filePath);
                    if (file.exists()) {
                        long fileSize = file.length();
                        // The limit is 2 * 1024 * 1024 = 2,097,152 bytes. A 2,200,000-byte file
                        // shows the toast, and the return also skips any later items in the list.
                        if (fileSize > 2 * 1024 * 1024) {
                            ToastUtils.showToasty("您上传的文件大小超出限制，不能大于2M，请重新上传");
                            return;
                        } else {
                            LogUtil.LogDebug("fileSize=" + fileSize / 1024 + "kb");
                            // The preview is opened only when a login token is present. Otherwise
                            // the pick is dropped with no message.
                            if (!TextUtils.isEmpty(CommonConstant.TOKEN)) {
                                Intent previewSelectedImageIntent = new Intent(this, PreviewSelectedImageActivity.class);
                                previewSelectedImageIntent.putExtra("filePath", filePath);
                                startActivityForResult(previewSelectedImageIntent, CUT_IMAGE_REQUEST);
                            }
                        }
                    }
                }
            } else if (requestCode == GET_CODE_REQUEST) {
                if (data == null) return;
                // The code is stored in the field that personVerify reads, and it is then
                // submitted straight away.
                code = data.getStringExtra("code");
                personVerify();
            } else if (requestCode == CUT_IMAGE_REQUEST) {
                if (data == null) return;
                // Uploads the previewed path to the slot still held in photoType from the click
                // that started the pick.
                photoPath = data.getStringExtra("filePath");
                uploadIdCardImage(photoType, photoPath);
            }
        }
    }

    /**
     * A null record only dismisses the progress. Otherwise the server values overwrite the name,
     * phone and ID fields. Photos with enum 0, 1 and 2 fill the front, back and hand-held slots,
     * any other value is ignored, and a repeated enum overwrites the earlier entry.
     */
    @Override
    public void getPersonVerifyInfoSuc(PersonVerifyInfoBean bean) {
        dismissProgress();
        if (bean != null) {
            personNameEditText.setText(bean.getReallyName());
            personPhoneEditText.setText(bean.getMobilePhone());
            personIdentityNumberEditText.setText(bean.getIdCard());
            List<PersonVerifyInfoBean.IdPhotosBean> idPhotos = bean.getIdPhotos();
            if (idPhotos != null && idPhotos.size() > 0) {
                for (PersonVerifyInfoBean.IdPhotosBean imageBean : idPhotos) {
                    if (imageBean.getPersonalIDPhotoEnum() == 0) {
                        idCardFront = imageBean.getAttachID();
                        idCardFrontFilePath = imageBean.getImageUrl();
                        GlideUtil.displayNetworkImage(this, imageBean.getImageUrl(), R.drawable.ic_placeholder, personFrontImage, false);
                    } else if (imageBean.getPersonalIDPhotoEnum() == 1) {
                        idCardBack = imageBean.getAttachID();
                        idCardBackFilePath = imageBean.getImageUrl();
                        GlideUtil.displayNetworkImage(this, imageBean.getImageUrl(), R.drawable.ic_placeholder, personBackImage, false);
                    } else if (imageBean.getPersonalIDPhotoEnum() == 2) {
                        idCardHand = imageBean.getAttachID();
                        idCardHandFilePath = imageBean.getImageUrl();
                        GlideUtil.displayNetworkImage(this, imageBean.getImageUrl(), R.drawable.ic_placeholder, personHandImage, false);
                    }
                }
            }
        }
    }

    /**
     * Reached after personVerify succeeds. Posting GetMineDataEvent before finishing lets the mine
     * screen refresh its data.
     */
    @Override
    public void modifyPersonVerifyInfoSuc(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        EventBus.getDefault().post(new GetMineDataEvent());
        finish();
    }
}
