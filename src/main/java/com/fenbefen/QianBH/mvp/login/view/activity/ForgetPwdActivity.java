/*
 * Drives a phone-number and SMS-code screen reused for four flows chosen by the int "comeType"
 * extra: recovering the login password, verifying the current account before changing it, entering
 * a new account, and verifying before a signing-password reset. initView reads the type, registers
 * with EventBus and lets setView fill or lock the account field. The code button checks the
 * number, asks commonPresenter to send an SMS and starts a 60-second countdown. The next button
 * either sends the code for checking or, in the new-account mode, asks minePresenter to change the
 * account, and the presenters answer through the interface callbacks. EventBus events from later
 * screens close this one.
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
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.ReturnChangeUserEvent;
import com.fenbefen.QianBH.event.ReturnForgetSignPwdSmsEvent;
import com.fenbefen.QianBH.event.ReturnLoginEvent;
import com.fenbefen.QianBH.event.ReturnSetSignPwdEvent;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.CheckCaptchaInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetCodeInterface;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.ChangeUserInterface;
import com.fenbefen.QianBH.mvp.main.view.MainLoginActivity;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.activity.SetSignPwdActivity;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.TextUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetPwdActivity extends BaseActivity implements TitleRightClickListener, View.OnClickListener, GetCodeInterface, CheckCaptchaInterface, ChangeUserInterface {

    @Inject
    CommonPresenter commonPresenter;

    @Inject
    MinePresenter minePresenter;

    @BindView(R.id.forget_pwd_account_et)
    EditText forgetPwdAccountEt;//账号
    @BindView(R.id.forget_pwd_verify_et)
    EditText forgetPwdVerifyEt;//验证码
    @BindView(R.id.forget_pwd_verify_tv)
    TextView forgetPwdVerifyTv;//获取验证码
    @BindView(R.id.forget_pwd_next_tv)
    TextView forgetPwdNextTv;//下一步

    /**
     * Holds one of the five type constants below, or 0 when the extra is missing; setView,
     * getVerityCode, next, rightTitleClick, onClick and checkCaptchaSuc all branch on it.
     */
    private int comeType;//页面类型
    public static int FORGET_PWD = 1;
    public static int CHANGE_USER = 2;
    public static int CHANGE_NEW_USER = 3;
    public static int FORGET_SIGN_PWD = 4;//忘记签名密码
    public static int FORGET_LOGIN_PWD = 5;//忘记登录密码
    /**
     * Filled from the text fields by getVerityCode and next; checkCaptchaSuc later passes account
     * and verityCode to SetPwdActivity, so they hold the values sent in the last check.
     */
    String account;
    String verityCode;

    /**
     * 60000 ms in total with 1000 ms ticks, so the label counts down about sixty times; the click
     * listener is cleared on every tick and set again only in onFinish or onStop, so no second SMS
     * can be requested while it runs.
     */
    CountDownTimer forgetVerifyTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            forgetPwdVerifyTv.setTextColor(Color.parseColor("#ffb8b8b8"));
            // Integer division drops the remainder, e.g. 59400 ms left shows "59秒".
            forgetPwdVerifyTv.setText(millisUntilFinished / 1000 + "秒");
            forgetPwdVerifyTv.setOnClickListener(null);
        }

        @Override
        public void onFinish() {
            forgetPwdVerifyTv.setClickable(true);
            forgetPwdVerifyTv.setText("重新发送");
            forgetPwdVerifyTv.setTextColor(Color.parseColor("#3AAAFF"));
            // Puts back the click handler that onTick cleared, so the label can send a new code.
            rxClickById(forgetPwdVerifyTv, ForgetPwdActivity.this);
        }
    };

    /**
     * EventBus 事件接收
     *
     * @param returnLoginEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturnLoginEvent(ReturnLoginEvent returnLoginEvent) {
        finish();
    }

    /**
     * EventBus 事件接收
     *
     * @param returnChangeUserEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturnChangeUserEvent(ReturnChangeUserEvent returnChangeUserEvent) {
        finish();
    }

    /**
     * EventBus 事件接收
     *
     * @param returnForgetSignPwdSmsEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForgetSignPwdSmsEvent(ReturnForgetSignPwdSmsEvent returnForgetSignPwdSmsEvent) {
        // Posts a ReturnSetSignPwdEvent before closing, so its subscribers learn of the result as
        // well.
        EventBus.getDefault().post(new ReturnSetSignPwdEvent());
        finish();
    }

    /**
     * 启动入口
     *
     * @param context
     * @param comeType 跳入页面类型
     */
    public static void start(Context context, int comeType) {
        Intent starter = new Intent(context, ForgetPwdActivity.class);
        starter.putExtra("comeType", comeType);
        context.startActivity(starter);
    }


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // A missing extra gives 0, which matches no branch in setView, so the account field keeps
        // its layout defaults.
        comeType = getIntent().getIntExtra("comeType", 0);
        // Matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        rxClickById(R.id.forget_pwd_verify_tv, this);
        rxClickById(R.id.forget_pwd_next_tv, this);
        setView(comeType);
    }

    public void setView(int comeType) {
        // CHANGE_USER and FORGET_SIGN_PWD prefill the field with CommonConstant.ACCOUNT and make
        // it unfocusable so it can't be edited; the other modes leave it editable, and only the
        // two password-recovery modes get the right title button.
        if (comeType == FORGET_PWD || comeType == FORGET_LOGIN_PWD) {
            setTitleLayout("忘记密码", 0, "取消", 16, "#3AAAFF", this);
            forgetPwdAccountEt.setFocusable(true);
            forgetPwdAccountEt.setFocusableInTouchMode(true);
        } else if (comeType == CHANGE_USER) {
                setTitleLayout("更换登录账号");
            forgetPwdAccountEt.setText(CommonConstant.ACCOUNT);
            forgetPwdAccountEt.setFocusable(false);
            forgetPwdAccountEt.setFocusableInTouchMode(false);
        } else if (comeType == CHANGE_NEW_USER) {
            setTitleLayout("更换登录账号");
            forgetPwdAccountEt.setHint("请输入新的登录账号");
            forgetPwdAccountEt.setText("");
            forgetPwdAccountEt.setFocusable(true);
            forgetPwdAccountEt.setFocusableInTouchMode(true);
        } else if (comeType == FORGET_SIGN_PWD) {
            setTitleLayout("安全验证");
            forgetPwdAccountEt.setText(CommonConstant.ACCOUNT);
            forgetPwdAccountEt.setFocusable(false);
            forgetPwdAccountEt.setFocusableInTouchMode(false);
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void rightTitleClick() {
        // Only FORGET_PWD reopens the login screen after closing; FORGET_LOGIN_PWD just closes.
        if (comeType == FORGET_PWD) {
            finish();
            MainLoginActivity.start(this);
        } else {
            finish();
        }
    }

    public void getVerityCode() {
        // Checks run in order: empty, not exactly 11 characters, then TextUtil.isMobileNO; the
        // first that fails shows its toast and no request is sent.
        account = TextUtil.EditString(forgetPwdAccountEt);
        if (TextUtils.isEmpty(account)) {
            Toasty.normal(this, "请输入手机号码").show();
            return;
        }
        if (account.length() != 11) {
            Toasty.normal(this, "请输入11位手机号码").show();
            return;
        }
        if (!TextUtil.isMobileNO(account)) {
            Toasty.normal(this, "请输入正确的手机号码").show();
            return;
        }
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("mobilePhoneNo", account);
        map.put("messageType", 2);
        // CHANGE_USER, CHANGE_NEW_USER and an unset type all fall to the last branch and send 13.
        if (comeType == FORGET_PWD || comeType == FORGET_LOGIN_PWD) {
            map.put("messageDetailsType", 54);//54		登入设置--找回登录密码
        } else if (comeType == FORGET_SIGN_PWD) {
            map.put("messageDetailsType", 48);//48		签名设置--找回签名密码
        } else {
            map.put("messageDetailsType", 13);
        }
        requestBean.setData(map);
        commonPresenter.getCode(" https://api.service.example:9003/api/SendMsg", JsonConvert.GsonString(requestBean), this);
        // The button is disabled and the countdown starts as soon as the request is handed over,
        // without waiting for getCodeSuc or OnFail.
        forgetPwdVerifyTv.setClickable(false);
        forgetVerifyTimer.start();
    }

    public void next() {
        // Repeats getVerityCode's phone checks, then needs a code of at least six characters:
        // "12345" is rejected, "1234567" passes.
        account = TextUtil.EditString(forgetPwdAccountEt);
        verityCode = TextUtil.EditString(forgetPwdVerifyEt);
        if (TextUtils.isEmpty(account)) {
            Toasty.normal(this, "请输入手机号码").show();
            return;
        }
        if (account.length() != 11) {
            Toasty.normal(this, "请输入11位手机号码").show();
            return;
        }
        if (!TextUtil.isMobileNO(account)) {
            Toasty.normal(this, "请输入正确的手机号码").show();
            return;
        }
        if (TextUtils.isEmpty(verityCode)) {
            Toasty.normal(this, "请输入验证码").show();
            return;
        }
        if (verityCode.length() < 6) {
            Toasty.normal(this, "请输入正确验证码").show();
            return;
        }
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("phoneNumber", account);
        map.put("captcha", verityCode);
        // Only these types add shortMessageType.
        if (comeType == FORGET_PWD || comeType == FORGET_LOGIN_PWD) {
            map.put("shortMessageType", 54);//54		登入设置--找回登录密码
        } else if (comeType == CHANGE_USER) {
            map.put("shortMessageType", 13);
        } else if (comeType == FORGET_SIGN_PWD) {
            map.put("shortMessageType", 48);//48		签名设置--找回签名密码
        }
        requestBean.setData(map);
        // Only CHANGE_NEW_USER sends the new account straight to the account change call with the
        // stored token; every other type checks the captcha first and continues in
        // checkCaptchaSuc.
        if (comeType == CHANGE_NEW_USER) {
            minePresenter.changeAccount(" https://api.service.example:9003/api/UserBaseInfo/ModifyAccount", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
        } else {
            commonPresenter.checkCaptcha(" https://api.service.example:9003/api/SendMsg/CheckCaptcha", JsonConvert.GsonString(requestBean), this);
        }
    }


    @Override
    protected void onStop() {
        // Leaving the screen cancels the countdown and resets the label's text, color and click
        // handler, so on return a code can be requested at once.
        forgetVerifyTimer.cancel();
        forgetPwdVerifyTv.setTextColor(Color.parseColor("#3AAAFF"));
        forgetPwdVerifyTv.setText("获取验证码");
        rxClickById(forgetPwdVerifyTv, this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, pairing the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_pwd_verify_tv:
                getVerityCode();
                break;
            case R.id.forget_pwd_next_tv:
                if (comeType == FORGET_SIGN_PWD) {
                    // In this mode the typed code goes to SetSignPwdActivity as it is; next() is
                    // not called, so neither its checks nor a server request happen here.
                    SetSignPwdActivity.start(this, TextUtil.EditString(forgetPwdVerifyEt));
                } else {
                    next();
                }
                break;
        }
    }

    @Override
    public void getCodeSuc(String success) {
        // Clears the progress shown by getVerityCode before showing the server's message.
        dismissProgress();
        ToastUtils.showToasty(success);
    }

    @Override
    public void OnFail(String error) {
        // Clears the progress started by getVerityCode or next and shows the error text.
        dismissProgress();
        ToastUtils.showToasty(error);
    }

    @Override
    public void checkCaptchaSuc(String success) {
        dismissProgress();
        // Any type other than FORGET_PWD and FORGET_LOGIN_PWD opens a new instance in
        // CHANGE_NEW_USER mode and leaves this one open.
        if (comeType == FORGET_PWD || comeType == FORGET_LOGIN_PWD) {
            // account and verityCode come from the last next() call, so SetPwdActivity gets the
            // phone and code that were just accepted.
            finish();
            SetPwdActivity.start(this, account, verityCode);
        } else {
            start(this, CHANGE_NEW_USER);
        }
    }

    @Override
    public void changeUserSuc(String success) {
        // Reaches onReturnChangeUserEvent in every registered instance, including the CHANGE_USER
        // screen that opened this one, so both close.
        EventBus.getDefault().post(new ReturnChangeUserEvent());
        ToastUtils.showToasty(success);
        finish();
    }
}
