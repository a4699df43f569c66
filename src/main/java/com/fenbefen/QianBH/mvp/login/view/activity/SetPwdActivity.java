/*
 * Second step of a password reset. It receives the phone number and verification code from start,
 * checks the new password typed twice, and sends the password, code and phone number to the server
 * through LoginPresenter. Validation stops at the first failing rule and shows a toast. On success
 * it posts ReturnLoginEvent on the default EventBus and closes; on failure it only shows the
 * message. The title bar's right-hand cancel action returns to MainLoginActivity.
 */
package com.fenbefen.QianBH.mvp.login.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.ReturnLoginEvent;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.SetPwdInterface;
import com.fenbefen.QianBH.mvp.main.view.MainLoginActivity;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.TextUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SetPwdActivity extends BaseActivity
        implements View.OnClickListener, SetPwdInterface, TitleRightClickListener {

    /**
     * These extra keys are written by start and read back in initView, so both sides must use the
     * same values.
     */
    public static String ACCOUNT_KEY = "account_key";
    public static String CODE_KEY = "code_key";
    /**
     * account and code come from the intent; password and secondPwd are read from the input fields
     * on each submit.
     */
    String account, code, password, secondPwd;
    @Inject
    LoginPresenter loginPresenter;
    @BindView(R.id.set_pwd_et)
    EditText setPwdEt;
    @BindView(R.id.set_pwd_second_et)
    EditText setPwdSecondEt;
    @BindView(R.id.set_pwd_determine_tv)
    TextView setPwdDetermineTv;

    public static void start(Context context, String account, String code) {
        Intent intent = new Intent(context, SetPwdActivity.class);
        intent.putExtra(ACCOUNT_KEY, account);
        intent.putExtra(CODE_KEY, code);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        // Either value is null if the activity was started without start; setPwd then sends them
        // unchanged.
        account = getIntent().getStringExtra(ACCOUNT_KEY);
        code = getIntent().getStringExtra(CODE_KEY);
        // Registers this activity as the right-title listener, so rightTitleClick handles the
        // cancel label.
        setTitleLayout("重置密码", 0, "取消", 16, "#3AAAFF", this);
        rxClickById(R.id.set_pwd_determine_tv, this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_set_pwd;
    }

    /**
     * The rules run in this order: the first entry is non-empty, has at least 8 characters and is
     * accepted by TextUtil.isPassWordNo; the second entry is non-empty and has at least 8
     * characters; the two entries are equal. For example, "abc12345" and "abc12346" pass every
     * length check but stop at the equality test with a mismatch toast.
     */
    public void setPwd() {
        password = TextUtil.EditString(setPwdEt);
        secondPwd = TextUtil.EditString(setPwdSecondEt);

        if (TextUtils.isEmpty(password)) {
            Toasty.normal(this, "请输入密码").show();
            return;
        } else if (password.length() < 8) {
            Toasty.normal(this, "请输入8~16位字母数字组合密码").show();
            return;
        }

        if (!TextUtil.isPassWordNo(password)) {
            Toasty.normal(this, "请输入8~16位字母数字组合密码").show();
            return;
        }

        if (TextUtils.isEmpty(secondPwd)) {
            Toasty.normal(this, "请再次输入密码").show();
            return;
        } else if (secondPwd.length() < 8) {
            Toasty.normal(this, "请输入8~16位字母数字组合密码").show();
            return;
        }

        if (!password.equals(secondPwd)) {
            Toasty.normal(this, "密码不相同").show();
            return;
        }

        // The progress indicator appears only after all checks pass, and both result callbacks
        // dismiss it.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map map = new HashMap();
        map.put("password", password);
        map.put("captcha", code);
        map.put("mobilePhone", account);
        requestBean.setData(map);
        loginPresenter.forgetPwd(" https://api.service.example:9003/api/UserBaseInfo/ForgetPassword", JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_pwd_determine_tv:
                setPwd();
                break;
        }
    }

    @Override
    public void setPwdSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        // Posted before finish; any subscriber registered for ReturnLoginEvent receives it.
        EventBus.getDefault().post(new ReturnLoginEvent());
        finish();
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void rightTitleClick() {
        // Cancelling opens the login screen and closes this one without sending any request.
        MainLoginActivity.start(this);
        finish();
    }
}
