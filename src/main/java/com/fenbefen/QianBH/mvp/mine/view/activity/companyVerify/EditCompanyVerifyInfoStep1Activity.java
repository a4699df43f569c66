/*
 * Drives the first page of organisation real-name verification. initView wires the clicks and both
 * radio groups, sets the default certifier kind, pre-fills name and ID from globals, and fires two
 * presenter requests whose replies come back through the VerityTypeInterface and
 * CompanyVerifyInfoInterface methods. The verify-types reply decides which method buttons and
 * whether the manual-review link appear, and picks the starting method; the company-info reply
 * fills the shared realCompanyRequestBean and sets companyVerifyInfoBean. Radio changes update
 * certifyPersonalType and elementType, and the next button copies both into the bean before
 * passing it to step 2, while the manual-review dialog routes to a separate flow.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.CompanyVerifyInfoBean;
import com.fenbefen.QianBH.bean.mine.RealCompanyRequestBean;
import com.fenbefen.QianBH.bean.mine.VerityTypeBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.SingleBtnDialogListener;
import com.fenbefen.QianBH.mvp.login.view.activity.ProtocolActivity;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CompanyVerifyInfoInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.VerityTypeInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.SingleBtnDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class EditCompanyVerifyInfoStep1Activity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, SingleBtnDialogListener, VerityTypeInterface, CompanyVerifyInfoInterface {

    /**
     * Must be set through injectActivity before initView runs, since initView calls the presenter
     * straight away.
     */
    @Inject
    MinePresenter minePresenter;

    @BindView(R.id.company_verify_type_tip_text)
    TextView companyVerifyTypeTipText;
    @BindView(R.id.company_verify_person_name_text)
    TextView companyVerifyPersonNameText;
    @BindView(R.id.company_verify_person_tag_text)
    TextView companyVerifyPersonTagText;
    @BindView(R.id.company_verify_person_cert_tag_text)
    TextView companyVerifyPersonCertTagText;
    @BindView(R.id.company_verify_person_cert_text)
    TextView companyVerifyPersonCertText;

    @BindView(R.id.verify_fail_text)
    TextView verifyFailText;

    @BindView(R.id.staff_verify_type_group)
    RadioGroup staffVerifyTypeGroup;
    @BindView(R.id.company_verify_type_group)
    RadioGroup companyVerifyTypeGroup;

    @BindView(R.id.select_verity_type_four_button)
    RadioButton selectVerityTypeFourButton;
    @BindView(R.id.select_verity_type_three_button)
    RadioButton selectVerityTypeThreeButton;

    private SingleBtnDialog singleBtnDialog;
    /**
     * Created in initView and filled by getCompanyVerifyInfoSuc; onClick and onDialogClick later
     * overwrite its certify method, so the last writer wins.
     */
    private RealCompanyRequestBean realCompanyRequestBean;
    /**
     * Stays null until a non-null company-info reply arrives; both onClick branches refuse to go
     * on while it is null, so a failed or empty reply blocks step 2 and the manual-review dialog.
     */
    private CompanyVerifyInfoBean companyVerifyInfoBean;

//    Certification type
//    1  Legal person
//    2  the authorized officer
    private final int LEGAL_PERSON = 1;
    /**
     * Passed unchanged to setCertifyType, so 1 and 2 are the values step 2 receives.
     */
    private final int AUTHORIZE_PERSON = 2;
    /**
     * Set to AUTHORIZE_PERSON in initView and changed afterwards only by onCheckedChanged.
     */
    private int certifyPersonalType;

//    Authentication method：
//    0  Four elements certification
//    1  Three elements certification
//    2  Manual review
    private final int FOUR_ELEMENT_VERIFY_WAY = 0;
    private final int THREE_ELEMENT_VERIFY_WAY = 1;
    private final int ARTIFICIAL_VERIFY_WAY = 2;
    /**
     * Starts at 0 (four-element) as an unset int; getVerityTypeSuc may reset it to 0 or 1, and if
     * the reply holds neither "0" nor "1" it keeps its current value.
     */
    private int elementType;

    /**
     * Starts with no extras; everything this page needs comes from CommonConstant and the two
     * requests.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, EditCompanyVerifyInfoStep1Activity.class);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_company_verify_step1;
    }

    @Override
    protected void initView() {
        setTitleLayout("组织机构实名认证");
        rxClickById(R.id.company_verify_guide_text, this);
        rxClickById(R.id.company_verify_next_text, this);
        rxClickById(R.id.verify_fail_text, this);

        // The bean must exist before the requests go out, because getCompanyVerifyInfoSuc writes
        // into it without a null check.
        realCompanyRequestBean = new RealCompanyRequestBean();
        // Both groups share one listener, and onCheckedChanged tells them apart only by button id.
        staffVerifyTypeGroup.setOnCheckedChangeListener(this);
        companyVerifyTypeGroup.setOnCheckedChangeListener(this);
        // 默认选择授权员工
        certifyPersonalType = AUTHORIZE_PERSON;

        // Pre-fills from globals; a later company-info reply replaces these texts with the
        // server's values.
        setCertifyLayout();
        selectCertifyPersonal();
        // Each request calls showProgress, and its success callback or OnFail calls
        // dismissProgress once.
        getVerifyTypes();
        getCompanyVerifyInfo();
    }

//    Selected Authentication method
    public void selectElement() {
        // The literals 0 and 1 equal FOUR_ELEMENT_VERIFY_WAY and THREE_ELEMENT_VERIFY_WAY; for
        // ARTIFICIAL_VERIFY_WAY or any other value the tip text is left unchanged.
        if(elementType == 0){
            companyVerifyTypeTipText.setText("核验组织名称、组织证件号、法定代表人姓名、法定代表人身份证号；\n选择四要素核验，无法支持外籍法定代表人企业、行政事业单位场景。");
        }else if(elementType == 1){
            companyVerifyTypeTipText.setText("核验组织名称、组织证件号、法定代表人姓名；\n选择三要素核验，仅支持对公打款实名方式，请确保对公账户正常使用");
        }
    }

//    select Certification type
    public void selectCertifyPersonal() {
        // Only swaps the field labels; the name and ID number already shown are not cleared when
        // the certifier kind changes.
        if (certifyPersonalType == LEGAL_PERSON) {
            companyVerifyPersonTagText.setText("法定代表人姓名");
            companyVerifyPersonCertTagText.setText("法定代表人身份证号");
        } else if (certifyPersonalType == AUTHORIZE_PERSON) {
            companyVerifyPersonTagText.setText("授权员工姓名");
            companyVerifyPersonCertTagText.setText("授权员工身份证号");
        }
    }

    public void setCertifyLayout(){
        // Null or empty globals leave the text views untouched.
        if (!TextUtils.isEmpty(CommonConstant.USER_NAME)){
            companyVerifyPersonNameText.setText(CommonConstant.USER_NAME);
        }
        if (!TextUtils.isEmpty(CommonConstant.ID_CARD)){
            companyVerifyPersonCertText.setText(CommonConstant.ID_CARD);
        }
    }

    private void getVerifyTypes() {
        showProgress();
        Map<String , Object> param = new HashMap<>();
        param.put("key", 4);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(param);
        minePresenter.getVerityType(" https://api.example:9003/api/Authentication/GetSafetyTypesForAuth", JsonConvert.GsonString(requestBean), this );
    }

    private void getCompanyVerifyInfo() {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        // The organisation is identified by the global SUBJECTS_ID, which is also copied into the
        // request bean on success.
        params.put("orgID", CommonConstant.SUBJECTS_ID);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(params);
        minePresenter.getCompanyVerifyInfo(" https://api.example:9003/api/EnterpriseOperate/GetCertifiedOrgInfo", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    public void showTextDialog() {
        // The dialog is built and styled once and kept in the field; later calls only show it
        // again.
        if (singleBtnDialog == null) {
            singleBtnDialog = new SingleBtnDialog(this);
            singleBtnDialog.setCanceledOnTouchOutside(true);
            singleBtnDialog.setCancelable(true);
            // On first creation show() runs before the window is set to centred, full width and
            // wrapped height with a plain background.
            singleBtnDialog.show();
            singleBtnDialog.setSingleBtnDialogListener(this);
            Window dialogWindow = singleBtnDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            singleBtnDialog.show();
        }
        // Type and content are set on every call, after show, so the reused dialog always carries
        // this manual-review notice and its single button reports to onDialogClick.
        singleBtnDialog.setDialogType(SingleBtnDialog.COMPANY_VERITY_FAIL);
        singleBtnDialog.setContent("温馨提示", "1、四要素认证不支持如下机构:\n" +
                "\t\ta、党政及国家机关;\n" +
                "\t\tb、非大陆注册企业;\n" +
                "\t\tc、少数数源未覆盖到的社会\n" +
                "\t\t组织、律所、个体工商户;\n" +
                "2、人工审核需要另外提交认证人手持身份证照与授权委托书等资料;\n" +
                "3、人工审核认证方式，一般需要1个工作日完成资料审核; ", "人工审核");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.company_verify_guide_text:
//                认证流程
                ProtocolActivity.start(this, ProtocolActivity.CERTIFICATION_PROCESS);
                break;
            case R.id.company_verify_next_text:
                // realCompanyRequestBean is always set after initView, so in practice this checks
                // that the company-info reply has arrived.
                if (realCompanyRequestBean == null || companyVerifyInfoBean == null) {
                    ToastUtils.showToasty("数据错误");
                    return;
                }
                // Name and ID number are only checked for being non-empty here; they are not
                // copied into the bean.
                String name = companyVerifyPersonNameText.getText().toString();
                String certNo = companyVerifyPersonCertText.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToasty("法人或者授权人姓名错误");
                    return;
                }
                if (TextUtils.isEmpty(certNo)) {
                    ToastUtils.showToasty("法人或者授权人身份证号码错误");
                    return;
                }
                // Written last, so the current radio choices override the method taken from the
                // company-info reply; e.g. a reply method of 2 with four-element selected sends 0.
                realCompanyRequestBean.setCertifyType(certifyPersonalType);
                realCompanyRequestBean.setCertifyMethod(elementType);
                EditCompanyVerifyInfoStep2Activity.start(this, realCompanyRequestBean);
                break;
            case R.id.verify_fail_text:
                // Manual review needs the same loaded company data as the next button.
                if (realCompanyRequestBean == null || companyVerifyInfoBean == null) {
                    ToastUtils.showToasty("数据错误");
                    return;
                }

                showTextDialog();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Receives events from both groups; ids outside the four cases are ignored.
        switch (checkedId) {
            case R.id.select_company_verity_staff_button:
//                授权员工
                certifyPersonalType = AUTHORIZE_PERSON;
                selectCertifyPersonal();
                break;
            case R.id.select_company_verity_legal_personal_button:
//                法定代表人
                certifyPersonalType = LEGAL_PERSON;
                selectCertifyPersonal();
                break;
            case R.id.select_verity_type_four_button:
//                四要素认证
                elementType = FOUR_ELEMENT_VERIFY_WAY;
                selectElement();
                break;
            case R.id.select_verity_type_three_button:
//                三要素认证
                elementType = THREE_ELEMENT_VERIFY_WAY;
                selectElement();
                break;
        }
    }

    @Override
    public void OnFail(String err) {
        dismissProgress();
        ToastUtils.showToasty(err);
    }

    @Override
    public void onDialogClick() {
        // Marks the bean for manual review before the manual flow starts, which is launched with
        // only this activity as context.
        realCompanyRequestBean.setCertifyMethod(ARTIFICIAL_VERIFY_WAY);
        EditCompanyVerifyInfoByArtificialStep1Activity.start(this);
    }

    @Override
    public void getVerityTypeSuc(String err, List<VerityTypeBean> e) {
        dismissProgress();
        if (e!= null && e.size() > 0) {
            List<String> verityTypes = new ArrayList<>();
            // Values become strings so that containment can be tested against "0", "1" and "2";
            // e.g. dict values 0 and 2 give ["0", "2"].
            for (VerityTypeBean verifyType : e) {
                verityTypes.add("" + verifyType.getDictValue());
            }
            // "2" matches ARTIFICIAL_VERIFY_WAY: its presence shows the manual-review link and
            // records in a global that audit by person is allowed.
            if (verityTypes.contains("2")) {
                verifyFailText.setVisibility(View.VISIBLE);
                CommonConstant.CAN_AUDIT_BY_PERSON = true;
            } else {
                verifyFailText.setVisibility(View.GONE);
                CommonConstant.CAN_AUDIT_BY_PERSON = false;
            }

            // With ["0", "2"] the second branch runs and only the four-element button shows. A
            // null or empty list skips all of this, leaving buttons, elementType and the global
            // unchanged.
            if (verityTypes.contains("0") && verityTypes.contains("1")) {
//                四要素和三要素都有
                selectVerityTypeFourButton.setVisibility(View.VISIBLE);
                selectVerityTypeThreeButton.setVisibility(View.VISIBLE);
                elementType = FOUR_ELEMENT_VERIFY_WAY;
//                初始为选中四要素
                selectVerityTypeFourButton.setChecked(true);
            } else if (verityTypes.contains("0")) {
                selectVerityTypeFourButton.setVisibility(View.VISIBLE);
                selectVerityTypeThreeButton.setVisibility(View.GONE);
                elementType = FOUR_ELEMENT_VERIFY_WAY;
//                初始为选中四要素
                selectVerityTypeFourButton.setChecked(true);
            } else if (verityTypes.contains("1")) {
                selectVerityTypeFourButton.setVisibility(View.GONE);
                selectVerityTypeThreeButton.setVisibility(View.VISIBLE);
                elementType = THREE_ELEMENT_VERIFY_WAY;
//                初始为选中三要素
                selectVerityTypeThreeButton.setChecked(true);
            }
        }
    }

    @Override
    public void getCompanyVerifyInfoSuc(CompanyVerifyInfoBean e) {
        dismissProgress();
        // A null reply leaves companyVerifyInfoBean null, which keeps both onClick paths blocked.
        if (e != null) {
            companyVerifyInfoBean = e;
            // The server's certifier name and ID replace the values pre-filled from
            // CommonConstant.
            companyVerifyPersonNameText.setText(e.getCertifier());
            companyVerifyPersonCertText.setText(e.getCertifierIDCard());

            realCompanyRequestBean.setCertifyMethod(e.getCertifyMethod());
            // ID card type and nationality are fixed here rather than read from the reply.
            realCompanyRequestBean.setLegalPIDCardType(0);
            realCompanyRequestBean.setEnterpriseName(e.getEName());
            realCompanyRequestBean.setEnterpriseCode(e.getECode());
            realCompanyRequestBean.setOrgID(CommonConstant.SUBJECTS_ID);
            realCompanyRequestBean.setLegalPersonCertificate(e.getLegalPersonIDCard());
            realCompanyRequestBean.setLegalPerson(e.getLegalPerson());
            realCompanyRequestBean.setLegalPNationality("中国");
            realCompanyRequestBean.setAttachs(e.getAttachs());
        }
    }
}
