/*
 * Runs a personal real-name verification screen in one of four modes, chosen by the launching
 * intent: phone, bank card, face or manual review. A chosen ID card photo goes from the picture
 * selector through a size check and a preview screen, and is then uploaded as base64. The returned
 * file ID and URL are stored per slot (front, back, hand-held), and outside manual mode the front
 * and back are sent for OCR, which fills in the name and ID number. The shared photoType field
 * tells each upload, OCR and preview callback which slot the result belongs to. The next-step
 * button validates the form, then fetches an SMS code, runs a face check or submits at once,
 * depending on the mode. Each of these paths ends in personVerify, and success broadcasts a
 * refresh event, opens the result screen and closes this one.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.fenbefen.QianBH.bean.mine.RealNameAuthRequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.GetMineDataEvent;
import com.fenbefen.QianBH.listener.SingleBtnDialogListener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.activity.FaceLoadActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.PreviewSelectedImageActivity;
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
 * Serves as its own click listener, dialog listener, presenter view and upload listener, so every
 * asynchronous result arrives in this class's callbacks.
 */
public class VerifyPersonActivity extends BaseActivity implements View.OnClickListener, SingleBtnDialogListener, VerityInterface, UploadSingleFileListener {
    /**
     * Mode values read from the "verifyType" extra (PHONE_VERIFY when the extra is missing) and
     * sent unchanged as certifyType in personVerify.
     */
    public static final int PHONE_VERIFY = 0;
    public static final int BANK_VERIFY = 1;
    public static final int FACE_VERIFY = 2;
    public static final int ARTIFICIAL_VERIFY = 3;
    @BindView(R.id.person_bank_card_number_edit_text) EditText personBankCardNumberEditText;
    @BindView(R.id.person_front_image) ImageView personFrontImage;
    @BindView(R.id.person_back_image) ImageView personBackImage;
    @BindView(R.id.person_hand_image) ImageView personHandImage;
    @BindView(R.id.person_hand_layout) LinearLayout personHandLayout;
    @BindView(R.id.person_name_edit_text) EditText personNameEditText;
    @BindView(R.id.person_identity_number_edit_text) EditText personIdentityNumberEditText;
    @BindView(R.id.person_phone_edit_text) EditText personPhoneEditText;
    @BindView(R.id.phone_layout) LinearLayout phoneLayout;
    @BindView(R.id.bank_card_layout) LinearLayout bankCardLayout;
    private int verifyType;
    /**
     * SMS code returned by the code screen; still null in face and manual modes when personVerify
     * sends it as the captcha.
     */
    private String code;

    private SingleBtnDialog singleBtnDialog;
    /**
     * Slot being picked or uploaded, set in onClick before the selector opens and kept until the
     * next image tap; every later callback branches on it.
     */
    public int photoType = 0;

    /**
     * File-type codes sent with each upload, also used as photoType values.
     */
    public static int UPLOAD_ID_CARD_FRONT = 10;
    public static int UPLOAD_ID_CARD_BACK = 11;
    public static int UPLOAD_ID_CARD_HAND = 30;
    /**
     * OCR side values: 0 for the front, 1 for the back.
     */
    private int ID_CARD_FRONT = 0;
    private int ID_CARD_BACK = 1;
    private ImageDialog imageDialog;
    /**
     * Server URLs of the uploaded images, used for display and the enlarged preview; null until an
     * upload succeeds or after OCR rejects the image.
     */
    private String idCardFrontFilePath;
    private String idCardBackFilePath;
    private String idCardHandFilePath;
    /**
     * File IDs returned by the upload; 0 means no accepted photo, which both canSubmit and
     * personVerify test.
     */
    private int idCardFront;
    private int idCardBack;
    private int idCardHand;
    private ReviewBigImageDialog reviewBigImageDialog;
    /**
     * Created in initView so the face result can write its fields before personVerify fills in the
     * rest.
     */
    private RealNameAuthRequestBean realNameAuthRequestBean;
    private String photoPath;
    /**
     * Request codes that let onActivityResult tell the SMS code screen apart from the image
     * preview screen.
     */
    private final int GET_CODE_REQUEST = 2020;
    private final int CUT_IMAGE_REQUEST = 2030;
    @BindView(R.id.verify_fail_text) TextView verifyFailText;
    @BindView(R.id.nationality_select_layout) LinearLayout nationalitySelectLayout;

    @Inject
    MinePresenter minePresenter;

    /**
     * Puts the mode in the intent that initView reads; onDialogClick also uses it to open a new
     * manual-review screen.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, VerifyPersonActivity.class);
        intent.putExtra("verifyType", type);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_verify_person;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("实名认证");
        // Read once here; every later branch in the class depends on this value.
        verifyType = getIntent().getIntExtra("verifyType", 0);
        realNameAuthRequestBean = new RealNameAuthRequestBean();
        LogUtil.LogDebug("verifyType=" + verifyType);
        // The manual-review link is shown only when the global flag allows it and this screen is
        // not already in manual mode.
        if (CommonConstant.CAN_AUDIT_BY_PERSON) {
            if (verifyType == ARTIFICIAL_VERIFY) {
                verifyFailText.setVisibility(View.GONE);
            } else {
                verifyFailText.setVisibility(View.VISIBLE);
            }
        } else {
            verifyFailText.setVisibility(View.GONE);
        }

        // Only manual mode lets the user type the name and ID number; the other modes expect OCR
        // of the front photo to fill them.
        if (verifyType == ARTIFICIAL_VERIFY) {
            personIdentityNumberEditText.setEnabled(true);
            personNameEditText.setEnabled(true);
            personNameEditText.setHint("请输入姓名");
            personIdentityNumberEditText.setHint("请输入身份证号码");
        } else {
            personNameEditText.setEnabled(false);
            personIdentityNumberEditText.setEnabled(false);
            personNameEditText.setHint("上传身份证照片自动识别");
            personIdentityNumberEditText.setHint("上传身份证照片自动识别");
        }
        // Sets up the mode-specific layout before the click handlers are attached.
        setShow();

        // All taps are routed to onClick, which switches on the view ID.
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
    }

    /**
     * Prefills the phone field from the stored user phone in every mode, then shows sections per
     * mode: phone shows the phone field, bank shows phone and bank card, face shows none, manual
     * shows the hand-held photo and nationality, and an unknown mode hides all four.
     */
    private void setShow() {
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
     * Builds the dialog once and reuses it. show() runs before getWindow() so the window exists
     * when its gravity, width and background are set. The content is replaced on each call, so an
     * unknown type reopens the dialog with its previous text.
     */
    public void showTextDialog(int dialogType) {
        if (singleBtnDialog == null) {
            singleBtnDialog = new SingleBtnDialog(this);
            singleBtnDialog.setCanceledOnTouchOutside(true);
            singleBtnDialog.setCancelable(true);
            singleBtnDialog.show();
            // Registering this activity means the dialog's single button reaches onDialogClick,
            // which checks the stored dialog type.
            singleBtnDialog.setSingleBtnDialogListener(this);
            Window dialogWindow = singleBtnDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            singleBtnDialog.show();
        }
        if (dialogType == SingleBtnDialog.FAIL_TV_LOG) {
            singleBtnDialog.setDialogType(SingleBtnDialog.FAIL_TV_LOG);
            singleBtnDialog.setContent("以下情况不支持", "1. 港澳台及外籍人士；\n2.户籍变动等特殊情况", "人工审核");
        } else if (dialogType == SingleBtnDialog.PHONE_VERITY_DIALOG) {
            singleBtnDialog.setDialogType(SingleBtnDialog.PHONE_VERITY_DIALOG);
            singleBtnDialog.setContent("温馨提示", "1. 您将通过登录使用的手机号进行手机认证，请确保该手机号为本人的实名号码\n" +
                    "2. 覆盖范围：中国大陆三大运营商（移动、联通、电信）办理的手机号码；\n" +
                    "3. 移动号码当月办理下月才能核验，电信联通号码当周办理下周才能核验；\n" +
                    "4. 刚办理的信卡用户未及时同步可能核验失败；\n" +
                    "5. 未实名的运营商卡，不支持核验；\n" +
                    "6. 虚拟号段（170、171等开头号段）不支持核验；\n" +
                    "7. 不支持异网转入、携号转网。", "我知道了");
        } else if (dialogType == SingleBtnDialog.BANK_PHONE_VERITY_DIALOG) {
            singleBtnDialog.setDialogType(SingleBtnDialog.BANK_PHONE_VERITY_DIALOG);
            singleBtnDialog.setContent("温馨提示", "1. 银行卡预留手机号和短信通知手机号码是不一样的，请确认手机号码为预留手机号码；\n" +
                    "2. 通过电话银行、手机银行、短信通知等修改预留手机号码可能会核验失败，建议去银行柜台修改；\n" +
                    "3. 柜台办理、电话更改预留手机号，需要过2天后才可核验。", "我知道了");
        } else if (dialogType == SingleBtnDialog.BANK_VERITY_DIALOG) {
            singleBtnDialog.setDialogType(SingleBtnDialog.BANK_VERITY_DIALOG);
            singleBtnDialog.setContent("以下情况不支持银行卡认证", "1. 非银联标识银行卡或存折；\n" +
                    "2. 认证次数过于频繁（超过3次/天或超过2次/分钟）；\n" +
                    "3. 无效卡无法核验，如挂失、没收、冻结、过期等卡片；\n" +
                    "4. 受限制卡无法核验（非银联卡）。", "我知道了");
        }

    }

    /**
     * Uses the same create-once pattern to show the hand-held ID example image with its
     * requirements.
     */
    private void showImgDialog() {
        if (imageDialog == null) {
            imageDialog = new ImageDialog(this);
            imageDialog.setCanceledOnTouchOutside(true);
            imageDialog.setCancelable(true);
            imageDialog.show();
            Window dialogWindow = imageDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            imageDialog.show();
        }
        imageDialog.setContent("手持身份证示例", "请参照示例图片拍摄手持证件照片\n" +
                "单张照片大小限10M以内，格式为jpg或png\n" +
                "请确保证件信息及本人五官清晰可见，不存在PS及水印痕迹", "我知道了", R.mipmap.img_mine_realname_hold_example);
    }

    /**
     * Turns the file extension into a data-URI prefix; for example, "/sdcard/a/b.jpg" gets the
     * jpeg prefix and the name "b.jpg". The endsWith checks are case-sensitive, and an unsupported
     * extension or file type closes the progress indicator and returns without uploading. The
     * result comes back to uploadSingleFileSuc or onFail.
     */
    public void uploadIdCardImage(int fileType, String filePath) {
        showProgress();
        String typeStr = "";
        if (filePath.endsWith("png")) {
            typeStr = "data:image/png;base64,";
        } else if (filePath.endsWith("jpeg") || filePath.endsWith("jpg")) {
            typeStr = "data:image/jpeg;base64,";
        } else if (filePath.endsWith("bmp")) {
            typeStr = "data:image/bmp;base64,";
        } else {
            dismissProgress();
            return;
        }
        String displayName = "";
        if (fileType == UPLOAD_ID_CARD_FRONT) {
            displayName = "idCard_front";
        } else if (fileType == UPLOAD_ID_CARD_BACK) {
            displayName = "idCard_back";
        } else if (fileType == UPLOAD_ID_CARD_HAND) {
            displayName = "idCard_hand";
        } else {
            dismissProgress();
            return;
        }
        // Takes everything after the last slash; with no slash, lastIndexOf returns -1, so the
        // whole path is used.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length());
        Map<String, Object> map = new HashMap<>();
        map.put("fileType", fileType);
        map.put("displayName", displayName);
        map.put("fileName", fileName);
        map.put("fileBase64", typeStr + Base64Utils.fileToBase64(new File(filePath)));
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        // The upload runs asynchronously and the progress indicator stays up until a callback
        // closes it.
        UploadUtil.uploadSingleFile(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }

    /**
     * Sends the uploaded file ID and its side (ID_CARD_FRONT or ID_CARD_BACK) for recognition; the
     * answer comes to ocrIdCardSuc or ocrIdCardFail, which close the progress left open from the
     * upload.
     */
    public void getOCRIdCard(int fileId, int side) {
        Map<String, Object> map = new HashMap<>();
        map.put("fileID", fileId);
        map.put("side", side);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        minePresenter.getOCRIdCard(" https://api.signing.example:9003/api/Tool/OCRIDCard", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Builds the final request from the form fields, the SMS code and the stored file IDs, adding
     * to anything the face result already put in the shared bean. Empty bank card and phone text
     * become empty strings, the certificate type is 0 and the nationality is fixed. Attachments
     * are added only for non-zero IDs, with class 0 for the front, 1 for the back and 2 for the
     * hand-held photo. For example, front 101 and back 102 with no hand photo give two entries.
     * The response arrives at VeritySuc or OnFail.
     */
    public void personVerify() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        String phoneText = personPhoneEditText.getText().toString();
        String bankCardNumText = personBankCardNumberEditText.getText().toString();
        String realName = personNameEditText.getText().toString();
        String idCardNum = personIdentityNumberEditText.getText().toString();
        if (TextUtils.isEmpty(bankCardNumText))
            bankCardNumText = "";
        if (TextUtils.isEmpty(phoneText))
            phoneText = "";
        realNameAuthRequestBean.setBankCardNo(bankCardNumText);
        realNameAuthRequestBean.setCaptcha(code);
        realNameAuthRequestBean.setCertificateType(0);
        realNameAuthRequestBean.setCertifyType(verifyType);
        realNameAuthRequestBean.setFaceOrderNo("");
        realNameAuthRequestBean.setMobilePhoneNo(phoneText);
        realNameAuthRequestBean.setIdCard(idCardNum);
        realNameAuthRequestBean.setNationality("中国");
        realNameAuthRequestBean.setRealName(realName);
        List<CertificateBean> acctchs = new ArrayList<>();
        if (idCardFront != 0) {
            CertificateBean certificateBean = new CertificateBean();
            certificateBean.setFileID(idCardFront);
            certificateBean.setAttachFileClass(0);
            acctchs.add(certificateBean);
        }
        if (idCardBack != 0) {
            CertificateBean certificateBean = new CertificateBean();
            certificateBean.setFileID(idCardBack);
            certificateBean.setAttachFileClass(1);
            acctchs.add(certificateBean);
        }
        if (idCardHand != 0) {
            CertificateBean certificateBean = new CertificateBean();
            certificateBean.setFileID(idCardHand);
            certificateBean.setAttachFileClass(2);
            acctchs.add(certificateBean);
        }
        realNameAuthRequestBean.setAcctchs(acctchs);
        requestBean.setData(realNameAuthRequestBean);
        minePresenter.personalVerity(" https://api.signing.example:9003/api/Authentication/RealNameAuth1", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, so only one toast shows. The
     * name and ID number are required in every mode. Phone mode adds the phone and both sides,
     * face mode both sides, bank mode the phone, bank card and both sides, and manual mode all
     * three photos. An unknown mode fails without a message.
     */
    private boolean canSubmit() {
        String phoneText = personPhoneEditText.getText().toString();
        String bankCardNumText = personBankCardNumberEditText.getText().toString();
        String realName = personNameEditText.getText().toString();
        String idCardNum = personIdentityNumberEditText.getText().toString();
        if (TextUtils.isEmpty(realName)) {
            Toasty.normal(this, "请输入正确的姓名").show();
            return false;
        }
        if (TextUtils.isEmpty(idCardNum)) {
            Toasty.normal(this, "请输入正确的身份证号码").show();
            return false;
        }
        if (verifyType == PHONE_VERIFY) {
            // Only the length is checked, so any 11-character text passes; the digits themselves
            // are not validated.
            if (TextUtils.isEmpty(phoneText) || phoneText.length() != 11) {
                Toasty.normal(this, "请输入正确的手机号码").show();
                return false;
            }
            if (idCardFront == 0) {
                Toasty.normal(this, "请上传个人身份证人面像照片").show();
                return false;
            }
            if (idCardBack == 0) {
                Toasty.normal(this, "请上传个人身份证国徽面照片").show();
                return false;
            }
        } else if (verifyType == FACE_VERIFY) {
            if (idCardFront == 0) {
                Toasty.normal(this, "请上传个人身份证人面像照片").show();
                return false;
            }
            if (idCardBack == 0) {
                Toasty.normal(this, "请上传个人身份证国徽面照片").show();
                return false;
            }
        } else if (verifyType == BANK_VERIFY) {
            if (TextUtils.isEmpty(phoneText) || phoneText.length() != 11) {
                Toasty.normal(this, "请输入正确的手机号码").show();
                return false;
            }
            if (TextUtils.isEmpty(bankCardNumText)) {
                Toasty.normal(this, "请输入正确的银行卡号").show();
                return false;
            }
            if (idCardFront == 0) {
                Toasty.normal(this, "请上传个人身份证人面像照片").show();
                return false;
            }
            if (idCardBack == 0) {
                Toasty.normal(this, "请上传个人身份证国徽面照片").show();
                return false;
            }
        } else if (verifyType == ARTIFICIAL_VERIFY) {
            if (idCardFront == 0) {
                Toasty.normal(this, "请上传个人身份证人面像照片").show();
                return false;
            }
            if (idCardBack == 0) {
                Toasty.normal(this, "请上传个人身份证国徽面照片").show();
                return false;
            }
            if (idCardHand == 0) {
                Toasty.normal(this, "请上传个人手持身份证照片").show();
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each image tap records its slot first, because the selector result comes back later
            // to onActivityResult with no slot information of its own.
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
            case R.id.person_hand_tip_text:
                showImgDialog();
                break;
            case R.id.bank_card_tip_text:
                showTextDialog(SingleBtnDialog.BANK_VERITY_DIALOG);
                break;
            case R.id.phone_tip_text:
                // The phone tip shows a different dialog in bank and phone modes; in other modes
                // the tap does nothing.
                if (verifyType == BANK_VERIFY) {
                    showTextDialog(SingleBtnDialog.BANK_PHONE_VERITY_DIALOG);
                } else if (verifyType == PHONE_VERIFY) {
                    showTextDialog(SingleBtnDialog.PHONE_VERITY_DIALOG);
                }
                break;
            case R.id.verify_fail_text:
                showTextDialog(SingleBtnDialog.FAIL_TV_LOG);
                break;
            // Bank and phone modes first fetch an SMS code (codeType 50 or 49), face mode runs the
            // face check, and manual mode submits at once; the first two submit later from
            // onActivityResult.
            case R.id.next_step_text:
                if (canSubmit()) {
                    if (verifyType == BANK_VERIFY || verifyType == PHONE_VERIFY) {
                        Intent intent = new Intent(this, GetCodeActivity.class);
                        if (verifyType == BANK_VERIFY)
                            intent.putExtra("codeType", 50);
                        else if (verifyType == PHONE_VERIFY)
                            intent.putExtra("codeType", 49);
                        startActivityForResult(intent, GET_CODE_REQUEST);
                    } else if (verifyType == FACE_VERIFY) {
                        Intent intent = new Intent(this, FaceLoadActivity.class);
                        startActivityForResult(intent, FaceLoadActivity.FACE_VERITY);
                    } else if (verifyType == ARTIFICIAL_VERIFY) {
                        personVerify();
                    }
                }
                break;
            // Enlarging works only once that slot has an uploaded URL.
            case R.id.review_front_cert_text:
                if (idCardFrontFilePath != null)
                    showBigImgDialog(idCardFrontFilePath);
                break;
            case R.id.review_back_cert_text:
                if (idCardBackFilePath != null)
                    showBigImgDialog(idCardBackFilePath);
                break;
            case R.id.review_hand_cert_text:
                if (idCardHandFilePath != null)
                    showBigImgDialog(idCardHandFilePath);
                break;
        }
    }

    /**
     * Reuses one dialog and sets the image after show(), so the view exists when the URL is
     * loaded.
     */
    private void showBigImgDialog(String url) {
        if (reviewBigImageDialog == null) {
            reviewBigImageDialog = new ReviewBigImageDialog(this);
            reviewBigImageDialog.setCanceledOnTouchOutside(true);
            reviewBigImageDialog.setCancelable(true);
            reviewBigImageDialog.show();
            Window dialogWindow = reviewBigImageDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            reviewBigImageDialog.show();
        }
        reviewBigImageDialog.setImage(url);
    }

    /**
     * Only the failure-explanation dialog's button does anything: it opens a new manual-review
     * instance on top of this one, which stays open.
     */
    @Override
    public void onDialogClick() {
        if (singleBtnDialog.getDialogType() == SingleBtnDialog.FAIL_TV_LOG) {
            VerifyPersonActivity.start(this, ARTIFICIAL_VERIFY);
        }
    }

    /**
     * Posts GetMineDataEvent so subscribers reload their data. The result screen then opens with
     * (1, ARTIFICIAL_VERIFY) for manual review or (2, 0) otherwise, and finish() removes this form
     * from the back stack.
     */
    @Override
    public void VeritySuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        EventBus.getDefault().post(new GetMineDataEvent());
        if (verifyType == ARTIFICIAL_VERIFY) {
            PersonVerifyResultActivity.start(this, 1, ARTIFICIAL_VERIFY);
        } else {
            PersonVerifyResultActivity.start(this, 2, 0);
        }
        finish();
    }

    /**
     * photoType decides which slot the result belongs to. A front result fills the name and ID
     * number and shows the image, while a back result only shows the image, so in OCR modes a
     * photo appears only after recognition. A null result clears that slot's ID and URL, so
     * canSubmit asks for the photo again.
     */
    @Override
    public void ocrIdCardSuc(OCRIDCardBean ocridCardBean, String msg) {
        dismissProgress();
        if (ocridCardBean != null) {
            if (photoType == UPLOAD_ID_CARD_FRONT) {
                personNameEditText.setText(ocridCardBean.getRealName());
                personIdentityNumberEditText.setText(ocridCardBean.getIdCardNo());
                GlideUtil.displayNetworkImage(this, idCardFrontFilePath, R.drawable.img_mine_realname_id_front, personFrontImage, false);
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
     * Clears the slot exactly as a null OCR result does, so a blurry image must be uploaded again
     * before submission.
     */
    @Override
    public void ocrIdCardFail(String msg) {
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

    /**
     * Company OCR results are not used on this screen; these bodies are empty.
     */
    @Override
    public void ocrIdCompanySuc(OCRCompanyBean ocrCompanyBean, String msg) {

    }

    @Override
    public void ocrIdCompanyFail(String msg) {
    }

    /**
     * Submission failure: closes the progress indicator and shows the server message; the form
     * stays as it was, so the user can retry.
     */
    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    /**
     * Stores the ID and URL for the current slot. In non-manual modes the front and back go on to
     * OCR with the progress indicator still up. In manual mode the image shows at once and
     * progress closes. The hand-held photo never goes through OCR.
     */
    @Override
    public void uploadSingleFileSuc(UploadFileBean uploadFileBean) {
        if (photoType == UPLOAD_ID_CARD_FRONT) {
            idCardFront = uploadFileBean.getFileID();
            idCardFrontFilePath = uploadFileBean.getFileUrl();
            if (verifyType != ARTIFICIAL_VERIFY) {
                getOCRIdCard(idCardFront, ID_CARD_FRONT);
            } else {
                GlideUtil.displayNetworkImage(this, idCardFrontFilePath, R.drawable.img_mine_realname_id_front, personFrontImage, false);
                dismissProgress();
            }
        } else if (photoType == UPLOAD_ID_CARD_BACK) {
            idCardBack = uploadFileBean.getFileID();
            idCardBackFilePath = uploadFileBean.getFileUrl();
            if (verifyType != ARTIFICIAL_VERIFY) {
                getOCRIdCard(idCardBack, ID_CARD_BACK);
            } else {
                dismissProgress();
                GlideUtil.displayNetworkImage(this, idCardBackFilePath, R.drawable.img_mine_realname_id_back, personBackImage, false);
            }
        } else if (photoType == UPLOAD_ID_CARD_HAND) {
            idCardHand = uploadFileBean.getFileID();
            idCardHandFilePath = uploadFileBean.getFileUrl();
            GlideUtil.displayNetworkImage(this, idCardHandFilePath, R.drawable.img_mine_realname_id_hold, personHandImage, false);
            dismissProgress();
        }
    }

    @Override
    public void getVerifyWordSuc(UploadFileBean uploadFileBean) {

    }

    /**
     * Handles the second failure callback the same way, closing progress and showing the message;
     * the slot's previous ID is left unchanged.
     */
    @Override
    public void onFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    /**
     * Results other than RESULT_OK are ignored. The photo chain is selector (CHOOSE_REQUEST), then
     * preview (CUT_IMAGE_REQUEST), then upload. The face and SMS code results each lead to
     * personVerify.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == FaceLoadActivity.FACE_VERITY) {
                if (data == null)
                    return;
                int isPass = data.getIntExtra("isPass", 0);
                // Only isPass 1 stores the face image ID and submits; a missing extra reads as 0
                // and is treated as a failed face check.
                if (isPass == 1) {
                    int faceImageId = data.getIntExtra("faceImageId", 0);
                    realNameAuthRequestBean.setFaceFileId(faceImageId);
                    realNameAuthRequestBean.setIsPass(isPass);
                    personVerify();
                } else {
                    ToastUtils.showToasty("人脸识别失败，请检查身份证是否本人身份证");
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    String filePath = "";
                    // A compressed copy takes priority, then the cropped copy, then the original
                    // path.
                    if (media.isCut()) {//是否裁剪
                        if (media.isCompressed()) {//是否压缩
                            filePath = media.getCompressPath();
                        } else {
                            filePath = media.getCutPath();
                        }
                    } else {
                        if (media.isCompressed()) {
                            filePath = media.getCompressPath();
                        } else {
                            filePath = media.getPath();
                        }
                    }
                    LogUtil.LogDebug("filePath=" + filePath);
                    File file = new File(filePath);
                    // A file that does not exist is skipped without a message.
                    if (file.exists()) {
                        long fileSize = file.length();
                        // The limit is 2 * 1024 * 1024 = 2,097,152 bytes; a larger file shows a
                        // toast and returns, skipping any remaining selected items.
                        if (fileSize > 2 * 1024 * 1024) {
                            ToastUtils.showToasty("您上传的文件大小超出限制，不能大于2M，请重新上传");
                            return;
                        }
                        LogUtil.LogDebug("fileSize=" + fileSize / 1024 + "kb");
                        // The preview screen opens only when a login token is present; without one
                        // the selection is dropped.
                        if (!TextUtils.isEmpty(CommonConstant.TOKEN)) {
                            Intent intent = new Intent(this, PreviewSelectedImageActivity.class);
                            intent.putExtra("filePath", filePath);
                            startActivityForResult(intent, CUT_IMAGE_REQUEST);
                        }
                    }
                }
            } else if (requestCode == GET_CODE_REQUEST) {
                if (data == null)
                    return;
                code = data.getStringExtra("code");
                personVerify();
            } else if (requestCode == CUT_IMAGE_REQUEST) {
                if (data == null)
                    return;
                // The preview screen returns the path to upload, which goes to the slot still held
                // in photoType.
                photoPath = data.getStringExtra("filePath");
                uploadIdCardImage(photoType, photoPath);
            }
        }
    }
}
