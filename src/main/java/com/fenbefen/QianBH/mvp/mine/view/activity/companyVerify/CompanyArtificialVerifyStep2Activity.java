/*
 * Gathers the company, legal-person and authorisation images for a manual enterprise verification,
 * then submits them with the request data from the previous step. Each image tap sets photoType
 * and opens the picture selector. onActivityResult checks the file size and routes the image
 * through a preview screen. uploadIdCardImage sends the image as base64, and uploadSingleFileSuc
 * stores the returned file id and URL in the slot that photoType names. canSubmit validates those
 * ids and the text fields and writes them into the request bean, which companyVerify then posts.
 * Every asynchronous callback reads the current photoType, so each result lands in the slot of the
 * most recent tap.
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

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the upload, verification, dialog and base64-file listener interfaces so that the
 * presenter and the upload utility can report results straight back to this screen.
 */
public class CompanyArtificialVerifyStep2Activity extends BaseActivity implements View.OnClickListener,UploadSingleFileListener
        , VerityInterface, SingleBtnDialogListener, Base64ToFileListener {
    /**
     * Read in initView under the same extra key that start writes; it is both the source of the
     * cached company name and certify type and the object that canSubmit fills before submission.
     */
    private RealCompanyRequestBean realCompanyRequestBean;//用来存放上一步的企业认证信息

    @BindView(R.id.company_name_edit_text)
    EditText companyNameEditText;
    @BindView(R.id.company_license_code_edit_text)
    EditText companyLicenseCodeEditText;
    @BindView(R.id.company_license_image)
    ImageView companyLicenseImage;
    @BindView(R.id.legal_person_name_edit_text)
    TextView legalPersonNameEditText;
    @BindView(R.id.legal_person_certificate_type_text)
    TextView legalPersonCertificateTypeText;
    @BindView(R.id.legal_person_certificate_num_edit_text)
    TextView legalPersonCertificateNumEditText;
    @BindView(R.id.legal_person_front_image)
    ImageView legalPersonFrontImage;
    @BindView(R.id.legal_person_back_image)
    ImageView legalPersonBackImage;
    @BindView(R.id.company_author_hand_image)
    ImageView companyAuthorHandImage;
    @BindView(R.id.legal_person_certificate_layout)
    LinearLayout legalPersonCertificateLayout;//身份证号码布局
    @BindView(R.id.upload_author_doc_images)
    ImageView uploadAuthorDocImages;
    @BindView(R.id.legal_person_certificate_type_layout)
    LinearLayout legalPersonCertificateTypeLayout;//证件类型布局
    /**
     * Copied from the request bean. A value of 2 shows the legal-person sections and makes them
     * mandatory in canSubmit; any other value skips those checks, and 1 also hides the sections.
     */
    private int certifyPersonalType;//认证类型

    /**
     * These values serve both as photoType tags for routing callbacks and as the fileType field
     * sent with each upload.
     */
    public static int UPLOAD_BUSINESS = 14;//营业执照
    public static int UPLOAD_COMPANY_FILE = 13;//企业委托授权书
    public static int UPLOAD_ID_CARD_BACK = 11;//法定代表人身份证国徽面
    public static int UPLOAD_ID_CARD_FRONT = 10;//法定代表人身份证人像面
    public static int UPLOAD_ID_CARD_HAND = 30;//手持经办人证件照
    /**
     * Each path below holds the server URL of the last successful upload of that kind, not a local
     * path; the review buttons show nothing while it is null.
     */
    private String authorFilePath;//委托授权书路径
    private String idCardBackFilePath;//法定代表人身份证反面路径
    private String idCardFrontFilePath;//法定代表人身份证正面路径
    private String idCardHandFilePath;//手持证件路径
    private String companyLicenseFilePath;//营业执照路径
    /**
     * A file id of 0 means that image has not been uploaded or was rejected; canSubmit refuses to
     * continue while any required id is still 0.
     */
    private int authorizeFileId;//委托授权书文件id
    private int companyLicenseId;//营业执照文件id
    private int idCardHand;//手持证件文件id
    private int idCardBack;//证件背面文件id
    private int idCardFront;//证件正面文件id
    /**
     * Set from the preview result just before uploading, so the OCR success callbacks can show the
     * local image the user chose.
     */
    private String photoPath;//预览确认后的本地图片路径

    @Inject
    MinePresenter minePresenter;
    private ImageDialog imageDialog;//手持身份证示例弹窗
    private ImageCompanyDialog imageCompanyDialog;//营业执照示例弹窗
    private ReviewBigImageDialog reviewBigImageDialog;

    /**
     * The bean must be Serializable, because initView reads it back with getSerializableExtra
     * under the "realCompanyRequestBean" key.
     */
    public static void start(Context mContext, RealCompanyRequestBean realCompanyRequestBean) {
        Intent intent = new Intent(mContext, CompanyArtificialVerifyStep2Activity.class);
        intent.putExtra("realCompanyRequestBean", realCompanyRequestBean);
        mContext.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_company_artificial_verify_step2;
    }

    @Override
    protected void initView() {
        setTitleLayout("企业人工审核");
        // Click handlers are wired before the bean is checked, which is why onClick repeats the
        // null guard.
        rxClickById(R.id.company_license_tip_text, this);
        rxClickById(R.id.company_license_image, this);
        rxClickById(R.id.legal_person_front_image, this);
        rxClickById(R.id.legal_person_back_image, this);
        rxClickById(R.id.company_author_hand_image, this);
        rxClickById(R.id.upload_author_doc_images, this);
        rxClickById(R.id.company_author_hand_tip_text, this);
        rxClickById(R.id.download_author_doc_text, this);
        rxClickById(R.id.submit_company_verify_info_text, this);
        rxClickById(R.id.review_front_cert_text,this);
        rxClickById(R.id.review_back_cert_text,this);
        rxClickById(R.id.review_hand_cert_text,this);
        rxClickById(R.id.review_license_image_text,this);
        // A missing bean ends the screen at once, since every later step reads or writes it.
        realCompanyRequestBean = (RealCompanyRequestBean) getIntent().getSerializableExtra("realCompanyRequestBean");
        if (realCompanyRequestBean == null) {
            ToastUtils.showToasty("数据错误");
            finish();
            return;
        }
        companyNameEditText.setHint("请填写企业名称");
        companyLicenseCodeEditText.setHint("请填写企业信用代码");
        legalPersonNameEditText.setHint("请输入姓名");
        legalPersonCertificateNumEditText.setHint("请输入身份证号码");
        // Prefills the name from the cached enterprise name; ocrIdCompanySuc later requires the
        // recognised licence name to match this same cache.
        companyNameEditText.setText(realCompanyRequestBean.getEnterpriseNameCache());
        certifyPersonalType = realCompanyRequestBean.getCertifyType();
        showViews();
    }

    /**
     * Turns a local image into an upload request. The file ending picks a data-URI prefix, for
     * example "a.jpg" gets the jpeg prefix, and the type picks a display name. Any other ending,
     * such as "a.webp", dismisses the progress and returns without uploading. The ending check is
     * case-sensitive, so "A.PNG" also takes the early return.
     */
    public void uploadIdCardImage(int type, String filePath) {
        showProgress();
        String suffix = "";
        if (filePath.endsWith("png")) {
            suffix = "data:image/png;base64,";
        } else if (filePath.endsWith("jpeg") || filePath.endsWith("jpg")) {
            suffix = "data:image/jpeg;base64,";
        } else if (filePath.endsWith("bmp")) {
            suffix = "data:image/bmp;base64,";
        } else {
            dismissProgress();
            return;
        }
        String displayName = "";
        if (type == UPLOAD_ID_CARD_FRONT) {
            displayName = "idCard_front";
        } else if (type == UPLOAD_ID_CARD_BACK) {
            displayName = "idCard_back";
        } else if (type == UPLOAD_BUSINESS) {
            displayName = "business_front";
        } else if (type == UPLOAD_ID_CARD_HAND) {
            displayName = "idCard_hand";
        } else if (type == UPLOAD_COMPANY_FILE) {
            displayName = "company_file";
        } else {
            return;
        }
        // Keeps the text after the last slash, so "/storage/pic/a.jpg" becomes "a.jpg"; a path
        // without a slash gives lastIndexOf -1 and keeps the whole string.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("fileType", type);
        objectMap.put("displayName", displayName);
        objectMap.put("fileName", fileName);
        //文件
        objectMap.put("fileBase64", suffix + Base64Utils.fileToBase64(new File(filePath)));
        RequestBean requestBean = new RequestBean();
        requestBean.setData(objectMap);
        //上传文件
        UploadUtil.uploadSingleFile(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }

    /**
     * Sends an uploaded file id for recognition. The side field is added only for the two ID-card
     * photo types. photoType also picks the licence recognition call or the ID-card one, so
     * results arrive in ocrIdCompanySuc/ocrIdCompanyFail or in ocrIdCardSuc/ocrIdCardFail.
     */
    public void getOCRIdCard(int fileId, int side) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("fileID", fileId);
        if (photoType == UPLOAD_ID_CARD_FRONT || photoType == UPLOAD_ID_CARD_BACK) {
            objectMap.put("side", side);
        }
        requestBean.setData(objectMap);
        if (photoType == UPLOAD_BUSINESS) {
            minePresenter.getOCRCompany(" https://api.example:9003/api/Tool/OCRIDPermit", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
        } else {
            //身份证OCR
            minePresenter.getOCRIdCard(" https://api.example:9003/api/Tool/OCRIDCard", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
        }
    }

    /**
     * 下载认证Word文档
     */
    private void downloadVerifyWord() {
        // The document comes back in getVerifyWordSuc as base64, which is written to a file whose
        // outcome is reported through base64ToFileSuc or base64ToFileFail.
        showProgress();
        minePresenter.getCompanyVerifyWord(CommonConstant.TOKEN, this);
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns false. Company
     * name, code, nationality and card type are written to the bean before the type-2 legal-person
     * checks, so a failed type-2 check still leaves those fields set. Attachments are attached
     * only when every check passes.
     */
    private boolean canSubmit() {
        String companyName = companyNameEditText.getText().toString();
        String companyLicenseCode = companyLicenseCodeEditText.getText().toString();
        // A new list is built on every call, so pressing submit again after a failed check never
        // duplicates attachments.
        List<CertificateBean> certificateBeanList = new ArrayList<>();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showToasty("企业名称不能为空");
            return false;
        }
        if (TextUtils.isEmpty(companyLicenseCode)) {
            ToastUtils.showToasty("企业营业执照号码不能为空");
            return false;
        }
        if (companyLicenseId == 0) {
            ToastUtils.showToasty("请上传企业营业执照图片");
            return false;
        }
        if (idCardHand == 0) {
            ToastUtils.showToasty("请上传认证人手持身份证");
            return false;
        }
        if (authorizeFileId == 0) {
            ToastUtils.showToasty("请上传授权委托书图片");
            return false;
        }
        realCompanyRequestBean.setEnterpriseName(companyName);
        realCompanyRequestBean.setEnterpriseCode(companyLicenseCode);
        realCompanyRequestBean.setLegalPNationality("中国");
        // Nationality and ID card type are fixed values here and do not come from any input field.
        realCompanyRequestBean.setLegalPIDCardType(0);
        // Attach class 3 carries the licence id, 2 the hand-held photo id and 4 the authorisation
        // file id; these three are always sent.
        CertificateBean companyLicenseBean = new CertificateBean();
        companyLicenseBean.setAttachFileClass(3);
        companyLicenseBean.setFileID(companyLicenseId);
        certificateBeanList.add(companyLicenseBean);
        CertificateBean certificateBean_idCardHand = new CertificateBean();
        certificateBean_idCardHand.setAttachFileClass(2);
        certificateBean_idCardHand.setFileID(idCardHand);
        certificateBeanList.add(certificateBean_idCardHand);
        CertificateBean certificateBean_authorFileId = new CertificateBean();
        certificateBean_authorFileId.setAttachFileClass(4);
        certificateBean_authorFileId.setFileID(authorizeFileId);
        certificateBeanList.add(certificateBean_authorFileId);
        // Only type 2 adds the legal-person name and number and the front (class 0) and back
        // (class 1) ID images, so the list holds five entries for type 2 and three otherwise.
        if (certifyPersonalType == 2) {
            //需要填写法人的所有信息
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
            if (idCardFront == 0) {
                ToastUtils.showToasty("请上传法人身份证人面像图片");
                return false;
            }
            if (idCardBack == 0) {
                ToastUtils.showToasty("请上传法人身份证国徽图片");
                return false;
            }
            realCompanyRequestBean.setLegalPerson(legalPersonName);
            realCompanyRequestBean.setLegalPersonCertificate(legalPersonCertificateNum);
            CertificateBean certificateBean_idCardFront = new CertificateBean();
            certificateBean_idCardFront.setAttachFileClass(0);
            certificateBean_idCardFront.setFileID(idCardFront);
            certificateBeanList.add(certificateBean_idCardFront);
            CertificateBean certificateBean_idCardBack = new CertificateBean();
            certificateBean_idCardBack.setAttachFileClass(1);
            certificateBean_idCardBack.setFileID(idCardBack);
            certificateBeanList.add(certificateBean_idCardBack);
        }
        // Reached only after all checks pass, so the attachments on the bean always come from one
        // complete validation.
        realCompanyRequestBean.setAttachs(certificateBeanList);
        return true;
    }

    /**
     * 企业认证
     */
    public void companyVerify() {
        // Posts the whole bean as filled by canSubmit, which must run first; a success arrives in
        // VeritySuc.
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.setData(realCompanyRequestBean);
        minePresenter.companyVerity(" https://api.example:9003/api/Authentication/EnterpriseAuth1", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 显示视图状态
     */
    private void showViews() {
        // Values other than 1 and 2 leave both layouts as the layout file inflated them.
        switch (certifyPersonalType) {
            case 1:
                //法人认证
                legalPersonCertificateTypeLayout.setVisibility(View.GONE);
                legalPersonCertificateLayout.setVisibility(View.GONE);
                break;
            case 2:
                //委托代办人认证
                legalPersonCertificateTypeLayout.setVisibility(View.VISIBLE);
                legalPersonCertificateLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Guards against clicks that arrive after initView found no bean and called finish.
        if (realCompanyRequestBean == null) {
            ToastUtils.showToasty("数据错误");
            return;
        }
        switch (v.getId()) {
            // Review buttons show the uploaded server URL, so nothing happens until the matching
            // upload has succeeded.
            case R.id.review_back_cert_text:{
                if(idCardBackFilePath != null){
                    showBigImgDialog(idCardBackFilePath);
                }
                break;
            }
            case R.id.review_front_cert_text:{
                if(idCardFrontFilePath != null){
                    showBigImgDialog(idCardFrontFilePath);
                }
                break;
            }
            case R.id.review_hand_cert_text:{
                if(idCardHandFilePath != null){
                    showBigImgDialog(idCardHandFilePath);
                }
                break;
            }
            case R.id.review_license_image_text:{
                if(companyLicenseFilePath != null)
                    showBigImgDialog(companyLicenseFilePath);
                break;
            }
            // photoType is set before the picker opens, because onActivityResult and every upload
            // or OCR callback read it to decide which slot the result belongs to.
            case R.id.company_author_hand_image: {
                photoType = UPLOAD_ID_CARD_HAND;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 2048);
                break;
            }
            case R.id.company_author_hand_tip_text: {
                showHandImgDialog();
                break;
            }
            case R.id.company_license_image: {
                photoType = UPLOAD_BUSINESS;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 2048);
                break;
            }
            case R.id.company_license_tip_text: {
                showImgDialog();
                break;
            }
            case R.id.download_author_doc_text: {
                // Downloading needs storage write permission; if it is denied, nothing happens and
                // no message is shown.
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(View view, boolean isGranted) {
                        if (isGranted) {
                            downloadVerifyWord();
                        }
                    }
                });
                break;
            }
            case R.id.legal_person_back_image: {
                photoType = UPLOAD_ID_CARD_BACK;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 2048);
                break;
            }
            case R.id.legal_person_front_image: {
                photoType = UPLOAD_ID_CARD_FRONT;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 2048);
                break;
            }
            case R.id.submit_company_verify_info_text: {
                // canSubmit both validates the input and fills the bean, so companyVerify runs
                // only on a fully prepared request.
                if (canSubmit()) {
                    companyVerify();
                }
                break;
            }
            case R.id.upload_author_doc_images: {
                photoType = UPLOAD_COMPANY_FILE;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 2048);
                break;
            }
        }
    }
    /**
     * Builds the dialog once and reuses it. The window is made centred and full-width only on the
     * first show, after show() has been called; later calls just show it again.
     */
    private void showImgDialog() {
        if (imageCompanyDialog == null) {
            imageCompanyDialog = new ImageCompanyDialog(this);
            imageCompanyDialog.setCanceledOnTouchOutside(true);
            imageCompanyDialog.setCancelable(true);
            imageCompanyDialog.show();
            Window dialogWindow = imageCompanyDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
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
            Window dialogWindow = imageDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            imageDialog.show();
        }
        // The content is set after every show, so the dialog always shows the hand-held example
        // text and image, whether it is new or reused.
        imageDialog.setContent("手持身份证示例", "请参照示例图片拍摄手持证件照片\n单张照片大小限10M以内，格式为jpg或png\n请确保证件信息及本人五官清晰可见，不存在PS及水印痕迹", "我知道了", R.mipmap.img_mine_realname_hold_example);
    }

    private void showBigImgDialog(String filePath){
        if (reviewBigImageDialog == null){
            reviewBigImageDialog = new ReviewBigImageDialog(this);
            reviewBigImageDialog.setCanceledOnTouchOutside(true);
            reviewBigImageDialog.setCancelable(true);
            reviewBigImageDialog.show();
            Window dialogWindow = reviewBigImageDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        }else{
            reviewBigImageDialog.show();
        }
        // The image is replaced on every call, so one reused dialog can show any of the four
        // uploaded images.
        reviewBigImageDialog.setImage(filePath);
    }

    private final int LEGAL_PERSON = 1;//法定代表人
    private final int AUTHORIZE_PERSON = 2;//代办经办人
    /**
     * Stays 0 until the first image tap; with 0, uploadIdCardImage returns without uploading and
     * uploadSingleFileSuc stores nothing.
     */
    public int photoType = 0;//当前选择图片的上传类型
    /**
     * Used to tell the preview screen's result apart from the picture selector's CHOOSE_REQUEST.
     */
    private final int CUT_IMAGE_REQUEST = 2030;//预览选中图片的请求码

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling the picker or the preview leaves
        // the current state unchanged.
        if (resultCode == RESULT_OK) {
            String filePath;
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // A compressed path always wins. For an item that is cropped and compressed the
                // compress path is used, cropped only gives the cut path, and neither gives the
                // original path.
                for (LocalMedia media : selectList) {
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
                        // The limit is 2 * 1024 * 1024 = 2,097,152 bytes; a 2,100,000-byte file is
                        // rejected, and the return also skips any remaining selected items.
                        if (fileSize > 1024 * 1024 * 2) {//2M
                            ToastUtils.showToasty("您上传的文件大小超出限制，不能大于2M，请重新上传");
                            return;
                        }
                        LogUtil.LogDebug("fileSize=" + fileSize / 1024 + "kb");
                        // The preview opens only when a token is present; with an empty token the
                        // chosen file is dropped without a message.
                        if (!TextUtils.isEmpty(CommonConstant.TOKEN)) {
                            Intent intent = new Intent(this, PreviewSelectedImageActivity.class);
                            intent.putExtra("filePath", filePath);
                            startActivityForResult(intent, CUT_IMAGE_REQUEST);
                        }
                    }
                }
            } else if (requestCode == CUT_IMAGE_REQUEST) {
                // The preview screen returns the confirmed path in the "filePath" extra, and that
                // path is what gets uploaded.
                if (data != null) {
                    filePath = data.getStringExtra("filePath");
                    // Saved before uploading so the OCR success callbacks can display this local
                    // file.
                    photoPath = filePath;
                    uploadIdCardImage(photoType, filePath);
                }
            }
        }
    }

    @Override
    public void base64ToFileSuc(String filePath) {
        dismissProgress();
        Toasty.normal(this, "企业认证申请表下载成功，存储路径：" + filePath).show();
    }

    @Override
    public void base64ToFileFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void VeritySuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        EventBus.getDefault().post(new GetMineDataEvent());
        //在此处跳转确认页面
        CompanyVerifyResultActivity.start(this, 1);
    }

    @Override
    public void ocrIdCardSuc(OCRIDCardBean bean, String msg) {
        dismissProgress();
        if (photoType == UPLOAD_ID_CARD_FRONT) {//正面面像
            legalPersonNameEditText.setText(bean.getRealName());
            legalPersonCertificateNumEditText.setText(bean.getIdCardNo());
            GlideUtil.displayLocalImage(this, photoPath, R.drawable.img_mine_realname_id_front, legalPersonFrontImage, false);
        } else if (photoType == UPLOAD_ID_CARD_BACK) {//背面国徽
            GlideUtil.displayLocalImage(this, photoPath, R.drawable.img_mine_realname_id_back, legalPersonBackImage, false);
        }
    }

    @Override
    public void ocrIdCardFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty("您上传的图片文件可能较为模糊，请重新选择上传");
        if (photoType == UPLOAD_ID_CARD_FRONT) {//正面面像
            idCardFront = 0;
        } else if (photoType == UPLOAD_ID_CARD_BACK) {//背面国徽
            idCardBack = 0;
        }
    }

    @Override
    public void ocrIdCompanySuc(OCRCompanyBean bean, String msg) {
        //此处判企业名称和营业执照
        dismissProgress();
        String companyLincenseNum = bean.getECode();
        String companyName = bean.getEname();
        String legalPersonName = bean.getLegalPerson();
        if (TextUtils.isEmpty(companyLincenseNum) || TextUtils.isEmpty(companyName) || TextUtils.isEmpty(legalPersonName)
                || "无".equals(companyLincenseNum) || "无".equals(companyName) || "无".equals(legalPersonName)) {
            Toasty.normal(this, "您上传的证件可能存在模糊或遮挡，部分信息无法识别，请重新拍照上传").show();
            companyLicenseId = 0;
            return;
        }
        if (!companyName.equals(realCompanyRequestBean.getEnterpriseNameCache())) {
            Toasty.normal(this, "企业名称不同，请上传正确的企业营业执照图片").show();
            companyLicenseId = 0;
            return;
        }
        // Type 1 compares the licence's legal person with the stored real-name user. Otherwise the
        // check uses the name already typed or recognised from the legal-person ID card.
        if (certifyPersonalType == 1) {
            //法人认证，判断实名制认证绑定的姓名
            if (!legalPersonName.equals(CommonConstant.USER_NAME)) {
                Toasty.normal(this, "企业法人信息与您的实名信息不一致").show();
                LogUtil.LogDebug("企业法人" + legalPersonName + "个人认证" + CommonConstant.USER_NAME);
                companyLicenseId = 0;
                return;
            }
        } else {//代办人认证，判断法人身份证上的姓名
            String name = legalPersonNameEditText.getText().toString();
            // legalPersonName is already known to be non-empty here, so the comparison is skipped
            // only when no legal-person name has been entered yet.
            if (!TextUtils.isEmpty(legalPersonName) && !TextUtils.isEmpty(name)) {
                if (!legalPersonName.equals(name)) {
                    companyLicenseId = 0;
                    Toasty.normal(this, "您上传的法人身份证信息与单位证件识别的法人身份证信息不同").show();
                    return;
                }
            }
        }
        // Recognised code and name replace whatever was typed, so the submitted values match the
        // licence.
        companyLicenseCodeEditText.setText(companyLincenseNum);
        companyNameEditText.setText(companyName);
        GlideUtil.displayLocalImage(this, photoPath, R.drawable.img_mine_realname_enterprise_license, companyLicenseImage, false);
    }

    @Override
    public void ocrIdCompanyFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty("您上传的图片文件可能较为模糊，请重新选择上传");
        companyLicenseId = 0;
        companyLicenseFilePath = null;
    }

    @Override
    public void getVerifyWordSuc(UploadFileBean bean) {
        dismissProgress();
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
    public void onDialogClick() {

    }

    @Override
    public void uploadSingleFileSuc(UploadFileBean uploadFileBean) {
        dismissProgress();
        if (photoType == UPLOAD_ID_CARD_FRONT) {
            idCardFront = uploadFileBean.getFileID();
            idCardFrontFilePath = uploadFileBean.getFileUrl();
            GlideUtil.displayNetworkImage(this, idCardFrontFilePath, R.drawable.img_mine_realname_id_front, legalPersonFrontImage, false);
        } else if (photoType == UPLOAD_ID_CARD_BACK) {
            idCardBack = uploadFileBean.getFileID();
            idCardBackFilePath = uploadFileBean.getFileUrl();
            GlideUtil.displayNetworkImage(this, idCardBackFilePath, R.drawable.img_mine_realname_id_back, legalPersonBackImage, false);
        } else if (photoType == UPLOAD_BUSINESS) {
            companyLicenseId = uploadFileBean.getFileID();
            companyLicenseFilePath = uploadFileBean.getFileUrl();
            GlideUtil.displayNetworkImage(this, companyLicenseFilePath, R.drawable.img_mine_realname_enterprise_license, companyLicenseImage, false);
        } else if (photoType == UPLOAD_ID_CARD_HAND) {
            idCardHand = uploadFileBean.getFileID();
            idCardHandFilePath = uploadFileBean.getFileUrl();
            GlideUtil.displayNetworkImage(this, idCardHandFilePath, R.drawable.img_mine_realname_id_hold, companyAuthorHandImage, false);
        } else if (photoType == UPLOAD_COMPANY_FILE) {
            authorizeFileId = uploadFileBean.getFileID();
            authorFilePath = uploadFileBean.getFileUrl();
            GlideUtil.displayNetworkImage(this, authorFilePath, R.drawable.img_mine_realname_enterprise_authorization, uploadAuthorDocImages, false);
        }
    }

    @Override
    public void onFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }
}
