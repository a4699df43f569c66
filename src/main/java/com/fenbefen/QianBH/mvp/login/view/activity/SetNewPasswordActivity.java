/*
 * Lets a user either set a new password or change the login account, reusing one pair of text
 * fields for both tasks. start packs a username, a verify code and a type into the Intent.
 * initView reads the type: 13 turns the fields into account and SMS-code inputs, and any other
 * value makes them password and confirmation inputs. A text watcher enables the complete button
 * only while both fields hold text. Clicking it validates the input and hands a JSON body to the
 * injected LoginPresenter, which answers through the success and failure callbacks. A 60-second
 * timer drives the resend label after a code is sent.
 */
package com.fenbefen.QianBH.mvp.login.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.SetAccountEvent;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.SetNewPasswordViewInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SetNewPasswordActivity extends BaseActivity implements SetNewPasswordViewInterface,
        View.OnClickListener, TextWatcher {

    @Inject
    LoginPresenter loginPresenter;
    @BindView(R.id.set_new_password_et)
    EditText setNewPasswordEt;
    @BindView(R.id.set_new_password_second_et)
    EditText setNewPasswordSecondEt;
    @BindView(R.id.set_new_account_verify_code_tv)
    TextView setNewAccountVerifyCodeTv;
    @BindView(R.id.set_new_password_complete_layout)
    RelativeLayout setNewPasswordCompleteLayout;
    @BindView(R.id.set_new_password_img)
    ImageView setNewPasswordImg;
    @BindView(R.id.set_new_password_second_img)
    ImageView setNewPasswordSecondImg;
    /**
     * userName and verifyCode come from start's extras and are sent only in the new-password
     * request; in account mode they are read but unused.
     */
    private String userName;
    private String verifyCode;

    /**
     * Callers pass the username and code from an earlier step. The type alone decides which mode
     * initView sets up.
     */
    public static void start(Context context, String username, String verifyCode, int type) {
        Intent intent = new Intent();
        intent.putExtra("set_new_password_username", username);
        intent.putExtra("set_new_password_verify_code", verifyCode);
        intent.putExtra(ForgetPasswordActivity.TYPE_KEY, type);
        intent.setClass(context, SetNewPasswordActivity.class);
        context.startActivity(intent);
    }

    /**
     * Counts down 60000 ms in 1000 ms steps. The label shows whole seconds by truncating division,
     * e.g. 42500 ms left shows as 42s.
     */
    CountDownTimer setNewVerifyTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            setNewAccountVerifyCodeTv.setTextColor(Color.parseColor("#ffb8b8b8"));
            setNewAccountVerifyCodeTv.setText("重新发送" + millisUntilFinished / 1000 + "s");
            // Removing the listener on each tick keeps the label from requesting another code
            // while the countdown runs.
            setNewAccountVerifyCodeTv.setOnClickListener(null);
        }

        @Override
        public void onFinish() {
            setNewAccountVerifyCodeTv.setClickable(true);
            setNewAccountVerifyCodeTv.setText("重新发送");
            setNewAccountVerifyCodeTv.setTextColor(Color.parseColor("#3AAAFF"));
            // Restores click handling once the countdown ends, so the label can request a fresh
            // code.
            rxClickById(setNewAccountVerifyCodeTv, SetNewPasswordActivity.this);
        }
    };


    @Override
    protected void onStop() {
        super.onStop();
        // Stops the countdown whenever the screen leaves the foreground, then resets the label's
        // text, color and click handling. A countdown in progress is therefore not resumed when
        // the user returns.
        setNewVerifyTimer.cancel();
        setNewAccountVerifyCodeTv.setTextColor(Color.parseColor("#3AAAFF"));
        setNewAccountVerifyCodeTv.setText("获取验证码");
        rxClickById(setNewAccountVerifyCodeTv, this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_set_new_password;
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    private int setAccountType;

    @Override
    public void initView() {
        // A missing extra defaults to 0, which selects password mode.
        setAccountType = getIntent().getIntExtra(ForgetPasswordActivity.TYPE_KEY, 0);
        if (setAccountType == 13) {
            setTitleLayout(getResources().getString(R.string.set_new_account), 24, Contact.TITLE_TYPE.BOLD, this);
            setNewAccountVerifyCodeTv.setVisibility(View.VISIBLE);
            setNewPasswordEt.setHint("请输入新的登录账号");
            setNewPasswordSecondEt.setHint("请输入验证码");
            // Account mode caps the first field at 11 characters and the second at 6, matching the
            // length checks in submitNewAccount and smsVerifyPost.
            setNewPasswordEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            setNewPasswordSecondEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            setNewPasswordImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_login_account));
            setNewPasswordSecondImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_login_code));
        } else {
            setTitleLayout(getResources().getString(R.string.set_new_pass_word), 24, Contact.TITLE_TYPE.BOLD, this);
            setNewAccountVerifyCodeTv.setVisibility(View.GONE);
            setNewPasswordEt.setHint("请输入8~16位字母数字组合密码");
            setNewPasswordSecondEt.setHint("请再次输入密码");
            setNewPasswordImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_login_password));
            setNewPasswordSecondImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_login_password_confirm));
            // In password mode the confirmation field is masked as it is typed.
            setNewPasswordSecondEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        setNewPasswordEt.addTextChangedListener(this);
        setNewPasswordSecondEt.addTextChangedListener(this);
        // The button starts disabled with the inactive background. afterTextChanged switches it on
        // once both fields hold text.
        Utils.setBackgroundOfVersion(setNewPasswordCompleteLayout, getResources().getDrawable(R.drawable.gary_gradient_btn_bg));
        setNewPasswordCompleteLayout.setClickable(false);
        setNewPasswordCompleteLayout.setOnClickListener(null);

        userName = getIntent().getStringExtra("set_new_password_username");
        verifyCode = getIntent().getStringExtra("set_new_password_verify_code");

        // Routes clicks on the complete button and the code label to onClick below, with this
        // activity as the listener.
        rxClickById(R.id.set_new_password_complete_layout, this);
        rxClickById(setNewAccountVerifyCodeTv, this);
    }

    /**
     * Puts the new password, the phone number from the earlier step and its captcha into a
     * RequestBean's data map, which JsonConvert then serializes.
     */
    private String createNewPasswordJson(String password, String userAccount, String verifyCode) {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("password", password);
        map.put("phoneNumber", userAccount);
        map.put("captcha", verifyCode);
        requestBean.setData(map);
        return JsonConvert.GsonString(requestBean);
    }

    /**
     * Builds the same wrapping as createNewPasswordJson, without a password, for the
     * account-change request.
     */
    public String createNewAccountJson(String userAccount, String verifyCode){
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("phoneNumber", userAccount);
        map.put("captcha", verifyCode);
        requestBean.setData(map);
        return JsonConvert.GsonString(requestBean);
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty, isPassWordNo, shorter
     * than 8, then the same three checks for the confirmation, then equality. For example,
     * "abc12345" and "abc12346" pass every per-field check (if isPassWordNo accepts them) and fail
     * only at the equality test.
     */
    public void submitNewPassword() {
        String password = Utils.EditString(setNewPasswordEt);
        String passwordSecond = Utils.EditString(setNewPasswordSecondEt);
        if (TextUtils.isEmpty(password)) {
            Utils.ToastShow(context, "请输入密码");
            return;
        }

        if (!Utils.isPassWordNo(password)) {
            Utils.ToastShow(context, "请输入8~16位字母数字组合密码");
            return;
        }

        // Rejects anything shorter than 8 characters, even when isPassWordNo accepts it.
        if (password.length() < 8) {
            Utils.ToastShow(context, "请输入8~16位字母数字组合密码");
            return;
        }

        if (TextUtils.isEmpty(passwordSecond)) {
            Utils.ToastShow(context, "请输入密码");
            return;
        }

        if (!Utils.isPassWordNo(passwordSecond)) {
            Utils.ToastShow(context, "请输入8~16位字母数字组合密码");
            return;
        }

        if (passwordSecond.length() < 8) {
            Utils.ToastShow(context, "请输入8~16位字母数字组合密码");
            return;
        }
        if(!password.equals(passwordSecond)){
            Utils.ToastCustomizeShow("密码不一致", Gravity.CENTER);
            return;
        }

        // The username and code sent here are those received in the Intent, not anything typed on
        // this screen.
        loginPresenter.setNewPassword(Contact.NETWORK_INTERFACE.SET_NEW_PASSWORD, createNewPasswordJson(password, userName, verifyCode), this);
    }

    /**
     * Requires an 11-character phone number that passes isMobileNO and a code of at least 6
     * characters. With the 6-character input filter, that means exactly 6. For example, "12345" as
     * the account stops at the length check with the 11-digit toast.
     */
    public void submitNewAccount(){
        String newAccount = Utils.EditString(setNewPasswordEt);
        String setNewCode = Utils.EditString(setNewPasswordSecondEt);
        if(TextUtils.isEmpty(newAccount)){
            Utils.ToastShow(context, "请输入手机号码");
            return;
        }

        if(newAccount.length() != 11){
            Utils.ToastShow(context, "请输入11位手机号码");
            return;
        }

        if(!Utils.isMobileNO(newAccount)){
            Utils.ToastShow(context, "请输入正确的手机号码");
            return;
        }

        if(TextUtils.isEmpty(setNewCode)){
            Utils.ToastShow(context, "请输入验证码");
            return;
        }

        if(setNewCode.length() < 6){
            Utils.ToastShow(context, "请输入正确的验证码");
            return;
        }

        // Unlike the password request, this call also passes the stored token constant.
        loginPresenter.setNewAccount(Contact.NETWORK_INTERFACE.CHANGE_ACCOUNT, Contact.CONSTANT_VALUE.TOKEN, createNewAccountJson(newAccount, setNewCode), this);
    }

    /**
     * 发送验证码
     */
    public void smsVerifyPost() {
        // Applies the same three phone checks as submitNewAccount before asking the presenter to
        // send a code.
        String userAccount = Utils.EditString(setNewPasswordEt);
        if (TextUtils.isEmpty(userAccount)) {
            Utils.ToastShow(context, "请输入手机号码");
            return;
        }

        if (userAccount.length() != 11) {
            Utils.ToastShow(context, "请输入11位手机号码");
            return;
        }

        if (!Utils.isMobileNO(userAccount)) {
            Utils.ToastShow(context, "请输入正确的手机号码");
            return;
        }
        if (!TextUtils.isEmpty(userAccount)) {
            RequestBean requestBean = new RequestBean();
            Map<String, Object> map = new HashMap<>();
            // The number goes under mobilePhoneNo here, not phoneNumber as in the submit requests,
            // and messageParamsValue is sent empty.
            map.put("mobilePhoneNo", userAccount);
            map.put("messageType", 2);
            map.put("messageDetailsType", 13);
            map.put("messageParamsValue", "");
            requestBean.setData(map);
            loginPresenter.getCode(Contact.NETWORK_INTERFACE.SMS_INTERFACE, JsonConvert.GsonString(requestBean), this);

        }
    }

    @Override
    public void onClick(View v) {
        // left_img closes the screen. The complete button dispatches on the mode that initView
        // read from the Intent.
        switch (v.getId()){
            case R.id.left_img:
                this.finish();
                break;
            case R.id.set_new_password_complete_layout:
                if (setAccountType == 13) {
                    submitNewAccount();
                } else {
                    submitNewPassword();
                }
                break;
            case R.id.set_new_account_verify_code_tv:
                smsVerifyPost();
                break;
            default:
                break;
        }
    }

    @Override
    public void getSetNewPasswordSuc(String data) {
        // Shows a toast, then opens LoginActivity through Utils.gotoActivity.
        Utils.ToastShow(context, "设置新密码成功!");
        Utils.gotoActivity(context, LoginActivity.class);
    }

    @Override
    public void getSetNewAccountSuc(String data) {
        Utils.ToastShow(context, "设置新登录账号成功!");
        // Posts SetAccountEvent(1) on the default EventBus so subscribers learn of the change,
        // then closes this screen.
        EventBus.getDefault().post(new SetAccountEvent(1));
        finish();
    }

    @Override
    public void getCodeSuc(String data) {
        Utils.ToastCustomizeShow("发送成功", Gravity.CENTER);
        // Marks the label unclickable and starts the countdown; each tick then also removes its
        // listener.
        setNewAccountVerifyCodeTv.setClickable(false);
        setNewVerifyTimer.start();
    }

    @Override
    public void OnFail(String errMsg) {
        // Every presenter failure just shows the message passed in, centered.
        Utils.ToastCustomizeShow(errMsg, Gravity.CENTER);
    }

    /**
     * Required by TextWatcher; only afterTextChanged does any work.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Both fields share this watcher, so an edit to either re-evaluates both. Typing in the first
     * field while the second is empty keeps the button inactive and without a listener. The first
     * character entered into the second field then enables it.
     */
    @Override
    public void afterTextChanged(Editable s) {
        boolean isPassword = setNewPasswordEt.getText().toString().length() > 0;
        boolean isPasswordSecond = setNewPasswordSecondEt.getText().toString().length() > 0;
        if (isPassword && isPasswordSecond) {
            Utils.setBackgroundOfVersion(setNewPasswordCompleteLayout, getResources().getDrawable(R.drawable.blue_gradient_btn_bg));
            setNewPasswordCompleteLayout.setClickable(true);
            // Registers the click again each time the button becomes enabled, because the disabled
            // branch removed the listener.
            rxClickById(setNewPasswordCompleteLayout, this);
        } else {
            Utils.setBackgroundOfVersion(setNewPasswordCompleteLayout, getResources().getDrawable(R.drawable.gary_gradient_btn_bg));
            setNewPasswordCompleteLayout.setClickable(false);
            setNewPasswordCompleteLayout.setOnClickListener(null);
        }
    }
}
