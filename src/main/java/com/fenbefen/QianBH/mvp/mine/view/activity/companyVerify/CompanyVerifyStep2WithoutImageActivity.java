/*
 * Collects a company's name and unified social credit code, plus the legal person's name and ID
 * number when the certify type is 2, and submits them for organisation verification with no image
 * upload. initView reads a RealCompanyRequestBean from the intent and copies its certify type,
 * method and cached name into companyVerifyDataBean. onClick validates the fields and stores them
 * in that same bean, then either sends right away or opens SelectCompanyVerifyWaysActivity.
 * onActivityResult adds the SMS code and phone or the face id, then sends. The presenter answers
 * through VeritySuc or OnFail, and the failure-tip dialog's button leads to manual review.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.CompanyVerifyDataBean;
import com.fenbefen.QianBH.bean.mine.OCRCompanyBean;
import com.fenbefen.QianBH.bean.mine.OCRIDCardBean;
import com.fenbefen.QianBH.bean.mine.RealCompanyRequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.GetMineDataEvent;
import com.fenbefen.QianBH.listener.SingleBtnDialogListener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.VerityInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.UploadFileBean;
import com.fenbefen.QianBH.views.dialog.ImageCompanyDialog;
import com.fenbefen.QianBH.views.dialog.SingleBtnDialog;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 组织信息验证Activity
 * 不用上传图片，通过三要素或者四要素进行验证
 * 1.企业名称
 * 2.统一社会信用代码
 * 3.法人姓名
 * 4.法人身份证号
 */
public class CompanyVerifyStep2WithoutImageActivity extends BaseActivity implements View.OnClickListener, VerityInterface, SingleBtnDialogListener {
    /**
     * The bean travels under the key "realCompanyRequestBean", which initView reads back with
     * getSerializableExtra, so it must be Serializable.
     */
    public static void start(Context context, RealCompanyRequestBean realCompanyRequestBean) {
        Intent starter = new Intent(context, CompanyVerifyStep2WithoutImageActivity.class);
        starter.putExtra("realCompanyRequestBean", realCompanyRequestBean);
        context.startActivity(starter);
    }

    /**
     * Filled by activityComponent.inject in injectActivity. companyVerify uses it to send the
     * request.
     */
    @Inject
    MinePresenter minePresenter;

    @BindView(R.id.company_name_edit_text)
    EditText companyNameEditText;
    @BindView(R.id.company_license_code_edit_text)
    EditText companyLicenseCodeEditText;
    @BindView(R.id.legal_person_name_edit_text)
    EditText legalPersonNameEditText;
    @BindView(R.id.legal_person_certificate_num_edit_text)
    EditText legalPersonCertificateNumEditText;
    @BindView(R.id.company_verify_fail_text)
    TextView companyVerifyFailText;
    /**
     * Shown, and its two fields required, only when certifyType is 2.
     */
    @BindView(R.id.legal_person_layout)
    LinearLayout legalPersonLayout;

    /**
     * Both dialogs are built on their first show and reused afterwards.
     */
    private ImageCompanyDialog imageCompanyDialog;
    private SingleBtnDialog singleBtnDialog;
    /**
     * Request payload shared across steps: initView fills type, method and cached name, onClick
     * adds the form fields, onActivityResult adds the check-way data, and companyVerify sends it.
     */
    private CompanyVerifyDataBean companyVerifyDataBean;
    private RealCompanyRequestBean realCompanyRequestBean;
    /**
     * certifyType is compared with AUTHORIZE_PERSON (2). That value shows and requires the legal
     * person fields and always routes through the verify-ways screen.
     */
    private final int LEGAL_PERSON = 1;
    private final int AUTHORIZE_PERSON = 2;
    private int certifyType;//认证方式类型
    /**
     * Taken from getCertifyMethod and forwarded as the "certifyMethod" extra to
     * SelectCompanyVerifyWaysActivity.
     */
    private int elementType;//四要素三要素

    //四要素三要素使用，0四要素1三要素
    private final int FOUR_ELEMENT_VERIFY_WAY = 0;
    /**
     * A legal-person submit (certifyType not 2) with elementType equal to this value goes through
     * the verify-ways screen instead of being sent directly.
     */
    private final int THREE_ELEMENT_VERIFY_WAY = 1;
    private final int ARTIFICIAL_VERIFY_WAY = 2;
    /**
     * Request code matched in onActivityResult to pick up the chosen check way.
     */
    private final int REQUEST_CHECK_VERIFY = 101;//请求实名认证方式


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_company_verify_step2_without_image;
    }

    /**
     * When the intent has no bean, the screen toasts, finishes and returns before touching any
     * view or field that depends on the bean.
     */
    @Override
    protected void initView() {
        setTitleLayout("组织机构实名认证");
        companyVerifyDataBean = new CompanyVerifyDataBean();
        realCompanyRequestBean = (RealCompanyRequestBean) getIntent().getSerializableExtra("realCompanyRequestBean");
        if (realCompanyRequestBean == null) {
            ToastUtils.showToasty("数据错误");
            finish();
            return;
        }
        // certifyType and elementType drive the routing in onClick. The bean copies feed the
        // request body.
        certifyType = realCompanyRequestBean.getCertifyType();
        elementType = realCompanyRequestBean.getCertifyMethod();//0=四要素 1=三要素
        companyVerifyDataBean.setCertifyMethod(realCompanyRequestBean.getCertifyMethod());
        companyVerifyDataBean.setCertifyType(realCompanyRequestBean.getCertifyType());
        companyVerifyDataBean.setEnterpriseNameCache(realCompanyRequestBean.getEnterpriseNameCache());

        // Pre-fills the company name from the cached enterprise name. The user can still edit it
        // before submitting.
        companyNameEditText.setText(realCompanyRequestBean.getEnterpriseNameCache());
        if (certifyType == 2) {
            legalPersonLayout.setVisibility(View.VISIBLE);
        } else {
            legalPersonLayout.setVisibility(View.GONE);

        }
        // The entry to the manual-review tip is shown only when CommonConstant.CAN_AUDIT_BY_PERSON
        // is true.
        if (CommonConstant.CAN_AUDIT_BY_PERSON) {
            companyVerifyFailText.setVisibility(View.VISIBLE);
        } else {
            companyVerifyFailText.setVisibility(View.GONE);
        }
        // All three ids share this activity as their listener, and onClick tells them apart by
        // view id.
        rxClickById(R.id.submit_company_verify_info_text, this);
        rxClickById(R.id.company_verify_fail_text, this);
        rxClickById(R.id.company_license_tip_text, this);//营业执照编码要求

    }

    //调用实名认证的方法
    public void companyVerify() {
        // The progress indicator stays up until VeritySuc or OnFail calls dismissProgress.
        showProgress();
        RequestBean requestBean = new RequestBean();
        // The bean is wrapped in a RequestBean and turned into JSON by JsonConvert.GsonString.
        // This activity is passed as the VerityInterface callback.
        requestBean.setData(companyVerifyDataBean);
        minePresenter.companyVerity(" https://api.example:9003/api/Authentication/EnterpriseAuth", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    //显示营业执照编码要求
    private void showImgDialog() {
        // On the first call the dialog is built, shown, then its window is centred at full width
        // and content height with a plain background. Later calls only show it again.
        if (imageCompanyDialog == null) {
            imageCompanyDialog = new ImageCompanyDialog(this);
            imageCompanyDialog.setCanceledOnTouchOutside(true);
            imageCompanyDialog.setCancelable(true);
            imageCompanyDialog.show();
            Window window = imageCompanyDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            imageCompanyDialog.show();
        }

    }

    //显示认证失败提示
    public void showTextDialog() {
        // Built the same way as the image dialog. The listener is registered so that its button
        // reaches onDialogClick.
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

        // Type and text are set on every call, not only on creation, so each show displays the
        // same content.
        singleBtnDialog.setDialogType(SingleBtnDialog.COMPANY_VERITY_FAIL);
        singleBtnDialog.setContent("温馨提示", "1.党政及国家机关无法支持；\n" +
                "2.非大陆注册企业无法支持；\n3.少数数源未覆盖到的社会组织、律所、个体工商户暂不支持；", "人工审核");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_company_verify_info_text://提交按钮
                // Empty fields toast the field's own hint text, so each hint doubles as the error
                // message.
                String companyName = companyNameEditText.getText().toString();
                String companyLicenseCode = companyLicenseCodeEditText.getText().toString();
                if (TextUtils.isEmpty(companyName)) {
                    ToastUtils.showToasty(companyNameEditText.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(companyLicenseCode)) {
                    ToastUtils.showToasty(companyLicenseCodeEditText.getHint().toString());
                    return;
                }
                // Start empty so that, for a legal-person submit, empty strings rather than null
                // go into the bean.
                String legalPersonName = "", legalPersonCertificateNum = "";
                if (certifyType == AUTHORIZE_PERSON) {
                    legalPersonName = legalPersonNameEditText.getText().toString();
                    legalPersonCertificateNum = legalPersonCertificateNumEditText.getText().toString();
                    if (TextUtils.isEmpty(legalPersonName)) {
                        ToastUtils.showToasty(legalPersonNameEditText.getHint().toString());
                        return;
                    }
                    if (TextUtils.isEmpty(legalPersonCertificateNum)) {
                        ToastUtils.showToasty(legalPersonCertificateNumEditText.getHint().toString());
                        return;
                    }
                }

                companyVerifyDataBean.setEnterpriseName(companyName);
                companyVerifyDataBean.setEnterpriseCode(companyLicenseCode);
                companyVerifyDataBean.setLegalPerson(legalPersonName);
                companyVerifyDataBean.setLegalPersonCertificate(legalPersonCertificateNum);
                // Routing example: certifyType 2 opens the verify-ways screen whatever elementType
                // is. certifyType 1 with elementType 1 also opens it. certifyType 1 with
                // elementType 0 sends at once, without setting checkWay, captcha or faceFileId.
                if (certifyType == AUTHORIZE_PERSON) {//经办人认证时选择认证方式
                    Intent intent = new Intent(this, SelectCompanyVerifyWaysActivity.class);
                    intent.putExtra("certifyMethod", elementType);
                    startActivityForResult(intent, REQUEST_CHECK_VERIFY);
                } else {//法人认证时候
                    if (elementType == THREE_ELEMENT_VERIFY_WAY) {//三要素时候，选择认证方式
                        Intent intent = new Intent(this, SelectCompanyVerifyWaysActivity.class);
                        intent.putExtra("certifyMethod", elementType);
                        startActivityForResult(intent, REQUEST_CHECK_VERIFY);
                    } else {//法人非三要素时候直接请求
                        companyVerify();
                    }
                }

                break;
            case R.id.company_verify_fail_text://认证失败提示
                showTextDialog();
                break;
            case R.id.company_license_tip_text://统一社会信用代码要求
                showImgDialog();
                break;
        }

    }

    /**
     * Only a RESULT_OK return for REQUEST_CHECK_VERIFY does anything. A cancelled choice leaves
     * the form data in the bean unsent, and the next submit overwrites it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CHECK_VERIFY://选择认证方式后返回
                    if (data == null) return;
                    String code = data.getStringExtra("code");
                    String phone = data.getStringExtra("phone");
                    // A missing faceId reads as 0, which counts as an error below. A missing
                    // checkWay reads as 0 and is treated as SMS.
                    int faceId = data.getIntExtra("faceId", 0);
                    int checkWay = data.getIntExtra("checkWay", 0);//0=短信验证码 1=人脸识别
                    // checkWay is stored before validation, so a rejected result still leaves it
                    // set on the bean.
                    companyVerifyDataBean.setCheckWay(checkWay);
                    // Example: checkWay 0 with an empty code toasts "验证码错误" and returns without
                    // sending. With a code but no phone, it toasts the phone error instead.
                    if (checkWay == 0) {//短信验证
                        if (TextUtils.isEmpty(code)) {
                            ToastUtils.showToasty("验证码错误");
                            return;
                        } else if (TextUtils.isEmpty(phone)) {
                            ToastUtils.showToasty("手机号码错误");
                            return;
                        } else {
                            companyVerifyDataBean.setCaptcha(code);
                            companyVerifyDataBean.setLpMobilePhone(phone);
                        }
                    } else if (checkWay == 1) {//人脸识别
                        if (faceId == 0) {
                            ToastUtils.showToasty("人脸识别错误");
                            return;
                        } else {
                            companyVerifyDataBean.setFaceFileId(faceId);
                        }
                    }

                    // A checkWay other than 0 or 1 skips both checks and is sent as is.
                    companyVerify();
                    break;


            }
        }
    }

    /**
     * Posting GetMineDataEvent lets subscribers reload the mine data. The result screen is then
     * opened with the value 2, and this activity is not finished here.
     */
    @Override
    public void VeritySuc(String message) {
        dismissProgress();
        EventBus.getDefault().post(new GetMineDataEvent());//更新Mine界面
        ToastUtils.showToasty(message);
        CompanyVerifyResultActivity.start(this, 2);
    }

    /**
     * Hides the progress indicator and shows the presenter's message. The form keeps its contents
     * so the user can retry.
     */
    @Override
    public void OnFail(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
    }

    /**
     * This and the OCR callbacks below are required by VerityInterface but do nothing here, since
     * this screen makes no upload or OCR request.
     */
    @Override
    public void getVerifyWordSuc(UploadFileBean uploadFileBean) {
    }

    @Override
    public void ocrIdCardSuc(OCRIDCardBean ocrIdCardBean, String sessionId) {

    }

    @Override
    public void ocrIdCardFail(String message) {

    }

    @Override
    public void ocrIdCompanySuc(OCRCompanyBean ocrCompanyBean, String sessionId) {

    }

    @Override
    public void ocrIdCompanyFail(String message) {

    }

    /**
     * Opens manual review step 1 with the same bean received from the intent. This activity stays
     * on the back stack.
     */
    @Override
    public void onDialogClick() {//人工审核的按钮
        CompanyArtificialVerifyStep1Activity.start(this, realCompanyRequestBean);
    }
}
