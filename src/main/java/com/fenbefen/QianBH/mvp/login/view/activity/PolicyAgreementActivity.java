/*
 * Shows one agreement document in a WebView, chosen by an int code carried in the launching
 * Intent. start puts the code into the extra. initView reads it back and, when it is non-zero,
 * getAgreement sends it as consultCode through the injected LoginPresenter. The reply arrives
 * either in getConsultInfoSuc, which sets the title and renders the HTML content, or in OnFail.
 * Both callbacks dismiss the progress indicator that getAgreement showed, and a null bean closes
 * the screen with a toast.
 */
package com.fenbefen.QianBH.mvp.login.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.ConsultInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.PolicyAgreementInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PolicyAgreementActivity extends BaseActivity implements PolicyAgreementInterface {

    @Inject
    LoginPresenter loginPresenter;

    /**
     * Intent extra key shared by start and initView; the codes below are the values sent as
     * consultCode.
     */
    public static String GO_TO_AGREEMENT_TYPE = "go_to_Agreement_type";
    public static int USER_SERVICES_AGREEMENT = 1;//用户服务协议
    public static int CERTIFICATION_AGREEMENT = 2;//实名认证协议
    public static int REGISTERED_USE_AGREEMENT = 3;//注册使用协议
    public static int CERTIFICATE_AUTHORIZATION = 4;//授信授权协议
    public static int PRIVACY_POLICY = 5;//隐私政策

    public static void start(Context context, int agreement_type) {
        Intent intent = new Intent(context, PolicyAgreementActivity.class);
        intent.putExtra(GO_TO_AGREEMENT_TYPE, agreement_type);
        context.startActivity(intent);
    }

    @BindView(R.id.policy_agreement_web_view)
    WebView policyAgreementWebView;

    /**
     * Zero means no agreement was requested and matches the default used when reading the extra.
     */
    private int agreementType = 0;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_policy_agreement;
    }

    @Override
    protected void initView() {
        // Without the extra the default 0 applies, so no request is made and the WebView stays
        // empty.
        agreementType = getIntent().getIntExtra(GO_TO_AGREEMENT_TYPE, 0);
        if (agreementType != 0)
            getAgreement(agreementType);
    }

    public void getAgreement(int code) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        // For example, PRIVACY_POLICY sends consultCode 5 inside the RequestBean's data map, which
        // is then turned into JSON.
        map.put("consultCode", code);
        requestBean.setData(map);

        loginPresenter.getConsultInfo(Contact.NETWORK_INTERFACE.GET_CONSULT_INFO, JsonConvert.GsonString(requestBean), this);

    }

    @Override
    public void getConsultInfoSuc(String result, ConsultInfoBean consultInfoBean) {
        dismissProgress();

        if (consultInfoBean != null) {
            setTitleLayout(consultInfoBean.getConsultName());
            StringBuffer data = new StringBuffer().append(consultInfoBean.getConsultContent());

            WebSettings webSettings = policyAgreementWebView.getSettings();
            webSettings.setDefaultTextEncodingName("utf-8");
            // The content is loaded as HTML text decoded as UTF-8, and the null base URL means
            // relative links have no base to resolve against.
            policyAgreementWebView.loadDataWithBaseURL(null, data.toString(), "text/html", "utf-8", null);
        } else {

            // The screen is finished before the toast, which uses the activity's context field.
            finish();
            Utils.ToastShow(this.context, "获取数据失败");
        }
    }

    @Override
    public void OnFail(String errorMsg) {
        dismissProgress();
        Utils.ToastCustomizeShow(errorMsg, Gravity.CENTER);

    }
}
