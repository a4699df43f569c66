/*
 * Runs the second step of organisation real-name verification: it collects a business-licence
 * image and, for an authorised agent, the legal person's ID-card front and back, then submits the
 * whole request. Each image goes through the same chain: a tap sets photoType, the picture
 * selector returns a file, a preview screen returns a final path, uploadIdCardImage sends it as
 * Base64, and uploadSingleFileSuc stores the returned file id and URL and starts OCR. The OCR
 * callbacks fill the name and number fields and display the image. photoType is the state all
 * these asynchronous callbacks share, so it must not change between a pick and its OCR reply. On
 * submit, canSubmit copies the fields and file ids into the RealCompanyRequestBean, and
 * companyVerify sends it, either directly or after a confirmation code or face result comes back
 * from SelectCompanyVerifyWaysActivity.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import android.Manifest;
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
import com.fenbefen.QianBH.bean.mine.RealCompanyRequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.GetMineDataEvent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.listener.SingleBtnDialogListener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.activity.PreviewSelectedImageActivity;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.VerityInterface;
import com.fenbefen.QianBH.utils.Base64Utils;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.PictureSelectorConfig;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.UploadFileBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadSingleFileListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;
import com.fenbefen.QianBH.views.dialog.ImageCompanyDialog;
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
 * Receives clicks, upload results, presenter results, the single-button dialog's click and the
 * Base64-to-file save result, so most of its work happens in callbacks rather than in sequential
 * code.
 */
public class CompanyVerifyStep2Activity extends BaseActivity implements View.OnClickListener, UploadSingleFileListener,
        VerityInterface, SingleBtnDialogListener, Base64ToFileListener {

    @BindView(R.id.company_name_edit_text)
    EditText companyNameEditText;
    @BindView(R.id.company_license_code_edit_text)
    EditText companyLicenseCodeEditText;
    @BindView(R.id.company_license_image)
    ImageView companyLicenseImage;
    @BindView(R.id.legal_person_name_edit_text)
    EditText legalPersonNameEditText;
    @BindView(R.id.legal_person_certificate_type_text)
    TextView legalPersonCertificateTypeText;
    @BindView(R.id.legal_person_certificate_num_edit_text)
    EditText legalPersonCertificateNumEditText;
    @BindView(R.id.legal_person_front_image)
    ImageView legalPersonFrontImage;
    @BindView(R.id.legal_person_back_image)
    ImageView legalPersonBackImage;
    @BindView(R.id.company_verify_fail_text)
    TextView companyVerifyFailText;
    @BindView(R.id.legal_person_certificate_type_layout)
    LinearLayout legalPersonCertificateTypeLayout;
    @BindView(R.id.legal_person_certificate_layout)
    LinearLayout legalPersonCertificateLayout;
    @BindView(R.id.upload_author_doc_images)
    ImageView uploadAuthorDocImages;
    @BindView(R.id.company_author_layout)
    LinearLayout companyAuthorLayout;
    @BindView(R.id.company_author_hand_image)
    ImageView companyAuthorHandImage;

    // Who performs the verification
    private final int LEGAL_PERSON = 1;
    private final int AUTHORIZE_PERSON = 2;
    // Verification method
    private final int FOUR_ELEMENT_VERIFY_WAY = 0;
    private final int THREE_ELEMENT_VERIFY_WAY = 1;
    private final int ARTIFICIAL_VERIFY_WAY = 2;

    private SingleBtnDialog singleBtnDialog;

    /**
     * Supplied by start() through the intent; every later step reads and mutates this same
     * instance, and it is the object serialised in companyVerify.
     */
    private RealCompanyRequestBean realCompanyRequestBean;
    private int certifyPersonalType; // LEGAL_PERSON or AUTHORIZE_PERSON
    private int elementType; // one of the *_VERIFY_WAY values

    /**
     * Each value is sent to the server as the upload fileType and is also the value photoType
     * holds while that image is in flight.
     */
    public static int UPLOAD_ID_CARD_FRONT = 10;
    public static int UPLOAD_ID_CARD_BACK = 11;
    public static int UPLOAD_ID_CARD_HAND = 30;
    public static int UPLOAD_COMPANY_FILE = 13;
    public static int UPLOAD_BUSINESS = 14;

    // Which image is currently being picked and uploaded (one of the UPLOAD_* values)
    public int photoType = 0;
    private String photoPath;
    /**
     * Each image keeps a server file id and a URL; an id of 0 means no accepted upload, which
     * canSubmit treats as missing, and a null URL makes the matching review link do nothing.
     */
    private String idCardFrontFilePath;
    private int idCardFront;
    private String idCardBackFilePath;
    private int idCardBack;
    private int companyLicenseId;
    private String companyLicenseFilePath;
    private String authorizeFilePath;
    private int authorizeFileId;
    private int idCardHand;
    private String idCardHandFilePath;

    @Inject
    MinePresenter minePresenter;
    /**
     * Request code for PreviewSelectedImageActivity; REQUEST_CHECK_VERIFY is the request code for
     * SelectCompanyVerifyWaysActivity, and onActivityResult tells the three results apart by these
     * codes plus the picture library's CHOOSE_REQUEST.
     */
    private final int CUT_IMAGE_REQUEST = 2030;

    private ImageDialog imageDialog;
    private final int REQUEST_CHECK_VERIFY = 101;

    private ReviewBigImageDialog reviewBigImageDialog;
    private ImageCompanyDialog imageCompanyDialog;

    /**
     * The bean must be Serializable, because initView reads it back with getSerializableExtra
     * under the same "realCompanyRequestBean" key.
     */
    public static void start(Context context, RealCompanyRequestBean realCompanyRequestBean) {
        Intent intent = new Intent(context, CompanyVerifyStep2Activity.class);
        intent.putExtra("realCompanyRequestBean", realCompanyRequestBean);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_company_verify_step2;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // All click targets go through rxClickById; whichever view is tapped, onClick dispatches
        // on the view id.
        setTitleLayout("\u7ec4\u7ec7\u673a\u6784\u5b9e\u540d\u8ba4\u8bc1");
        rxClickById(R.id.company_license_tip_text, this);
        rxClickById(R.id.company_license_image, this);
        rxClickById(R.id.legal_person_front_image, this);
        rxClickById(R.id.legal_person_back_image, this);
        rxClickById(R.id.company_author_hand_image, this);
        rxClickById(R.id.upload_author_doc_images, this);
        rxClickById(R.id.company_author_hand_tip_text, this);
        rxClickById(R.id.download_author_doc_text, this);
        rxClickById(R.id.submit_company_verify_info_text, this);
        rxClickById(R.id.company_verify_fail_text, this);
        rxClickById(R.id.review_front_cert_text, this);
        rxClickById(R.id.review_back_cert_text, this);
        rxClickById(R.id.review_hand_cert_text, this);
        rxClickById(R.id.review_license_image_text, this);

        // Run before the bean is read, so the name and ID-number fields are locked even when the
        // screen closes early because data is missing.
        setEnable();

        realCompanyRequestBean = (RealCompanyRequestBean) getIntent().getSerializableExtra("realCompanyRequestBean");
        // Without the bean, every later step has nothing to fill, so the screen shows a toast and
        // closes; onClick repeats the same guard.
        if (realCompanyRequestBean == null) {
            ToastUtils.showToasty("\u6570\u636e\u9519\u8bef");
            finish();
            return;
        }

        // The link that opens the manual-review dialog is shown only when the global flag allows
        // review by a person.
        if (CommonConstant.CAN_AUDIT_BY_PERSON) {
            companyVerifyFailText.setVisibility(View.VISIBLE);
        } else {
            companyVerifyFailText.setVisibility(View.GONE);
        }

        // The company name starts from the cached name; the licence OCR later overwrites it and
        // requires the licence name to equal this cached value.
        companyNameEditText.setText(realCompanyRequestBean.getEnterpriseNameCache());
        certifyPersonalType = realCompanyRequestBean.getCertifyType();
        elementType = realCompanyRequestBean.getCertifyMethod();

        showViews();
    }

    /**
     * These two fields cannot be typed into; they are filled only from the cached name and from
     * OCR results.
     */
    private void setEnable() {
        companyNameEditText.setEnabled(false);
        legalPersonCertificateNumEditText.setEnabled(false);
    }

    /**
     * Builds a data URI prefix from the file extension and posts the file as Base64 JSON; the
     * result arrives in uploadSingleFileSuc or onFail.
     */
    public void uploadIdCardImage(int fileType, String filePath) {
        showProgress();

        String format;
        // The extension test is case-sensitive: "a.png" gets the PNG prefix, but "A.PNG" falls
        // through to the final else and the upload is dropped without a message.
        if (filePath.endsWith("png")) {
            format = "data:image/png;base64,";
        } else if (filePath.endsWith("jpeg") || filePath.endsWith("jpg")) {
            format = "data:image/jpeg;base64,";
        } else if (filePath.endsWith("bmp")) {
            format = "data:image/bmp;base64,";
        } else {
            dismissProgress();
            return;
        }

        // The display name follows the upload type; for example, UPLOAD_BUSINESS (14) is sent with
        // fileType 14 and the business-licence display name.
        String displayName;
        if (fileType == UPLOAD_ID_CARD_FRONT) {
            displayName = "idCard_front";
        } else if (fileType == UPLOAD_ID_CARD_BACK) {
            displayName = "idCard_back";
        } else if (fileType == UPLOAD_BUSINESS) {
            displayName = "business_front";
        } else if (fileType == UPLOAD_ID_CARD_HAND) {
            displayName = "idCard_hand";
        } else if (fileType == UPLOAD_COMPANY_FILE) {
            displayName = "company_file";
        } else {
            return;
        }

        // Takes everything after the last slash, for example "/sdcard/pic/img.jpg" gives
        // "img.jpg"; a path with no slash gives lastIndexOf -1, so substring(0) keeps the whole
        // path.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);

        Map<String, Object> map = new HashMap<>();
        map.put("fileType", fileType);
        map.put("displayName", displayName);
        map.put("fileName", fileName);
        // Produces a value such as "data:image/jpeg;base64," followed by the encoded bytes.
        map.put("fileBase64", format + Base64Utils.fileToBase64(new File(filePath)));

        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);

        UploadUtil.uploadSingleFile(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }

    /**
     * Uses the current photoType, not the file id, to choose between licence OCR and ID-card OCR,
     * so it must run while photoType still names the image that was just uploaded.
     */
    public void getOCRIdCard(int fileId, int side) {
        showProgress();

        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("fileID", fileId);
        // The side value is sent only for the two ID-card faces; for the licence, the 0 passed in
        // by uploadSingleFileSuc is left out of the request.
        if (photoType == UPLOAD_ID_CARD_FRONT || photoType == UPLOAD_ID_CARD_BACK) {
            map.put("side", side); // 0 = front, 1 = back
        }

        requestBean.setData(map);

        // Licence results come back in ocrIdCompanySuc or ocrIdCompanyFail, and ID-card results in
        // ocrIdCardSuc or ocrIdCardFail.
        if (photoType == UPLOAD_BUSINESS) {
            minePresenter.getOCRCompany(" https://api.esign.example:9003/api/Tool/OCRIDPermit", CommonConstant.TOKEN,
                    JsonConvert.GsonString(requestBean), this);
        } else {
            minePresenter.getOCRIdCard(" https://api.esign.example:9003/api/Tool/OCRIDCard", CommonConstant.TOKEN,
                    JsonConvert.GsonString(requestBean), this);
        }
    }

    /**
     * The response arrives in getVerifyWordSuc, which passes the Base64 data on to be written to a
     * file.
     */
    private void downloadVerifyWord() {
        showProgress();
        minePresenter.getCompanyVerifyWord(CommonConstant.TOKEN, this);
    }

    /**
     * Validates the form in order and stops at the first problem with a toast; on success it fills
     * the bean and replaces its attachment list.
     */
    private boolean canSubmit() {
        String companyName = companyNameEditText.getText().toString();
        String companyLicenseCode = companyLicenseCodeEditText.getText().toString();
        // A new list is built on every call, so pressing submit repeatedly never duplicates
        // attachments in the bean.
        List<CertificateBean> certificateBeans = new ArrayList<>();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showToasty("\u4f01\u4e1a\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        if (TextUtils.isEmpty(companyLicenseCode)) {
            ToastUtils.showToasty("\u4f01\u4e1a\u8425\u4e1a\u6267\u7167\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }

        // 0 means no licence upload succeeded, or its OCR failed and ocrIdCompanyFail reset it.
        if (companyLicenseId == 0) {
            ToastUtils.showToasty("\u8bf7\u4e0a\u4f20\u4f01\u4e1a\u8425\u4e1a\u6267\u7167\u56fe\u7247");
            return false;
        }

        // Name and code are written to the bean before the agent checks run, so a later false
        // return still leaves these values in the bean.
        realCompanyRequestBean.setEnterpriseName(companyName);
        realCompanyRequestBean.setEnterpriseCode(companyLicenseCode);

        // Nationality and ID-card type 0 are set to fixed values; the form offers no choice for
        // them.
        realCompanyRequestBean.setLegalPNationality("\u4e2d\u56fd");
        realCompanyRequestBean.setLegalPIDCardType(0);
        CertificateBean certificateBean = new CertificateBean();
        // Attachment class 3 marks the licence; for an agent, class 0 holds the ID front and class
        // 1 holds the back, so one agent submission carries three attachments and a legal-person
        // submission carries one.
        certificateBean.setAttachFileClass(3);
        certificateBean.setFileID(companyLicenseId);
        certificateBeans.add(certificateBean);

        // Only an agent must supply the legal person's identity; a legal person submits with the
        // licence alone.
        if (certifyPersonalType == AUTHORIZE_PERSON) {
            String legalPersonNameStr = legalPersonNameEditText.getText().toString();
            String legalPersonCertificateNumStr = legalPersonCertificateNumEditText.getText().toString();

            if (TextUtils.isEmpty(legalPersonNameStr)) {
                ToastUtils.showToasty("\u6cd5\u4eba\u59d3\u540d\u4e0d\u80fd\u4e3a\u7a7a");
                return false;
            }
            if (TextUtils.isEmpty(legalPersonCertificateNumStr)) {
                ToastUtils.showToasty("\u6cd5\u4eba\u8eab\u4efd\u8bc1\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a");
                return false;
            }
            // The ID-card ids are 0 until an upload succeeds, and ocrIdCardFail resets them to 0
            // when recognition fails.
            if (idCardFront == 0) {
                ToastUtils.showToasty("\u8bf7\u4e0a\u4f20\u4f01\u4e1a\u8425\u4e1a\u6267\u7167\u56fe\u7247");
                return false;
            }

            if (idCardBack == 0) {
                ToastUtils.showToasty("\u8bf7\u4e0a\u4f20\u4f01\u4e1a\u8425\u4e1a\u6267\u7167\u56fe\u7247");
                return false;
            }

            realCompanyRequestBean.setLegalPerson(legalPersonNameStr);
            realCompanyRequestBean.setLegalPersonCertificate(legalPersonCertificateNumStr);

            CertificateBean negativeCertificateBean = new CertificateBean();
            negativeCertificateBean.setAttachFileClass(0);
            negativeCertificateBean.setFileID(idCardFront);
            certificateBeans.add(negativeCertificateBean);

            CertificateBean reverseCertificateBean = new CertificateBean();
            reverseCertificateBean.setAttachFileClass(1);
            reverseCertificateBean.setFileID(idCardBack);
            certificateBeans.add(reverseCertificateBean);

        }

        realCompanyRequestBean.setAttachs(certificateBeans);
        return true;
    }

    /**
     * Sends the bean exactly as canSubmit and onActivityResult left it; the outcome arrives in
     * VeritySuc or OnFail.
     */
    public void companyVerify() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.setData(realCompanyRequestBean);
        minePresenter.companyVerity(" https://api.esign.example:9003/api/Authentication/EnterpriseAuth1", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * For both the three-element and the four-element method, only an agent sees the legal-person
     * certificate block; the certificate-type and authorisation blocks are hidden in every handled
     * case.
     */
    private void showViews() {
        switch (elementType) {
            case FOUR_ELEMENT_VERIFY_WAY:
                switch (certifyPersonalType) {
                    case LEGAL_PERSON:
                        legalPersonCertificateTypeLayout.setVisibility(View.GONE);
                        legalPersonCertificateLayout.setVisibility(View.GONE);
                        companyAuthorLayout.setVisibility(View.GONE);
                        break;
                    case AUTHORIZE_PERSON:
                        legalPersonCertificateTypeLayout.setVisibility(View.GONE);
                        legalPersonCertificateLayout.setVisibility(View.VISIBLE);
                        companyAuthorLayout.setVisibility(View.GONE);
                        break;

                    default:
                        break;
                }
                break;
            case THREE_ELEMENT_VERIFY_WAY:
                switch (certifyPersonalType) {
                    case LEGAL_PERSON:
                        legalPersonCertificateTypeLayout.setVisibility(View.GONE);
                        legalPersonCertificateLayout.setVisibility(View.GONE);
                        companyAuthorLayout.setVisibility(View.GONE);
                        break;
                    case AUTHORIZE_PERSON:
                        legalPersonCertificateTypeLayout.setVisibility(View.GONE);
                        legalPersonCertificateLayout.setVisibility(View.VISIBLE);
                        companyAuthorLayout.setVisibility(View.GONE);
                        break;

                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each dialog helper creates its dialog once and reuses it after that; the window is set up
     * only at creation, after show(), and later calls just show it again.
     */
    private void showBigImgDialog(String filePath) {
        if (reviewBigImageDialog == null) {
            reviewBigImageDialog = new ReviewBigImageDialog(this);
            reviewBigImageDialog.setCanceledOnTouchOutside(true);
            reviewBigImageDialog.setCancelable(true);
            reviewBigImageDialog.show();

            Window window = reviewBigImageDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            reviewBigImageDialog.show();
        }

        // The image is set on every call, so the reused dialog always shows the file that was just
        // requested.
        reviewBigImageDialog.setImage(filePath);
    }

    private void showImgDialog() {
        if (imageCompanyDialog == null) {
            imageCompanyDialog = new ImageCompanyDialog(this);
            imageCompanyDialog.setCanceledOnTouchOutside(true);
            imageCompanyDialog.setCancelable(true);
            imageCompanyDialog.show();

            Window window = imageCompanyDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            imageCompanyDialog.show();
        }
    }


    private void showHandImgDialog() {
        if (imageDialog == null) {
            imageDialog = new ImageDialog(this);
            imageDialog.setCanceledOnTouchOutside(true);
            imageDialog.setCancelable(true);
            imageDialog.show();

            Window window = imageDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            imageDialog.show();
        }

        // The example content is set on each call, using the bundled hand-held-ID example image.
        imageDialog.setContent("\u624b\u6301\u8eab\u4efd\u8bc1\u793a\u4f8b",
                "\u8bf7\u53c2\u7167\u793a\u4f8b\u56fe\u7247\u62cd\u6444\u624b\u6301\u8bc1\u4ef6\u7167\u7247\n\u5355\u5f20\u7167\u7247\u5927\u5c0f\u965010M\u4ee5\u5185\uff0c\u683c\u5f0f\u4e3ajpg\u6216png\n\u8bf7\u786e\u4fdd\u8bc1\u4ef6\u4fe1\u606f\u53ca\u672c\u4eba\u4e94\u5b98\u6e05\u6670\u53ef\u89c1\uff0c\u4e0d\u5b58\u5728PS\u53ca\u6c34\u5370\u75d5\u8ff9",
                "\u6211\u77e5\u9053\u4e86",
                R.mipmap.img_mine_realname_hold_example);

    }

    /**
     * Its single button calls back into onDialogClick, which moves the user to the manual-review
     * flow.
     */
    public void showTextDialog() {

        if (singleBtnDialog == null) {
            singleBtnDialog = new SingleBtnDialog(this);
            singleBtnDialog.setCanceledOnTouchOutside(true);
            singleBtnDialog.setCancelable(true);
            singleBtnDialog.show();
            singleBtnDialog.setSingleBtnDialogListener(this);

            Window window = singleBtnDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            singleBtnDialog.show();
        }
        // The dialog type and text are set again on each show, so the reused dialog always carries
        // the manual-review content.
        singleBtnDialog.setDialogType(SingleBtnDialog.COMPANY_VERITY_FAIL);
        singleBtnDialog.setContent("\u6e29\u99a8\u63d0\u793a",
                "1.\u515a\u653f\u53ca\u56fd\u5bb6\u673a\u5173\u65e0\u6cd5\u652f\u6301\uff1b" + "\n" + "2.\u975e\u5927\u9646\u6ce8\u518c\u4f01\u4e1a\u65e0\u6cd5\u652f\u6301\uff1b" + "\n" + "3.\u5c11\u6570\u6570\u6e90\u672a\u8986\u76d6\u5230\u7684\u793e\u4f1a\u7ec4\u7ec7\u3001\u5f8b\u6240\u3001\u4e2a\u4f53\u5de5\u5546\u6237\u6682\u4e0d\u652f\u6301\uff1b",
                "\u4eba\u5de5\u5ba1\u6838");
    }

    @Override
    public void onClick(View v) {
        // A guard in case a click arrives after initView found no bean and began finishing the
        // screen.
        if (realCompanyRequestBean == null) {
            ToastUtils.showToasty("\u6570\u636e\u9519\u8bef");
            return;
        }
        switch (v.getId()) {
            case R.id.upload_author_doc_images:
                // Setting photoType before opening the picker is what routes the later result to
                // this image; every upload case below follows the same pattern.
                photoType = UPLOAD_COMPANY_FILE;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 2048);
                break;
            case R.id.download_author_doc_text:
                // The form is downloaded only when write-storage permission is granted; a refusal
                // does nothing.
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(View view, boolean isGranted) {
                        if (isGranted) {
                            downloadVerifyWord();
                        }
                    }
                });
                break;
            case R.id.submit_company_verify_info_text:
                // An agent, or a legal person using the three-element method, must first confirm
                // through SelectCompanyVerifyWaysActivity; the request is then sent from
                // onActivityResult. A legal person using four elements submits at once.
                if (canSubmit()) {
                    if (certifyPersonalType == AUTHORIZE_PERSON) {
                        // Authorized person: choose how the legal person confirms
                        Intent intent = new Intent(this, SelectCompanyVerifyWaysActivity.class);
                        intent.putExtra("certifyMethod", realCompanyRequestBean.getCertifyMethod());
                        startActivityForResult(intent, REQUEST_CHECK_VERIFY);
                    } else {

                        if (elementType == THREE_ELEMENT_VERIFY_WAY) {
                            Intent intent = new Intent(this, SelectCompanyVerifyWaysActivity.class);
                            intent.putExtra("certifyMethod", realCompanyRequestBean.getCertifyMethod());
                            startActivityForResult(intent, REQUEST_CHECK_VERIFY);
                        } else {
                            companyVerify();
                        }
                    }
                }
                break;
            case R.id.company_verify_fail_text:
                showTextDialog();
                break;
            case R.id.company_license_image:
                photoType = UPLOAD_BUSINESS;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 2048);
                break;
            case R.id.company_license_tip_text:
                showImgDialog();
                break;
            case R.id.company_author_hand_image:
                photoType = UPLOAD_ID_CARD_HAND;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 2048);
                break;
            case R.id.company_author_hand_tip_text:
                showHandImgDialog();
                break;
            case R.id.legal_person_front_image:
                photoType = UPLOAD_ID_CARD_FRONT;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 2048);
                break;
            case R.id.legal_person_back_image:
                photoType = UPLOAD_ID_CARD_BACK;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 2048);
                break;
            case R.id.review_front_cert_text:
                // The review links open only after an upload has stored a URL; failed or rejected
                // OCR clears that URL, so the link stays inert.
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
            case R.id.review_license_image_text:
                if (companyLicenseFilePath != null) {
                    showBigImgDialog(companyLicenseFilePath);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers or screens return a different result code and are ignored here.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {

                List<LocalMedia> filePathList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : filePathList) {
                    String filePath;
                    // Uses the compressed path whenever compression ran; otherwise it uses the
                    // cropped path if the image was cropped, and the original path if not.
                    if (media.isCut()) {
                        if (media.isCompressed()) {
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
                    if (file.exists()) {
                        long fileSize = file.length();
                        // Files larger than 2 MB are rejected
                        if (fileSize > 2 * 1024 * 1024) {
                            ToastUtils.showToasty("\u60a8\u4e0a\u4f20\u7684\u6587\u4ef6\u5927\u5c0f\u8d85\u51fa\u9650\u5236\uff0c\u4e0d\u80fd\u5927\u4e8e2M\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20");
                            return;
                        }

                        // Integer division logs whole kilobytes, for example 1,536,000 bytes logs
                        // "1500kb".
                        LogUtil.LogDebug("fileSize=" + (fileSize) / 1024 + "kb");

                        // The preview screen is opened only when a token is present; with an empty
                        // token the chosen image is silently dropped.
                        if (!TextUtils.isEmpty(CommonConstant.TOKEN)) {
                            Intent intent = new Intent(this, PreviewSelectedImageActivity.class);
                            intent.putExtra("filePath", filePath);
                            startActivityForResult(intent, CUT_IMAGE_REQUEST);
                        }
                    }
                }

            } else if (requestCode == CUT_IMAGE_REQUEST) {
                if (data != null) {
                    photoPath = data.getStringExtra("filePath");
                    uploadIdCardImage(photoType, photoPath);
                }
            } else if (requestCode == REQUEST_CHECK_VERIFY) {
                // Both the code and the phone number must come back even when face recognition is
                // chosen; otherwise a toast is shown and nothing is sent.
                if (data == null) {
                    return;
                }
                String verifyCode = data.getStringExtra("code");
                String phoneNum = data.getStringExtra("phone");
                int faceFileId = data.getIntExtra("faceId", 0);
                int checkWay = data.getIntExtra("checkWay", 0);

                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.showToasty("\u9a8c\u8bc1\u7801\u9519\u8bef");
                    return;
                }

                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtils.showToasty("\u624b\u673a\u53f7\u7801\u9519\u8bef");
                    return;
                }

                realCompanyRequestBean.setCheckWay(checkWay);

                // checkWay 0 sends the SMS code and phone; 1 sends the face file id with an empty
                // order number; any other value sends only the checkWay itself.
                if (checkWay == 0) {
                    // SMS code
                    realCompanyRequestBean.setCaptcha(verifyCode);
                    realCompanyRequestBean.setLpMobilePhone(phoneNum);
                } else if (checkWay == 1) {
                    // Face recognition
                    realCompanyRequestBean.setFaceFileId(faceFileId);
                    realCompanyRequestBean.setFaceOrderNo("");
                }
                companyVerify();
            }
        }
    }

    @Override
    public void base64ToFileSuc(String filePath) {
        dismissProgress();
        Toasty.normal(CompanyVerifyStep2Activity.this, "\u4f01\u4e1a\u8ba4\u8bc1\u7533\u8bf7\u8868\u4e0b\u8f7d\u6210\u529f\uff0c\u5b58\u50a8\u8def\u5f84\uff1a" + filePath).show();
    }

    @Override
    public void base64ToFileFail(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
    }

    @Override
    public void onDialogClick() {
        // Starts manual review with the same bean, carrying along whatever this screen has filled
        // so far.
        CompanyArtificialVerifyStep1Activity.start(this, realCompanyRequestBean);
    }

    @Override
    public void VeritySuc(String message) {
        dismissProgress();
        // The event lets subscribers reload the user's data before the result screen opens.
        EventBus.getDefault().post(new GetMineDataEvent());
        ToastUtils.showToasty(message);
        CompanyVerifyResultActivity.start(this, 2);
    }

    @Override
    public void ocrIdCardSuc(OCRIDCardBean ocridCardBean, String message) {
        dismissProgress();
        if (photoType == UPLOAD_ID_CARD_FRONT) {
            String currentName = ocridCardBean.getRealName();
            String currentCode = ocridCardBean.getIdCardNo();

            legalPersonNameEditText.setText(currentName);
            legalPersonCertificateNumEditText.setText(currentCode);

            GlideUtil.displayNetworkImage(CompanyVerifyStep2Activity.this, idCardFrontFilePath, R.drawable.img_mine_realname_id_front, legalPersonFrontImage, false);

        } else if (photoType == UPLOAD_ID_CARD_BACK) {
            GlideUtil.displayNetworkImage(CompanyVerifyStep2Activity.this, idCardBackFilePath, R.drawable.img_mine_realname_id_back, legalPersonBackImage, false);
        }
    }

    @Override
    public void ocrIdCardFail(String message) {
        dismissProgress();
        ToastUtils.showToasty("\u60a8\u4e0a\u4f20\u7684\u56fe\u7247\u6587\u4ef6\u53ef\u80fd\u8f83\u4e3a\u6a21\u7cca\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u4e0a\u4f20");
        // Clearing the id makes canSubmit reject the form until this side is uploaded again, and
        // clearing the URL disables its review link.
        if (photoType == UPLOAD_ID_CARD_FRONT) {
            idCardFront = 0;
            idCardFrontFilePath = null;
        } else if (photoType == UPLOAD_ID_CARD_BACK) {
            idCardBack = 0;
            idCardBackFilePath = null;
        }
    }

    @Override
    public void ocrIdCompanySuc(OCRCompanyBean ocrCompanyBean, String message) {
        dismissProgress();
        String ecode = ocrCompanyBean.getECode();
        String ename = ocrCompanyBean.getEname();
        String legalPerson = ocrCompanyBean.getLegalPerson();

        // A field that is empty or equal to a fixed marker string counts as unread, and the user
        // is asked to photograph the licence again.
        if (TextUtils.isEmpty(ecode) || TextUtils.isEmpty(ename) || TextUtils.isEmpty(legalPerson)
        || "\u65e0".equals(ecode) || "\u65e0".equals(ename) || "\u65e0".equals(legalPerson)) {
            Toasty.normal(CompanyVerifyStep2Activity.this, "\u60a8\u4e0a\u4f20\u7684\u8bc1\u4ef6\u53ef\u80fd\u5b58\u5728\u6a21\u7cca\u6216\u906e\u6321\uff0c\u90e8\u5206\u4fe1\u606f\u65e0\u6cd5\u8bc6\u522b\uff0c\u8bf7\u91cd\u65b0\u62cd\u7167\u4e0a\u4f20").show();
            companyLicenseFilePath = null;
            return;
        }

        if (!ename.equals(realCompanyRequestBean.getEnterpriseNameCache())) {
            Toasty.normal(CompanyVerifyStep2Activity.this, "\u4f01\u4e1a\u540d\u79f0\u4e0d\u540c\uff0c\u8bf7\u4e0a\u4f20\u6b63\u786e\u7684\u4f01\u4e1a\u8425\u4e1a\u6267\u7167\u56fe\u7247").show();
            companyLicenseFilePath = null;
            return;
        }

        if (certifyPersonalType == LEGAL_PERSON) {
            // The legal person on the license must match the user's own verified name
            if (!legalPerson.equals(CommonConstant.USER_NAME)) {
                Toasty.normal(CompanyVerifyStep2Activity.this, "\u4f01\u4e1a\u6cd5\u4eba\u4fe1\u606f\u4e0e\u60a8\u7684\u5b9e\u540d\u4fe1\u606f\u4e0d\u4e00\u81f4").show();
                companyLicenseFilePath = null;
                LogUtil.LogDebug("\u4f01\u4e1a\u6cd5\u4eba" + legalPerson + "\u4e2a\u4eba\u8ba4\u8bc1" + CommonConstant.USER_NAME);
                return;
            }
        } else {
            // The legal person on the license must match the name read from the ID card
            String legalPersonFromYHState = legalPersonNameEditText.getText().toString();
            if (!TextUtils.isEmpty(legalPerson) && !TextUtils.isEmpty(legalPersonFromYHState)
                    && !legalPerson.equals(legalPersonFromYHState)) {
                Toasty.normal(CompanyVerifyStep2Activity.this, "\u60a8\u4e0a\u4f20\u7684\u6cd5\u4eba\u8eab\u4efd\u8bc1\u4fe1\u606f\u4e0e\u5355\u4f4d\u8bc1\u4ef6\u8bc6\u522b\u7684\u6cd5\u4eba\u8eab\u4efd\u8bc1\u4fe1\u606f\u4e0d\u540c").show();
                companyLicenseFilePath = null;
                return;
            }
        }
        // Reached only when every check passes; the recognised values then replace the cached
        // company name and the licence code.
        companyNameEditText.setText(ename);
        companyLicenseCodeEditText.setText(ecode);
        GlideUtil.displayNetworkImage(CompanyVerifyStep2Activity.this, companyLicenseFilePath, R.drawable.img_mine_realname_enterprise_license, companyLicenseImage, false);

    }

    @Override
    public void ocrIdCompanyFail(String message) {
        dismissProgress();
        ToastUtils.showToasty("\u60a8\u4e0a\u4f20\u7684\u56fe\u7247\u6587\u4ef6\u53ef\u80fd\u8f83\u4e3a\u6a21\u7cca\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u4e0a\u4f20");
        companyLicenseId = 0;
        companyLicenseFilePath = null;
    }

    @Override
    public void getVerifyWordSuc(UploadFileBean uploadFileBean) {
        dismissProgress();
        if (uploadFileBean != null) {
            FileUtils.downloadBase64ToFile("\u4f01\u4e1a\u8ba4\u8bc1\u7533\u8bf7\u8868", uploadFileBean.getFileData(), this);
        }
    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
    }

    @Override
    public void uploadSingleFileSuc(UploadFileBean uploadFileBean) {
        if (photoType == UPLOAD_ID_CARD_FRONT) {
            idCardFront = uploadFileBean.getFileID();
            idCardFrontFilePath = uploadFileBean.getFileUrl();
            getOCRIdCard(idCardFront, 0);
        } else if (photoType == UPLOAD_ID_CARD_BACK) {
            idCardBack = uploadFileBean.getFileID();
            idCardBackFilePath = uploadFileBean.getFileUrl();
            getOCRIdCard(idCardBack, 1);
        } else if (photoType == UPLOAD_BUSINESS) {
            companyLicenseId = uploadFileBean.getFileID();
            companyLicenseFilePath = uploadFileBean.getFileUrl();
            // The 0 is ignored, because getOCRIdCard adds side only for ID-card faces and routes
            // this type to the licence endpoint.
            getOCRIdCard(companyLicenseId, 0);
        } else if (photoType == UPLOAD_ID_CARD_HAND) {
            dismissProgress();
            idCardHand = uploadFileBean.getFileID();
            idCardHandFilePath = uploadFileBean.getFileUrl();
            GlideUtil.displayNetworkImage(CompanyVerifyStep2Activity.this, idCardHandFilePath,
                    R.drawable.img_mine_realname_id_hold, companyAuthorHandImage, false);
        } else if (photoType == UPLOAD_COMPANY_FILE) {
            dismissProgress();
            authorizeFileId = uploadFileBean.getFileID();
            authorizeFilePath = uploadFileBean.getFileUrl();
            GlideUtil.displayNetworkImage(CompanyVerifyStep2Activity.this, authorizeFilePath,
                    R.drawable.img_mine_realname_enterprise_authorization, uploadAuthorDocImages, false);
        }
    }

    @Override
    public void onFail(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
    }
}
