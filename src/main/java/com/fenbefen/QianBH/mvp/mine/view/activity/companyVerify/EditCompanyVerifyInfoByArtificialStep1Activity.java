/*
 * Loads the organisation's stored certification details and shows them as the first screen of a
 * manual company review, then hands a request object on to the second step. initView creates
 * realCompanyRequestBean, sets the default person type and fires the server request.
 * getCompanyVerifyInfoSuc fills the screen and the bean, and keeps the response in
 * companyVerifyInfoBean. The radio group only changes certifyPersonalType. The next button copies
 * that type into the bean and opens step 2, but only after a non-null response has arrived.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.CompanyVerifyInfoBean;
import com.fenbefen.QianBH.bean.mine.RealCompanyRequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CompanyVerifyInfoInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class EditCompanyVerifyInfoByArtificialStep1Activity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, CompanyVerifyInfoInterface {
    private final int LEGAL_PERSON = 1;             //法人 认证方式
    private final int AUTHORIZE_PERSON = 2;         //被授权人 认证方式



    @BindView(R.id.company_name_edit_text)
    EditText companyNameEditText;                           //企业名字
    @BindView(R.id.company_verify_person_name_text)
    TextView companyVerifyPersonNameText;                   //当前人的姓名
    @BindView(R.id.company_verify_person_cert_text)
    TextView companyVerifyPersonCertText;                   //当前人的身份证
    @BindView(R.id.company_verify_type_group)
    RadioGroup companyVerifyTypeGroup;                      //当前选择法人还是被授权人

    /**
     * Set to 2 in initView and changed only by onCheckedChanged; it reaches the request bean only
     * when next is tapped, so the last radio choice before that tap is what step 2 receives.
     */
    private int certifyPersonalType;                            //当前选择的类型 1：法人，2:被授权人

    @Inject
    MinePresenter minePresenter;


    /**
     * Created in initView before the request is sent, so the success callback and onClick always
     * find a non-null bean to fill or pass on.
     */
    private RealCompanyRequestBean realCompanyRequestBean;      //全部信息 通过下一步传递到下个页面
    /**
     * Stays null until a non-null response arrives; onClick treats null as "not loaded yet" and
     * refuses to continue.
     */
    private CompanyVerifyInfoBean companyVerifyInfoBean;              //回显的数据 不传递

    /**
     * Launches with no extras; everything shown comes from the request made in initView.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, EditCompanyVerifyInfoByArtificialStep1Activity.class);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_company_artificial_verify_step1;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("企业人工审核");
        // Must come before getCompanyVerifyInfo, because the response callback writes into this
        // bean.
        realCompanyRequestBean = new RealCompanyRequestBean();
        // If the user never changes the radio selection, the next step receives 2 (authorised
        // person).
        certifyPersonalType = 2;


        companyVerifyTypeGroup.setOnCheckedChangeListener(this);

        // Both clickable texts route to onClick, which tells them apart by view id.
        rxClickById(R.id.company_re_verify_text, this);
        rxClickById(R.id.company_verify_next_text, this);

        getCompanyVerifyInfo();

    }

    //请求
    private void getCompanyVerifyInfo() {
        // The progress shown here is dismissed by getCompanyVerifyInfoSuc or OnFail; this activity
        // is passed as the callback, so one of those two ends it.
        showProgress();
        // The body carries only the organisation id, wrapped as RequestBean.data and sent as a
        // JSON string together with the token.
        Map<String, Object> body = new HashMap<>();
        body.put("orgID", CommonConstant.SUBJECTS_ID);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(body);

        minePresenter.getCompanyVerifyInfo(" https://api.example:9003/api/EnterpriseOperate/GetCertifiedOrgInfo",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.company_re_verify_text:       //重新核验
                finish();
                break;
            case R.id.company_verify_next_text:     //下一步

                // Covers a tap before the response, after a failed request, or after a null
                // response: a toast is shown and step 2 is not opened.
                if(companyVerifyInfoBean == null){
                    ToastUtils.showToasty("数据错误");
                    return;
                }

                // The type is copied here rather than in onCheckedChanged, so the bean always
                // holds the final selection.
                realCompanyRequestBean.setCertifyType(certifyPersonalType);

                // The same bean instance, filled by the success callback, is handed to step 2.
                EditCompanyVerifyInfoByArtificialStep2Activity.start(this,realCompanyRequestBean);
                break;
        }
    }

    //更改选择的法人 还是 被授权人
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves certifyPersonalType unchanged.
        switch (checkedId) {
            case R.id.select_company_verity_legal_personal_button:      // 法人
                certifyPersonalType = 1;

                break;
            case R.id.select_company_verity_staff_button:       // 被授权人
                certifyPersonalType = 2;
                break;
        }

    }



    @Override
    public void getCompanyVerifyInfoSuc(CompanyVerifyInfoBean companyVerifyInfoBean) {
        dismissProgress();

        // On a null result the progress is still dismissed, but nothing is stored, so next stays
        // blocked.
        if(companyVerifyInfoBean == null) return;
        this.companyVerifyInfoBean = companyVerifyInfoBean;

        companyNameEditText.setText(companyVerifyInfoBean.getEName());
        companyVerifyPersonNameText.setText(companyVerifyInfoBean.getCertifier());
        companyVerifyPersonCertText.setText(companyVerifyInfoBean.getCertifierIDCard());


        // The certificate type and nationality are fixed values set here whatever the response
        // contains; the remaining fields are copied from the response.
        realCompanyRequestBean.setLegalPIDCardType(0);
        realCompanyRequestBean.setEnterpriseName(companyVerifyInfoBean.getEName()); //机构名称
        realCompanyRequestBean.setEnterpriseCode(companyVerifyInfoBean.getECode());//统一社会信用代码
        realCompanyRequestBean.setOrgID(CommonConstant.SUBJECTS_ID);//机构主体
        realCompanyRequestBean.setLegalPersonCertificate(companyVerifyInfoBean.getLegalPersonIDCard());//法定代表人证件号
        realCompanyRequestBean.setLegalPerson(companyVerifyInfoBean.getLegalPerson());//法定代表人姓名
        realCompanyRequestBean.setLegalPNationality("中国");


        realCompanyRequestBean.setAttachs(companyVerifyInfoBean.getAttachs());

        realCompanyRequestBean.setCertifyMethod(2); //认证方式：人工

    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }
}
