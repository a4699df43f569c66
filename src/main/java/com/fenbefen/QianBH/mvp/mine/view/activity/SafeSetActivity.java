/*
 * Runs the security settings screen, with a switch for the default signing type, a switch for
 * fingerprint login, and rows for logout, password change, signing password and login history.
 * initView sets both switches from stored state before attaching listeners, and creates the
 * FingerprintUtil that the fingerprint switch handler needs. Toggling the SMS switch sends a
 * sign-type request through MinePresenter, and only the success callback copies the chosen type
 * into CommonConstant.SIGN_TYPE and posts GetMineDataEvent. Toggling the fingerprint switch writes
 * preferences first and then syncs with the server through LoginPresenter. Logout goes through
 * quit; quitSuc then wipes stored and in-memory account data, posts ReLoginEvent and finishes.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.GetMineDataEvent;
import com.fenbefen.QianBH.event.ReLoginEvent;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.SetFingerInterface;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.SafeSetInterface;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SetVerifyPasswordActivity;
import com.fenbefen.QianBH.utils.FingerprintUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 安全设置
 */

public class SafeSetActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SafeSetInterface, FingerprintUtil.OnFingerResultListener, SetFingerInterface {
    /**
     * Checked means signing by SMS (SIGN_SMS), unchecked means signing by password (SIGN_PWD).
     */
    @BindView(R.id.safe_set_sms_switch)
    Switch safeSetSmsSwitch;
    /**
     * Checked state mirrors the HAS_SET_FINGER preference.
     */
    @BindView(R.id.safe_set_finger_switch)
    Switch safeSetFingerSwitch;
    @Inject
    MinePresenter minePresenter;
    @Inject
    LoginPresenter loginPresenter;

    /**
     * Created in initView; onCheckedChanged dereferences it, so initView must run before any
     * switch fires.
     */
    private FingerprintUtil fingerprintUtil;
    /**
     * Holds the requested sign type while its request is in flight; setSmsVerifySuc commits it to
     * CommonConstant.SIGN_TYPE only on success.
     */
    private int setSignType;
    public static int SIGN_SMS = 1;
    public static int SIGN_PWD = 2;
    //签署方式(SelectSignTypeActivity 的 extra key)
    public static String SIGN_TYPE_KEY = "sign_type_key";

    public static void start(Context context) {
        Intent starter = new Intent(context, SafeSetActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_safe_set;
    }

    @Override
    protected void initView() {
        setTitleLayout("安全设置");
        rxClickById(R.id.safe_set_quit_tv, this);
        rxClickById(R.id.safe_set_change_pwd_layout, this);
        rxClickById(R.id.safe_set_change_username_layout, this);
        rxClickById(R.id.safe_set_sign_pwd_layout, this);
        rxClickById(R.id.safe_set_login_history_layout, this);
        fingerprintUtil = new FingerprintUtil(this);
        // Restores the SMS switch from the global sign type, so any value other than SIGN_SMS
        // shows it unchecked.
        if (CommonConstant.SIGN_TYPE == SIGN_SMS) {
            safeSetSmsSwitch.setChecked(true);
        } else {
            safeSetSmsSwitch.setChecked(false);
        }
        if (SharedPrefUtil.getBoolean(this, CommonConstant.HAS_SET_FINGER, false)) {
            safeSetFingerSwitch.setChecked(true);
        } else {
            safeSetFingerSwitch.setChecked(false);
        }
        // Listeners are attached only after the initial setChecked calls, so restoring the saved
        // state does not send requests.
        safeSetSmsSwitch.setOnCheckedChangeListener(this);
        safeSetFingerSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sends an empty RequestBean with the current token; the result arrives in quitSuc or OnFail.
     */
    public void quit() {
        RequestBean requestBean = new RequestBean();
        String request = JsonConvert.GsonString(requestBean);
        minePresenter.quit(" https://api.example:9003/api/Login/LoginOut", CommonConstant.TOKEN, request, SafeSetActivity.this);
    }

    @Override
    public void onClick(View view) {
        // Only the views registered with rxClickById in initView reach this switch.
        switch (view.getId()) {
            case R.id.safe_set_quit_tv:
                quit();
                break;
            case R.id.safe_set_change_pwd_layout:
                ChangePwdActivity.start(this);
                break;
            case R.id.safe_set_change_username_layout:
                showDevelopDialog();
                break;
            case R.id.safe_set_sign_pwd_layout:
                // SIGN_PWD_TYPE 1 opens the modify screen; any other value, including the -1 that
                // quitSuc sets, opens the screen that sets a new password.
                if (CommonConstant.SIGN_PWD_TYPE == 1) {
                    startActivity(new Intent(this, ModifyVerifyPasswordActivity.class));
                }else {
                    startActivity(new Intent(this, SetVerifyPasswordActivity.class));
                }
                break;
            case R.id.safe_set_login_history_layout:
                startActivity(new Intent(this, HistoryLoginDevicesActivity.class));
                break;
        }
    }

    /**
     * Builds its own local FingerprintUtil and returns silently when the device lacks support;
     * results come back through fingerSucceed or fingerFailed.
     */
    public void startFinger() {
        FingerprintUtil fingerprintUtil = new FingerprintUtil(this);
        if (!fingerprintUtil.supportFingerPrint()) {
            return;
        }
        fingerprintUtil.startFingerPrint("指纹验证", "扫描指纹，验证身份", "取消", this);
    }

    /**
     * Shows progress, which setSmsVerifySuc or OnFail dismisses; the data payload is {"signType":
     * n}.
     */
    public void setSignType(int signType) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("signType", signType);
        requestBean.setData(map);
        String request = JsonConvert.GsonString(requestBean);
        minePresenter.setSignType(" https://api.example:9003/api/v1.1/SetDefaultSignType", CommonConstant.TOKEN, request, this);
    }

    /**
     * Callers pass syncState 0 with a fresh GUID when enabling, and 1 with an empty GUID when
     * disabling.
     */
    public void setFinger(int syncState, String fingerGuid) {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("syncState", syncState);
        map.put("fingerGuid", fingerGuid);
        requestBean.setData(map);
        String request = JsonConvert.GsonString(requestBean);
        loginPresenter.setFinger(" https://api.example:9003/api/Login/FingerLoginDataSync", CommonConstant.TOKEN, request, this);

    }

    /**
     * Opens the root system settings screen so the user can enroll a fingerprint.
     */
    private void goSetting() {
        Intent mIntent = new Intent(Settings.ACTION_SETTINGS);
        startActivity(mIntent);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.safe_set_sms_switch:
                if (isChecked) {
                    setSignType = SIGN_SMS;
                } else {
                    setSignType = SIGN_PWD;
                }
                setSignType(setSignType);
                break;
            case R.id.safe_set_finger_switch:
                // Without hardware support, the switch is forced off and no request is sent.
                if (!fingerprintUtil.supportFingerPrint()) {
                    safeSetFingerSwitch.setChecked(false);
                    return;
                }
                if (fingerprintUtil.isHasEnrolledFingerprints()) {
                    if (isChecked) {
                        // A new random GUID is made on each enable, and the preferences are
                        // written before the sync request rather than after its result.
                        String fingerGuid = UUID.randomUUID().toString();
                        SharedPrefUtil.putString(this, CommonConstant.USER_PHONE, fingerGuid);
                        SharedPrefUtil.putBoolean(this, CommonConstant.HAS_SET_FINGER, true);
                        setFinger(0, fingerGuid);
                    } else {
                        SharedPrefUtil.putBoolean(this, CommonConstant.HAS_SET_FINGER, false);
                        setFinger(1, "");
                    }
                } else {
                    // With no enrolled fingerprints, the user is sent to system settings and the
                    // switch is turned back off.
                    ToastUtils.showToasty("您还没有录入指纹，请先录入指纹");
                    goSetting();
                    safeSetFingerSwitch.setChecked(false);
                }
                break;
        }
    }

    @Override
    public void setSmsVerifySuc(String message) {
        dismissProgress();
        CommonConstant.SIGN_TYPE = setSignType;
        if (CommonConstant.SIGN_TYPE == SIGN_SMS) {
            safeSetSmsSwitch.setChecked(true);
        } else {
            safeSetSmsSwitch.setChecked(false);
        }
        ToastUtils.showToasty(message);
        // Tells subscribers to reload the profile data after the sign type changes.
        EventBus.getDefault().post(new GetMineDataEvent());
    }

    @Override
    public void quitSuc(String message) {
        ToastUtils.showToasty(message);
        SharedPrefUtil.putBoolean(this, CommonConstant.HAS_SET_FINGER, false);
        SharedPrefUtil.putString(this, CommonConstant.USER_PHONE, "");
        SharedPrefUtil.putString(this, CommonConstant.TOKEN_KEY, "");
        SharedPrefUtil.putString(this, CommonConstant.ACCOUNT_KEY, "");
        SharedPrefUtil.putString(this, CommonConstant.USER_NAME_KEY, "");
        SharedPrefUtil.putString(this, CommonConstant.ID_CARD_KEY, "");
        CommonConstant.TOKEN = "";
        CommonConstant.ACCOUNT = "";
        CommonConstant.USER_NAME = "";
        CommonConstant.USER_PHONE = "";
        CommonConstant.ID_CARD = "";
        // -1 resets these two values to a state matching no chosen option; onClick then treats
        // SIGN_PWD_TYPE as not yet set.
        CommonConstant.ENABLE_SIGN_TIMES_SEND = -1;
        CommonConstant.SIGN_PWD_TYPE = -1;
        LogUtil.LogDebug("SharedPrefUtil cleanAll=" + SharedPrefUtil.cleanAll());
        EventBus.getDefault().post(new ReLoginEvent(1));
        finish();
    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
    }

    @Override
    public void fingerSucceed(BiometricPrompt.AuthenticationResult result) {
        ToastUtils.showToasty("指纹识别正确");
    }

    @Override
    public void fingerSucceed(FingerprintManager.AuthenticationResult result) {
        ToastUtils.showToasty("指纹识别正确");
    }

    @Override
    public void fingerFailed() {
        ToastUtils.showToasty("指纹识别失败，请重试");
    }

    @Override
    public void setFingerSuc() {
        dismissProgress();
    }
}
