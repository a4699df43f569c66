/*
 * Registration screen that checks a phone number, a password and an SMS code locally, then sends
 * them through the injected LoginPresenter. The presenter answers through getCodeSuc,
 * getRegisterSuc or OnFail. Requesting a code starts a 60-second countdown that removes the code
 * button's click handler until the countdown finishes or the screen stops. Validation and server
 * errors appear on a prompt line that promptTimer shows and then hides. The register button is
 * enabled only while the agreement box is checked, and the agreement text has clickable spans that
 * toggle the box or open PolicyAgreementActivity.
 */
package com.fenbefen.QianBH.mvp.login.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import androidx.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.RegisteredViewInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RegisteredActivity extends BaseActivity implements RegisteredViewInterface, View.OnClickListener {

    @Inject
    LoginPresenter loginPresenter;

    @BindView(R.id.registered_prompt)
    TextView registeredPrompt;

    @BindView(R.id.registered_username_et)
    EditText registeredUserNameEt;

    @BindView(R.id.registered_password_et)
    EditText registeredPasswordEt;

    @BindView(R.id.registered_verify_code_tv)
    TextView registeredVerifyCodeTv;

    @BindView(R.id.registered_verify_code_et)
    EditText registeredVerifyCodeEt;

    @BindView(R.id.registered_password_show_img)
    ImageView registeredPasswordShowImg;

    @BindView(R.id.registered_protocol_check_box)
    CheckBox registeredProtocolCheckBox;

    @BindView(R.id.registered_protocol_tv)
    TextView registeredProtocolTv;

    @BindView(R.id.registered_layout)
    RelativeLayout registeredLayout;


    /**
     * False while the password is masked; passWordShow reads it to choose the next state and then
     * inverts it.
     */
    private boolean isChanged = false; //是否显示密码

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RegisteredActivity.class);
        // Launches with request code 1; the context is cast to LoginActivity, so any other caller
        // gets a ClassCastException.
        LoginActivity activity = (LoginActivity) context;
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onStop() {
        // Cancelling the countdown and restoring the label and click handler means a screen that
        // returns after onStop can request a new code at once instead of staying greyed out.
        registeredVerifyTimer.cancel();
        registeredVerifyCodeTv.setTextColor(Color.parseColor("#3AAAFF"));
        registeredVerifyCodeTv.setText("获取验证码");

        rxClickById(registeredVerifyCodeTv, this);
        super.onStop();
    }

    /**
     * A 60 s countdown that ticks once a second. Each tick rewrites the label: with 45,300 ms
     * left, integer division shows 重新发送45s. Each tick also clears the click listener, so no second
     * code can be requested mid-count.
     */
    CountDownTimer registeredVerifyTimer = new CountDownTimer(60000, 1000) {
        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            registeredVerifyCodeTv.setTextColor(Color.parseColor("#ffb8b8b8"));
            registeredVerifyCodeTv.setText("重新发送" + millisUntilFinished / 1000 + "s");
            registeredVerifyCodeTv.setOnClickListener(null);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the label and colour reset and the click handler is
            // registered again, undoing what getCodeSuc and onTick switched off.
            registeredVerifyCodeTv.setClickable(true);
            registeredVerifyCodeTv.setText("重新发送");
            registeredVerifyCodeTv.setTextColor(Color.parseColor("#3AAAFF"));
            rxClickById(registeredVerifyCodeTv, RegisteredActivity.this);
        }
    };

    @Override
    protected int setMainLayout() {
        return R.layout.activity_registered;
    }

    @Override
    public void initView() {
        setTitleLayout(getResources().getString(R.string.registered_title), 24, Contact.TITLE_TYPE.BOLD, this);
        initAgreementText();


        registeredPasswordShowImg.setOnClickListener(this);
        // The code button is registered by id and the password eye uses a plain listener; both
        // route to onClick below.
        rxClickById(R.id.registered_verify_code_tv, this);

        registeredProtocolCheckBox.setOnCheckedChangeListener(new RegisterCheck());

        // The change listener fires only on later changes, so the button is synced once here with
        // the checkbox's starting state.
        registeredOnClickable(registeredProtocolCheckBox.isChecked());
        // The password starts masked, which matches the initial isChanged value of false.
        registeredPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key returns result 0 to the launching activity, just as the left_img
                // case does in onClick.
                setResult(0);
                finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Builds the 23-character agreement line from three adjacent spans. The 9-character lead-in
     * toggles the checkbox, 《用户服务协议》 opens the user services agreement, and 《隐私政策》 opens the
     * privacy policy.
     */
    private void initAgreementText() {
        /**
         * 改变一段文本的颜色
         */
        SpannableStringBuilder builder = new SpannableStringBuilder("注册即代表您已同意《用户服务协议》《隐私政策》");

        //设置第一段文字点击
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //点击事件
              avoidHintColor(registeredProtocolTv);
                // Flipping the checkbox fires RegisterCheck, so tapping the lead-in also enables
                // or disables the register button.
                if (registeredProtocolCheckBox.isChecked()) {
                    registeredProtocolCheckBox.setChecked(false);
                } else {
                    registeredProtocolCheckBox.setChecked(true);
                }

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The lead-in is drawn black with no underline, so only the two titles look like
                // links.
                ds.setColor(getResources().getColor(R.color.black));
                ds.setUnderlineText(false);
            }
        };

        //设置第二段文字点击
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //点击事件
                avoidHintColor(registeredProtocolTv);
                PolicyAgreementActivity.start(context, PolicyAgreementActivity.USER_SERVICES_AGREEMENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.main_blue));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //点击事件
                avoidHintColor(registeredProtocolTv);
                PolicyAgreementActivity.start(context, PolicyAgreementActivity.PRIVACY_POLICY);


            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.main_blue));
                ds.setUnderlineText(false);
            }
        };
        /**
         * setSpan 方法摘要：
         * public void setSpan(Object what, int start, int end, int flags);
         * 主要参数解释：
         * what：泛型，可以是 CharacterStyle 下的各种子类型，用以处理字体的效果。
         * start：要改变字体效果的起始位置。
         * end：效果终止的地方。
         * flags：how this span should behave when text is inserted at the start/end of the spanned text
         */

        //将第一段字符的颜色区域进行改变
        builder.setSpan(clickableSpan1, 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);  //设置一个区域点击
        // The offsets are character counts of this exact string (0–9 lead-in, 9–17 first title,
        // 17–23 second title), so any wording change must move them too.
        builder.setSpan(clickableSpan2, 9, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan3, 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //将一段区域点击之后加入一段点击事件

        registeredProtocolTv.setText(builder, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the spans
        // never receive clicks.
        registeredProtocolTv.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * @description 避免点击spannable文本时背景颜色改变
     */
    public void avoidHintColor(View view) {
        // Setting the highlight colour to white hides the tint a TextView paints behind a tapped
        // span.
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(getResources().getColor(R.color.white));
        }
    }


    /**
     * The number must pass three checks in order: non-empty, exactly 11 characters, then
     * Utils.isMobileNO. The first failure shows its message and returns without sending.
     */
    public void smsVerifyPost() {
        String userName = Utils.EditString(registeredUserNameEt);

        if (TextUtils.isEmpty(userName)) {
            promptShow("请输入手机号码");
            return;
        } else if (userName.length() != 11) {
            promptShow("请输入11位手机号码");
            return;
        }
        if (!Utils.isMobileNO(userName)) {
            promptShow("请输入正确的手机号码");
            return;
        }
        if (!TextUtils.isEmpty(userName)) {
            loginPresenter.getCode(Contact.NETWORK_INTERFACE.SMS_INTERFACE,
                    createCodeJson(userName), this);
        }

    }

    /**
     * Checks run phone, then password, then code, stopping at the first failure. The phone must be
     * non-empty, pass Utils.isMobileNO and have 11 characters. The password needs at least 8
     * characters and must pass Utils.isPassWordNo, and both failures show the same 8~16 message.
     * The code needs at least 6 characters. For example, a 7-character password stops at the
     * length check before isPassWordNo is called.
     */
    public void registeredPost() {
        String userName = Utils.EditString(registeredUserNameEt);
        String password = Utils.EditString(registeredPasswordEt);
        String verifyCode = Utils.EditString(registeredVerifyCodeEt);

        if (TextUtils.isEmpty(userName)) {
            promptShow("请输入手机号码");
            return;
        } else if (!Utils.isMobileNO(userName)) {
            promptShow("请输入正确的手机号码");
            return;
        } else if (userName.length() != 11) {
            promptShow("请输入11位手机号码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            promptShow("请输入密码");
            return;

        } else if (password.length() < 8) {
            promptShow("请输入8~16位字母数字组合密码");
            return;
        } else if (!Utils.isPassWordNo(password)) {
            promptShow("请输入8~16位字母数字组合密码");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            promptShow("请输入验证码");
            return;
        } else if (verifyCode.length() < 6) {
            promptShow("请输入正确的验证码");
            return;
        }
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(verifyCode)) {
            loginPresenter.registered(Contact.NETWORK_INTERFACE.REGISTER_INTERFACE,
                    createRegisterJson(userName, password, verifyCode), this);
        }

    }

    /**
     * Every message, local or from OnFail, goes to this one prompt view; the timer decides when it
     * is visible and when it hides.
     */
    public void promptShow(String message) {
        registeredPrompt.setText(message);
        promptTimer.start();
    }

    /**
     * A 3 s timer with 1 s ticks: onTick keeps the prompt visible and onFinish hides it with GONE.
     */
    CountDownTimer promptTimer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            registeredPrompt.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFinish() {
            registeredPrompt.setVisibility(View.GONE);
        }
    };

    /**
     * Unchecked gives a grey background, no clickability and no listener. Checked restores the
     * blue background and registers this activity again, which is the only way onClick can reach
     * registeredPost.
     */
    public void registeredOnClickable(boolean checked) {
        if (!checked) {
            Utils.setBackgroundOfVersion(registeredLayout, getResources().getDrawable(R.drawable.gary_gradient_btn_bg));
            registeredLayout.setClickable(false);
            registeredLayout.setOnClickListener(null);
        } else {
            Utils.setBackgroundOfVersion(registeredLayout, getResources().getDrawable(R.drawable.blue_gradient_btn_bg));
            registeredLayout.setClickable(true);
            rxClickById(registeredLayout, this);
        }
    }


    /**
     * The SMS request carries the phone number plus fixed messageType 2, messageDetailsType 4 and
     * an empty messageParamsValue, wrapped in the RequestBean's data and converted to JSON.
     */
    private String createCodeJson(String userName) {
        RequestBean bean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("mobilePhoneNo", userName);
        map.put("messageType", 2);
        map.put("messageDetailsType", 4);
        map.put("messageParamsValue", "");
        bean.setData(map);
        return JsonConvert.GsonString(bean);
    }

    /**
     * The three field values go into the request unchanged under the keys phoneNumber,
     * loginPassword and captcha.
     */
    private String createRegisterJson(String userName, String password, String verifyCode) {
        RequestBean bean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("phoneNumber", userName);
        map.put("loginPassword", password);
        map.put("captcha", verifyCode);
        bean.setData(map);
        return JsonConvert.GsonString(bean);
    }

    /**
     * 密码显示开关
     *
     * @param isChanged
     */
    public void passWordShow(boolean isChanged) {
        // True means the password is currently shown, so it is masked again with the closed-eye
        // icon; false unmasks it with the open-eye icon. On the first tap isChanged is false, so
        // the password is shown and the field becomes true.
        if (isChanged) {
            registeredPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            registeredPasswordShowImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_login_nopassword));
            //当前已显示，隐藏密码
        } else {

            registeredPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            registeredPasswordShowImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_login_showpassword));
            //否则显示密码
        }
        this.isChanged = !isChanged;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // The left image is handled like the back key: it returns result 0 and closes the
            // screen.
            case R.id.left_img:
                setResult(0);
                finish();
                break;
            case R.id.registered_layout:
                registeredPost();
                break;
            case R.id.registered_password_show_img:
                passWordShow(isChanged);
                break;
            case R.id.registered_verify_code_tv:
                smsVerifyPost();
                break;
        }
    }

    @Override
    public void getCodeSuc(String result) {
        Utils.ToastCustomizeShow("发送成功", Gravity.CENTER);
        // The button is disabled and the countdown started only in this success callback, so a
        // failed send leaves the button usable.
        registeredVerifyCodeTv.setClickable(false);
        registeredVerifyTimer.start();
    }

    @Override
    public void getRegisterSuc() {
        // Success opens LoginActivity through Utils.gotoActivity; no result is set and this screen
        // is not finished here.
        Utils.ToastShow(context, "注册成功!");
        Utils.gotoActivity(context, LoginActivity.class);
    }

    @Override
    public void OnFail(String errorMsg) {
        registeredPrompt.setText(errorMsg);
        // Visibility is set directly here as well as by the timer, then the timer is started to
        // hide the message later.
        registeredPrompt.setVisibility(View.VISIBLE);
        promptTimer.start();
    }

    /**
     * Passes every checkbox change, including those from the lead-in span, to
     * registeredOnClickable.
     */
    private class RegisterCheck implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            registeredOnClickable(isChecked);

        }
    }


}
