/*
 * Collects who is doing manual company verification and passes the request on to step two.
 * initView reads the RealCompanyRequestBean handed over by start, marks it for manual review, and
 * fills the company name, user name and ID number from the bean and CommonConstant.
 * onCheckedChanged keeps certifyPersonalType in step with the radio group. onClick reads that
 * field when "next" is pressed, copies the person's details into the bean only for legal-person
 * verification, and then opens step two with the bean.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.mine.RealCompanyRequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.utils.ToastUtils;

/**
 * 类描述: 企业人工审核
 */
public class CompanyArtificialVerifyStep1Activity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.company_name_edit_text)
    EditText companyNameEditText;
    @BindView(R.id.company_verify_person_name_text)
    TextView companyVerifyPersonNameText;
    @BindView(R.id.company_verify_person_cert_text)
    TextView companyVerifyPersonCertText;
    @BindView(R.id.company_verify_type_group)
    RadioGroup companyVerifyTypeGroup;

    /**
     * Request built across the verification steps; set from the intent in initView and handed to
     * step two in onClick.
     */
    private RealCompanyRequestBean realCompanyRequestBean;

    //法人认证
    private final int LEGAL_PERSON = 0x01;
    //授权人认证
    private final int AUTHORIZE_PERSON = 0x02;
    /**
     * Holds LEGAL_PERSON or AUTHORIZE_PERSON; written by initView and onCheckedChanged and read
     * only when "next" is pressed.
     */
    private int certifyPersonalType;

    /**
     * The bean travels as a Serializable extra under "realCompanyRequestBean", the same key
     * initView reads back, so the two strings must stay equal.
     */
    public static void start(Context mContext, RealCompanyRequestBean realCompanyRequestBean) {
        Intent mIntent = new Intent(mContext, CompanyArtificialVerifyStep1Activity.class);
        mIntent.putExtra("realCompanyRequestBean", realCompanyRequestBean);
        mContext.startActivity(mIntent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_company_artificial_verify_step1;
    }

    @Override
    protected void injectActivity(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("企业人工审核");
        realCompanyRequestBean = (RealCompanyRequestBean) getIntent().getSerializableExtra("realCompanyRequestBean");
        // Without the bean nothing later can be filled or sent, so the screen closes; the return
        // keeps initView from calling methods on null.
        if (realCompanyRequestBean == null) {
            ToastUtils.showToasty("数据错误");
            finish();
            return;
        }
        //设置人工审核
        realCompanyRequestBean.setCertifyMethod(2);
        // If the user never touches the radio group, onCheckedChanged is not called and the
        // request goes out as authorized-person verification.
        certifyPersonalType = AUTHORIZE_PERSON;
        companyNameEditText.setText(realCompanyRequestBean.getEnterpriseNameCache());
        if (!TextUtils.isEmpty(CommonConstant.USER_NAME)) {
            companyVerifyPersonNameText.setText(CommonConstant.USER_NAME);
        }
        if (!TextUtils.isEmpty(CommonConstant.ID_CARD)) {
            companyVerifyPersonCertText.setText(CommonConstant.ID_CARD);
        }
        companyVerifyTypeGroup.setOnCheckedChangeListener(this);
        rxClickById(R.id.company_re_verify_text, this);
        rxClickById(R.id.company_verify_next_text, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.company_re_verify_text:
                finish();
                break;
            case R.id.company_verify_next_text:
                String name = companyVerifyPersonNameText.getText().toString();
                String cert = companyVerifyPersonCertText.getText().toString();
                // Both values come only from CommonConstant at startup, so if either was empty
                // then, the view stays blank and this check blocks every attempt to continue.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToasty("法人或者授权人姓名错误");
                    return;
                }
                if (TextUtils.isEmpty(cert)) {
                    ToastUtils.showToasty("法人或者授权人身份证号码错误");
                    return;
                }
                // The type is always recorded, but only the legal-person branch writes the name,
                // ID number and phone; for an authorized person the bean gets just the type here.
                realCompanyRequestBean.setCertifyType(certifyPersonalType);
                if (certifyPersonalType == LEGAL_PERSON) {
                    realCompanyRequestBean.setLegalPersonCertificate(cert);
                    realCompanyRequestBean.setLegalPerson(name);
                    realCompanyRequestBean.setLpMobilePhone(CommonConstant.USER_PHONE);
                }
                CompanyArtificialVerifyStep2Activity.start(this, realCompanyRequestBean);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.select_company_verity_staff_button:
                certifyPersonalType = AUTHORIZE_PERSON;
                break;
            case R.id.select_company_verity_legal_personal_button:
                certifyPersonalType = LEGAL_PERSON;
                break;
            default:
                // Any other checked id, including -1 when the selection is cleared, leaves the
                // previous type in place.
                break;
        }
    }

}
