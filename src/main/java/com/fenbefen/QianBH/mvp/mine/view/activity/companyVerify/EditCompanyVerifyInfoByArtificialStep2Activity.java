/*
 * Lets a user correct and resubmit enterprise verification data for manual review, starting from a
 * RealCompanyRequestBean handed over in the launching Intent. initView reads the bean and fills
 * the form through showViews. It also records each existing attachment's server file ID and image
 * URL in fields. Tapping an image slot sets the shared photoType and opens the picture selector;
 * each picked file under the size limit goes through PreviewSelectedImageActivity, and the path it
 * returns is uploaded. uploadSingleFileSuc then stores the new ID and URL in the fields that
 * photoType selects. Submitting runs canSubmit, which validates and rebuilds the bean's attachment
 * list, then companyVerify posts the bean and modifyCompanyVerifySuc returns to MainActivity.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import android.Manifest;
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
 * The activity is itself the listener for uploads, OCR, template download, file saving and
 * submission, so results arrive as the callbacks below; each of these result callbacks starts by
 * dismissing the progress shown when its request was sent.
 */
public class EditCompanyVerifyInfoByArtificialStep2Activity extends BaseActivity implements View.OnClickListener, UploadSingleFileListener, VerityInterface, SingleBtnDialogListener, Base64ToFileListener, ModifyCompanyVerifyInterface {
    //法人信息
    @BindView(R.id.legal_person_certificate_type_layout)
    LinearLayout legalPersonCertificateTypeLayout;
    @BindView(R.id.legal_person_certificate_type_text)
    TextView legalPersonCertificateTypeText;
    /**
     * Filled from the bean or by front-side ID OCR; canSubmit reads it for type 2 and
     * ocrIdCompanySuc compares the license's legal person against it.
     */
    @BindView(R.id.legal_person_name_edit_text)
    TextView legalPersonNameEditText;
    @BindView(R.id.legal_person_certificate_layout)
    LinearLayout legalPersonCertificateLayout;
    /**
     * Disabled in initView, so its text only changes through the bean in showViews or through
     * front-side ID OCR.
     */
    @BindView(R.id.legal_person_certificate_num_edit_text)
    TextView legalPersonCertificateNumEditText;
    //企业营业执照
    @BindView(R.id.company_name_edit_text)
    EditText companyNameEditText;
    /**
     * Also disabled in initView; its text comes from the bean or from the license OCR in
     * ocrIdCompanySuc.
     */
    @BindView(R.id.company_license_code_edit_text)
    EditText companyLicenseCodeEditText;
    @BindView(R.id.company_license_image)
    ImageView companyLicenseImage;
    @BindView(R.id.legal_person_front_image)
    ImageView legalPersonFrontImage;
    @BindView(R.id.legal_person_back_image)
    ImageView legalPersonBackImage;
    //认证人手持身份证
    @BindView(R.id.company_author_hand_image)
    ImageView companyAuthorHandImage;
    //认证申请书
    @BindView(R.id.upload_author_doc_images)
    ImageView uploadAuthorDocImages;
    /**
     * Filled by activityComponent.inject(this) in injectActivity; the OCR, template download and
     * modify requests go through it, while image uploads go through UploadUtil instead.
     */
    @Inject
    MinePresenter minePresenter;
    /**
     * Read from the Intent in initView; canSubmit writes the edited fields and a rebuilt
     * attachment list into it, and companyVerify sends it whole.
     */
    private RealCompanyRequestBean realCompanyRequestBean;
    private int certifyPersonalType; //当前认证人员 1:只有法人 2:法人和代办人
    /**
     * Server file IDs of the attachments. 0 means no file, which canSubmit reports as a missing
     * upload, and the OCR failure callbacks reset the affected ID to 0.
     */
    private int idCardFront,idCardBack,idCardHand,companyLicenseId,authorizeFileId;
private ImageDialog imageDialog;
private ImageCompanyDialog imageCompanyDialog;
    /**
     * Image URLs for the review buttons in onClick; a null path makes its button do nothing. They
     * come from existing attachments or from uploads, and OCR rejection clears them.
     */
    private String idCardFrontFilePath,idCardBackFilePath,companyLicenseFilePath;
    private String idCardHandFilePath,authorizeFilePath;
    private ReviewBigImageDialog reviewBigImageDialog;
    /**
     * Compared with certifyPersonalType: 1 hides the legal-person section in showViews, and 2
     * shows it and makes its name, number and both ID sides required in canSubmit.
     */
    private final int LEGAL_PERSON=1,AUTHORIZE_PERSON=2;
    /**
     * Upload type codes. One is sent as fileType in the upload request, and the same value is
     * stored in photoType to route the upload and OCR results.
     */
    public static int UPLOAD_ID_CARD_FRONT=10,UPLOAD_ID_CARD_BACK=11,UPLOAD_BUSINESS=14;
    public static int UPLOAD_ID_CARD_HAND=30,UPLOAD_COMPANY_FILE=13;
    /**
     * Image slot the current pick targets. It is set in onClick before the picker opens and read
     * again when the preview returns and when upload or OCR results arrive, so one pick must
     * finish before another slot is tapped.
     */
    public int photoType=0;
    private String photoPath;
    /**
     * Request code for PreviewSelectedImageActivity, kept apart from the picker's
     * PictureConfig.CHOOSE_REQUEST in onActivityResult.
     */
    private final int CUT_IMAGE_REQUEST=2030;
    @Override
    protected int setMainLayout() {
        return R.layout.activity_company_artificial_verify_step2;
    }
    /**
     * Stores the bean under the key realCompanyRequestBean, which initView reads back with
     * getSerializableExtra.
     */
    public static void start(Context mContext,RealCompanyRequestBean realCompanyRequestBean){
        Intent intent = new Intent(mContext, EditCompanyVerifyInfoByArtificialStep2Activity.class);
        intent.putExtra("realCompanyRequestBean",realCompanyRequestBean);
        mContext.startActivity(intent);
    }
    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("企业人工审核");

        // Each id registered here has a matching case in onClick.
        rxClickById(R.id.company_license_tip_text, this);
        rxClickById(R.id.company_license_image, this);
        rxClickById(R.id.legal_person_front_image,this);
        rxClickById(R.id.legal_person_back_image,this);
        rxClickById(R.id.company_author_hand_image, this);

        rxClickById(R.id.upload_author_doc_images, this);
        rxClickById(R.id.company_author_hand_tip_text,this);
        rxClickById(R.id.download_author_doc_text, this);
        rxClickById(R.id.submit_company_verify_info_text, this);
        rxClickById(R.id.review_front_cert_text, this);
        rxClickById(R.id.review_back_cert_text, this);
        rxClickById(R.id.review_hand_cert_text, this);
        rxClickById(R.id.review_license_image_text, this);
        // The certificate number and license code cannot be typed; they are set only from the bean
        // or by OCR.
        legalPersonCertificateNumEditText.setEnabled(false);
        companyLicenseCodeEditText.setEnabled(false);
        companyNameEditText.setHint("请填写企业名称");
        legalPersonNameEditText.setHint("请输入姓名");
        realCompanyRequestBean=(RealCompanyRequestBean)getIntent().getSerializableExtra("realCompanyRequestBean");
        // Without a bean nothing can be shown or submitted, so the screen closes; onClick repeats
        // this null check for clicks that arrive anyway.
        if (realCompanyRequestBean==null) {
            ToastUtils.showToasty("数据错误");
            finish();
            return;
        }
        //初始化企业信息
        certifyPersonalType=realCompanyRequestBean.getCertifyType();
        showViews();

        // 附件类型：0 身份证正面，1 身份证反面，2 手持身份证，3 营业执照，4 授权委托书，5 不处理
        for (CertificateBean certificateBean : realCompanyRequestBean.getAttachs()) {
            if (certificateBean.getAttachFileClass()==1) { //id 反面
                idCardBackFilePath=certificateBean.getUrl();
                idCardBack=certificateBean.getFileID();
            }else if (certificateBean.getAttachFileClass()==2) {
                idCardHandFilePath=certificateBean.getUrl();
                idCardHand=certificateBean.getFileID();
            }else if (certificateBean.getAttachFileClass()==3) {
                companyLicenseFilePath=certificateBean.getUrl();
                companyLicenseId = certificateBean.getFileID();
            }else if (certificateBean.getAttachFileClass()==4) {
                // Only the ID is kept for the authorization letter, so authorizeFilePath stays
                // null until a new upload sets it.
                authorizeFileId=certificateBean.getFileID();
            }else if (certificateBean.getAttachFileClass()==5) {
            }else{
                // Class 0 lands here, and so does any class value outside 1 to 5, which is also
                // treated as the ID front.
                idCardFrontFilePath=certificateBean.getUrl();
                idCardFront=certificateBean.getFileID();
            }
        }

    }
    /**
     * Reads the file at uploadPath, Base64-encodes it as a data URI and sends it with UploadUtil.
     * The result comes back to uploadSingleFileSuc because this activity is passed as the
     * listener.
     */
    public void uploadIdCardImage(int uploadType, String uploadPath){
        showProgress();
        String filePrefix=null;
        // Suffix checks are case-sensitive, so "a.JPG" matches nothing and the method closes the
        // progress and returns without sending a request.
        if (uploadPath.endsWith("png")) {
            filePrefix="data:image/png;base64,";
        }else if (uploadPath.endsWith("jpeg")||uploadPath.endsWith("jpg")) {
            filePrefix="data:image/jpeg;base64,";
        }else if (uploadPath.endsWith("bmp")) {
            filePrefix="data:image/bmp;base64,";
        }else{
            dismissProgress();
            return;
        }
        // Maps the upload type to the displayName label sent to the server; for example
        // UPLOAD_BUSINESS (14) gives business_front.
        String displayName=null;
        String fileName=null;
        if(uploadType==UPLOAD_ID_CARD_FRONT){
            displayName="idCard_front";
        }else if (uploadType==UPLOAD_ID_CARD_BACK) {
            displayName="idCard_back";
        }else if (uploadType==UPLOAD_BUSINESS) {
            displayName="business_front";
        }else if (uploadType==UPLOAD_ID_CARD_HAND) {
            displayName="idCard_hand";
        }else if (uploadType==UPLOAD_COMPANY_FILE) {
            displayName="company_file";
        }else{
            return;
        }
        // Keeps the text after the last slash: "/storage/pics/a.jpg" gives "a.jpg", and a path
        // with no slash makes lastIndexOf return -1, so the whole string is used.
        fileName = uploadPath.substring(uploadPath.lastIndexOf("/") + 1);
        Map<String, Object> fileData = new HashMap<>();
        fileData.put("fileType", uploadType);
        fileData.put("displayName", displayName);
        fileData.put("fileName", fileName);
        // The MIME prefix picked above is joined with the file's Base64 text, giving for example
        // "data:image/png;base64," followed by the encoded bytes.
        fileData.put("fileBase64", filePrefix+Base64Utils.fileToBase64(new File(uploadPath)));
        RequestBean requestBean = new RequestBean();
        requestBean.setData(fileData);
        UploadUtil.uploadSingleFile(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN,EditCompanyVerifyInfoByArtificialStep2Activity.this);
    }

    @Override
    public void uploadSingleFileSuc(UploadFileBean uploadFileBean) {
        dismissProgress();
        if(photoType==UPLOAD_ID_CARD_FRONT){
            idCardFront=uploadFileBean.getFileID();
            idCardFrontFilePath = uploadFileBean.getFileUrl();
            GlideUtil.displayNetworkImage(this, idCardFrontFilePath, R.drawable.img_mine_realname_id_front,
                    legalPersonFrontImage, false);
        }else if (photoType==UPLOAD_ID_CARD_BACK) {
            idCardBack=uploadFileBean.getFileID();
            idCardBackFilePath=uploadFileBean.getFileUrl();
            GlideUtil.displayNetworkImage(this, idCardBackFilePath, R.drawable.img_mine_realname_id_back,
                    legalPersonBackImage, false);
        }else if (photoType==UPLOAD_BUSINESS) {
            companyLicenseId = uploadFileBean.getFileID();
            companyLicenseFilePath = uploadFileBean.getFileUrl();
            GlideUtil.displayNetworkImage(this, companyLicenseFilePath, R.drawable.img_mine_realname_enterprise_license,
                    companyLicenseImage, false);
        }else if (photoType==UPLOAD_ID_CARD_HAND) {
            idCardHand = uploadFileBean.getFileID();
            idCardHandFilePath = uploadFileBean.getFileUrl();
            GlideUtil.displayNetworkImage(this, idCardHandFilePath, R.drawable.img_mine_realname_id_hold,
                    companyAuthorHandImage, false);
        }else if (photoType==UPLOAD_COMPANY_FILE) {
            authorizeFileId = uploadFileBean.getFileID();
            authorizeFilePath = uploadFileBean.getFileUrl();
            GlideUtil.displayNetworkImage(this, authorizeFilePath, R.drawable.img_mine_realname_enterprise_authorization,
                    uploadAuthorDocImages, false);
        }
    }

    /**
     * Sends the first argument as fileID to an OCR endpoint picked by photoType. Results come back
     * to ocrIdCardSuc or ocrIdCompanySuc, and failures to the matching Fail callbacks.
     */
    public void getOCRIdCard(int requestType,int side) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("fileID", requestType);
        // The side value is only sent for the two ID-card sides; the hand-held photo and the
        // license requests leave it out.
        if(photoType==UPLOAD_ID_CARD_FRONT||photoType==UPLOAD_ID_CARD_BACK){
            requestMap.put("side", side);
        }

        requestBean.setData(requestMap);
        // The business license uses the company OCR endpoint; every other photoType goes to the
        // ID-card endpoint.
        if(photoType==UPLOAD_BUSINESS){
            minePresenter.getOCRCompany(" https://api.example:9003/api/Tool/OCRIDPermit", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), EditCompanyVerifyInfoByArtificialStep2Activity.this);
        }else{
            minePresenter.getOCRIdCard(" https://api.example:9003/api/Tool/OCRIDCard", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), EditCompanyVerifyInfoByArtificialStep2Activity.this);
        }


    }

    @Override
    public void ocrIdCardSuc(OCRIDCardBean OCRIDCardBean,String code) {
        dismissProgress();
        if(photoType==UPLOAD_ID_CARD_FRONT){
            legalPersonNameEditText.setText(OCRIDCardBean.getRealName());
            legalPersonCertificateNumEditText.setText(OCRIDCardBean.getIdCardNo());
            GlideUtil.displayNetworkImage(this, idCardFrontFilePath, R.drawable.img_mine_realname_id_front,
                    legalPersonFrontImage, false);
        }else if (photoType==UPLOAD_ID_CARD_BACK) {

            GlideUtil.displayNetworkImage(this, idCardBackFilePath, R.drawable.img_mine_realname_id_back,
                    legalPersonBackImage, false);
        }
    }

    @Override
    public void ocrIdCardFail(String error) {
        dismissProgress();
        ToastUtils.showToasty("您上传的图片文件可能较为模糊，请重新选择上传");

        if(photoType==UPLOAD_ID_CARD_FRONT){
            idCardFront=0;
            idCardFrontFilePath=null;
        }else if (photoType==UPLOAD_ID_CARD_BACK) {
            idCardBack=0;
            idCardBackFilePath=null;
        }
    }

    @Override
    public void ocrIdCompanySuc(OCRCompanyBean OBCCompanyBean,String code) {
        dismissProgress();
        String companyNo = OBCCompanyBean.getECode();
        String companyName = OBCCompanyBean.getEname();
        String companyRealName = OBCCompanyBean.getLegalPerson();
        // In debug builds the checks are skipped: the code is written into the field and the image
        // shown regardless of the other fields.
        if(LogUtil.isDebug){
            companyLicenseCodeEditText.setText(OBCCompanyBean.getECode());
            GlideUtil.displayNetworkImage(this, companyLicenseFilePath, R.drawable.img_mine_realname_enterprise_license,
                    companyLicenseImage, false);
        }else {

            // Rejects the result when the code, name or legal person is empty or equals the
            // literal placeholder "无".
            if (TextUtils.isEmpty(companyNo) || TextUtils.isEmpty(companyName) || TextUtils.isEmpty(companyRealName) ||
                    "无".equals(companyNo) || "无".equals(companyName) || "无".equals(companyRealName)) {
                Toasty.normal(this, "您上传的证件可能存在模糊或遮挡，部分信息无法识别，请重新拍照上传").show();
                companyLicenseFilePath = null;
                return; //未识别成功  重新拍照
            }
            // Type 1 (legal person only) requires the license's legal person to equal the
            // logged-in user's name in CommonConstant.USER_NAME.
            if(certifyPersonalType==1){
                if (!companyRealName.equals(CommonConstant.USER_NAME)) {
                    Toasty.normal(this, "企业法人信息与您的实名信息不一致").show();
                    companyLicenseFilePath = null;
                    LogUtil.LogDebug("企业法人"+companyRealName+"个人认证"+CommonConstant.USER_NAME);
                    return; //法人与实名信息不一致  重新拍照
                }
            }else{
                // Type 2 compares against the name field, and only when both names are non-empty;
                // with an empty name field, for example, any legal person passes.
                String companyAuthorId = legalPersonNameEditText.getText().toString();
                if (!TextUtils.isEmpty(companyRealName)&&
                        !TextUtils.isEmpty(companyAuthorId) && !companyRealName.equals(companyAuthorId)) {
                    Toasty.normal(this, "您上传的法人身份证信息与单位证件识别的法人身份证信息不同").show();
                    companyLicenseFilePath = null;
                    return; //法人信息不一致  重新拍照
                }

            }
            // Only a result that passes every check reaches here: the license code field is
            // updated and the image is shown from companyLicenseFilePath.
            companyLicenseCodeEditText.setText(companyNo);
            GlideUtil.displayNetworkImage(this, companyLicenseFilePath, R.drawable.img_mine_realname_enterprise_license,
                    companyLicenseImage, false);
        }
    }

    @Override
    public void ocrIdCompanyFail(String error) {
        dismissProgress();
        ToastUtils.showToasty("您上传的图片文件可能较为模糊，请重新选择上传");
        companyLicenseId = 0;
        companyLicenseFilePath = null;
    }

    /**
     * Called only after the storage permission request in onClick succeeds; the template arrives
     * in getVerifyWordSuc.
     */
    private void downloadVerifyWord() {
        showProgress();
        minePresenter.getCompanyVerifyWord(CommonConstant.TOKEN,  EditCompanyVerifyInfoByArtificialStep2Activity.this);
    }
    @Override
    public void getVerifyWordSuc(UploadFileBean uploadFileBean) {
        dismissProgress();
        if (uploadFileBean!=null) {
            //保存到文件
            FileUtils.downloadBase64ToFile("企业认证申请表",uploadFileBean.getFileData(),EditCompanyVerifyInfoByArtificialStep2Activity.this);
        }
    }
    /**
     * Checks the fields in a fixed order and shows a toast for the first problem found, returning
     * false. On success it writes the name, code, fixed nationality and ID type into the bean and
     * replaces its attachment list with a freshly built one.
     */
    private boolean canSubmit() {
        String companyName = companyNameEditText.getText().toString();
        String companyLisenceCode = companyLicenseCodeEditText.getText().toString();
        List<CertificateBean> attachs = new ArrayList<>();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showToasty("企业名称不能为空");
            return false;
        }

        if (TextUtils.isEmpty(companyLisenceCode)) {
            ToastUtils.showToasty("企业营业执照号码不能为空");
            return false;
        }

        // A zero ID means no file is on record, whether never loaded from the bean or reset after
        // an OCR failure.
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
        realCompanyRequestBean.setEnterpriseCode(companyLisenceCode);
        realCompanyRequestBean.setLegalPNationality("中国");
        realCompanyRequestBean.setLegalPIDCardType(0);
        // Attachments are added in a fixed order. For type 1 the list is classes [3, 2, 4]; for
        // type 2 it becomes [3, 2, 4, 0, 1]. Only the class and file ID are set, with no URL.
        CertificateBean companyLisenseBean = new CertificateBean();
        companyLisenseBean.setAttachFileClass(3); //营业执照
        companyLisenseBean.setFileID(companyLicenseId);
        attachs.add(companyLisenseBean);

        CertificateBean legalPersonHandBean = new CertificateBean();
        legalPersonHandBean.setAttachFileClass(2); //手持身份证
        legalPersonHandBean.setFileID(idCardHand);
        attachs.add(legalPersonHandBean);

        CertificateBean authorizationLetterBean = new CertificateBean();
        authorizationLetterBean.setAttachFileClass(4); //授权委托书
        authorizationLetterBean.setFileID(authorizeFileId);
        attachs.add(authorizationLetterBean);


        //法人信息处理

        if(certifyPersonalType==AUTHORIZE_PERSON){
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

            CertificateBean legalPersonFrontBean = new CertificateBean();
            legalPersonFrontBean.setAttachFileClass(0); //id 正面
            legalPersonFrontBean.setFileID(idCardFront);
            attachs.add(legalPersonFrontBean);

            CertificateBean legalPersonBackBean = new CertificateBean();
            legalPersonBackBean.setAttachFileClass(1); //id 反面
            legalPersonBackBean.setFileID(idCardBack);
            attachs.add(legalPersonBackBean);
        }
        // The bean's list is replaced only on this success path, so a failed check leaves the
        // previous attachments in the bean.
        realCompanyRequestBean.setAttachs(attachs);
        return true;
    }
    /**
     * Sends the bean as prepared by canSubmit, wrapped in a RequestBean, to the org-info change
     * endpoint; the answer arrives in modifyCompanyVerifySuc or OnFail.
     */
    public void companyVerify(){
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.setData(realCompanyRequestBean);
        minePresenter.modifyCompanyVerifyInfo(" https://api.example:9003/api/InfoChange/OrgInfoChange", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), EditCompanyVerifyInfoByArtificialStep2Activity.this);
    }
    @Override
    public void modifyCompanyVerifySuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        EventBus.getDefault().post(new GetMineDataEvent());
        Intent intent = new Intent(this,MainActivity.class);
        /*Intent.FLAG_ACTIVITY_CLEAR_TOP此标识符特性：如果将要启动的一个Activity实例在ActivityStack中，则会把该Activity实例上面的所有Activity进行销毁。*/
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void VeritySuc(String msg) {
        dismissProgress();
        EventBus.getDefault().post(new GetMineDataEvent());
        ToastUtils.showToasty(msg);
        CompanyVerifyResultActivity.start(this, 1);

    }

    /**
     * 显示营业执照示例Dialog
     */
    private void showImgDialog() {
        // The dialog is built and its window configured only on first use; later calls just show
        // the same instance again.
        if (imageCompanyDialog == null) {
            imageCompanyDialog = new ImageCompanyDialog(this);
            imageCompanyDialog.setCanceledOnTouchOutside(true);
            imageCompanyDialog.setCancelable(true);
            imageCompanyDialog.show();
            Window window = imageCompanyDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置窗口背景透明
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            imageCompanyDialog.show();
        }
    }
    /**
     * Reuses one ImageDialog like showImgDialog, but sets its text and example image on every
     * call, after it is shown.
     */
    private void showHandImgDialog() {
        if (imageDialog == null) {
            imageDialog = new ImageDialog(this);
            imageDialog.setCanceledOnTouchOutside(true);
            imageDialog.setCancelable(true);
            imageDialog.show();
            Window window = imageDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置窗口背景透明
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            imageDialog.show();
        }
        imageDialog.setContent("手持身份证示例", "请参照示例图片拍摄手持证件照片\n单张照片大小限10M以内，格式为jpg或png\n"+
                        "请确保证件信息及本人五官清晰可见，不存在PS及水印痕迹"
                , "我知道了", R.mipmap.img_mine_realname_hold_example);
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }




    /**
     * Fills the form from the bean. License, hand-held ID and authorization letter images load for
     * every type, while the legal-person fields and ID sides load only for type 2.
     */
    private void showViews() {

        companyNameEditText.setText(realCompanyRequestBean.getEnterpriseName());
        companyLicenseCodeEditText.setText(realCompanyRequestBean.getEnterpriseCode());
        List<CertificateBean> attachs = realCompanyRequestBean.getAttachs();
        // Any attachment list that is null or empty is skipped, leaving every ID at 0 and every
        // image unset.
        if (attachs != null && attachs.size() > 0) {
            for (CertificateBean certificateBean : attachs) {
                if (certificateBean.getAttachFileClass() == 3) {
                    companyLicenseId=certificateBean.getFileID();
                    GlideUtil.displayNetworkImage(this, certificateBean.getUrl(), R.drawable.ic_placeholder, companyLicenseImage,false);
                } else if (certificateBean.getAttachFileClass() == 2) {
                    idCardHand=certificateBean.getFileID();
                    GlideUtil.displayNetworkImage(this, certificateBean.getUrl(), R.drawable.ic_placeholder, companyAuthorHandImage,false);
                } else if (certificateBean.getAttachFileClass() == 4) {
                    authorizeFileId=certificateBean.getFileID();

                    GlideUtil.displayNetworkImage(this,certificateBean.getUrl(), R.drawable.ic_placeholder, uploadAuthorDocImages,false);
                }

            }
        }

        // A certifyPersonalType other than 1 or 2 matches neither branch, so the two sections keep
        // their layout-defined visibility.
        if (certifyPersonalType == LEGAL_PERSON) {
            legalPersonCertificateTypeLayout.setVisibility(View.GONE);
            legalPersonCertificateLayout.setVisibility(View.GONE);
        } else if (certifyPersonalType == AUTHORIZE_PERSON) {
            legalPersonCertificateTypeLayout.setVisibility(View.VISIBLE);
            legalPersonCertificateLayout.setVisibility(View.VISIBLE);
            legalPersonNameEditText.setText(realCompanyRequestBean.getLegalPerson());
            legalPersonCertificateNumEditText.setText(realCompanyRequestBean.getLegalPersonCertificate());


            if (attachs != null && attachs.size() > 0) {
                for (CertificateBean certificateBean : attachs) {
                    if (certificateBean.getAttachFileClass() == 0) {
                        idCardFront=certificateBean.getFileID();
                        GlideUtil.displayNetworkImage(this,certificateBean.getUrl(), R.drawable.ic_placeholder, legalPersonFrontImage,false);
                    } else if (certificateBean.getAttachFileClass() == 1) {
                        idCardBack=certificateBean.getFileID();
                        GlideUtil.displayNetworkImage(this, certificateBean.getUrl(), R.drawable.ic_placeholder, legalPersonBackImage,false);
                    }

                }
            }
        }
    }

    /**
     * 显示大图预览
     */
    private void showBigImgDialog(String filePath) {
        // One preview dialog is created lazily and reused; the image is set on each call, after
        // show().
        if (reviewBigImageDialog == null) {
            reviewBigImageDialog = new ReviewBigImageDialog(this);
            reviewBigImageDialog.setCanceledOnTouchOutside(true);
            reviewBigImageDialog.setCancelable(true);
            reviewBigImageDialog.show();
            Window window = reviewBigImageDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置窗口背景透明
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            reviewBigImageDialog.show();
        }
        reviewBigImageDialog.setImage(filePath);
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode==PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    final String filePath;
                    // A compressed path is chosen whenever compression happened; otherwise the
                    // crop path, else the original path.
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
                    LogUtil.LogDebug("filePath="+filePath);
                    File file = new File(filePath);

                    // A path with no file behind it is skipped silently and gets no toast.
                    if (file.exists()) {
                        long fileSize = file.length();

                        // Files over 2097152 bytes are refused: a 3,000,000-byte image shows the
                        // size toast, and the return also ends the loop over any remaining picked
                        // files.
                        if (fileSize> 2097152L){
                            ToastUtils.showToasty("您上传的文件大小超出限制，不能大于2M，请重新上传");
                            return;
                        }
                        LogUtil.LogDebug("fileSize="+fileSize/1024+"kb");
                        //token不为空时进入预览
                        if(!TextUtils.isEmpty(CommonConstant.TOKEN)){
                            Intent intent= new Intent(this, PreviewSelectedImageActivity.class);
                            intent.putExtra("filePath",filePath);
                            startActivityForResult(intent,CUT_IMAGE_REQUEST);
                        }


                    }
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 原图path
                    // 2.media.getCutPath();裁剪后path，若将图片进行了裁剪，需判断原图是否已裁剪 ，若裁剪则返回裁剪地址，反之则返回原图地址
                    // 3.media.getCompressPath();压缩后path,若是压缩了的就返回 ，反之返回原图地址
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩

                }
            }else if(requestCode==CUT_IMAGE_REQUEST){
                // No returned data means no path, so nothing is uploaded.
                if(data==null){
                    return;
                }
                photoPath=data.getStringExtra("filePath");
                // The returned path is uploaded for whichever slot photoType names at this moment.
                uploadIdCardImage(photoType,photoPath);
            }
        }

    }

    @Override
    public void onClick(View v) {
        if(realCompanyRequestBean==null){
            ToastUtils.showToasty("数据错误");
            return;
        }
        switch (v.getId()) {
            case R.id.company_license_tip_text:
                //显示营业执照示例
                showImgDialog();
                break;
            case R.id.company_license_image://营业执照照片
                // photoType must be set before the picker opens, because every later step, from
                // the preview result to the OCR callbacks, reads it to find the target slot.
                photoType=UPLOAD_BUSINESS;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 2048);
                break;
            case R.id.legal_person_front_image://法人身份证照片正面
                photoType=UPLOAD_ID_CARD_FRONT;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 2048);

                break;
            case R.id.legal_person_back_image://法人身份证照片反面
                photoType=UPLOAD_ID_CARD_BACK;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 2048);

                break;
            case R.id.company_author_hand_tip_text://手持身份证提示
                //展示手持身份证提示
                showHandImgDialog();
                break;
            case R.id.company_author_hand_image://手持身份证照片
                photoType=UPLOAD_ID_CARD_HAND;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 2048);
                break;

            case R.id.upload_author_doc_images://点击授权委托书
                photoType=UPLOAD_COMPANY_FILE;

                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false, 2048);

                break;
            case R.id.download_author_doc_text://授权委托书下载本地
                // The template is only requested once write permission is granted; a denial does
                // nothing.
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(@Nullable View view, boolean isSuccess) {
                        if (isSuccess) {
                            downloadVerifyWord();
                        }
                    }
                });


                break;

            case R.id.submit_company_verify_info_text: //提交企业认证信息
                // canSubmit both validates and prepares the bean, so it must run right before
                // companyVerify.
                if (canSubmit()) {
                    companyVerify();
                }

                break;
            case R.id.review_front_cert_text:
                // Each review button shows its stored URL and does nothing when the path is null.
                if(idCardFrontFilePath!=null){
                    showBigImgDialog(idCardFrontFilePath);
                }
                break;
            case R.id.review_back_cert_text:
                if(idCardBackFilePath!=null){
                    showBigImgDialog(idCardBackFilePath);
                }
                break;
            case R.id.review_hand_cert_text:
                if(idCardHandFilePath!=null){
                    showBigImgDialog(idCardHandFilePath);
                }
                break;
            case R.id.review_license_image_text:
                if(companyLicenseFilePath!=null){
                    showBigImgDialog(companyLicenseFilePath);
                }
                break;
        }
    }

    @Override
    public void onDialogClick() {

    }

    @Override
    public void base64ToFileSuc(String fileName) {
        dismissProgress();
        Toasty.normal(this,"企业认证申请表下载成功，存储路径："+fileName).show();
    }

    @Override
    public void base64ToFileFail(String error) {
        dismissProgress();
        ToastUtils.showToasty(error);
    }

    @Override
    public void onFail(String info) {
        dismissProgress();
        ToastUtils.showToasty(info);

    }
}
