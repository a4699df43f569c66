/*
 * Runs a fingerprint login screen. It greets the phone number last stored in preferences and
 * starts fingerprint authentication when the fingerprint image is tapped. On a match it sends the
 * fingerprint GUID stored for that phone to the login presenter. A successful login stores the
 * token and names, then requests the user's base info with that token. The second callback stores
 * profile and signing settings in preferences and CommonConstant statics, posts refresh events and
 * reopens MainActivity. The chain runs loginWithFinger, then loginSuc, then getUserBaseInfoSuc,
 * and OnFail can end it at either request.
 */
package com.fenbefen.QianBH.mvp.main.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.bean.LoginBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.UserInfoBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;
import com.fenbefen.QianBH.event.GetMineDataEvent;
import com.fenbefen.QianBH.event.RefreshWorktopEvent;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetUserInfoInterface;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.LoginViewInterface;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.utils.FingerprintUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.FingerDialog;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FingerLoginFragment extends BaseFragment
        implements View.OnClickListener, FingerprintUtil.OnFingerResultListener
        , LoginViewInterface, GetUserInfoInterface {
    /**
     * Both presenters are set in injectFragment through the fragment component and are null until
     * then.
     */
    @Inject
    LoginPresenter loginPresenter;
    @Inject
    CommonPresenter commonPresenter;
    @BindView(R.id.welcome_text)
    TextView welcomeText;
    /**
     * userPhone and guidStr are read in initView. guidStr stays null when no phone is stored, and
     * then a fingerprint match sends no login request.
     */
    private String userPhone;
    /**
     * Created on first use and reused for later taps.
     */
    private FingerDialog fingerDialog;
    private String guidStr;

    public static FingerLoginFragment newInstance() {
        return new FingerLoginFragment();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_finger_login;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        rxClickById(R.id.finger_image, this);
        // The stored phone number is also the preferences key under which the fingerprint GUID is
        // kept, so both lookups hinge on this one value.
        userPhone = SharedPrefUtil.getString(getAttachActivity(), CommonConstant.SUBJECTS_PHONE_KEY, "");
        if (!TextUtils.isEmpty(userPhone)) {
            welcomeText.setText(userPhone + "，您好");
            guidStr = SharedPrefUtil.getString(getAttachActivity(), userPhone, "");
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * Used only on API 23 to 27. The window is pinned to the bottom, with -1 and -2 giving full
     * width and wrap-content height.
     */
    private void showFingerDialog() {
        if (fingerDialog == null) {
            fingerDialog = new FingerDialog(getAttachActivity());
            fingerDialog.setCanceledOnTouchOutside(true);
            fingerDialog.setCancelable(true);
            fingerDialog.show();
            // The window settings are applied after show(), and a reused dialog keeps them.
            Window dialogWindow = fingerDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(-1, -2);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            fingerDialog.show();
        }
    }

    /**
     * 指纹登录
     */
    public void loginWithFinger(final String guid) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, String> data = new HashMap<>();
        data.put("fingerGuid", guid);
        requestBean.setData(data);
        loginPresenter.fingerLogin(" https://api.backend.example:9003/api/Login/FingerLogin", JsonConvert.GsonString(requestBean), this);
    }

    private void startFinger() {
        FingerprintUtil fingerprintUtil = new FingerprintUtil(getAttachActivity());
        // Without fingerprint support, no authentication starts and none of the finger callbacks
        // will arrive for this tap.
        if (!fingerprintUtil.supportFingerPrint()) {
            return;
        }
        fingerprintUtil.startFingerPrint("指纹验证", "扫描指纹，验证身份", "取消", this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finger_image:
                // For example, on API 26 both startFinger and showFingerDialog run, while on API
                // 28 only startFinger runs. The two fingerSucceed overloads split the same way by
                // API level.
                int sdkInt = Build.VERSION.SDK_INT;
                startFinger();
                if (sdkInt >= Build.VERSION_CODES.M && sdkInt < Build.VERSION_CODES.P) {
                    //android 6.0-8.1
                    showFingerDialog();
                }
                break;
        }

    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void fingerSucceed(BiometricPrompt.AuthenticationResult authenticationResult) {
        ToastUtils.showToasty("指纹识别正确");
        if (!TextUtils.isEmpty(guidStr)) {
            loginWithFinger(guidStr);
        }
    }

    @Override
    public void fingerSucceed(FingerprintManager.AuthenticationResult authenticationResult) {
        ToastUtils.showToasty("指纹识别正确");
        // Closes the bottom dialog that onClick opened on API 23 to 27 before the login request
        // starts.
        if (fingerDialog != null && fingerDialog.isShowing()) {
            fingerDialog.dismiss();
        }
        if (!TextUtils.isEmpty(guidStr)) {
            loginWithFinger(guidStr);
        }
    }

    @Override
    public void fingerFailed() {
        // Failure changes no state, so the user can simply tap the image again.
        ToastUtils.showToasty("指纹识别失败，请重试");
    }

    @Override
    public void loginSuc(LoginBean loginBean) {
        // When loginBean is null nothing is stored and no follow-up request is made.
        if (loginBean != null) {
            String token = loginBean.getToken();
            final String userName = loginBean.getUserName();
            final String uRealName = loginBean.getuRealName();
            // Each value goes to preferences, which survive restarts, and to a CommonConstant
            // static for the running process. The token is also passed directly to getUserInfo.
            SharedPrefUtil.putString(getAttachActivity(), CommonConstant.TOKEN_KEY, token);
            SharedPrefUtil.putString(getAttachActivity(), CommonConstant.ACCOUNT_KEY, userName);
            SharedPrefUtil.putString(getAttachActivity(), CommonConstant.USER_NAME_KEY, uRealName);
            CommonConstant.TOKEN = token;
            CommonConstant.ACCOUNT = userName;
            CommonConstant.USER_NAME = uRealName;
            CommonConstant.SUBJECTS_NAME = uRealName;
            //获取用户基本信息
            RequestBean requestBean = new RequestBean();
            commonPresenter.getUserInfo(" https://api.backend.example:9003/api/UserBaseInfo", token, JsonConvert.GsonString(requestBean), this);
        }

    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void getUserBaseInfoSuc(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            // Each setting is kept both in a CommonConstant static and under its own preferences
            // key.
            int enableSignTimesSend = userInfoBean.getEnableSignTimesSend();
            int signType = userInfoBean.getSignType();
            int isSetSignPsd = userInfoBean.getIsSetSignPsd();
            SharedPrefUtil.putInt(getAttachActivity(), CommonConstant.ENABLE_SIGN_TIMES_SEND_KEY, enableSignTimesSend);
            CommonConstant.ENABLE_SIGN_TIMES_SEND = enableSignTimesSend;
            CommonConstant.SIGN_TYPE = signType;
            CommonConstant.SIGN_PWD_TYPE = isSetSignPsd;
            CommonConstant.USER_PHONE = userInfoBean.getMobilePhone();
            // USER_IDENTIFY is always set to 1 on this path, whatever the response holds.
            CommonConstant.USER_IDENTIFY = 1;
            CommonConstant.SUBJECTS_ID = userInfoBean.getId();
            CommonConstant.AUTH_STATE = userInfoBean.getAuthState();
            PushAgent pushAgent = PushAgent.getInstance(getAttachActivity());
            // The alias is "u_" followed by the user id, so id 42 gives u_42. The callback only
            // logs the outcome.
            pushAgent.setAlias("u_" + userInfoBean.getId(), "Alias_Type.USER_ID", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                    LogUtil.LogDebug("友盟设置Alias：" + s + b);
                }
            });

            // Only authState 2 counts as verified, and any other value stores false.
            if (userInfoBean.getAuthState() == 2) {
                CommonConstant.IS_VERIFY = true;
            } else {
                CommonConstant.IS_VERIFY = false;
            }
            SharedPrefUtil.putBoolean(getAttachActivity(), CommonConstant.IS_VERIFY_KEY, CommonConstant.IS_VERIFY);
            SharedPrefUtil.putInt(getAttachActivity(), CommonConstant.SIGN_TYPE_KEY, signType);
            SharedPrefUtil.putInt(getAttachActivity(), CommonConstant.PWD_SET_TYPE_KEY, isSetSignPsd);
            SharedPrefUtil.putInt(getAttachActivity(), CommonConstant.USER_IDENTIFY_KEY, CommonConstant.USER_IDENTIFY);
            SharedPrefUtil.putInt(getAttachActivity(), CommonConstant.SUBJECTS_ID_KEY, CommonConstant.SUBJECTS_ID);
            // The returned mobile phone replaces the stored phone key, which initView reads next
            // time to choose the greeting and the GUID key.
            SharedPrefUtil.putString(getAttachActivity(), CommonConstant.SUBJECTS_PHONE_KEY, CommonConstant.USER_PHONE);
            EventBus.getDefault().post(new RefreshWorktopEvent());
            EventBus.getDefault().post(new GetMineDataEvent());
        }
        // These steps run even when userInfoBean is null, so MainActivity is always reopened and
        // the host activity finished. CLEAR_TOP removes activities above an existing MainActivity.
        dismissProgress();
        Intent mIntent = new Intent(getAttachActivity(), MainActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mIntent);
        getAttachActivity().finish();
    }

}
