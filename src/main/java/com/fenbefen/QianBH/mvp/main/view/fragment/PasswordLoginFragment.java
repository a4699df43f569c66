/*
 * Runs a password login screen. When the view is created it fills in the last saved phone number
 * and requests an image captcha, whose key is kept in imageCodeKey. A login tap checks the inputs
 * locally and then chains three requests through the presenter callbacks: the captcha check, then
 * an RSA public key fetch, then the login itself with the password encrypted under that key. A
 * successful login stores the token and account in shared preferences and in CommonConstant
 * statics, then requests the user profile, whose handler stores sign and verification settings,
 * sets a push alias, posts refresh events and opens MainActivity. EventBus registration lasts from
 * initView to onDestroyView, so ShowAccountEvent can refill or clear the inputs.
 */
package com.fenbefen.QianBH.mvp.main.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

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
import com.fenbefen.QianBH.event.ShowAccountEvent;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetUserInfoInterface;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.login.view.activity.ForgetPasswordActivity;
import com.fenbefen.QianBH.mvp.login.view.activity.ProtocolActivity;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the callback target for the login, user-info, captcha and RSA presenter interfaces, so
 * each request's reply comes back into one of this class's methods.
 */
public class PasswordLoginFragment extends BaseFragment
        implements LoginViewInterface, GetUserInfoInterface,
        ImageCodeInterface, RsaInterface, View.OnClickListener {

    @Inject
    CommonPresenter commonPresenter;

    @Inject
    LoginPresenter loginPresenter;

    @BindView(R.id.login_accounts_et)
    EditText loginAccountsEt;

    @BindView(R.id.login_password_et)
    EditText loginPasswordEt;

    /**
     * Holds the phone number saved from the previous login, read in initView and empty when none
     * is saved; loginSuc compares the typed account against it to detect a change of user.
     */
    private String lastPhone;

    /**
    * 图片验证码输入框
     */
    @BindView(R.id.login_image_code_result_et)
    EditText loginImageCodeResultEt;

    /**
    * 图片验证码图片
     */
    @BindView(R.id.login_image_code_image)
    ImageView loginImageCodeImage;

    /**
    * 图片验证码key
     */
    private String imageCodeKey = "";

    public static PasswordLoginFragment newInstance(){

        return new PasswordLoginFragment();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {

        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {

        return R.layout.fragment_password_login;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // Paired with the unregister in onDestroyView; if the view were recreated without that
        // unregister, registering again would make EventBus throw.
        EventBus.getDefault().register(this);

        rxClickById(R.id.login_forget_pwd_tv, this);
        rxClickById(R.id.login_tv, this);
        rxClickById(R.id.login_register_tv, this);
        rxClickById(R.id.login_image_code_image, this);

        //上一次登录账号
        lastPhone = SharedPrefUtil.getString(getAttachActivity(),
                CommonConstant.SUBJECTS_PHONE_KEY, "");

        // Prefills the account only when a number is saved, so a first launch shows an empty
        // field.
        if (!TextUtils.isEmpty(lastPhone)) {

            loginAccountsEt.setText(lastPhone);
        }

        // The first captcha request sends an empty key; the key in the reply replaces imageCodeKey
        // and is then used by both the captcha check and the login.
        getImageCode();
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    //是否显示账号信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showAccount(ShowAccountEvent event) {

        // True restores the saved phone if there is one; false clears all three inputs but keeps
        // the current captcha key and image.
        if (event.isShowAccount()) {

            if (!TextUtils.isEmpty(lastPhone)) {

                loginAccountsEt.setText(lastPhone);
            }
        } else {

            loginAccountsEt.setText("");
            loginPasswordEt.setText("");
            loginImageCodeResultEt.setText("");
        }
    }

    /**
     * 密码登录
     */
    public void loginWithImageCode(String loginName, String loginPassword, String captcha, String imageValidateCode) {

        // The loginPassword argument is already RSA-encrypted by getRsaPublicKeySuc, captcha
        // arrives as an empty string, loginType and isPersonal are fixed at 0 and 1, and key must
        // be the same captcha key that was just checked.
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("loginName", loginName);
        map.put("loginPassword", loginPassword);
        map.put("captcha", captcha);
        map.put("loginType", 0);
        map.put("isPersonal", 1);
        map.put("umToken", CommonConstant.UMENG_TOKEN);
        map.put("imageValidateCode", imageValidateCode);
        map.put("key", imageCodeKey);
        requestBean.setData(map);

        loginPresenter.loginWithImageCode(" https://api.example:9003/api/Login/Login",
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 获取图形验证码
     */
    public void getImageCode() {

        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        // Sends whatever key is current, so a refresh after a failed check carries the previous
        // key.
        map.put("key", imageCodeKey);
        requestBean.setData(map);

        loginPresenter.getImageCode(" https://files.example:9005/api/File/GetValidateCode",
                JsonConvert.GsonString(requestBean), this);
    }

    /*
        验证图形验证码

    */
    public void checkImageCode(String imageValidateCode) {

        // The spinner started here stays up through the RSA and login steps and is dismissed by
        // checkImageCodeFail, OnFail or getUserBaseInfoSuc.
        showProgress();
        
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("imageValidateCode", imageValidateCode);
        map.put("key", imageCodeKey);
        requestBean.setData(map);

        loginPresenter.checkImageCode(" https://api.example:9003/api/UserBaseInfo/CheckValidateCode",
                JsonConvert.GsonString(requestBean), this);
    }

    /*
      获取密码加密key
    */
    public void getRsaPublicKey() {

        showProgress();

        loginPresenter.getRsaPublicKey(" https://api.example:9003/api/Tool/GetRSAPublicKey", this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            //忘记密码
            case R.id.login_forget_pwd_tv:
                ForgetPasswordActivity.start(getAttachActivity(), 54);
                break;

            //登录
            case R.id.login_tv:

                // Spaces are stripped from the password only, both here and again when it is
                // encrypted, so the checked value and the sent value match.
                final String strPhone = TextUtil.EditString(loginAccountsEt);
                final String strPsd = TextUtil.EditString(loginPasswordEt).replace(" ", "");
                final String imageCode = TextUtil.EditString(loginImageCodeResultEt);

                // The length test runs before isMobileNO, so a 10-digit entry is rejected on
                // length alone.
                if (TextUtils.isEmpty(strPhone) || strPhone.length() != 11 || !TextUtil.isMobileNO(strPhone)) {

                    Toasty.normal(getAttachActivity(), "请输入正确的手机号码").show();
                    return;
                }

                // The captcha must be non-empty and numeric; the field's hint text is reused as
                // the error message.
                if (TextUtils.isEmpty(imageCode) || !TextUtil.isNumber(imageCode)) {

                    Toasty.normal(getAttachActivity(), loginImageCodeResultEt.getHint().toString()).show();
                    return;
                }

                // Only the lower bound of 8 characters is checked here; everything else is left to
                // isPassWordNo.
                if (TextUtils.isEmpty(strPsd) || strPsd.length() < 8 || !TextUtil.isPassWordNo(strPsd)) {

                    Toasty.normal(getAttachActivity(), "请输入8~16位字母数字组合密码").show();
                    return;
                }

                // Starts the request chain. The inputs are read again in getRsaPublicKeySuc, so
                // edits made while requests are in flight change what is sent.
                checkImageCode(imageCode);
                break;

            //注册
            case R.id.login_register_tv:

                ProtocolActivity.start(getAttachActivity(), ProtocolActivity.REGISTERED_DETAIL);
                break;

            case R.id.login_image_code_image:

                // Tapping the image asks for a new captcha.
                getImageCode();
                break;
        }
    }

    @Override
    public void loginSuc(LoginBean result) {

        //更换了账户
        if (!loginAccountsEt.getText().toString().equals(lastPhone)) {

            //清除记住的手机号
            SharedPrefUtil.putString(getAttachActivity(),
                    CommonConstant.SUBJECTS_PHONE_KEY, "");

            //清除指纹项
            SharedPrefUtil.putBoolean(getAttachActivity(),
                    CommonConstant.HAS_SET_FINGER, false);
        }

        // A null result stops here without storing anything or requesting the profile.
        if (result != null) {

            String token = result.getToken();
            String account = result.getUserName();
            String name = result.getuRealName();

            // Each value goes both to preferences and to the statics, so later code can read
            // either; the fresh token also authorises the profile request below.
            SharedPrefUtil.putString(getAttachActivity(), CommonConstant.TOKEN_KEY, token);
            SharedPrefUtil.putString(getAttachActivity(), CommonConstant.ACCOUNT_KEY, account);
            SharedPrefUtil.putString(getAttachActivity(), CommonConstant.USER_NAME_KEY, name);

            CommonConstant.TOKEN = token;
            CommonConstant.ACCOUNT = account;
            CommonConstant.USER_NAME = name;
            CommonConstant.SUBJECTS_NAME = name;

            RequestBean requestBean = new RequestBean();
            commonPresenter.getUserInfo(" https://api.example:9003/api/UserBaseInfo", token, JsonConvert.GsonString(requestBean), this);
        }
    }

    @Override
    public void getUserBaseInfoSuc(UserInfoBean bean) {

        // A null bean skips all storing and events, but the code below still opens MainActivity.
        if (bean != null) {

            int enableSignTimesSend = bean.getEnableSignTimesSend();
            int signType = bean.getSignType();
            int signPasswordType = bean.getIsSetSignPsd();

            SharedPrefUtil.putInt(getAttachActivity(), CommonConstant.ENABLE_SIGN_TIMES_SEND_KEY, enableSignTimesSend);
            CommonConstant.ENABLE_SIGN_TIMES_SEND = enableSignTimesSend;

            CommonConstant.SIGN_TYPE = signType;
            CommonConstant.SIGN_PWD_TYPE = signPasswordType;
            CommonConstant.USER_PHONE = bean.getMobilePhone();
            // The user identity is fixed at 1 on this login path.
            CommonConstant.USER_IDENTIFY = 1;
            CommonConstant.SUBJECTS_ID = bean.getId();
            CommonConstant.AUTH_STATE = bean.getAuthState();

            PushAgent pushAgent = PushAgent.getInstance(getAttachActivity());
            // The alias is "u_" plus the user id, so id 42 gives "u_42"; the callback only logs
            // the outcome.
            pushAgent.setAlias("u_" + bean.getId(), "Alias_Type.USER_ID", new UTrack.ICallBack() {

                @Override
                public void onMessage(boolean isSuccess, String message) {

                    LogUtil.LogDebug("友盟设置Alias：" + message + isSuccess);
                }
            });

            // Only an authState of 2 counts as verified; 0, 1 or any other value stores false.
            if (bean.getAuthState() == 2) {

                CommonConstant.IS_VERIFY = true;
            } else {

                CommonConstant.IS_VERIFY = false;
            }

            SharedPrefUtil.putBoolean(getAttachActivity(), CommonConstant.IS_VERIFY_KEY, CommonConstant.IS_VERIFY);

            SharedPrefUtil.putInt(getAttachActivity(), CommonConstant.SIGN_TYPE_KEY, signType);
            SharedPrefUtil.putInt(getAttachActivity(), CommonConstant.PWD_SET_TYPE_KEY, signPasswordType);
            SharedPrefUtil.putInt(getAttachActivity(), CommonConstant.USER_IDENTIFY_KEY, CommonConstant.USER_IDENTIFY);
            SharedPrefUtil.putInt(getAttachActivity(), CommonConstant.SUBJECTS_ID_KEY, CommonConstant.SUBJECTS_ID);
            // The profile's mobile number is saved as the remembered phone, and the next initView
            // reads it back as lastPhone.
            SharedPrefUtil.putString(getAttachActivity(), CommonConstant.SUBJECTS_PHONE_KEY, CommonConstant.USER_PHONE);

            //刷新工作台数据
            EventBus.getDefault().post(new RefreshWorktopEvent());

            //刷新我的数据
            EventBus.getDefault().post(new GetMineDataEvent());
        }

        // Clears activities above MainActivity and finishes the host activity, so Back does not
        // return to the login screen.
        dismissProgress();
        Intent intent = new Intent(getAttachActivity(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getAttachActivity().finish();
    }

    @Override
    public void OnFail(String message) {

        // Unlike checkImageCodeFail, this does not fetch a new captcha.
        dismissProgress();
        ToastUtils.showToasty(message);
    }

    @Override
    public void getImageCodeSuc(ImageCodeBean bean) {

        dismissProgress();
        // A null bean keeps the previous key and image.
        if (bean != null) {

            imageCodeKey = bean.getKey();
            // The image arrives as a Base64 string and is handed to GlideUtil, with a placeholder
            // drawable shown until it loads.
            GlideUtil.displayNetworkImage(getAttachActivity(), bean.getImageBase64(), R.drawable.ic_placeholder, loginImageCodeImage, false);
        }
    }

    @Override
    public void checkImageCodeSuc() {

        // A passed captcha moves the chain on to the key fetch; the spinner stays up.
        getRsaPublicKey();
    }

    @Override
    public void checkImageCodeFail(String message) {

        dismissProgress();
        ToastUtils.showToasty(message);
        // A failed check requests a new captcha, so the next attempt uses a fresh key and image.
        getImageCode();
    }

    @Override
    public void getRsaPublicKeySuc(String rsaKey) {

        // An empty key ends the chain here without sending the login request.
        if (!TextUtils.isEmpty(rsaKey)) {

            final String strPhone = TextUtil.EditString(loginAccountsEt);
            final String strPsd = TextUtil.EditString(loginPasswordEt).replace(" ", "");
            final String imageCode = TextUtil.EditString(loginImageCodeResultEt);

            // Encrypts the stripped password with the server's public key; only this ciphertext is
            // sent as loginPassword.
            final String psdPass = RSAUtil.encryptByPublicKey(strPsd, rsaKey);

            loginWithImageCode(strPhone, psdPass, "", imageCode);
        }
    }
}
