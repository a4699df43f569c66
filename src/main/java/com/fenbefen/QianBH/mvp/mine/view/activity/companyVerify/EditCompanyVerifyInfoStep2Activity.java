/*
 * Lets a user edit an existing organisation verification. The request bean passed in fills the
 * form and shows the stored attachment images. Each image the user taps goes through the picker, a
 * preview screen, an upload and then OCR. The shared photoType field records which image is in
 * flight, and the upload and OCR callbacks read it to decide which file ID, URL and text fields to
 * fill. Submitting first rebuilds the bean in canSubmit, then either sends the change request at
 * once or runs SelectCompanyVerifyWaysActivity for a phone or face check and merges its result
 * into the bean before sending.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import android.Manifest;
import android.app.Activity;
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
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.activity.PreviewSelectedImageActivity;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.ModifyCompanyVerifyInterface;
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

// 修改认证
public class EditCompanyVerifyInfoStep2Activity extends BaseActivity implements View.OnClickListener, UploadSingleFileListener,
        VerityInterface, SingleBtnDialogListener, Base64ToFileListener, ModifyCompanyVerifyInterface {

    /**
     * ButterKnife-bound views of activity_company_verify_step2. The license code and certificate
     * number fields are disabled in initView, so their text comes only from the loaded bean or
     * from OCR results.
     */
    @BindView(R.id.company_license_code_edit_text)
    EditText companyLicenseCodeEditText;
    @BindView(R.id.company_name_edit_text)
    EditText companyNameEditText;
    @BindView(R.id.legal_person_certificate_num_edit_text)
    EditText legalPersonCertificateNumEditText;
    @BindView(R.id.company_author_layout)
    LinearLayout companyAuthorLayout;
    @BindView(R.id.legal_person_name_edit_text)
    EditText legalPersonNameEditText;
    @BindView(R.id.company_verify_fail_text)
    TextView companyVerifyFailText;
    @BindView(R.id.company_license_image)
    ImageView companyLicenseImage;
    @BindView(R.id.legal_person_front_image)
    ImageView legalPersonFrontImage;
    @BindView(R.id.legal_person_back_image)
    ImageView legalPersonBackImage;
    @BindView(R.id.company_author_hand_image)
    ImageView companyAuthorHandImage;
    @BindView(R.id.upload_author_doc_images)
    ImageView uploadAuthorDocImages;
    @BindView(R.id.legal_person_certificate_type_text)
    TextView legalPersonCertificateTypeText;
    @BindView(R.id.legal_person_certificate_layout)
    LinearLayout legalPersonCertificateLayout;
    @BindView(R.id.legal_person_certificate_type_layout)
    LinearLayout legalPersonCertificateTypeLayout;

    /**
     * Values of certifyPersonalType, read from the bean's certify type; showViews compares the
     * same values as the literals 1 and 2.
     */
    private final int LEGAL_PERSON = 1;  // 法定代表人
    private final int AUTHORIZE_PERSON = 2; // 授权办理人

    /**
     * Values of elementType, read from the bean's certify method; the manual value is set only by
     * onDialogClick.
     */
    private final int FOUR_ELEMENT_VERIFY_WAY = 0; // 四要素验证
    private final int THREE_ELEMENT_VERIFY_WAY = 1; // 三要素验证
    private final int ARTIFICIAL_VERIFY_WAY = 2; // 人工审核验证

    /**
     * Image codes: a tap stores one in photoType, uploadIdCardImage sends it as fileType and maps
     * it to a display name, and getOCRIdCard uses it to choose the OCR request.
     */
    public static int UPLOAD_ID_CARD_FRONT = 10;
    public static int UPLOAD_ID_CARD_BACK = 11;
    public static int UPLOAD_BUSINESS = 14;
    public static int UPLOAD_ID_CARD_HAND = 30;
    public static int UPLOAD_COMPANY_FILE = 13;
    /**
     * Names the image that the current pick, upload and OCR round belongs to, and stays 0 until a
     * tap sets it. It must stay unchanged until that image's OCR or upload callback returns,
     * because every callback reads it to choose the fields it writes.
     */
    public int photoType = 0;

    /**
     * Path returned by the preview screen, uploaded at once in onActivityResult.
     */
    private String photoPath;

    /**
     * Read from the intent in initView and edited in place. canSubmit, onDialogClick and the
     * verify-way result all write into it before companyVerify sends it.
     */
    private RealCompanyRequestBean realCompanyRequestBean;
    /**
     * Each attachment keeps a URL plus a server file ID, where an ID of 0 means no file. canSubmit
     * rejects a 0 license ID and, for an authorised agent, a 0 on either ID card side. The URLs
     * feed the review buttons in onClick.
     */
    private String companyLicenseFilePath;
    private int companyLicenseId;
    private int certifyPersonalType;
    private int elementType;
    private ImageCompanyDialog imageCompanyDialog;
    private ReviewBigImageDialog reviewBigImageDialog;
    private String idCardFrontFilePath;
    private int idCardFront;
    private String idCardHandFilePath;
    private int idCardHand;
    private String idCardBackFilePath;
    private int idCardBack;
    private String authorizeFilePath;
    private int authorizeFileId;
    private SingleBtnDialog singleBtnDialog;
    /**
     * Tells onDialogClick whether the shared text dialog was opened for manual review (true) or as
     * an OCR error notice (false).
     */
    private boolean isArtificial;

    /**
     * Passes the bean as a Serializable under the same key that initView reads back.
     */
    public static void start(Context context, RealCompanyRequestBean realCompanyRequestBean) {
        Intent intent = new Intent(context, EditCompanyVerifyInfoStep2Activity.class);
        intent.putExtra("realCompanyRequestBean", realCompanyRequestBean);
        context.startActivity(intent);
    }

    /**
     * Filled by injectActivity and used for every OCR, template and change request.
     */
    @Inject
    MinePresenter minePresenter;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        // Dagger fills the @Inject fields here, so minePresenter stays null until this runs.
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_company_verify_step2;
    }

    @Override
    protected void initView() {

        setTitleLayout("组织机构实名认证");

        // Routes each tap on these views to onClick; a view not listed here never reaches that
        // switch.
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

        // Without a bean nothing on this screen can be filled, so the activity closes before it
        // touches any view.
        realCompanyRequestBean = (RealCompanyRequestBean) getIntent().getSerializableExtra("realCompanyRequestBean");
        if (realCompanyRequestBean == null) {
            ToastUtils.showToasty("数据错误");
            finish();
            return;
        }

        // The manual-review entry shows only when the global flag allows review by a person.
        if (CommonConstant.CAN_AUDIT_BY_PERSON) {
            companyVerifyFailText.setVisibility(View.VISIBLE);
        } else {
            companyVerifyFailText.setVisibility(View.GONE);
        }

        companyLicenseCodeEditText.setEnabled(false);
        legalPersonCertificateNumEditText.setEnabled(false);
        // Both type fields must be set before showViews, which switches on them to pick the
        // visible layouts.
        certifyPersonalType = realCompanyRequestBean.getCertifyType();
        elementType = realCompanyRequestBean.getCertifyMethod();
        showViews();

        // Maps stored attachment classes to fields: 1 back, 2 hand-held, 3 license, 4
        // authorisation (ID only), 5 ignored. Any other class, including 0, counts as the front
        // side; for example class 7 would overwrite idCardFront.
        for (CertificateBean certificateBean : realCompanyRequestBean.getAttachs()) {
            int fileClass = certificateBean.getAttachFileClass();
            if (fileClass == 1) {
                idCardBackFilePath = certificateBean.getUrl();
                idCardBack = certificateBean.getFileID();
            } else if (fileClass == 2) {
                idCardHandFilePath = certificateBean.getUrl();
                idCardHand = certificateBean.getFileID();
            } else if (fileClass == 3) {
                companyLicenseFilePath = certificateBean.getUrl();
                companyLicenseId = certificateBean.getFileID();
            } else if (fileClass == 4) {
                authorizeFileId = certificateBean.getFileID();
            } else if (fileClass == 5) {
                // 5 不处理
            } else {
                // 0
                idCardFrontFilePath = certificateBean.getUrl();
                idCardFront = certificateBean.getFileID();
            }
        }
    }

    /**
     * 上传图片
     *
     * @param photoType 上传类型
     * @param photoPath 本地图片路径
     */
    public void uploadIdCardImage(int photoType, String photoPath) {
        // The progress indicator stays up through upload and OCR. Each early return below
        // dismisses it, because no callback will arrive to do so.
        showProgress();
        String base64Title = "";
        // endsWith is case-sensitive and checks only the end of the path, so "/a/b.jpg" gets the
        // jpeg prefix while "/a/b.JPG" returns without uploading.
        if (photoPath.endsWith("png")) {
            base64Title = "data:image/png;base64,";
        } else if (photoPath.endsWith("jpeg")) {
            base64Title = "data:image/jpeg;base64,";
        } else if (photoPath.endsWith("jpg")) {
            base64Title = "data:image/jpeg;base64,";
        } else if (photoPath.endsWith("bmp")) {
            base64Title = "data:image/bmp;base64,";
        } else {
            dismissProgress();
            return;
        }
        // Any other photoType has no display name and stops the upload.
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
            dismissProgress();
            return;
        }
        // Keeps the part after the last slash, e.g. "/sdcard/pics/b.jpg" gives "b.jpg"; a path
        // with no slash gives lastIndexOf -1 and so the whole path.
        String fileName = photoPath.substring(photoPath.lastIndexOf("/") + 1);
        Map<String, Object> map = new HashMap<>();
        map.put("fileType", photoType);
        map.put("displayName", displayName);
        map.put("fileName", fileName);
        // The data-URI prefix chosen above goes in front of the raw Base64 so the server gets the
        // image type with the bytes.
        map.put("fileBase64", base64Title + Base64Utils.fileToBase64(new File(photoPath)));
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        // The result arrives in uploadSingleFileSuc, which chains into OCR for both ID card sides
        // and the license.
        UploadUtil.uploadSingleFile(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }

    /**
     * OCR识别已上传的图片
     *
     * @param fileID 已上传文件的ID
     * @param side   身份证面，0人像面 1国徽面
     */
    public void getOCRIdCard(int fileID, int side) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("fileID", fileID);
        // Chooses by photoType rather than by the side argument: the license upload passes side 0,
        // but no side is sent for it.
        if (photoType == UPLOAD_ID_CARD_FRONT || photoType == UPLOAD_ID_CARD_BACK) {
            data.put("side", side);
        }
        requestBean.setData(data);
        // A license result returns through ocrIdCompanySuc or ocrIdCompanyFail, and an ID card
        // result through ocrIdCardSuc or ocrIdCardFail.
        if (photoType == UPLOAD_BUSINESS) {
            minePresenter.getOCRCompany(" https://api.signing.example:9003/api/Tool/OCRIDPermit", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
        } else {
            minePresenter.getOCRIdCard(" https://api.signing.example:9003/api/Tool/OCRIDCard", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
        }
    }

    private void downloadVerifyWord() {
        // The template arrives in getVerifyWordSuc as Base64, and FileUtils writes it to a file.
        showProgress();
        minePresenter.getCompanyVerifyWord(CommonConstant.TOKEN, this);
    }

    // 提交前再次验证
    private boolean canSubmit() {
        String companyName = companyNameEditText.getText().toString();
        String companyLicenseCode = companyLicenseCodeEditText.getText().toString();
        // A fresh list: setAttachs below replaces the loaded attachments, so only the license and,
        // for an agent, both ID card sides are sent. Stored hand-held and authorisation files are
        // not included.
        List<CertificateBean> certificateBeans = new ArrayList<>();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showToasty("企业名称不能为空");
            return false;
        }
        if (TextUtils.isEmpty(companyLicenseCode)) {
            ToastUtils.showToasty("企业营业执照号码不能为空");
            return false;
        }
        // An ID of 0 means no license file. OCR failure resets it to 0, and so does a loaded bean
        // with no class-3 attachment.
        if (companyLicenseId == 0) {
            ToastUtils.showToasty("请上传企业营业执照图片");
            return false;
        }
        // The bean is changed only after the shared checks pass. A failing agent check below still
        // leaves these values and the country and ID type already written.
        realCompanyRequestBean.setEnterpriseName(companyName);
        realCompanyRequestBean.setEnterpriseCode(companyLicenseCode);
        realCompanyRequestBean.setLegalPNationality("中国");
        realCompanyRequestBean.setLegalPIDCardType(0);
        // Class 3 marks the license, the same code initView and showViews read.
        CertificateBean certificateBean1 = new CertificateBean();
        certificateBean1.setAttachFileClass(3);
        certificateBean1.setFileID(companyLicenseId);
        certificateBeans.add(certificateBean1);
        // 2授权办理人
        if (certifyPersonalType == AUTHORIZE_PERSON) {
            // Only an authorised agent must supply the legal person's name, number and both card
            // sides. A legal person submitting for themselves sends just the license.
            String legalPersonName = legalPersonNameEditText.getText().toString();
            String legalPersonCertificateNum = legalPersonCertificateNumEditText.getText().toString();
            if (TextUtils.isEmpty(legalPersonName)) {
                ToastUtils.showToasty("法人姓名不能为空");
                return false;
            }
            if (TextUtils.isEmpty(legalPersonCertificateNum)) {
                ToastUtils.showToasty("法人身份证号码不能为空");
                return false;
            }
            if (this.idCardFront == 0) {
                ToastUtils.showToasty("请上传法人身份证人像面图片");
                return false;
            }
            if (this.idCardBack == 0) {
                ToastUtils.showToasty("请上传法人身份证国徽面图片");
                return false;
            }
            realCompanyRequestBean.setLegalPerson(legalPersonName);
            realCompanyRequestBean.setLegalPersonCertificate(legalPersonCertificateNum);
            CertificateBean certificateBean2 = new CertificateBean();
            certificateBean2.setAttachFileClass(0);
            certificateBean2.setFileID(idCardFront);
            certificateBeans.add(certificateBean2);

            CertificateBean certificateBean3 = new CertificateBean();
            certificateBean3.setAttachFileClass(1);
            certificateBean3.setFileID(idCardBack);
            certificateBeans.add(certificateBean3);
        }
        // Callers go on to submit only when this returns true, so every false return has already
        // shown its reason.
        realCompanyRequestBean.setAttachs(certificateBeans);
        return true;
    }

    // 组织认证
    public void companyVerify() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        // Sends the whole bean as the request data; success comes back in modifyCompanyVerifySuc,
        // failure in one of the fail callbacks.
        requestBean.setData(realCompanyRequestBean);
        minePresenter.modifyCompanyVerifyInfo(" https://api.signing.example:9003/api/InfoChange/OrgInfoChange",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    private void showViews() {
        companyNameEditText.setText(realCompanyRequestBean.getEnterpriseName());
        companyLicenseCodeEditText.setText(realCompanyRequestBean.getEnterpriseCode());
        List<CertificateBean> certificateBeans = realCompanyRequestBean.getAttachs();
        // Matches by attachment class like initView, sets the same IDs again and loads each URL
        // into its view with a placeholder; classes with no view are skipped.
        if (certificateBeans != null && certificateBeans.size() > 0) {
            for (CertificateBean certificateBean : certificateBeans) {
                if (certificateBean.getAttachFileClass() == 3) {
                    companyLicenseId = certificateBean.getFileID();
                    GlideUtil.displayNetworkImage(this, certificateBean.getUrl(), R.drawable.ic_placeholder, companyLicenseImage, false);
                } else if (certificateBean.getAttachFileClass() == 0) {
                    idCardFront = certificateBean.getFileID();
                    GlideUtil.displayNetworkImage(this, certificateBean.getUrl(), R.drawable.ic_placeholder, legalPersonFrontImage, false);
                } else if (certificateBean.getAttachFileClass() == 1) {
                    idCardBack = certificateBean.getFileID();
                    GlideUtil.displayNetworkImage(this, certificateBean.getUrl(), R.drawable.ic_placeholder, legalPersonBackImage, false);
                } else if (certificateBean.getAttachFileClass() == 2) {
                    idCardHand = certificateBean.getFileID();
                    GlideUtil.displayNetworkImage(this, certificateBean.getUrl(), R.drawable.ic_placeholder, companyAuthorHandImage, false);
                } else if (certificateBean.getAttachFileClass() == 4) {
                    authorizeFileId = certificateBean.getFileID();
                    GlideUtil.displayNetworkImage(this, certificateBean.getUrl(), R.drawable.ic_placeholder, uploadAuthorDocImages, false);
                }
            }
        }

        // The four- and three-element cases set the same visibility. A legal person sees no
        // certificate or agent sections; an agent sees the certificate section filled from the
        // bean.
        switch (elementType) {
            case FOUR_ELEMENT_VERIFY_WAY:
                switch (certifyPersonalType) {
                    case 1:
                        legalPersonCertificateTypeLayout.setVisibility(View.GONE);
                        legalPersonCertificateLayout.setVisibility(View.GONE);
                        companyAuthorLayout.setVisibility(View.GONE);
                        break;
                    case 2:
                        legalPersonCertificateTypeLayout.setVisibility(View.GONE);
                        legalPersonCertificateLayout.setVisibility(View.VISIBLE);
                        companyAuthorLayout.setVisibility(View.GONE);
                        legalPersonNameEditText.setText(realCompanyRequestBean.getLegalPerson());
                        legalPersonCertificateNumEditText.setText(realCompanyRequestBean.getLegalPersonCertificate());
                        break;
                }
                break;
            case THREE_ELEMENT_VERIFY_WAY:
                switch (certifyPersonalType) {
                    case 1:
                        legalPersonCertificateTypeLayout.setVisibility(View.GONE);
                        legalPersonCertificateLayout.setVisibility(View.GONE);
                        companyAuthorLayout.setVisibility(View.GONE);
                        break;
                    case 2:
                        legalPersonCertificateTypeLayout.setVisibility(View.GONE);
                        legalPersonCertificateLayout.setVisibility(View.VISIBLE);
                        companyAuthorLayout.setVisibility(View.GONE);
                        legalPersonNameEditText.setText(realCompanyRequestBean.getLegalPerson());
                        legalPersonCertificateNumEditText.setText(realCompanyRequestBean.getLegalPersonCertificate());
                        break;
                }
                break;
            // Manual review, or any certify type other than 1 or 2, leaves the layout's default
            // visibility.
            case ARTIFICIAL_VERIFY_WAY:
                break;
        }
    }

    private void showImgDialog() {
        // The dialog is built once and reused; only the first show configures its window.
        if (imageCompanyDialog == null) {
            imageCompanyDialog = new ImageCompanyDialog(this);
            imageCompanyDialog.setCanceledOnTouchOutside(true);
            imageCompanyDialog.setCancelable(true);
            imageCompanyDialog.show();
            // getWindow is called after show so the size, gravity and background apply to the
            // shown dialog.
            Window dialogWindow = imageCompanyDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            imageCompanyDialog.show();
        }
    }

    private void showBigImgDialog(String photoPath) {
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
        // Called on every show, so a reused dialog shows the newest image.
        reviewBigImageDialog.setImage(photoPath);
    }

    public void showTextDialog(String message, String buttonText) {
        if (singleBtnDialog == null) {
            singleBtnDialog = new SingleBtnDialog(this);
            singleBtnDialog.setCanceledOnTouchOutside(true);
            singleBtnDialog.setCancelable(true);
            singleBtnDialog.show();
            // This activity handles the single button in onDialogClick, and isArtificial decides
            // what the button does.
            singleBtnDialog.setSingleBtnDialogListener(this);
            Window dialogWindow = singleBtnDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            singleBtnDialog.show();
        }
        // Type and text are reset on every call, since manual-review prompts and OCR error notices
        // share one dialog.
        singleBtnDialog.setDialogType(SingleBtnDialog.COMPANY_VERITY_FAIL);
        singleBtnDialog.setContent("温馨提示", message, buttonText);
    }

    @Override
    public void onClick(View v) {
        // Guards against a tap arriving after initView found no bean and began finishing.
        if (realCompanyRequestBean == null) {
            ToastUtils.showToasty("数据错误");
            return;
        }
        switch (v.getId()) {
            case R.id.company_license_tip_text:
                showImgDialog();
                break;
            case R.id.company_license_image: // 选择企业营业执照图片
                // photoType is set before the picker opens so the results that follow know which
                // image they belong to.
                photoType = UPLOAD_BUSINESS;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 2048);
                break;
            case R.id.legal_person_front_image: // 上传法人证件正面
                photoType = UPLOAD_ID_CARD_FRONT;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 2048);
                break;
            case R.id.legal_person_back_image: // 上传法人证件背面
                photoType = UPLOAD_ID_CARD_BACK;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 2048);
                break;
            case R.id.company_author_hand_image: // 上传手持身份证图片
                photoType = UPLOAD_ID_CARD_HAND;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 2048);
                break;
            case R.id.upload_author_doc_images: // 上传授权书图片
                photoType = UPLOAD_COMPANY_FILE;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 2048);
                break;
            case R.id.download_author_doc_text: // 下载模板
                // The template is written to external storage, so the download starts only once
                // write permission is granted.
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(View view, boolean isGanted) {
                        if (isGanted) {
                            downloadVerifyWord();
                        }
                    }
                });
                break;
            case R.id.company_verify_fail_text:  // 人工认证
                // Marks the dialog as a manual-review prompt, so its button opens the manual flow.
                isArtificial = true;
                showTextDialog("1.党政及国家机关无法支持；\n" +
                        "2.非大陆注册企业无法支持；\n" +
                        "3.少数数源未覆盖到的社会组织、律所、个体工商户暂不支持；", "人工审核");
                break;
            case R.id.review_front_cert_text:
                // The review buttons do nothing until an upload or the loaded bean gives a URL; an
                // OCR failure clears it to null.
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
            case R.id.submit_company_verify_info_text: // 提交
                // Submitting needs a phone or face check first when an agent applies or the method
                // is three-element. A legal person using the four-element method, or manual
                // review, submits at once.
                if (canSubmit()) {
                    // 2授权办理人
                    if (certifyPersonalType == AUTHORIZE_PERSON) {
                        Intent intent01 = new Intent(this, SelectCompanyVerifyWaysActivity.class);
                        intent01.putExtra("certifyMethod", realCompanyRequestBean.getCertifyMethod());
                        // The check's code, phone, face file ID and check way return in
                        // onActivityResult under REQUEST_CHECK_VERIFY.
                        startActivityForResult(intent01, REQUEST_CHECK_VERIFY);
                    } else {
                        // 1 三要素
                        if (elementType == THREE_ELEMENT_VERIFY_WAY) {
                            Intent intent01 = new Intent(this, SelectCompanyVerifyWaysActivity.class);
                            intent01.putExtra("certifyMethod", realCompanyRequestBean.getCertifyMethod());
                            startActivityForResult(intent01, REQUEST_CHECK_VERIFY);
                        } else {
                            companyVerify();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Request codes that tell the preview and verify-way results apart in onActivityResult; they
     * must differ from each other and from the picker's code.
     */
    private final int CUT_IMAGE_REQUEST = 2030;

    private final int REQUEST_CHECK_VERIFY = 101; // 设置验证方式

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results from the picker, preview or verify-way screen are ignored, so the
        // fields keep their earlier values.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : list) {
                    String path;
                    // Picks the most processed file: a compressed result first, then a cropped
                    // one, then the original path.
                    if (media.isCut()) {
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getCutPath();
                        }
                    } else if (media.isCompressed()) {
                        path = media.getCompressPath();
                    } else {
                        path = media.getPath();
                    }
                    LogUtil.LogDebug("filePath=" + path);
                    File file = new File(path);
                    if (file.exists()) {
                        long fileSize = file.length();
                        // 2097152 bytes is 2 × 1024 × 1024, the 2 MB limit in the message.
                        // Returning here also skips any later items in the list.
                        if (fileSize > 2097152L) {
                            ToastUtils.showToasty("您上传的文件大小超出限制，不能大于" + 2 + "M，请重新上传");
                            return;
                        } else {
                            LogUtil.LogDebug("fileSize=" + fileSize / 1024 + "kb");
                            // With no login token the preview is never opened, so nothing is
                            // uploaded.
                            if (!TextUtils.isEmpty(CommonConstant.TOKEN)) {
                                Intent intent = new Intent(this, PreviewSelectedImageActivity.class);
                                intent.putExtra("filePath", path);
                                startActivityForResult(intent, CUT_IMAGE_REQUEST);
                            }
                        }
                    }
                }
            } else if (requestCode == CUT_IMAGE_REQUEST) {
                if (data != null) {
                    photoPath = data.getStringExtra("filePath");
                    // photoType still holds the code set by the tap, which decides how the upload
                    // is labelled and handled.
                    uploadIdCardImage(photoType, photoPath);
                }
            } else if (requestCode == REQUEST_CHECK_VERIFY) {
                // The code and phone are both required even when checkWay is 1 (face), because
                // both are checked before checkWay is read.
                if (data == null) {
                    return;
                }
                String verifyCode = data.getStringExtra("code");
                String legalPersonPhone = data.getStringExtra("phone");
                int checkFileId = data.getIntExtra("faceId", 0);
                int checkWay = data.getIntExtra("checkWay", 0);
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.showToasty("验证码错误");
                    return;
                }
                if (TextUtils.isEmpty(legalPersonPhone)) {
                    ToastUtils.showToasty("手机号码错误");
                    return;
                }
                realCompanyRequestBean.setCheckWay(checkWay);
                // Check way 0 stores the captcha and phone, 1 stores the face file ID with an
                // empty order number, and any other value sets only checkWay.
                if (checkWay == 0) { // 手机号验证
                    realCompanyRequestBean.setCaptcha(verifyCode);
                    realCompanyRequestBean.setLpMobilePhone(legalPersonPhone);
                } else if (checkWay == 1) { // 刷脸认证
                    realCompanyRequestBean.setFaceFileId(checkFileId);
                    realCompanyRequestBean.setFaceOrderNo("");
                }
                // The bean already holds the form data from canSubmit, which ran before the
                // verify-way screen opened.
                companyVerify();
            }
        }
    }

    @Override
    public void base64ToFileSuc(String filePath) {
        // Ends the progress started in downloadVerifyWord and shows where the template was saved.
        dismissProgress();
        Toasty.normal(this, "企业认证申请表下载成功，存储路径：" + filePath).show();
    }

    @Override
    public void base64ToFileFail(String error) {
        dismissProgress();
        ToastUtils.showToasty(error);
    }

    @Override
    public void onDialogClick() {
        // Only a dialog opened from the manual-review entry switches the method. An OCR error
        // notice closes with no further action.
        if (isArtificial) {
            elementType = ARTIFICIAL_VERIFY_WAY;
            realCompanyRequestBean.setCertifyMethod(elementType);
            EditCompanyVerifyInfoByArtificialStep1Activity.start(this);
        }
    }

    // 实名认证
    @Override
    public void VeritySuc(String info) {
        // Posting GetMineDataEvent lets subscribers reload user data; the result screen then opens
        // with code 2.
        dismissProgress();
        EventBus.getDefault().post(new GetMineDataEvent());
        ToastUtils.showToasty(info);
        CompanyVerifyResultActivity.start(this, 2);
    }

    @Override
    public void ocrIdCardSuc(OCRIDCardBean bean, String msg) {
        dismissProgress();
        // Only the front side fills the name and number fields from OCR. Both sides then show the
        // URL saved in uploadSingleFileSuc.
        if (photoType == UPLOAD_ID_CARD_FRONT) {
            legalPersonNameEditText.setText(bean.getRealName());
            legalPersonCertificateNumEditText.setText(bean.getIdCardNo());
            GlideUtil.displayNetworkImage(this, idCardFrontFilePath, R.drawable.img_mine_realname_id_front, legalPersonFrontImage, false);
        } else if (photoType == UPLOAD_ID_CARD_BACK) {
            GlideUtil.displayNetworkImage(this, idCardBackFilePath, R.drawable.img_mine_realname_id_back, legalPersonBackImage, false);
        }
    }

    @Override
    public void ocrIdCardFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty("您上传的图片文件可能较为模糊，请重新选择上传");
        // Clearing the ID makes canSubmit reject the form until that side uploads and passes OCR
        // again.
        if (photoType == UPLOAD_ID_CARD_FRONT) {
            idCardFront = 0;
            idCardFrontFilePath = null;
        } else if (photoType == UPLOAD_ID_CARD_BACK) {
            idCardBack = 0;
            idCardBackFilePath = null;
        }
    }

    @Override
    public void ocrIdCompanySuc(OCRCompanyBean ocrBusinessBean, String msg) {
        dismissProgress();
        // The name, code and legal person are each required; a "无" value is treated like a missing
        // one.
        String code = ocrBusinessBean.getECode();
        String name = ocrBusinessBean.getEname();
        String legalPerson = ocrBusinessBean.getLegalPerson();
        LogUtil.isDebug = false;
        if (LogUtil.isDebug) {
            companyLicenseCodeEditText.setText(ocrBusinessBean.getECode());
            GlideUtil.displayNetworkImage(this, companyLicenseFilePath, R.drawable.img_mine_realname_enterprise_license, companyLicenseImage, false);
            return;
        }
        if (TextUtils.isEmpty(code)
                || TextUtils.isEmpty(name)
                || TextUtils.isEmpty(legalPerson)
                || "无".equals(code)
                || "无".equals(name)
                || "无".equals(legalPerson)) {
            isArtificial = false;
            companyLicenseFilePath = null;
            showTextDialog("您上传的证件可能存在模糊或遮挡，部分信息无法识别，请重新拍照上传", "知道了");
            return;
        }
        String _code = companyLicenseCodeEditText.getText().toString();
        String _name = companyNameEditText.getText().toString();
        // The mismatch dialog shows only when neither the name nor the code matches the form. If
        // either matches, the flow goes on.
        if (!_name.equals(name) && !_code.equals(code)) {
            isArtificial = false;
            companyLicenseFilePath = null;
            showTextDialog("您上传的企业证件企业名称与当前认证的企业名称不一致，请重新上传或者先修改" +
                    "企业名称\n当前企业名称：" + _name + "\n识别结果：" + name + "\n当前信用代码：" + _code + "\n识别结果：" + code, "知道了");
            return;
        }
        // 个人
        if (certifyPersonalType == LEGAL_PERSON) {
            // 信息不一致
            if (!legalPerson.equals(CommonConstant.USER_NAME)) {
                // A legal person applying for themselves must match the logged-in user's name. On
                // a mismatch only the preview URL is cleared and the image is not shown.
                companyLicenseFilePath = null;
                Toasty.normal(this, "企业法人信息与您的实名信息不一致").show();
                LogUtil.LogDebug("企业法人" + legalPerson + "个人认证" + CommonConstant.USER_NAME);
            } else {
                companyLicenseCodeEditText.setText(code);
                GlideUtil.displayNetworkImage(this, companyLicenseFilePath, R.drawable.img_mine_realname_enterprise_license, companyLicenseImage, false);
            }
        } else {
            // An agent's license needs no name match, so the OCR code fills the disabled code
            // field.
            companyLicenseCodeEditText.setText(code);
            GlideUtil.displayNetworkImage(this, companyLicenseFilePath, R.drawable.img_mine_realname_enterprise_license, companyLicenseImage, false);
        }
    }

    @Override
    public void ocrIdCompanyFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty("您上传的图片文件可能较为模糊，请重新选择上传");
        // Resetting the ID to 0 makes canSubmit ask for a new license upload.
        companyLicenseId = 0;
        companyLicenseFilePath = null;
    }

    @Override
    public void getVerifyWordSuc(UploadFileBean bean) {
        dismissProgress();
        // A null bean leaves the progress dismissed and writes no file.
        if (bean != null) {
            FileUtils.downloadBase64ToFile("企业认证申请表", bean.getFileData(), this);
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void uploadSingleFileSuc(UploadFileBean bean) {
        // Each branch stores the server file ID and URL for the image named by photoType. The card
        // sides and the license go on to OCR with the progress still up, while the hand-held and
        // authorisation images display at once.
        if (photoType == UPLOAD_ID_CARD_FRONT) {
            idCardFront = bean.getFileID();
            idCardFrontFilePath = bean.getFileUrl();
            getOCRIdCard(idCardFront, 0);
        } else if (photoType == UPLOAD_ID_CARD_BACK) {
            idCardBack = bean.getFileID();
            idCardBackFilePath = bean.getFileUrl();
            getOCRIdCard(idCardBack, 1);
        } else if (photoType == UPLOAD_BUSINESS) {
            companyLicenseId = bean.getFileID();
            companyLicenseFilePath = bean.getFileUrl();
            // The side argument is not sent here, because getOCRIdCard adds it only for the card
            // sides and routes the license to company OCR.
            getOCRIdCard(companyLicenseId, 0);
        } else if (photoType == UPLOAD_ID_CARD_HAND) {
            // No OCR follows these two uploads, so the progress ends here.
            dismissProgress();
            idCardHand = bean.getFileID();
            idCardHandFilePath = bean.getFileUrl();
            GlideUtil.displayNetworkImage(this, idCardHandFilePath, R.drawable.img_mine_realname_id_hold, companyAuthorHandImage, false);
        } else if (photoType == UPLOAD_COMPANY_FILE) {
            dismissProgress();
            authorizeFileId = bean.getFileID();
            authorizeFilePath = bean.getFileUrl();
            GlideUtil.displayNetworkImage(this, authorizeFilePath, R.drawable.img_mine_realname_enterprise_authorization, uploadAuthorDocImages, false);
        }
    }

    @Override
    public void onFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void modifyCompanyVerifySuc(String msg) {
        // Posts GetMineDataEvent so other screens reload user data after the change.
        dismissProgress();
        ToastUtils.showToasty(msg);
        EventBus.getDefault().post(new GetMineDataEvent());
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP drops the screens above an existing MainActivity, and finish closes this one
        // in case it was not among them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
