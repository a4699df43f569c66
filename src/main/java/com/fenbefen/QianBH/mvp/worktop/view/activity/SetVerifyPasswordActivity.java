/*
 * Lets the user set a signing password. The screen shows the stored phone number and can request
 * an SMS code. On confirm it checks both password entries and the code, fetches a public key,
 * encrypts the password with it and submits it with the code. Control passes through presenter
 * callbacks in order: confirm calls getRsaPublicKey, its success callback getRsaPublicKeySuc calls
 * setPassword, and that call's success initSignPwdSuc updates static flags in CommonConstant and
 * closes with RESULT_OK. A 60-second timer locks the code button between requests.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.app.Activity;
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
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetCodeInterface;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.RsaInterface;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.SetSignPwdInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.RSAUtil;
import com.fenbefen.QianBH.utils.TextUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SetVerifyPasswordActivity extends BaseActivity implements View.OnClickListener, GetCodeInterface, SetSignPwdInterface, RsaInterface {


    @BindView(R.id.set_verify_code_edit_text)
    EditText setVerifyCodeEditText;
    @BindView(R.id.set_verify_code_again_edit_text)
    EditText setVerifyCodeAgainEditText;
    @BindView(R.id.code_edit_text)
    EditText codeEditText;
    @BindView(R.id.phone_text)
    TextView phoneText;
    @BindView(R.id.get_code_text)
    TextView getCodeText;

    @Inject
    CommonPresenter commonPresenter;
    @Inject
    MinePresenter minePresenter;
    @Inject
    LoginPresenter loginPresenter;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_set_verify_password;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("设置签约密码");
        phoneText.setText(CommonConstant.USER_PHONE);
        // Both clickable views route to onClick; the code button is registered again the same way
        // when the countdown ends.
        rxClickById(R.id.get_code_text, this);
        rxClickById(R.id.confirm_set_text, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_code_text:
                //获取验证码
                getVerityCode();

                break;
            case R.id.confirm_set_text:
                // The values are read here only for checking; getRsaPublicKeySuc reads the fields
                // again when the key arrives.
                String pass = TextUtil.EditString(setVerifyCodeEditText);
                String anthpass = TextUtil.EditString(setVerifyCodeAgainEditText);
                String code = TextUtil.EditString(codeEditText);
                // The checks run in this order, so with both passwords empty and no code only the
                // empty-password toast is shown.
                if (TextUtils.isEmpty(pass) || TextUtils.isEmpty(anthpass)) {
                    Toasty.normal(this, "密码为空").show();
                    return;
                }
                if (!pass.equals(anthpass)) {
                    Toasty.normal(this, "两次输入的密码不相同").show();
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    Toasty.normal(this, "验证码为空").show();
                    return;
                }

                // Submission does not happen here; it continues in getRsaPublicKeySuc once the key
                // request returns.
                getRsaPublicKey();

                break;
        }
    }


    //获取验证码
    public void getVerityCode() {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> maps = new HashMap<>();
        maps.put("messageDetailsType", 47);
        // The data map is wrapped in RequestBean and serialized to JSON by JsonConvert before it
        // is handed to the presenter.
        requestBean.setData(maps);
        commonPresenter.authentication(" https://api.sign-service.example:9003/api/SendMsg/DefaultCaptcha", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
        // The countdown starts as soon as the request is sent, without waiting for getCodeSuc or
        // OnFail, so the button stays locked for 60 seconds even when sending fails.
        countDownTimer.start();
    }

    /**
     * Ticks every 1000 ms for 60000 ms; for example, with 42000 ms left the button reads 42秒, and
     * the integer division drops any remainder below a full second.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        public void onTick(long millisUntilFinished) {
            getCodeText.setTextColor(Color.parseColor("#ffb8b8b8"));
            String str_time = millisUntilFinished / 1000 + "秒";
            getCodeText.setText(str_time);
            // Clearing the listener on each tick stops repeated taps from requesting more codes
            // during the countdown.
            getCodeText.setOnClickListener(null);
        }

        public void onFinish() {
            getCodeText.setClickable(true);
            getCodeText.setText("重新发送");
            getCodeText.setTextColor(Color.parseColor("#3AAAFF"));
            // Restores the click handling removed in onTick so that a new code can be requested.
            rxClickById(getCodeText, SetVerifyPasswordActivity.this);
        }
    };

    private void setPassword(String pass, String code) {
        // The progress indicator shown here is hidden again by initSignPwdSuc or OnFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> maps = new HashMap<>();
        // pass holds the encrypted string produced in getRsaPublicKeySuc, not the typed text.
        maps.put("signPsd", pass);
        maps.put("captcha", code);
        requestBean.setData(maps);
        minePresenter.initSignPwd(" https://api.sign-service.example:9003/api/v1.1/InitSignPassword_v2", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    //获取rsa
    public void getRsaPublicKey() {
        loginPresenter.getRsaPublicKey(" https://api.sign-service.example:9003/api/Tool/GetRSAPublicKey", this);
    }

    @Override
    public void getCodeSuc(String data) {
        dismissProgress();
        ToastUtils.showToasty(data);
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void initSignPwdSuc(String data) {
        dismissProgress();
        ToastUtils.showToasty(data);
        // Updates the static flags in CommonConstant before reporting RESULT_OK to the caller and
        // closing.
        CommonConstant.SIGN_PWD_TYPE = 1;
        CommonConstant.SIGN_TYPE = 2;
        setResult(Activity.RESULT_OK);
        finish();
    }


    @Override
    public void getRsaPublicKeySuc(String password_sotre) {
        // With an empty key nothing is sent and no message is shown, so the confirm tap has no
        // visible effect.
        if (!TextUtils.isEmpty(password_sotre)) {
            String pass = TextUtil.EditString(setVerifyCodeEditText);
            String code = TextUtil.EditString(codeEditText);
            // The key string from the server and the plain password go to RSAUtil, and the code is
            // sent as typed.
            String s = RSAUtil.encryptByPublicKey(pass, password_sotre);
            setPassword(s, code);
        }
    }

    @Override
    public void changeSignPwdSuc(String msg) {

    }

    @Override
    protected void onDestroy() {
        // Stopping the timer keeps onTick and onFinish from touching the views of a destroyed
        // activity.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
