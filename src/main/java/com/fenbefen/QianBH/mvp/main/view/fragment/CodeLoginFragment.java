/*
 * Logs a user in with phone number, SMS code and image captcha, then stores the user's profile
 * before opening MainActivity. initView fetches a captcha image and its key. Tapping login
 * validates the input and calls checkImageCode, and checkImageCodeSuc sends the login with that
 * key. loginSuc saves the token and requests user info. getUserBaseInfoSuc saves the profile to
 * shared preferences and the static CommonConstant fields, posts refresh events and replaces the
 * host activity. A failed captcha check loads a new captcha, and a sent SMS code locks its button
 * behind a 60-second countdown.
 */
package com.fenbefen.QianBH.mvp.main.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.bean.ImageCodeBean;
import com.fenbefen.QianBH.bean.LoginBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.UserInfoBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;
import com.fenbefen.QianBH.event.GetMineDataEvent;
import com.fenbefen.QianBH.event.RefreshWorktopEvent;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetCodeInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetUserInfoInterface;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.login.view.activity.ProtocolActivity;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.ImageCodeInterface;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.LoginViewInterface;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.TextUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CodeLoginFragment extends BaseFragment implements View.OnClickListener, GetCodeInterface, LoginViewInterface, GetUserInfoInterface, ImageCodeInterface {

    @BindView(R.id.login_accounts_et)
    EditText loginAccountsEt;
    @BindView(R.id.login_get_verity_code_tv)
    TextView loginGetVerityCodeTv;
    @Inject
    CommonPresenter commonPresenter;
    @Inject
    LoginPresenter loginPresenter;
    @BindView(R.id.login_verify_code_et)
    EditText loginVerifyCodeEt;
    @BindView(R.id.login_image_code_image)
    ImageView loginImageCodeImage;
    @BindView(R.id.login_image_code_result_et)
    EditText loginImageCodeResultEt;

    /**
     * Key of the captcha currently shown. It starts empty and is replaced by each getImageCodeSuc.
     * It is sent with both the captcha check and the login so the server can match the typed
     * answer to that image.
     */
    private String imageCodeKey = "";
    /**
     * Phone saved by the previous successful login, read once in initView. loginSuc compares the
     * typed account against it.
     */
    private String lastPhone;

    public static CodeLoginFragment newInstance() {
        CodeLoginFragment fragment = new CodeLoginFragment();
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_code_login;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * Routes all four clickable views to onClick. The first captcha request goes out here with the
     * still-empty key.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        rxClickById(R.id.login_tv, this);
        rxClickById(R.id.login_register_tv, this);
        rxClickById(R.id.login_get_verity_code_tv, this);
        rxClickById(R.id.login_image_code_image, this);

        lastPhone = SharedPrefUtil.getString(getAttachActivity(), CommonConstant.SUBJECTS_PHONE_KEY, "");
        getImageCode();
    }


    /**
     * Builds the login body with loginType 1, isPersonal 1, the push token from CommonConstant,
     * the typed captcha answer and imageCodeKey. checkImageCodeSuc calls it with an empty
     * password, so the SMS code travels in captcha.
     */
    private void loginWithImageCode(String phone, String pwd, String verityCode, String imageValidateCode) {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("loginName", phone);
        map.put("loginPassword", pwd);
        map.put("captcha", verityCode);
        map.put("loginType", 1);
        map.put("isPersonal", 1);
        map.put("umToken", CommonConstant.UMENG_TOKEN);
        map.put("imageValidateCode", imageValidateCode);
        map.put("key", imageCodeKey);
        requestBean.setData(map);
        loginPresenter.loginWithImageCode(" https://api.service.example:9003/api/Login/Login", JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Sends the current key, which is empty on the first call. The answer arrives in
     * getImageCodeSuc, which stores the new key.
     */
    private void getImageCode() {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("key", imageCodeKey);
        requestBean.setData(map);
        loginPresenter.getImageCode(" https://file.service.example:9005/api/File/GetValidateCode", JsonConvert.GsonString(requestBean), this);
    }

    /**
     * The progress shown here stays up through the login and user-info requests.
     * getUserBaseInfoSuc, OnFail or checkImageCodeFail dismisses it.
     */
    private void checkImageCode(String imageValidateCode) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("imageValidateCode", imageValidateCode);
        map.put("key", imageCodeKey);
        requestBean.setData(map);
        loginPresenter.checkImageCode(" https://api.service.example:9003/api/UserBaseInfo/CheckValidateCode", JsonConvert.GsonString(requestBean), this);
    }


    /**
     * messageType and messageDetailsType are fixed request values. The answer returns through
     * getCodeSuc or OnFail.
     */
    private void getVerityCode(String phone) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("mobilePhoneNo", phone);
        map.put("messageType", 2);
        map.put("messageDetailsType", 5);
        requestBean.setData(map);
        commonPresenter.getCode(" https://api.service.example:9003/api/SendMsg", JsonConvert.GsonString(requestBean), this);

    }


    @Override
    public void onClick(View v) {
        // Checks run in order and stop at the first failure. The phone must be exactly 11
        // characters and pass isMobileNO, so a 10-digit number stops here. The captcha answer must
        // be non-empty and numeric, with the field's hint shown as the error. The SMS code needs
        // at least 6 characters. Passing all three only starts the server captcha check; the login
        // itself is sent later from checkImageCodeSuc.
        switch (v.getId()) {
            case R.id.login_tv:
                String phone = TextUtil.EditString(loginAccountsEt);
                String verifyCode = TextUtil.EditString(loginVerifyCodeEt);
                String imageCode = TextUtil.EditString(loginImageCodeResultEt);
                if (TextUtils.isEmpty(phone) || phone.length() != 11 || !TextUtil.isMobileNO(phone)) {
                    Toasty.normal(getAttachActivity(), "请输入正确的手机号码").show();
                    return;
                }
                if (TextUtils.isEmpty(imageCode) || !TextUtil.isNumber(imageCode)) {
                    Toasty.normal(getAttachActivity(), loginImageCodeResultEt.getHint().toString()).show();
                    return;
                }
                if (TextUtils.isEmpty(verifyCode) || verifyCode.length() < 6) {
                    Toasty.normal(getAttachActivity(), "请输入正确的验证码").show();
                    return;
                }
                checkImageCode(imageCode);
                break;
            // Uses the same phone rule as login, so no SMS request goes out for a malformed
            // number.
            case R.id.login_get_verity_code_tv:
                String phone2 = TextUtil.EditString(loginAccountsEt);
                if (TextUtils.isEmpty(phone2) || phone2.length() != 11 || !TextUtil.isMobileNO(phone2)) {
                    Toasty.normal(getAttachActivity(), "请输入正确的手机号码").show();
                    return;
                }
                getVerityCode(phone2);
                break;
            // Tapping the captcha image replaces it and its key.
            case R.id.login_image_code_image:
                getImageCode();
                break;
            case R.id.login_register_tv:
                ProtocolActivity.start(getAttachActivity(), ProtocolActivity.REGISTERED_DETAIL);
                break;
        }
    }

    /**
     * Counts down 60000 ms in 1000 ms ticks. Each tick shows the whole seconds left by integer
     * division, so 45500 ms displays 45, and removes the click listener. onFinish restores the
     * colour, the text and the rx click binding.
     */
    CountDownTimer loginVerifyTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            loginGetVerityCodeTv.setTextColor(Color.parseColor("#ffb8b8b8"));
            loginGetVerityCodeTv.setText(millisUntilFinished / 1000 + "秒");
            loginGetVerityCodeTv.setOnClickListener(null);
        }

        @Override
        public void onFinish() {
            loginGetVerityCodeTv.setClickable(true);
            loginGetVerityCodeTv.setText("获取验证码");
            loginGetVerityCodeTv.setTextColor(Color.parseColor("#3AAAFF"));
            rxClickById(loginGetVerityCodeTv, CodeLoginFragment.this);
        }
    };

    /**
     * Cancels a running countdown and resets the button before super.onStop. Returning to the
     * fragment mid-countdown then shows an active button rather than a frozen count.
     */
    @Override
    public void onStop() {
        loginVerifyTimer.cancel();
        loginGetVerityCodeTv.setTextColor(Color.parseColor("#3AAAFF"));
        loginGetVerityCodeTv.setText("获取验证码");
        rxClickById(loginGetVerityCodeTv, this);
        super.onStop();
        LogUtil.LogError("LoginActivity onStop");
    }

    /**
     * The button is locked and the timer started only after the server confirms the send, so a
     * failed send leaves it usable.
     */
    @Override
    public void getCodeSuc(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        loginGetVerityCodeTv.setClickable(false);
        loginVerifyTimer.start();
    }

    /**
     * If the typed account differs from the last saved phone, the saved phone and the
     * fingerprint-set flag are cleared first. That way a different user does not inherit them. The
     * token, account and real name then go to both preferences and the static fields, and the
     * user-info request carries the new token explicitly.
     */
    @Override
    public void loginSuc(LoginBean bean) {
        if (!loginAccountsEt.getText().toString().equals(lastPhone)) {
            SharedPrefUtil.putString(getAttachActivity(), CommonConstant.SUBJECTS_PHONE_KEY, "");
            SharedPrefUtil.putBoolean(getAttachActivity(), CommonConstant.HAS_SET_FINGER, false);
        }

        if (bean != null) {
            String token = bean.getToken();
            String user = bean.getUserName();
            String userName = bean.getuRealName();

            SharedPrefUtil.putString(getAttachActivity(), CommonConstant.TOKEN_KEY, token);
            SharedPrefUtil.putString(getAttachActivity(), CommonConstant.ACCOUNT_KEY, user);
            SharedPrefUtil.putString(getAttachActivity(), CommonConstant.USER_NAME_KEY, userName);
            CommonConstant.TOKEN = token;
            CommonConstant.ACCOUNT = user;
            CommonConstant.USER_NAME = userName;
            // The subject name is set to the real name as well.
            CommonConstant.SUBJECTS_NAME = userName;


            RequestBean requestBean = new RequestBean();
            commonPresenter.getUserInfo(" https://api.service.example:9003/api/UserBaseInfo", token, JsonConvert.GsonString(requestBean), this);
        }
    }

    /**
     * Copies the profile into statics and preferences. USER_IDENTIFY is fixed to 1, and IS_VERIFY
     * is true only when authState is 2. The push alias is "u_" plus the user id, so id 42 gives
     * "u_42". Even with a null bean, the progress is dismissed and MainActivity opens.
     */
    @Override
    public void getUserBaseInfoSuc(UserInfoBean bean) {
        if (bean != null) {
            int enableSignTimesSend = bean.getEnableSignTimesSend();
            int signType = bean.getSignType();
            int isSetSignPsd = bean.getIsSetSignPsd();
            SharedPrefUtil.putInt(getAttachActivity(), CommonConstant.ENABLE_SIGN_TIMES_SEND_KEY, enableSignTimesSend);
            CommonConstant.ENABLE_SIGN_TIMES_SEND = enableSignTimesSend;
            CommonConstant.SIGN_TYPE = signType;
            CommonConstant.SIGN_PWD_TYPE = isSetSignPsd;
            CommonConstant.USER_PHONE = bean.getMobilePhone();

            CommonConstant.USER_IDENTIFY = 1;
            CommonConstant.SUBJECTS_ID = bean.getId();
            CommonConstant.AUTH_STATE = bean.getAuthState();

            // 以用户id设置友盟推送别名
            PushAgent.getInstance(getAttachActivity()).setAlias("u_" + bean.getId(), "Alias_Type.USER_ID", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    LogUtil.LogDebug("友盟设置Alias：" + message + isSuccess);
                }
            });


            if (bean.getAuthState() == 2) {
                CommonConstant.IS_VERIFY = true;
            } else {
                CommonConstant.IS_VERIFY = false;
            }
            SharedPrefUtil.putBoolean(getAttachActivity(), CommonConstant.IS_VERIFY_KEY, CommonConstant.IS_VERIFY);
            SharedPrefUtil.putInt(getAttachActivity(), CommonConstant.SIGN_TYPE_KEY, signType);
            SharedPrefUtil.putInt(getAttachActivity(), CommonConstant.PWD_SET_TYPE_KEY, isSetSignPsd);
            SharedPrefUtil.putInt(getAttachActivity(), CommonConstant.USER_IDENTIFY_KEY, CommonConstant.USER_IDENTIFY);
            SharedPrefUtil.putInt(getAttachActivity(), CommonConstant.SUBJECTS_ID_KEY, CommonConstant.SUBJECTS_ID);
            // This saved phone is what lastPhone holds on the next visit, and loginSuc compares
            // against it.
            SharedPrefUtil.putString(getAttachActivity(), CommonConstant.SUBJECTS_PHONE_KEY, CommonConstant.USER_PHONE);
            // Posted after all values are stored, so subscribers reload with the new user's data.
            EventBus.getDefault().post(new RefreshWorktopEvent());
            EventBus.getDefault().post(new GetMineDataEvent());
        }
        dismissProgress();
        // CLEAR_TOP clears activities above an existing MainActivity, and the host activity is
        // finished so Back does not return to login.
        Intent intent = new Intent(getAttachActivity(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getAttachActivity().finish();
    }

    /**
     * Failure callback for the interfaces this fragment implements. It only clears progress and
     * shows the server message, leaving the form as typed.
     */
    @Override
    public void OnFail(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
    }

    /**
     * The new key is stored before the image is shown, so the next check and login match this
     * image. The base64 image goes to GlideUtil with a placeholder resource.
     */
    @Override
    public void getImageCodeSuc(ImageCodeBean bean) {
        dismissProgress();
        if (bean != null) {
            imageCodeKey = bean.getKey();
            GlideUtil.displayNetworkImage(getAttachActivity(), bean.getImageBase64(), R.drawable.ic_placeholder, loginImageCodeImage, false);
        }
    }

    /**
     * Reads the fields again at callback time, so any edits made while the check ran are what get
     * sent.
     */
    @Override
    public void checkImageCodeSuc() {
        String phone = TextUtil.EditString(loginAccountsEt);
        String verifyCode = TextUtil.EditString(loginVerifyCodeEt);
        String imageCode = TextUtil.EditString(loginImageCodeResultEt);
        loginWithImageCode(phone, "", verifyCode, imageCode);
    }

    /**
     * A rejected answer loads a fresh captcha and key, so the next attempt is checked against a
     * new image.
     */
    @Override
    public void checkImageCodeFail(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        getImageCode();
    }
}
