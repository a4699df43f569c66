/*
 * Signs a user in by phone number plus either a password or an SMS code, and every login also
 * needs a numeric image captcha. A login tap checks the fields, then chains server calls through
 * the presenters: check the captcha, fetch an RSA public key, send the login with the password
 * encrypted by that key, then fetch the user profile with the returned token. Each step starts
 * from the previous step's success callback, so the callbacks fix the order. Session values are
 * written both to SharedPrefUtil storage and to static CommonConstant fields. The static
 * LOGIN_TYPE decides which credential is checked and sent.
 */
package com.fenbefen.QianBH.mvp.login.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.ImageCodeBean;
import com.fenbefen.QianBH.bean.LoginBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.UserInfoBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.GetMineDataEvent;
import com.fenbefen.QianBH.event.RefreshWorktopEvent;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetCodeInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetUserInfoInterface;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.ImageCodeInterface;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.LoginViewInterface;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.RsaInterface;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.RSAUtil;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.TextUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity implements the presenters' callback interfaces itself, so the success and failure
 * methods below are where each request's result comes back.
 */
public class LoginActivity extends BaseActivity
        implements TitleRightClickListener, View.OnClickListener, GetCodeInterface,
        LoginViewInterface, GetUserInfoInterface, ImageCodeInterface, RsaInterface {
    public static int PWD_LOGIN = 0;//密码登录
    public static int VERITY_LOGIN = 1;//验证码登录
    /**
     * Static, so the mode is shared by every instance and outlives the activity; onStop puts it
     * back to PWD_LOGIN. It is compared in onClick and getRsaPublicKeySuc and sent as loginType.
     */
    public static int LOGIN_TYPE = PWD_LOGIN;
    @BindView(R.id.login_verify_code_layout)
    LinearLayout loginVerifyCodeLayout;
    @BindView(R.id.login_image_code_layout)
    LinearLayout loginImageCodeLayout;
    @BindView(R.id.login_accounts_et)
    EditText loginAccountsEt;
    @BindView(R.id.login_password_et)
    EditText loginPasswordEt;
    @BindView(R.id.login_image_code_result_et)
    EditText loginImageCodeResultEt;
    @BindView(R.id.login_verify_code_et)
    EditText loginVerifyCodeEt;
    @BindView(R.id.login_get_verity_code_tv)
    TextView loginGetVerityCodeTv;
    @BindView(R.id.login_forget_pwd_tv)
    TextView loginForgetPwdTv;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.login_verify_code_tv)
    TextView loginVerifyCodeTv;
    @BindView(R.id.login_register_tv)
    TextView loginRegisterTv;
    @BindView(R.id.login_image_code_image)
    ImageView loginImageCodeImage;
    @Inject
    LoginPresenter loginPresenter;
    @Inject
    CommonPresenter commonPresenter;
    /**
     * Key of the captcha image now shown. It starts empty and is replaced in getImageCodeSuc. It
     * is sent with the next image request, the captcha check and the login, so the typed answer is
     * paired with that image.
     */
    private String imageCodeKey = "";

    /**
     * Plain launch with no extras or flags, so the screen joins the caller's task.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Registers the click handlers and requests the first captcha image, so a key exists before
     * the user can log in. loginVerifyCodeTv gets a plain listener and the others go through
     * rxClickById; all of them end in onClick.
     */
    @Override
    protected void initView() {
        setTitleLayout("登录", 0, "", 16,
                "#3AAAFF", LoginActivity.this);
        rxClickById(R.id.login_forget_pwd_tv, this);
        rxClickById(R.id.login_tv, this);
        rxClickById(R.id.login_register_tv, this);
        rxClickById(R.id.login_get_verity_code_tv, this);
        rxClickById(R.id.login_image_code_image, this);
        loginVerifyCodeTv.setOnClickListener(this);
        getImageCode();
    }

    //屏蔽返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips the default back handling, so back never
        // closes this screen; other keys keep their default behavior.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends the user to the device home screen without finishing this activity.
     */
    @Override
    public void rightTitleClick() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    /**
     * Builds the same body as loginWithImageCode without the captcha answer and key, and passes
     * the given values to the presenter's plain login.
     */
    public void login(String loginName, String loginPassword, String captcha) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("loginName", loginName);
        params.put("loginPassword", loginPassword);
        params.put("captcha", captcha);
        params.put("loginType", LOGIN_TYPE);//登录类型
        params.put("isPersonal", 1);
        params.put("umToken", CommonConstant.UMENG_TOKEN);
        requestBean.setData(params);
        loginPresenter.login(" https://api.contract.example:9003/api/Login", JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Last request of the chain, called from getRsaPublicKeySuc with the password already
     * encrypted, or emptied for code login. It opens no progress dialog of its own and relies on
     * the one opened earlier in the chain.
     */
    public void loginWithImageCode(String loginName, String loginPassword,
                                   String captcha, String imageValidateCode) {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("loginName", loginName);
        params.put("loginPassword", loginPassword);
        params.put("captcha", captcha);
        params.put("loginType", LOGIN_TYPE);//登录类型
        params.put("isPersonal", 1);
        params.put("umToken", CommonConstant.UMENG_TOKEN);
        params.put("imageValidateCode", imageValidateCode);
        params.put("key", imageCodeKey);
        requestBean.setData(params);
        loginPresenter.loginWithImageCode(" https://api.contract.example:9003/api/Login/Login",
                JsonConvert.GsonString(requestBean), this);
    }

    //获取图片验证码
    public void getImageCode() {
        // Sends the current key, which is empty on the first call, and shows no progress.
        // getImageCodeSuc stores the new key and draws the image.
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("key", imageCodeKey);
        requestBean.setData(params);
        loginPresenter.getImageCode(" https://file.contract.example:9005/api/File/GetValidateCode", JsonConvert.GsonString(requestBean), this);
    }

    //校验图片验证码是否正确
    public void checkImageCode(String imageValidateCode) {
        // Opens the progress dialog that stays up through the RSA key and login requests. On
        // success checkImageCodeSuc continues the chain; on failure checkImageCodeFail shows the
        // error and loads a new image.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("imageValidateCode", imageValidateCode);
        params.put("key", imageCodeKey);
        requestBean.setData(params);
        loginPresenter.checkImageCode(" https://api.contract.example:9003/api/UserBaseInfo/CheckValidateCode", JsonConvert.GsonString(requestBean), this);
    }

    //获取RSA公钥
    public void getRsaPublicKey() {
        // Called from checkImageCodeSuc once the captcha has passed. The key arrives in
        // getRsaPublicKeySuc, which builds the login.
        showProgress();
        loginPresenter.getRsaPublicKey(" https://api.contract.example:9003/api/Tool/GetRSAPublicKey", this);
    }

    //切换登录类型
    public void changeLoginType() {
        // Shows only one credential input, either the password field or the code row. The toggle
        // is relabelled with the mode it switches to next, and a new captcha is loaded after every
        // switch.
        if (LOGIN_TYPE == VERITY_LOGIN) {
            loginPasswordEt.setVisibility(View.VISIBLE);
            loginVerifyCodeLayout.setVisibility(View.GONE);
            loginVerifyCodeTv.setText("验证码登录");
            LOGIN_TYPE = PWD_LOGIN;
        } else {
            loginPasswordEt.setVisibility(View.GONE);
            loginVerifyCodeLayout.setVisibility(View.VISIBLE);
            loginVerifyCodeTv.setText("密码登录");
            LOGIN_TYPE = VERITY_LOGIN;
        }
        getImageCode();
    }

    /**
     * Requests an SMS code for the given number, passing the two message type values unchanged.
     * Success reaches getCodeSuc, which starts the 60-second cooldown.
     */
    public void getVerityCode(String mobilePhoneNo) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("mobilePhoneNo", mobilePhoneNo);
        params.put("messageType", 2);
        params.put("messageDetailsType", 5);
        requestBean.setData(params);
        commonPresenter.getCode(" https://api.contract.example:9003/api/SendMsg", JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_forget_pwd_tv:
                ForgetPasswordActivity.start(this, 54);
                break;
            case R.id.login_get_verity_code_tv:
                // An SMS code is requested only if the number is non-empty, exactly 11 characters
                // long and passes isMobileNO.
                String phone = TextUtil.EditString(loginAccountsEt);
                if (!TextUtils.isEmpty(phone) && phone.length() == 11 && TextUtil.isMobileNO(phone)) {
                    getVerityCode(phone);
                } else {
                    Toasty.normal(this, "请输入正确的手机号码").show();
                }
                break;
            case R.id.login_tv:
                String login_code = TextUtil.EditString(loginAccountsEt);
                String verity_code = TextUtil.EditString(loginVerifyCodeEt);
                // Spaces are removed before the check. getRsaPublicKeySuc strips them the same
                // way, so the value checked and the value sent match.
                String password = TextUtil.EditString(loginPasswordEt).replace(" ", "");
                String imageCode = TextUtil.EditString(loginImageCodeResultEt);
                // Checks run in order: the phone number, then a non-empty numeric captcha answer,
                // then the credential for the current mode. The first failure shows a toast and
                // nothing is sent.
                if (!TextUtils.isEmpty(login_code) && login_code.length() == 11 && TextUtil.isMobileNO(login_code)) {
                    if (!TextUtils.isEmpty(imageCode) && TextUtil.isNumber(imageCode)) {
                        if (LOGIN_TYPE == VERITY_LOGIN) {
                            // Code mode checks only the SMS code, which needs at least 6
                            // characters, and ignores the password field; password mode does the
                            // reverse.
                            if (TextUtils.isEmpty(verity_code) || verity_code.length() < 6) {
                                Toasty.normal(this, "请输入正确的验证码").show();
                                return;
                            }
                        } else {
                            // The password needs at least 8 characters and must pass isPassWordNo.
                            if (TextUtils.isEmpty(password) || (password.length() < 8 || !TextUtil.isPassWordNo(password))) {
                                Toasty.normal(this, "请输入8~16位字母数字组合密码").show();
                                return;
                            }
                        }
                        // Passing every check only starts the captcha check; the login itself is
                        // sent later, from getRsaPublicKeySuc.
                        checkImageCode(imageCode);
                    } else {
                        // The toast reuses the captcha field's hint as its message.
                        Toasty.normal(this, loginImageCodeResultEt.getHint().toString()).show();
                    }
                } else {
                    Toasty.normal(this, "请输入正确的手机号码").show();
                }
                break;
            case R.id.login_verify_code_tv:
                changeLoginType();
                break;
            case R.id.login_register_tv:
                ProtocolActivity.start(this, ProtocolActivity.REGISTERED_DETAIL);
                break;
            case R.id.login_image_code_image:
                // Tapping the image loads a new captcha and a new key.
                getImageCode();
                break;
            default:
                break;
        }
    }

    /**
     * Sixty-second cooldown for the SMS button that ticks once a second. For example, with 45,300
     * ms left the label shows 45秒, because the integer division drops the fraction.
     */
    CountDownTimer loginVerifyTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            loginGetVerityCodeTv.setTextColor(Color.parseColor("#ffb8b8b8"));
            loginGetVerityCodeTv.setText(millisUntilFinished / 1000 + "秒");
            // The listener is cleared on every tick, so a tap during the countdown sends nothing.
            // onFinish restores the label, the color and the rx click handler.
            loginGetVerityCodeTv.setOnClickListener(null);
        }

        @Override
        public void onFinish() {
            loginGetVerityCodeTv.setClickable(true);
            loginGetVerityCodeTv.setText("获取验证码");
            loginGetVerityCodeTv.setTextColor(Color.parseColor("#3AAAFF"));
            rxClickById(loginGetVerityCodeTv, LoginActivity.this);
        }
    };

    /**
     * Cancels the countdown, restores the SMS button and resets both the layout and the static
     * LOGIN_TYPE to password mode, so the screen and the shared mode agree when it is shown again.
     * Text already typed is kept.
     */
    @Override
    protected void onStop() {
        loginVerifyTimer.cancel();
        loginGetVerityCodeTv.setTextColor(Color.parseColor("#3AAAFF"));
        loginGetVerityCodeTv.setText("获取验证码");
        rxClickById(loginGetVerityCodeTv, LoginActivity.this);
        loginPasswordEt.setVisibility(View.VISIBLE);
        loginVerifyCodeLayout.setVisibility(View.GONE);
        loginVerifyCodeTv.setText("验证码登录");
        LOGIN_TYPE = PWD_LOGIN;
        super.onStop();
        LogUtil.LogError("LoginActivity onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.LogError("LoginActivity onDestroy");
    }

    /**
     * The button is disabled and the cooldown started only after the server accepts the request. A
     * failed send goes to OnFail, which only shows a toast, so the button stays usable.
     */
    @Override
    public void getCodeSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        loginGetVerityCodeTv.setClickable(false);
        loginVerifyTimer.start();
    }

    /**
     * Saves token, account and real name to preferences and to the static CommonConstant fields.
     * It then requests the user profile with that token and an empty body, while the progress
     * dialog stays up.
     */
    @Override
    public void loginSuc(LoginBean bean) {
        if (bean != null) {
            String token = bean.getToken();
            String account = bean.getUserName();
            String realName = bean.getuRealName();
            SharedPrefUtil.putString(this, CommonConstant.TOKEN_KEY, token);
            SharedPrefUtil.putString(this, CommonConstant.ACCOUNT_KEY, account);
            SharedPrefUtil.putString(this, CommonConstant.USER_NAME_KEY, realName);
            CommonConstant.TOKEN = token;
            CommonConstant.ACCOUNT = account;
            CommonConstant.USER_NAME = realName;
            CommonConstant.SUBJECTS_NAME = realName;
            RequestBean requestBean = new RequestBean();
            commonPresenter.getUserInfo(" https://api.contract.example:9003/api/UserBaseInfo", token,
                    JsonConvert.GsonString(requestBean), this);
        }
    }

    /**
     * Copies profile values into CommonConstant and preferences, registers the push alias and
     * posts refresh events. It then opens MainActivity and finishes, and does this even when bean
     * is null.
     */
    @Override
    public void getUserBaseInfoSuc(UserInfoBean bean) {
        if (bean != null) {
            int enableSignTimesSend = bean.getEnableSignTimesSend();//短信提醒数量
            int signType = bean.getSignType();//连接签署方式
            int isSetSignPsd = bean.getIsSetSignPsd();//是否设置签署密码
            SharedPrefUtil.putInt(this, CommonConstant.ENABLE_SIGN_TIMES_SEND_KEY, enableSignTimesSend);
            CommonConstant.ENABLE_SIGN_TIMES_SEND = enableSignTimesSend;
            CommonConstant.SIGN_TYPE = signType;
            CommonConstant.SIGN_PWD_TYPE = isSetSignPsd;
            CommonConstant.USER_PHONE = bean.getMobilePhone();
            // USER_IDENTIFY is always 1 on this path and is saved with the other values below.
            CommonConstant.USER_IDENTIFY = 1;
            CommonConstant.SUBJECTS_ID = bean.getId();
            CommonConstant.USER_PERSONAL_ID = bean.getId();
            CommonConstant.AUTH_STATE = bean.getAuthState();
            //友盟推送设置alias
            PushAgent mPushAgent = PushAgent.getInstance(this);
            //设置别名
            mPushAgent.setAlias("u_"+bean.getId(), "Alias_Type.USER_ID", new UTrack.ICallBack() {
                // The callback only logs the alias result, so a failed alias does not stop the
                // login; the alias is "u_" plus the user id, e.g. id 42 gives "u_42".
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    LogUtil.LogDebug("友盟设置Alias：" + message + isSuccess);
                }
            });
            if (bean.getAuthState() == 2) {//实名认证状态 0 未实名认证，-1认证不通过#，1待审核#，2审核通过
                CommonConstant.IS_VERIFY = true;//已认证
            } else {
                CommonConstant.IS_VERIFY = false;//未认证
            }
            SharedPrefUtil.putBoolean(this, CommonConstant.IS_VERIFY_KEY, CommonConstant.IS_VERIFY);
            SharedPrefUtil.putInt(this, CommonConstant.SIGN_TYPE_KEY, signType);
            SharedPrefUtil.putInt(this, CommonConstant.PWD_SET_TYPE_KEY, isSetSignPsd);
            SharedPrefUtil.putInt(this, CommonConstant.USER_IDENTIFY_KEY, CommonConstant.USER_IDENTIFY);
            SharedPrefUtil.putInt(this, CommonConstant.SUBJECTS_ID_KEY, CommonConstant.SUBJECTS_ID);
            SharedPrefUtil.putString(this, CommonConstant.SUBJECTS_PHONE_KEY, CommonConstant.USER_PHONE);
            // Posted after the statics and preferences are updated, so handlers that read them see
            // the new user.
            EventBus.getDefault().post(new RefreshWorktopEvent());
            EventBus.getDefault().post(new GetMineDataEvent());
        }
        dismissProgress();
        Intent intent = new Intent(this, MainActivity.class);
        // If MainActivity is already in the task, CLEAR_TOP removes every activity above it.
        // finish then drops this screen so back cannot return to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Shared failure path for the callbacks that report through OnFail: it hides the dialog and
     * shows the server message. The chain stops there until the next login tap.
     */
    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void getImageCodeSuc(ImageCodeBean bean) {
        dismissProgress();
        if (bean != null) {
            imageCodeKey = bean.getKey();
            GlideUtil.displayNetworkImage(this, bean.getImageBase64(),
                    R.drawable.ic_placeholder, loginImageCodeImage, false);
        }
    }

    /**
     * The captcha passed, so the chain goes on to the RSA key request while the dialog stays open.
     */
    @Override
    public void checkImageCodeSuc() {
        getRsaPublicKey();
    }

    /**
     * A wrong answer loads a new image and key, so the next attempt must answer the new captcha.
     */
    @Override
    public void checkImageCodeFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        getImageCode();
    }

    /**
     * Reads the fields again at this point, so edits made while the requests ran are what gets
     * sent. If the key is empty, nothing is sent.
     */
    @Override
    public void getRsaPublicKeySuc(String publicKey) {
        if (!TextUtils.isEmpty(publicKey)) {
            String loginName = TextUtil.EditString(loginAccountsEt);
            String loginPassword = TextUtil.EditString(loginPasswordEt).replace(" ", "");
            String captcha = TextUtil.EditString(loginVerifyCodeEt);
            String imageCode = TextUtil.EditString(loginImageCodeResultEt);
            if (LOGIN_TYPE == VERITY_LOGIN) {
                // Code mode sends the SMS code with an empty password. Password mode sends an
                // empty code and the password encrypted with the received public key.
                loginPassword = "";
            } else {
                captcha = "";
                loginPassword = RSAUtil.encryptByPublicKey(loginPassword, publicKey);
            }
            LogUtil.LogDebug("RSAUtil  pass encrypted");
            loginWithImageCode(loginName, loginPassword, captcha, imageCode);
        }
    }
}
