/*
 * Runs the SMS verification screen that several flows share. The launcher's type extra decides
 * whether the page carries a personal real-name request, a company request or a new signing
 * password, and the same type later picks the message detail code and the submit action. A code
 * request checks the phone number and sends it through CommonPresenter; on success the button
 * becomes a 60-second countdown. Submit checks the code and sends it through CommonPresenter or
 * MinePresenter. Their success callbacks either close the page and post ReturnVerityTypeEvent or
 * open the company result page. The page listens on EventBus from initView until onDestroy.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.RealCompanyRequestBean;
import com.fenbefen.QianBH.bean.mine.RealNameAuthRequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.ReturnSmsVerityEvent;
import com.fenbefen.QianBH.event.ReturnVerityTypeEvent;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.CompanyVerityInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetCodeInterface;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.SmsVerityInterface;
import com.fenbefen.QianBH.utils.CompanyJsonConvert;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.TextUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import java.io.Serializable;

public class SmsVerityActivity extends BaseActivity implements View.OnClickListener, GetCodeInterface,SmsVerityInterface,CompanyVerityInterface {

    /**
     * Launch types passed under COME_TYPE. initView, getVerityCode and onClick each branch on
     * them, so a new flow needs a branch in all three.
     */
    public static int PHONE_SMS_VERITY=1;
    public static int BANK_CARD_SMS_VERITY=2;
    public static int STAFF_FOUR_VERITY=3;
    public static int SET_SIGN_PWD=4;
    public static int FORGET_SIGN_PWD=5;
    /**
     * Set once in initView from the COME_TYPE extra. It is 0 when the extra is absent, and 0 falls
     * into every else branch.
     */
    private int type;
    public static String COME_TYPE="come_type";
    public static String REQUEST_KEY="request_key";


    @BindView(R.id.sms_verity_phone_et)
    EditText smsVerityPhoneEt;
    @BindView(R.id.sms_verity_code_et)
    EditText smsVerityCodeEt;
    @BindView(R.id.sms_verity_code_tv)
    TextView smsVerityCodeTv;
    @BindView(R.id.sms_verity_submit_tv)
    TextView smsVeritySubmitTv;

    /**
     * Only set for SET_SIGN_PWD, where the REQUEST_KEY extra is the password string; it is sent as
     * signPsd.
     */
    String newPwd;

    @Inject
    CommonPresenter commonPresenter;
    @Inject
    MinePresenter minePresenter;


    /**
     * Depending on type, initView replaces one of these beans with the bean from the intent. The
     * submit paths add the captcha (and, for the company, the phone) before serialising.
     */
    RealNameAuthRequestBean bean=new RealNameAuthRequestBean();
    RealCompanyRequestBean requestBean=new RealCompanyRequestBean();

    /**
     * phone is read in getVerityCode and smsSubmit, and companyVerity reuses the value from the
     * last getVerityCode call instead of reading the field again. code is read from the code field
     * on each submit click.
     */
    private String phone,code;

    /**
     * Delivered on the main thread while registered. It closes this page and passes a
     * ReturnVerityTypeEvent on, the same exit that veritySuc and setSignPwdSuc use.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturnSmsVerityEvent(ReturnSmsVerityEvent event){
        finish();
        EventBus.getDefault().post(new ReturnVerityTypeEvent());
    }

    /**
     * String overload, used for SET_SIGN_PWD, where initView reads the extra with getStringExtra.
     * Java picks this overload for a String argument even though String is also Serializable.
     */
    public static void start(Context context, String requestInfo,int type){
        Intent intent=new Intent(context,SmsVerityActivity.class);
        intent.putExtra(COME_TYPE,type);
        intent.putExtra(REQUEST_KEY,requestInfo);
        context.startActivity(intent);
    }

    /**
     * 旧版认证页传入请求 bean(RealNameAuthRequestBean / RealCompanyRequestBean)，initView 按 Serializable 读取。
     */
    public static void start(Context context, Serializable requestBean, int type){
        Intent intent=new Intent(context,SmsVerityActivity.class);
        intent.putExtra(COME_TYPE,type);
        intent.putExtra(REQUEST_KEY,requestBean);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {

        return R.layout.activity_sms_verity;
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);

        type=getIntent().getIntExtra(COME_TYPE,0);
        // Company flow: the phone field stays editable so that the legal representative's number
        // can be typed.
        if (type==STAFF_FOUR_VERITY){
            requestBean= (RealCompanyRequestBean) getIntent().getSerializableExtra(REQUEST_KEY);
            setTitleLayout("短信验证");
            smsVerityPhoneEt.setText(bean.getMobilePhoneNo());
            smsVerityPhoneEt.setHint("请输入企业法定代表人手机号");
            smsVerityPhoneEt.setFocusable(true);
            smsVerityPhoneEt.setFocusableInTouchMode(true);
        }else if (type==SET_SIGN_PWD){
            newPwd=getIntent().getStringExtra(REQUEST_KEY);
            setTitleLayout("安全验证");
            smsVerityPhoneEt.setText(CommonConstant.ACCOUNT);
            smsVerityPhoneEt.setFocusable(false);
            smsVerityPhoneEt.setFocusableInTouchMode(false);
        }else {
            bean= (RealNameAuthRequestBean) getIntent().getSerializableExtra(REQUEST_KEY);
            setTitleLayout("短信验证");
            smsVerityPhoneEt.setText(bean.getMobilePhoneNo());
            smsVerityPhoneEt.setFocusable(false);
            smsVerityPhoneEt.setFocusableInTouchMode(false);
        }
        // Both buttons are routed to onClick below.
        rxClickById(R.id.sms_verity_code_tv,this);
        rxClickById(R.id.sms_verity_submit_tv,this);
    }

    /**
     * Resend countdown of 60 s that ticks every second. millisUntilFinished / 1000 truncates, so a
     * tick at 59400 ms shows "59秒". Only getCodeSuc starts it.
     */
    CountDownTimer smsVerifyTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            smsVerityCodeTv.setTextColor(Color.parseColor("#ffb8b8b8"));
            smsVerityCodeTv.setText(millisUntilFinished / 1000 + "秒");
            // Clearing the listener on every tick stops taps from requesting another code during
            // the count; onFinish and onStop restore it through rxClickById.
            smsVerityCodeTv.setOnClickListener(null);
        }

        @Override
        public void onFinish() {
            smsVerityCodeTv.setClickable(true);
            smsVerityCodeTv.setText("重新发送");
            smsVerityCodeTv.setTextColor(Color.parseColor("#3AAAFF"));
            rxClickById(smsVerityCodeTv, SmsVerityActivity.this);
        }
    };

    /**
     * Leaving the page cancels a running countdown and resets the button to its first label and
     * click handler, so the user can request a code again at once on return.
     */
    @Override
    protected void onStop(){
        smsVerifyTimer.cancel();
        smsVerityCodeTv.setTextColor(Color.parseColor("#3AAAFF"));
        smsVerityCodeTv.setText("获取验证码");
        rxClickById(smsVerityCodeTv, this);
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        // Matches the register call in initView.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The checks run in order: empty, then not exactly 11 characters, then TextUtil.isMobileNO.
     * The first failure shows a toast and sends nothing.
     */
    public void getVerityCode(){
        phone=smsVerityPhoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)){
            Toasty.normal(this,"请输入手机号码").show();
        } else if (phone.length()!=11){
            Toasty.normal(this,"请输入11位手机号码").show();
        } else if (!TextUtil.isMobileNO(phone)){
            Toasty.normal(this,"请输入正确的手机号码").show();
        } else {
            showProgress();
            RequestBean bean=new RequestBean();
            Map<String,Object> map=new HashMap<>();
            map.put("mobilePhoneNo",phone);
            map.put("messageType",2);
            // message detail type depends on where the verification was started from
            if (type==PHONE_SMS_VERITY){
                map.put("messageDetailsType",49);
            }else if (type==BANK_CARD_SMS_VERITY){
                map.put("messageDetailsType",50);
            }else if (type==SET_SIGN_PWD){
                map.put("messageDetailsType",47);
            }else if (type==STAFF_FOUR_VERITY){
                map.put("messageDetailsType",53);
            }else if (type==FORGET_SIGN_PWD){
                map.put("messageDetailsType",48);
            }

            bean.setData(map);
            // The result arrives in getCodeSuc or OnFail, and both dismiss the progress shown
            // above.
            commonPresenter.getCode(" https://api.example:9003/api/SendMsg",JsonConvert.GsonString(bean),this);
        }

    }

    /**
     * Personal real-name path. A code shorter than 6 characters is rejected, while a longer one
     * passes. The captcha is stored on the bean from the intent, and createJson then serialises
     * all its fields.
     */
    public void smsSubmit(){
        phone=smsVerityPhoneEt.getText().toString();
        code= TextUtil.EditString(smsVerityCodeEt);
        if (TextUtils.isEmpty(code)){
            Toasty.normal(this,"请输入验证码").show();
        }else if (code.length()<6){
            Toasty.normal(this,"请输入完整验证码").show();
        }else {
            showProgress();
            bean.setCaptcha(code);
            String json=createJson(bean);
            minePresenter.smsPersonalVerity(" https://api.example:9003/api/Authentication/RealNameAuth1",CommonConstant.TOKEN,json,this);
        }
    }

    /**
     * Copies the eleven listed fields of bean into the data map of a new RequestBean and
     * serialises it with JsonConvert.GsonString. The code key here is "Captcha", while setSignPwd
     * sends "captcha".
     */
    public String createJson(RealNameAuthRequestBean bean){
        RequestBean requestBean=new RequestBean();
        Map<String,Object> map=new HashMap<>();
        map.put("realName",bean.getRealName());
        map.put("idCard",bean.getIdCard());
        map.put("mobilePhoneNo",bean.getMobilePhoneNo());
        map.put("certifyType",bean.getCertifyType());
        map.put("nationality",bean.getNationality());
        map.put("bankCardNo",bean.getBankCardNo());//银行卡号
        map.put("certificateType",bean.getCertificateType());
        map.put("acctchs",bean.getAcctchs());
        map.put("faceOrderNo",bean.getFaceOrderNo());
        map.put("isPass",bean.getIsPass());
        map.put("Captcha",bean.getCaptcha());//短信验证码

        requestBean.setData(map);
        return JsonConvert.GsonString(requestBean);
    }

    /**
     * Relies on onClick having just read code. It sends newPwd from the intent together with that
     * code, and the answer comes back in setSignPwdSuc or OnFail.
     */
    public void setSignPwd(){
        if (TextUtils.isEmpty(code)){
            Toasty.normal(this,"请输入验证码").show();
        }else if (code.length()<6){
            Toasty.normal(this,"请输入完整验证码").show();
        }else {
            showProgress();
            RequestBean bean=new RequestBean();
            Map<String,Object> map=new HashMap<>();
            map.put("signPsd",newPwd);
            map.put("captcha",code);
            bean.setData(map);
            String json= JsonConvert.GsonString(bean);
            minePresenter.setSignPwd(" https://api.example:9003/api/v1.1/InitSignPassword",CommonConstant.TOKEN,json,this);
        }
    }

    /**
     * The code is checked first, then phone with the same three rules as getVerityCode. Phone and
     * captcha are then written onto requestBean, which CompanyJsonConvert serialises; the answer
     * comes back in companyVeritySuc or OnFail.
     */
    public void companyVerity(){
        if (TextUtils.isEmpty(code)){
            Toasty.normal(this,"请输入验证码").show();
        } else if (code.length()<6){
            Toasty.normal(this,"请输入完整验证码").show();
        }else if (TextUtils.isEmpty(phone)){
            Toasty.normal(this,"请输入手机号码").show();
        } else if (phone.length()!=11){
            Toasty.normal(this,"请输入11位手机号码").show();
        } else if (!TextUtil.isMobileNO(phone)){
            Toasty.normal(this,"请输入正确的手机号码").show();
        } else {
            showProgress();
            requestBean.setLpMobilePhone(phone);
            requestBean.setCaptcha(code);
            String json= CompanyJsonConvert.createJson(requestBean);
            LogUtil.LogDebug("提交的资料");
            commonPresenter.companyVerity(" https://api.example:9003/api/Authentication/EnterpriseAuth1",CommonConstant.TOKEN,json,this);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.sms_verity_code_tv:
                getVerityCode();
                break;
            case R.id.sms_verity_submit_tv:
                  // code is read once here so that setSignPwd and companyVerity see the current
                  // text; smsSubmit reads it again itself.
                  code= TextUtil.EditString(smsVerityCodeEt);
                  if (type==FORGET_SIGN_PWD){
                      // FORGET_SIGN_PWD sends no request from this page. The entered code goes
                      // straight to SetSignPwdActivity, and this page stays open.
                      SetSignPwdActivity.start(this,code);
                  }else if (type==SET_SIGN_PWD){
                      setSignPwd();
                  }else if (type==STAFF_FOUR_VERITY){
                      companyVerity();
                  } else {
                      smsSubmit();
                  }
                break;
            default:
                break;
        }
    }

    @Override
    public void getCodeSuc(String str) {
        dismissProgress();
        smsVerityCodeTv.setClickable(false);
        smsVerifyTimer.start();
        ToastUtils.showToasty(str);
    }

    @Override
    public void OnFail(String str) {
        dismissProgress();
        ToastUtils.showToasty(str);
    }

    @Override
    public void veritySuc(String str) {
        dismissProgress();
        ToastUtils.showToasty(str);
        finish();
        EventBus.getDefault().post(new ReturnVerityTypeEvent());

    }

    @Override
    public void setSignPwdSuc(String str) {
        dismissProgress();
        ToastUtils.showToasty(str);
        finish();
        EventBus.getDefault().post(new ReturnVerityTypeEvent());

    }

    @Override
    public void companyVeritySuc(String str) {
        dismissProgress();
        ToastUtils.showToasty(str);
        CompanyResultActivity.start(this,CompanyResultActivity.VERITY_SUC,CompanyResultActivity.STAFF_SMS);
    }


}
