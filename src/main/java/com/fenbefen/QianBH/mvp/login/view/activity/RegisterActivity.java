/*
 * Registers a user with a mobile number, an SMS code and a password. The user first requests a
 * code: getVerityCode checks the number and calls CommonPresenter. On success, getCodeSuc starts a
 * 60-second countdown that locks the code button. The register button validates all three fields
 * in order and sends them through LoginPresenter, and registerSuc opens the login screen and
 * closes this one. onStop cancels the countdown and restores the button, so a code can be
 * requested again after returning.
 */
package com.fenbefen.QianBH.mvp.login.view.activity;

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
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetCodeInterface;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.RegisterInterface;
import com.fenbefen.QianBH.mvp.main.view.MainLoginActivity;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.TextUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements View.OnClickListener,TitleRightClickListener,GetCodeInterface,RegisterInterface {
    @Inject
    CommonPresenter commonPresenter;
    @Inject
    LoginPresenter loginPresenter;
    @BindView(R.id.register_accounts_et)
    EditText registerAccountsEt;
    @BindView(R.id.register_verify_code_et)
    EditText registerVerifyCodeEt;
    @BindView(R.id.register_get_verity_code_tv)
    TextView registerGetVerityCodeTv;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.register_return_login_tv)
    TextView registerReturnLoginTv;
    @BindView(R.id.register_password_et)
    EditText registerPasswordEt;
    /**
     * Runs for 60000 ms and ticks every 1000 ms. It is started only by getCodeSuc and cancelled in
     * onStop.
     */
    CountDownTimer registerVerifyTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            registerGetVerityCodeTv.setTextColor(Color.parseColor("#ffb8b8b8"));
            // Integer division gives whole seconds left. For example, 45300 ms remaining shows 45.
            registerGetVerityCodeTv.setText((l / 1000) + "秒");
            // Removing the listener on every tick keeps taps during the countdown from sending
            // another code.
            registerGetVerityCodeTv.setOnClickListener(null);
        }

        @Override
        public void onFinish() {
            registerGetVerityCodeTv.setClickable(true);
            registerGetVerityCodeTv.setText("重新发送");
            registerGetVerityCodeTv.setTextColor(Color.parseColor("#3AAAFF"));
            // Reattaches click handling that onTick removed, so the button works again after the
            // countdown.
            rxClickById(registerGetVerityCodeTv, RegisterActivity.this);
        }
    };

    public static void start(Context context){
        context.startActivity(new Intent(context,RegisterActivity.class));
    }


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Passes this activity as the listener for the right-hand title text, which leads to
        // rightTitleClick.
        setTitleLayout("注册",0,"取消",16,"#3AAAFF",this);
        rxClickById(R.id.register_get_verity_code_tv,this);
        rxClickById(R.id.register_tv,this);
        rxClickById(R.id.register_return_login_tv,this);

    }
    /**
     * Nothing is sent unless the number is non-empty, exactly 11 characters long and accepted by
     * TextUtil.isMobileNO.
     */
    public void getVerityCode(){
        String phone=registerAccountsEt.getText().toString();
        if (TextUtils.isEmpty(phone)||phone.length()!=11||!TextUtil.isMobileNO(phone)){
            Toasty.normal(this,"请输入正确的手机号码").show();
            return;
        }
        RequestBean requestBean=new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("mobilePhoneNo",phone);
        map.put("messageType",2);
        map.put("messageDetailsType",4);
        requestBean.setData(map);
        // The message type fields are fixed values. A success reaches getCodeSuc and a failure
        // reaches OnFail.
        commonPresenter.getCode(" https://api.example:9003/api/SendMsg",JsonConvert.GsonString(requestBean),this);

    }
    public void registered(String phone, String pwd, String captcha){
        // Dismissed by registerSuc or OnFail.
        showProgress();
        RequestBean requestBean=new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("phoneNumber",phone);
        map.put("loginPassword",pwd);
        map.put("captcha",captcha);
        requestBean.setData(map);
        // Goes through LoginPresenter, not the CommonPresenter used for the SMS code.
        loginPresenter.register(" https://api.example:9003/api/UserRegister",JsonConvert.GsonString(requestBean),this);

    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void onStop() {
        // Cancelling here stops a running countdown from updating the button after the screen is
        // hidden.
        registerVerifyTimer.cancel();
        registerGetVerityCodeTv.setTextColor(Color.parseColor("#3AAAFF"));
        registerGetVerityCodeTv.setText("获取验证码");
        // Restores the click handler that onTick may have removed.
        rxClickById(registerGetVerityCodeTv, RegisterActivity.this);
        super.onStop();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.register_get_verity_code_tv:
                getVerityCode();
                break;
            case R.id.register_tv:
                String phone= TextUtil.EditString(registerAccountsEt);
                String code=TextUtil.EditString(registerVerifyCodeEt);
                String pwd=TextUtil.EditString(registerPasswordEt);
                // Checks run in order and stop at the first failure, so only one toast shows: an
                // 11-digit valid number, then a code of at least 6 characters, then a password of
                // at least 8 characters that passes TextUtil.isPassWordNo.
                if (TextUtils.isEmpty(phone)||phone.length()!=11||!TextUtil.isMobileNO(phone)){
                    Toasty.normal(this,"请输入正确的手机号码").show();
                    return;
                } if (TextUtils.isEmpty(code)||code.length()<6){
                    Toasty.normal(this,"请输入正确的验证码").show();
                    return;
                } if (TextUtils.isEmpty(pwd)||pwd.length()<8 ||!TextUtil.isPassWordNo(pwd)){
                    Toasty.normal(this,"请输入8~16位字母数字组合密码").show();
                    return;
                }
                // Note the argument order: the password comes before the code, matching
                // registered's parameters.
                registered(phone,pwd,code);
                break;
            case R.id.register_return_login_tv:
                // Finishes first, then opens login, so the register screen is not left under it.
                finish();
                startActivity(new Intent(this,MainLoginActivity.class));
                break;

                default:
                    break;
        }

    }

    @Override
    public void rightTitleClick() {
        // The same result as the return-to-login text, but reached from the title bar.
        MainLoginActivity.start(this);
        finish();
    }

    @Override
    public void getCodeSuc(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        // Disabled before the timer starts. onFinish makes it clickable again.
        registerGetVerityCodeTv.setClickable(false);
        // The countdown starts only after the server accepts the request, so a failed send leaves
        // the button usable.
        registerVerifyTimer.start();

    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
    }

    @Override
    public void registerSuc(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        // The login screen is opened before finishing, so the user lands there after registering.
        startActivity(new Intent(this,MainLoginActivity.class));
        finish();

    }
}
