/*
 * Runs a two-step reset of either the login password or the sign password, chosen by the
 * passwordType extra that start() puts on the intent. Step 1 loads an image captcha and can
 * request an SMS code. It then sends the typed captcha answer, together with the key from the last
 * captcha response, for a server check, and only a successful check swaps step1Layout for
 * step2Layout. Step 2 checks the two password fields locally and fetches an RSA public key;
 * getRsaPublicKeySuc then encrypts the password and posts it with the SMS code to the request that
 * matches passwordType. The presenters answer through the implemented interface callbacks, and
 * each submit success callback closes the screen.
 */
package com.fenbefen.QianBH.mvp.login.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.ImageCodeBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetCodeInterface;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.ImageCodeInterface;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.RsaInterface;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.SetPwdInterface;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.SetSignPwdInterface;
import com.fenbefen.QianBH.utils.CommonTool;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.RSAUtil;
import com.fenbefen.QianBH.utils.TextUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 忘记密码
 *
 */
public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener, ImageCodeInterface, RsaInterface, GetCodeInterface, SetPwdInterface, SetSignPwdInterface {

    /**
     * Values for step. The field step starts at 0, which the back handler treats like STEP1, so
     * pressing back before any captcha check closes the screen.
     */
    private final int STEP1 = 1;
    private final int STEP2 = 2;
    @BindView(R.id.phone_edit_text)
    EditText phoneEditText;
    @BindView(R.id.num_code_edit_text)
    EditText numCodeEditText;
    @BindView(R.id.password_edit_text)
    EditText passwordEditText;
    @BindView(R.id.confirm_password_edit_text)
    EditText confirmPasswordEditText;
    @BindView(R.id.image_code_result_edit_text)
    EditText imageCodeResultEditText;
    @BindView(R.id.image_code_image)
    ImageView imageCodeImage;
    @BindView(R.id.get_code_text)
    TextView getCodeText;
    @BindView(R.id.step1_layout)
    LinearLayout step1Layout;
    @BindView(R.id.step2_layout)
    LinearLayout step2Layout;

    @Inject
    LoginPresenter loginPresenter;
    @Inject
    CommonPresenter commonPresenter;
    @Inject
    MinePresenter minePresenter;

    /**
     * Server key of the captcha image now on screen. It is sent both when asking for a new image
     * and when checking the typed answer, so a check only matches after getImageCodeSuc has stored
     * the key of the shown image. It starts empty for the first request.
     */
    private String imageCodeKey = "";
    /**
     * Read once in initView, and 0 when the extra is missing.
     */
    private int passwordType;
    private int step;

    /**
     * passwordType selects the flow and must be 54 or 48. Any other value gets no hint or length
     * filter, and a step-2 submit sends nothing, because getRsaPublicKeySuc handles only these
     * two.
     */
    //设置类型(SetNewPasswordActivity 的 extra key)
    public static String TYPE_KEY = "type_key";

    /**
     * The extra name written here must match the one read in initView, or passwordType falls back
     * to 0.
     */
    public static void start(Context context,int passwordType) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        intent.putExtra("passwordType",passwordType);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        passwordType = getIntent().getIntExtra("passwordType",0);
        rxClickById(R.id.step1_next_text, this);
        rxClickById(R.id.step2_next_text, this);
        rxClickById(R.id.get_code_text, this);
        rxClickById(R.id.image_code_image, this);

        // Requested at once so that imageCodeKey and the image are in place before the user can
        // submit step 1.
        getImageCode();

        String title = "忘记密码";
        // 54: login password, 48: sign password
        if (passwordType == 54){
            passwordEditText.setHint("请输入8~16位字母数字组合");
            passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // LengthFilter caps input at 16 characters; the lower bound of 8 is checked only on
            // submit in onClick.
            passwordEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            confirmPasswordEditText.setHint("请再次输入密码");
            confirmPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            confirmPasswordEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            title = "忘记登录密码";
        } else if (passwordType == 48){
            passwordEditText.setHint("请输入6位数字");
            passwordEditText.setInputType(InputType.TYPE_CLASS_PHONE);
            // Caps input at 6 characters, and onClick requires at least 6 on submit, so exactly 6
            // characters pass.
            passwordEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            confirmPasswordEditText.setHint("请再次输入密码");
            confirmPasswordEditText.setInputType(InputType.TYPE_CLASS_PHONE);
            confirmPasswordEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            title = "忘记签约密码";
        }
        // The back button returns from step 2 to step 1 without clearing any field; from step 1 or
        // the initial value 0 it closes the screen.
        setTitleLayout(title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (step == STEP2){
                    step = STEP1;
                    step1Layout.setVisibility(View.VISIBLE);
                    step2Layout.setVisibility(View.GONE);
                }else {
                    finish();
                }
            }
        });
    }

    /**
     * 获取短信验证码
     *
     * @param phone
     */
    public void getVerityCode(String phone) {
        // The progress shown here is hidden again by getCodeSuc or OnFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("mobilePhoneNo", phone);
        map.put("messageType", 2);
        // passwordType is sent as messageDetailsType, so the SMS request differs between the two
        // flows.
        map.put("messageDetailsType", passwordType);
        requestBean.setData(map);
        commonPresenter.getCode(" https://service.example:9003/api/SendMsg", JsonConvert.GsonString(requestBean), this);
    }

    private void initVerifyPasswordWithRsa(String signPassword, String securityCode) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("signPsd", signPassword);
        dataMap.put("captcha", securityCode);
        // Only the RSA-encrypted sign password and the SMS code go into the body; the phone number
        // is not sent, and the request carries CommonConstant.TOKEN instead.
        requestBean.setData(dataMap);
        minePresenter.initSignPwd(" https://service.example:9003/api/v1.1/SetSignPassword_v2", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    private void forgetLoginPasswordWithImageCode(
            String phone,
            String password,
            String securityCode
    ) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> dataMap = new HashMap<>();
        // password arrives here already RSA-encrypted by getRsaPublicKeySuc, while the SMS code
        // and phone are sent as typed.
        dataMap.put("password", password);
        dataMap.put("captcha", securityCode);
        dataMap.put("mobilePhone", phone);
        requestBean.setData(dataMap);
        loginPresenter.forgetPwd(" https://service.example:9003/api/UserBaseInfo/ForgetPassword_v2", JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 获取图形验证码
     */
    public void getImageCode() {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        // Sends the previous key, which is empty on the first call; getImageCodeSuc then replaces
        // it with the key from the response.
        map.put("key", imageCodeKey);
        requestBean.setData(map);
        loginPresenter.getImageCode(" https://files.example:9005/api/File/GetValidateCode", JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 校验图形验证码
     *
     * @param imgCode
     */
    public void checkImageCode(String imgCode) {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("imageValidateCode", imgCode);
        map.put("key", imageCodeKey);
        requestBean.setData(map);
        // No progress is shown for this check. Success switches to step 2 in checkImageCodeSuc,
        // and failure loads a new captcha in checkImageCodeFail. The typed SMS code is not part of
        // this request and only goes to the server with the step-2 submit.
        loginPresenter.checkImageCode(" https://service.example:9003/api/UserBaseInfo/CheckValidateCode", JsonConvert.GsonString(requestBean), this);
    }

    public void getRsaPublicKey() {
        // The key comes back to getRsaPublicKeySuc, which reads the fields again at that moment,
        // so any edits made while this request runs are what get sent.
        loginPresenter.getRsaPublicKey(" https://service.example:9003/api/Tool/GetRSAPublicKey", this);
    }

    @Override
    public void onClick(View v) {
        CommonTool.getVersionCode(this);
        // The phone text is read once per click, but only the SMS branch and the step-1 branch use
        // it.
        String phone = TextUtil.EditString(phoneEditText);
        switch (v.getId()) {
            case R.id.get_code_text:
                if (TextUtils.isEmpty(phone)) {
                    Toasty.normal(this, "请输入手机号码").show();
                } else {
                    // For example, a 10-digit entry stops here with the 11-digit message, before
                    // the format check runs.
                    if (phone.length() != 11) {
                        Toasty.normal(this, "请输入11位手机号码").show();
                    } else {
                        if (!TextUtil.isMobileNO(phone)) {
                            Toasty.normal(this, "请输入正确的手机号码").show();
                        } else {
                            getVerityCode(phone);
                        }
                    }
                }
                break;
            case R.id.step1_next_text:
                String numCode = TextUtil.EditString(numCodeEditText);
                String imageCode = TextUtil.EditString(imageCodeResultEditText);

                // The three separate phone checks of the SMS branch collapse into a single message
                // here.
                if (TextUtils.isEmpty(phone) || phone.length() != 11 || !TextUtil.isMobileNO(phone)) {
                    Toasty.normal(this, "请输入正确的手机号码").show();
                } else if (TextUtils.isEmpty(imageCode) || !TextUtil.isNumber(imageCode)) {
                    Toasty.normal(this, imageCodeResultEditText.getHint().toString()).show();
                } else if (TextUtils.isEmpty(numCode)) {
                    Toasty.normal(this, numCodeEditText.getHint().toString()).show();
                } else {
                    checkImageCode(imageCode);
                }
                break;
            case R.id.step2_next_text:
                TextUtil.EditString(numCodeEditText);
                String password = TextUtil.EditString(passwordEditText);
                String confirmPassword = TextUtil.EditString(confirmPasswordEditText);
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToasty(passwordEditText.getHint().toString());
                }else if (TextUtils.isEmpty(confirmPassword)){
                    ToastUtils.showToasty(confirmPasswordEditText.getHint().toString());
                }else if (!confirmPassword.equals(password)){
                    ToastUtils.showToasty("请确认两次输入密码一致");
                }else {
                    // Minimum lengths per type: with 54, "abc12345" (8 characters) passes and
                    // "abc1234" (7) fails; with 48, six characters are needed. Any other type
                    // skips the length check and still goes on to fetch the key.
                    if (passwordType == 54){
                        if (password.length() < 8 || confirmPassword.length() < 8){
                            ToastUtils.showToasty(passwordEditText.getHint().toString());
                            return;
                        }
                    } else if (passwordType == 48){
                        if (password.length() < 6 || confirmPassword.length() < 6){
                            ToastUtils.showToasty(passwordEditText.getHint().toString());
                            return;
                        }
                    }
                    // No progress is shown before this request; it appears only once the submit
                    // request starts.
                    getRsaPublicKey();
                }
                break;
            case R.id.image_code_image:
                getImageCode();
                break;
            default:
                break;
        }
    }

    /**
     * A 60-second cooldown that ticks once a second, started by getCodeSuc after an SMS request
     * succeeds.
     */
    CountDownTimer forgetVerifyTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            getCodeText.setTextColor(Color.parseColor("#ffb8b8b8"));
            // Integer division truncates, so 45500 ms left shows 45秒.
            getCodeText.setText(l / 1000 + "秒");
            // Removing the listener stops a resend while the countdown runs; onFinish registers it
            // again through rxClickById.
            getCodeText.setOnClickListener(null);
        }

        @Override
        public void onFinish() {
            getCodeText.setClickable(true);
            getCodeText.setText("重新发送");
            getCodeText.setTextColor(Color.parseColor("#3AAAFF"));
            rxClickById(getCodeText, ForgetPasswordActivity.this);
        }
    };

    @Override
    public void getImageCodeSuc(ImageCodeBean response) {
        // A null response keeps the old key and image, so a later check still uses the old key.
        if (response != null) {
            imageCodeKey = response.getKey();
            GlideUtil.displayNetworkImage(this, response.getImageBase64(), R.drawable.ic_placeholder, imageCodeImage, false);
        }
    }

    @Override
    public void checkImageCodeSuc() {
        // step must be set here, or the back button would close the screen instead of returning to
        // step 1.
        step = STEP2;
        step1Layout.setVisibility(View.GONE);
        step2Layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void checkImageCodeFail(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        // The captcha is replaced after a failed check, so the user has to type the answer for the
        // new image.
        getImageCode();
    }

    @Override
    public void getRsaPublicKeySuc(String publicKey) {
        // An empty key ends here, and nothing is sent and no message is shown.
        if (!TextUtils.isEmpty(publicKey)) {
            String phone = TextUtil.EditString(phoneEditText);
            String code = TextUtil.EditString(numCodeEditText);
            TextUtil.EditString(imageCodeResultEditText);
            String password = TextUtil.EditString(passwordEditText);
            TextUtil.EditString(confirmPasswordEditText);
            // Only the new password is encrypted; the confirm field was already compared in
            // onClick and is never sent.
            String  encryPassowrd= RSAUtil.encryptByPublicKey(password, publicKey);
            if (passwordType == 54){
                forgetLoginPasswordWithImageCode(phone, encryPassowrd, code);
            } else if (passwordType == 48){
                initVerifyPasswordWithRsa(encryPassowrd, code);
            }
        }
    }

    @Override
    public void OnFail(String error) {
        dismissProgress();
        ToastUtils.showToasty(error);
    }

    @Override
    public void getCodeSuc(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        // Together with the timer's listener removal, this keeps the button inactive for the whole
        // 60 s.
        getCodeText.setClickable(false);
        forgetVerifyTimer.start();
    }

    @Override
    public void setPwdSuc(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        // Finishing returns to the screen that started this one; setPwdSuc, initSignPwdSuc and
        // changeSignPwdSuc all end the same way.
        finish();
    }

    @Override
    public void initSignPwdSuc(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        finish();
    }

    @Override
    public void changeSignPwdSuc(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        finish();
    }


}
