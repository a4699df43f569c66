/*
 * Shows one agreement or explanation document in a WebView, chosen by an integer type that the
 * launching screen puts in the intent. initView reads that type, sets which title and link views
 * are visible, and asks CommonPresenter for the document. getProtocolSuc then hands the result to
 * setView, which loads the HTML and sets the titles and the agree button per type. The agree
 * button either opens registration, submits a company verification (whose success opens
 * MyBankActivity), or just closes the screen. The activity is registered on the default EventBus
 * from initView until onDestroy, so other screens can close it by posting events.
 */
package com.fenbefen.QianBH.mvp.login.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.ProtocolBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.RealCompanyRequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.ReturnLoginEvent;
import com.fenbefen.QianBH.event.ReturnPaymentExplainEvent;
import com.fenbefen.QianBH.event.ReturnVerityTypeEvent;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.CompanyVerityInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.ProtocolInterface;
import com.fenbefen.QianBH.mvp.main.view.MainLoginActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.MyBankActivity;
import com.fenbefen.QianBH.utils.CompanyJsonConvert;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProtocolActivity extends BaseActivity implements View.OnClickListener, ProtocolInterface, CompanyVerityInterface {
    /**
     * Stays 0 until initView copies it from the intent. It then selects the visibility, the
     * request, the view setup, the agree-button action and the back-key behaviour.
     */
    public int protocolType=0;
    /**
     * Intent extra keys shared by the two start overloads and by the reads in initView, setView
     * and companyVerity.
     */
    public static String PROTOCOL_TYPE_KEY="protocol_type_key";
    public static String REQUSET_KEY="request_key";

    /**
     * The same integer is both the local branch selector and the consultCode sent to the server in
     * getDetail. setView has its own branch only for 10, 1, 7, 8 and 9. Every other value,
     * including an unknown one, gets the generic layout.
     */
    public static int SERVICE_AGREEMENT=1;
    public static int DIGITAL_AGREEMENT=2;
    public static int PERSONAL_VERITY_AGREEMENT=3;
    public static int CERTIFICATION_OF_AUTHORIZATION=4;
    public static int PRIVACY_POLICY=5;
    public static int SIGN_BOX_AGREEMENT_AND_POLICY=6;
    public static int CERTIFICATION_PROCESS=7;
    public static int SIGN_NUM_EXPLANATION_3=8;
    public static int MAKE_MONEY_DETAIL=9;
    public static int REGISTERED_DETAIL=10;
    public static int SIGN_NUM_EXPLANATION_5=11;
    public static int MAKE_MONEY_COMPANY_DETAIL=12;
    public static int ADDRESS_BOOK_DETAIL=13;
    public static int CUSTOMER_SERVICE=14;

    /**
     * Assigned through ProtocolActivity_MembersInjector when injectActivity runs.
     */
    @Inject
    CommonPresenter commonPresenter;
    @BindView(R.id.protocol_service_tv)
    TextView protocolServiceTv;

    /**
     * Gets only HTML markup from setView. Nothing here loads a URL into it.
     */
    @BindView(R.id.protocol_web_view)
    WebView protocolWebView;
    @BindView(R.id.protocol_privacy_policy_tv)
    TextView protocolPrivacyPolicyTv;
    @BindView(R.id.protocol_digital_tv)
    TextView protocolDigitalTv;
    @BindView(R.id.protocol_agree_tv)
    TextView protocolAgreeTv;
    @BindView(R.id.protocol_title)
    TextView protocolTitle;
    @BindView(R.id.protocol_center_title)
    TextView protocolCenterTitle;
    /**
     * Null until setView runs for MAKE_MONEY_DETAIL or companyVerity reads the intent extra.
     */
    private RealCompanyRequestBean requestBean;

    /**
     * Launches without a request bean. Use it for document types whose agree action does not
     * submit anything.
     */
    public static void start(Context context,int protocolType){
        Intent intent=new Intent(context,ProtocolActivity.class);
        intent.putExtra(PROTOCOL_TYPE_KEY,protocolType);
        context.startActivity(intent);

    }
    /**
     * The bean is read back with getSerializableExtra, so it travels as a Serializable extra.
     */
    public static void start(Context context, RealCompanyRequestBean requestBean,int protocolType){
        Intent intent=new Intent(context,ProtocolActivity.class);
        intent.putExtra(PROTOCOL_TYPE_KEY,protocolType);
        intent.putExtra(REQUSET_KEY,requestBean);
        context.startActivity(intent);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听返回键
        if (keyCode==KeyEvent.KEYCODE_BACK){
            // Back always closes this screen. On the registration-notice document it also reopens
            // the login screen, the same as the base_function2 click in onClick.
            finish();
            if (protocolType==REGISTERED_DETAIL){
               MainLoginActivity.start(this);
            }
            // Back presses never reach super.onKeyDown. Other keys fall through to the superclass
            // on the next line.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Delivered on the main thread to every registered instance, so a stack of these screens all
     * close together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturnLoginEvent(ReturnLoginEvent returnLoginEvent){
        finish();

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturnPaymentExplainEvent(ReturnPaymentExplainEvent returnPaymentExplainEvent){
        finish();
        // Posted after finishing, so the screen that receives ReturnVerityTypeEvent handles it
        // while this one is going away.
        EventBus.getDefault().post(new ReturnVerityTypeEvent());

    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy. Without it, the two @Subscribe methods would
        // never be called.
        EventBus.getDefault().register(this);
        // When the extra is missing the type is 0. That matches no constant, so the generic layout
        // and branches are used.
        protocolType=getIntent().getIntExtra(PROTOCOL_TYPE_KEY,0);
        // Visibility is set before the request, so the right title and link views already show
        // while the document is loading.
        setBtnVisible(protocolType);
        getDetail(protocolType);
        // All four views route to onClick. The three link views are visible only for
        // REGISTERED_DETAIL.
        rxClickById(R.id.protocol_agree_tv,this);
        rxClickById(R.id.protocol_digital_tv,this);
        rxClickById(R.id.protocol_privacy_policy_tv,this);
        rxClickById(R.id.protocol_service_tv,this);

    }

    /**
     * Sends {"consultCode": type} wrapped in a RequestBean and serialized with Gson. The result
     * comes back through getProtocolSuc or OnFail on this activity.
     */
    public void getDetail(int type){
        // Both getProtocolSuc and OnFail dismiss this progress, so each request ends with exactly
        // one dismiss call.
        showProgress();
        RequestBean requestBean=new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("consultCode",type);
        requestBean.setData(map);
        commonPresenter.getProtocol(" https://api.example:9003/api/Agreement/GetConsultInfo",JsonConvert.GsonString(requestBean),this);
    }
    /**
     * Called only from getProtocolSuc with a non-null bean. Type is the same value as
     * protocolType.
     */
    public void setView(int Type, ProtocolBean bean){
        String consultName=bean.getConsultName();
        // StringBuffer.append turns a null content into the text "null", so a missing body shows
        // that word instead of crashing.
        StringBuffer consultContent= new StringBuffer().append(bean.getConsultContent());
        protocolWebView.getSettings().setDefaultTextEncodingName("utf-8") ;
        // The null base URL means relative links or images in the HTML have nothing to resolve
        // against.
        protocolWebView.loadDataWithBaseURL(null,consultContent.toString(), "text/html",
                "utf-8",null);
        // The only type that uses the close-icon title and the left-hand protocolTitle. It matches
        // the view setBtnVisible makes visible for it.
        if (Type==REGISTERED_DETAIL){
            setTitleLayout(R.drawable.icon_system_top_close,this);
            protocolTitle.setText(consultName);
            protocolAgreeTv.setText("同意");

        }else if(Type==SERVICE_AGREEMENT){
            protocolCenterTitle.setText(consultName);
            setTitleLayout("服务协议");
            protocolAgreeTv.setText("同意协议");

        }else if (Type==CERTIFICATION_PROCESS){
           protocolCenterTitle.setText(consultName);
           setTitleLayout("组织机构实名认证");
           protocolAgreeTv.setText("我知道了");

        }else if (Type==SIGN_NUM_EXPLANATION_3){
            // Neither title view is given text here, since setBtnVisible hides both for this type.
            setTitleLayout("帮助说明");
            protocolAgreeTv.setText("我知道了");

        }else if (Type==MAKE_MONEY_DETAIL){
            // The center title is not set in this branch, even though setBtnVisible leaves it
            // visible.
            setTitleLayout("打款验证说明");
            protocolAgreeTv.setText("确定");
            // requestBean is filled here after the document has loaded. companyVerity also
            // reads it from the intent if it is still empty.
            requestBean= (RealCompanyRequestBean) getIntent().getSerializableExtra(REQUSET_KEY);

        }else {
            // Hiding the agree button means the document is read-only. For example,
            // DIGITAL_AGREEMENT or PRIVACY_POLICY offers no agree action. Until the load succeeds,
            // the button still shows its layout state.
            setTitleLayout(consultName);
            protocolCenterTitle.setText(consultName);
            protocolAgreeTv.setVisibility(View.GONE);

        }
    }

    /**
     * Shows the three related-document links only on the registration notice. In every other case
     * they are hidden, so only that screen can open further documents.
     */
    public void setBtnVisible(int Type){
        if (Type==REGISTERED_DETAIL){
            protocolServiceTv.setVisibility(View.VISIBLE);
            protocolDigitalTv.setVisibility(View.VISIBLE);
            protocolPrivacyPolicyTv.setVisibility(View.VISIBLE);
            protocolTitle.setVisibility(View.VISIBLE);
            protocolCenterTitle.setVisibility(View.GONE);

        }else if(Type==SIGN_NUM_EXPLANATION_3){
            // The only type that hides both titles. The document text is left as the only content.
            protocolTitle.setVisibility(View.GONE);
            protocolCenterTitle.setVisibility(View.GONE);
            protocolServiceTv.setVisibility(View.GONE);
            protocolDigitalTv.setVisibility(View.GONE);
            protocolPrivacyPolicyTv.setVisibility(View.GONE);
        }else {
            protocolServiceTv.setVisibility(View.GONE);
            protocolDigitalTv.setVisibility(View.GONE);
            protocolPrivacyPolicyTv.setVisibility(View.GONE);
            protocolTitle.setVisibility(View.GONE);
            protocolCenterTitle.setVisibility(View.VISIBLE);

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy. Any event posted before this point still reaches a
        // finishing activity.
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_protocol;
    }

    /**
     * Uses requestBean from the intent extra, so only the MAKE_MONEY_DETAIL flow may call this.
     */
    public void companyVerity(){
        // The fallback covers a call made before setView stored the bean, for example when the
        // agree button is tapped before the document loads.
        if (requestBean==null){
            requestBean= (RealCompanyRequestBean) getIntent().getSerializableExtra(REQUSET_KEY);
        }
        // Dismissed by companyVeritySuc on success or by the shared OnFail on failure.
        showProgress();
        requestBean.setCheckWay(2);
       // Uses CompanyJsonConvert rather than the Gson wrapper used by getDetail.
       String json= CompanyJsonConvert.createJson(requestBean);
        LogUtil.LogDebug("提交的资料"+json);
        // Sends the shared CommonConstant.TOKEN with the request, unlike the document request.
        commonPresenter.companyVerity(" https://api.example:9003/api/Authentication/EnterpriseAuth1",CommonConstant.TOKEN,json,this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.protocol_service_tv:
                // Each link stacks a new instance of this activity for another document type. The
                // current screen stays underneath.
                start(this,SERVICE_AGREEMENT);
                break;
            case R.id.protocol_digital_tv:
                start(this,DIGITAL_AGREEMENT);
                break;
            case R.id.protocol_privacy_policy_tv:
                start(this,PRIVACY_POLICY);
                break;

            case R.id.protocol_agree_tv:
                // Agreeing to the registration notice replaces this screen with the register form.
                if (protocolType==REGISTERED_DETAIL){
                    RegisterActivity.start(this);
                finish();
                }else if(protocolType==MAKE_MONEY_DETAIL){
                    // Only the payment-verification explanation submits data from the agree
                    // button.
                    companyVerity();
                }else if (protocolType==SERVICE_AGREEMENT|protocolType==SIGN_NUM_EXPLANATION_3|protocolType==CERTIFICATION_PROCESS){
                    finish();
                }
                break;
            // A view outside this class's bindings. It closes the screen with the same login
            // fallback as the back key.
            case R.id.base_function2:
                finish();
                if (protocolType==REGISTERED_DETAIL){
                    MainLoginActivity.start(this);
                }
                break;
                default:
                    break;

        }

    }

    @Override
    public void getProtocolSuc(String message, ProtocolBean protocolBean) {
        dismissProgress();
        // A null bean leaves the WebView empty and shows an error toast. Titles and buttons keep
        // their pre-load state.
        if (protocolBean!=null){
            setView(protocolType,protocolBean);
            ToastUtils.showToasty(message);

        } else {
            Toasty.normal(this,"获取数据错误").show();

        }


    }

    @Override
    public void OnFail(String message) {
        // Shared failure callback for both the document request and the company verification.
        dismissProgress();
        ToastUtils.showToasty(message);

    }

    @Override
    public void companyVeritySuc(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        // The bank screen opens on top, and this activity is not finished.
        MyBankActivity.start(this);
    }
}
