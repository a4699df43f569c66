/*
 * Shows the waiting-for-review screen for company verification. initView reads the info type and
 * company eid from the intent, then asks the presenter for customer service info. On success it
 * stores the service phone and, if an eid was passed, requests the company's authentication data
 * with authStatus 0. That second success writes a note naming the payer and ending with the stored
 * phone, so the two requests must run in this order. The back button posts a WaitVerifyEvent
 * before finishing only when the screen was opened with the real-name company type, and failures
 * show a centered toast.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.mine.ServiceInfoBean;
import com.fenbefen.QianBH.bean.RandomCodeRulesBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.WaitVerifyEvent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CallCustomerServiceInterface;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.IsReviewInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 等待审核
 */
public class WaitVerifyActivity extends BaseActivity implements View.OnClickListener, CallCustomerServiceInterface, IsReviewInterface {
    /**
     * Intent extra keys written by start and read back in initView.
     */
    public static String COME_WAIT_VERIFY_TYPE = "come_wait_verify_type";
    public static String COME_WAIT_VERIFY_EID = "come_wait_verify_eid";
    /**
     * Values for the info type extra; only isRealNameCompany changes what the back button does.
     */
    public static int isRealNameCompany = 1;
    public static int isUserInfo = 2;
    @BindView(R.id.wait_verify_info_tv)
    TextView waitVerifyInfoTv;
    @Inject
    MinePresenter minePresenter;
    /**
     * Stays 0 when the extra is absent, which matches neither type value, so back then only
     * finishes.
     */
    private int comeType = 0;
    /**
     * 0 means no eid arrived; getCallCustomerServiceSuc then shows a data error instead of sending
     * the second request.
     */
    private int companyEid = 0;
    private String customerPhone;

    /**
     * Callers pass infoType 1 or 2 and a nonzero eid; an eid of 0 stops the authentication data
     * request.
     */
    public static void start(Context context, int infoType, int eid) {
        Intent intent = new Intent();
        intent.putExtra(COME_WAIT_VERIFY_TYPE, infoType);
        intent.putExtra(COME_WAIT_VERIFY_EID, eid);
        intent.setClass(context, WaitVerifyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_wait_verify;
    }

    @Override
    protected void initView() {
        // Both extras must be read before the presenter call, because its success callback reads
        // companyEid.
        comeType = getIntent().getIntExtra(COME_WAIT_VERIFY_TYPE, 0);
        companyEid = getIntent().getIntExtra(COME_WAIT_VERIFY_EID, 0);
        setTitleLayout("企业认证", this);
        minePresenter.getCallCustomerService(Contact.NETWORK_INTERFACE.CALL_CUSTOMER_SERVICE, this);

    }

    /**
     * Builds a RequestBean whose data map is {"eid": companyEid, "authStatus": type}, sends it as
     * Gson JSON with the token, and logs that JSON. The progress shown here is dismissed by
     * getRandomCodeRulesSuc or getRandomCodeRulesFail.
     */
    public void getRandomCodeRules(int companyEid, int type) {
        showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("eid", companyEid);
        map.put("authStatus", type);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        minePresenter.getRandomCodeRules(Contact.NETWORK_INTERFACE.GET_ENTERPRISE_AUTHENTICATION_DATA, Contact.CONSTANT_VALUE.TOKEN,
                JsonConvert.GsonString(requestBean), this);
        LogUtil.LogDebug("发送的数据:" + JsonConvert.GsonString(requestBean));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                // Only the real-name company type posts a WaitVerifyEvent before closing; every
                // other type closes without posting.
                if (comeType == isRealNameCompany) {
                    EventBus.getDefault().post(new WaitVerifyEvent());
                    finish();
                } else {
                    finish();
                }
                break;
        }
    }

    /******************************************************************************************************************************
     ***************************************************Presenter  Interface********************************************************
     ******************************************************************************************************************************/
    @Override
    public void OnFail(String error) {
        Utils.ToastCustomizeShow(error, Gravity.CENTER);
    }


    @Override
    public void getCallCustomerServiceSuc(ServiceInfoBean suc) {
        dismissProgress();
        // Saved for the note built in getRandomCodeRulesSuc; that request is sent only after this
        // line, so the phone is already set.
        customerPhone = suc.getCustomerTelphone();
        if (companyEid == 0) {
            Utils.ToastCustomizeShow("数据错误", Gravity.CENTER);
        } else {
            getRandomCodeRules(companyEid, 0);
        }
    }

    @Override
    public void getRandomCodeRulesSuc(String status, RandomCodeRulesBean data) {
        dismissProgress();
        // The note is the fixed prefix, the payer name from data, the bank-timing text, and
        // finally customerPhone.
        waitVerifyInfoTv.setText("注：打款方为" + data.getMoneyMaker()+"；因各商业银行收款时间不同，约在1-3个工作日内到账，如有疑问，请咨询客服" + customerPhone);
    }

    @Override
    public void getRandomCodeRulesFail(String status, String msg) {
        dismissProgress();
        Utils.ToastCustomizeShow(msg,Gravity.CENTER);
    }

    /**
     * IsReviewInterface callbacks for code submission; this screen sends no submit request, so
     * both have empty bodies.
     */
    @Override
    public void submitCodeSuc(String data) {

    }

    @Override
    public void submitCodeFail(String status, String msg) {

    }
}
