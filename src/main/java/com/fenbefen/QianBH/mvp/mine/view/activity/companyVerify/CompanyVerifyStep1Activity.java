/*
 * First step of organization real-name verification: it collects who will certify (legal
 * representative or authorized staff) and which element check to use (four or three), then hands a
 * RealCompanyRequestBean to the next screen. initView reads the company name, wires clicks and
 * both radio groups, prefills name and ID from CommonConstant, then asks MinePresenter for the
 * allowed verification types. The presenter answers through getVerityTypeSuc or OnFail, which both
 * dismiss the progress indicator. The success callback shows or hides the element buttons and the
 * manual-review link, and checks a button, which reaches onCheckedChanged. certifyPersonalType and
 * elementType are the shared state that the next-button click reads.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.RealCompanyRequestBean;
import com.fenbefen.QianBH.bean.mine.VerityTypeBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.SingleBtnDialogListener;
import com.fenbefen.QianBH.mvp.login.view.activity.ProtocolActivity;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.VerityTypeInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.SingleBtnDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as its own click, radio-change, dialog-button and presenter-callback listener, so every
 * user or network event for this screen is routed into the methods below.
 */
public class CompanyVerifyStep1Activity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, SingleBtnDialogListener, VerityTypeInterface {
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
    @Inject
    MinePresenter minePresenter;
    @BindView(R.id.staff_verify_type_group)
    RadioGroup staffVerifyTypeGroup;
    @BindView(R.id.company_verify_type_group)
    RadioGroup companyVerifyTypeGroup;
    @BindView(R.id.select_verity_type_four_button)
    RadioButton selectVerityTypeFourButton;
    @BindView(R.id.select_verity_type_three_button)
    RadioButton selectVerityTypeThreeButton;
    /**
     * Holds LEGAL_PERSON (1) or AUTHORIZE_PERSON (2); it is copied into the request as the certify
     * type and also picks the label text.
     */
    private int certifyPersonalType;//法定代表人/被委任人
    private String companyName;
    private SingleBtnDialog singleBtnDialog;
    private final int LEGAL_PERSON = 1;
    private final int AUTHORIZE_PERSON = 2;
    /**
     * These codes match the dictValue strings "0", "1" and "2" tested in getVerityTypeSuc, where
     * "2" controls the manual-review link.
     */
    private final int FOUR_ELEMENT_VERIFY_WAY = 0;
    private final int THREE_ELEMENT_VERIFY_WAY = 1;
    private final int ARTIFICIAL_VERIFY_WAY = 2;
    /**
     * Starts at 0 (four-element) until the type callback or a radio change sets it; it is sent as
     * the certify method.
     */
    private int elementType;//0 四要素 1三要素

    @Override
    protected int setMainLayout() {
        return R.layout.activity_company_verify_step1;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("组织机构实名认证");
        // getStringExtra gives null when the extra is absent; the value goes unchanged into both
        // request beans built here.
        companyName = getIntent().getStringExtra("companyName");
        rxClickById(R.id.company_verify_guide_text, this);
        rxClickById(R.id.company_verify_next_text, this);
        rxClickById(R.id.verify_fail_text, this);
        staffVerifyTypeGroup.setOnCheckedChangeListener(this);
        companyVerifyTypeGroup.setOnCheckedChangeListener(this);
        // Set before the label and prefill calls so the first labels shown are the
        // authorized-staff ones.
        certifyPersonalType = AUTHORIZE_PERSON;
        setCertifyLayout();
        selectCertifyPersonal();
        // Called last so the progress indicator appears after the views are ready; the response
        // decides which element buttons stay visible.
        getVerifyTypes();
    }

    /**
     * Rewrites the tip text for 0 or 1; any other elementType leaves the current text in place.
     */
    public void selectElement() {
        if (elementType == FOUR_ELEMENT_VERIFY_WAY) {

            companyVerifyTypeTipText.setText("核验组织名称、组织证件号、法定代表人姓名、法定代表人身份证号；\n选择四要素核验，无法支持外籍法定代表人企业、行政事业单位场景。");
        } else if (elementType == THREE_ELEMENT_VERIFY_WAY) {
            companyVerifyTypeTipText.setText("核验组织名称、组织证件号、法定代表人姓名；\n选择三要素核验，仅支持对公打款实名方式，请确保对公账户正常使用");
        }

    }

    /**
     * Rewrites the name and ID labels for 1 or 2; any other value leaves them as they are.
     */
    public void selectCertifyPersonal() {
        if (certifyPersonalType == LEGAL_PERSON) {
            companyVerifyPersonTagText.setText("法定代表人姓名");
            companyVerifyPersonCertTagText.setText("法定代表人身份证号");
        } else if (certifyPersonalType == AUTHORIZE_PERSON) {
            companyVerifyPersonTagText.setText("授权员工姓名");
            companyVerifyPersonCertTagText.setText("授权员工身份证号");
        }
    }

    /**
     * Empty global values leave the layout's own text, and that text is what the next-button check
     * later reads.
     */
    public void setCertifyLayout() {
        String userName = CommonConstant.USER_NAME;
        String cardId = CommonConstant.ID_CARD;
        if (!TextUtils.isEmpty(userName)) {
            companyVerifyPersonNameText.setText(userName);
        }
        if (!TextUtils.isEmpty(cardId)) {
            companyVerifyPersonCertText.setText(cardId);
        }
    }

    private void getVerifyTypes() {
        // This progress indicator is dismissed by either getVerityTypeSuc or OnFail.
        showProgress();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("key", 4);
        RequestBean requestBean = new RequestBean();
        // The map is wrapped in a RequestBean and serialized with JsonConvert before the presenter
        // sends it.
        requestBean.setData(map);
        minePresenter.getVerityType(" https://api.example:9003/api/Authentication/GetSafetyTypesForAuth", JsonConvert.GsonString(requestBean), this);
    }

    public void showTextDialog() {
        // The dialog is built and its window sized once, after its first show(); later calls just
        // show the same instance again.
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
        // Type and content are set on every call, so the reused dialog always shows this notice;
        // its button leads to onDialogClick.
        singleBtnDialog.setDialogType(SingleBtnDialog.COMPANY_VERITY_FAIL);
        String message = "1、四要素认证不支持如下机构:\n" + "\t\t" + "a、党政及国家机关;\n" +
                "\t\t" + "b、非大陆注册企业;\n" +
                "\t\t" + "c、少数数源未覆盖到的社会\n\t\t组织、律所、个体工商户;\n" +
                "2、人工审核需要另外提交认证人手持身份证照与授权委托书等资料;\n" +
                "3、人工审核认证方式，一般需要1个工作日完成资料审核; ";
        singleBtnDialog.setContent("温馨提示", message, "人工审核");
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.company_verify_guide_text:
                ProtocolActivity.start(this, ProtocolActivity.CERTIFICATION_PROCESS);
                break;
            // Empty name or ID stops here with a toast. For AUTHORIZE_PERSON the bean carries only
            // company name, certify type 2 and elementType; for LEGAL_PERSON it also gets the
            // name, ID number and USER_PHONE.
            case R.id.company_verify_next_text:
                String userName = companyVerifyPersonNameText.getText().toString();
                String idCard = companyVerifyPersonCertText.getText().toString();
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showToasty("法人或者授权人姓名错误");
                    return;
                }
                if (TextUtils.isEmpty(idCard)) {
                    ToastUtils.showToasty("法人或者授权人身份证号码错误");
                    return;
                }
                RealCompanyRequestBean realCompanyRequestBean = new RealCompanyRequestBean();
                realCompanyRequestBean.setEnterpriseNameCache(companyName);
                realCompanyRequestBean.setCertifyType(certifyPersonalType);
                realCompanyRequestBean.setCertifyMethod(elementType);
                if (certifyPersonalType == LEGAL_PERSON) {
                    realCompanyRequestBean.setLegalPersonCertificate(idCard);
                    realCompanyRequestBean.setLegalPerson(userName);
                    realCompanyRequestBean.setLpMobilePhone(CommonConstant.USER_PHONE);
                }
                CompanyVerifyStep2WithoutImageActivity.start(this, realCompanyRequestBean);
                break;
            case R.id.verify_fail_text:
                showTextDialog();
                break;
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Both radio groups share this listener, and their button ids differ, so one switch serves
        // them; setChecked calls in getVerityTypeSuc also land here and refresh the tip text.
        switch (i) {
            case R.id.select_company_verity_legal_personal_button:
                certifyPersonalType = LEGAL_PERSON;
                selectCertifyPersonal();
                break;
            case R.id.select_company_verity_staff_button:
                certifyPersonalType = AUTHORIZE_PERSON;
                selectCertifyPersonal();
                break;
            case R.id.select_verity_type_four_button:
                // 0 and 1 equal FOUR_ELEMENT_VERIFY_WAY and THREE_ELEMENT_VERIFY_WAY.
                elementType = 0;
                selectElement();
                break;
            case R.id.select_verity_type_three_button:
                elementType = 1;
                selectElement();
                break;
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void onDialogClick() {
        RealCompanyRequestBean realCompanyRequestBean = new RealCompanyRequestBean();
        realCompanyRequestBean.setEnterpriseNameCache(companyName);
        CompanyArtificialVerifyStep1Activity.start(this, realCompanyRequestBean);
    }

    @Override
    public void getVerityTypeSuc(String msg, List<VerityTypeBean> verityTypeBeans) {
        dismissProgress();
        if (verityTypeBeans != null && verityTypeBeans.size() > 0) {
            List<String> verityStrs = new ArrayList<>();
            for (VerityTypeBean verityTypeBean : verityTypeBeans) {
                verityStrs.add("" + verityTypeBean.getDictValue());
            }
            // Values are compared as strings, so each dictValue is turned into text first; the
            // result is also stored in the static CAN_AUDIT_BY_PERSON flag.
            if (verityStrs.contains("2")) {
                verifyFailText.setVisibility(View.VISIBLE);
                CommonConstant.CAN_AUDIT_BY_PERSON = true;
            } else {
                verifyFailText.setVisibility(View.GONE);
                CommonConstant.CAN_AUDIT_BY_PERSON = false;
            }
            //展示方式
            if (verityStrs.contains("0") && verityStrs.contains("1")) {
                //全部展示
                selectVerityTypeFourButton.setVisibility(View.VISIBLE);
                selectVerityTypeThreeButton.setVisibility(View.VISIBLE);
                // elementType is set directly as well as through the check listener, so it is
                // correct even when setChecked fires no change event because that button was
                // already checked.
                elementType = FOUR_ELEMENT_VERIFY_WAY;
                selectVerityTypeFourButton.setChecked(true);
            } else if (verityStrs.contains("0")) {
                selectVerityTypeFourButton.setVisibility(View.VISIBLE);
                selectVerityTypeThreeButton.setVisibility(View.GONE);
                elementType = FOUR_ELEMENT_VERIFY_WAY;
                selectVerityTypeFourButton.setChecked(true);
            } else if (verityStrs.contains("1")) {
                selectVerityTypeFourButton.setVisibility(View.GONE);
                selectVerityTypeThreeButton.setVisibility(View.VISIBLE);
                elementType = THREE_ELEMENT_VERIFY_WAY;
                selectVerityTypeThreeButton.setChecked(true);
            }
        }
    }

    /**
     * Puts the company name under the same "companyName" key that initView reads back.
     */
    public static void start(Context context, String companyName) {
        Intent starter = new Intent(context, CompanyVerifyStep1Activity.class);
        starter.putExtra("companyName", companyName);
        context.startActivity(starter);
    }
}
