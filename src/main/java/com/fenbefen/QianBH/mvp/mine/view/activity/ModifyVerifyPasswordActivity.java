/*
 * Changes the user's signature (verification) password. After the three fields pass local checks
 * in onClick, the screen first asks LoginPresenter for an RSA public key. getRsaPublicKeySuc then
 * encrypts the old and new passwords with that key and sends them through MinePresenter. The
 * activity is the callback for both presenters: changeSignPwdSuc and initSignPwdSuc close the
 * screen, and OnFail hides the progress and shows the error. A link to the forgotten-password
 * screen is also offered.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.login.presenter.LoginPresenter;
import com.fenbefen.QianBH.mvp.login.view.activity.ForgetPasswordActivity;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.RsaInterface;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.SetSignPwdInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.RSAUtil;
import com.fenbefen.QianBH.utils.TextUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 修改校验（签名）密码
 */
public class ModifyVerifyPasswordActivity extends BaseActivity implements View.OnClickListener, RsaInterface, SetSignPwdInterface {

    @Inject
    LoginPresenter loginPresenter;
    @Inject
    MinePresenter minePresenter;

    @BindView(R.id.original_password_edit_text)
    EditText originalPasswordEditText; // 原始密码
    @BindView(R.id.new_password_edit_text)
    EditText newPasswordEditText; // 新密码
    @BindView(R.id.confirm_new_password_edit_text)
    EditText confirmNewPasswordEditText; // 确认新密码

    @Override
    protected int setMainLayout() {
        return R.layout.activity_modify_verify_password;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("修改密码");
        // Both the next-step click and the forgot-password click are routed to onClick.
        rxClickById(R.id.next_step_text, this);
        rxClickById(R.id.forget_verify_password_text, this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.forget_verify_password_text) { // 忘记原密码
            ForgetPasswordActivity.start(this, 48);
        } else if (id == R.id.next_step_text) { // 下一步
            // The checks run in field order and stop at the first failure; an empty field shows
            // that field's own hint text as the message.
            String originalPassword = TextUtil.EditString(originalPasswordEditText);
            String newPassword = TextUtil.EditString(newPasswordEditText);
            String existPassword = TextUtil.EditString(confirmNewPasswordEditText);
            if (TextUtils.isEmpty(originalPassword)) {
                ToastUtils.showToasty(originalPasswordEditText.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(newPassword)) {
                ToastUtils.showToasty(newPasswordEditText.getHint().toString());
                return;
            }

            if (TextUtils.isEmpty(existPassword)) {
                ToastUtils.showToasty(confirmNewPasswordEditText.getHint().toString());
                return;
            }

            // Only the new password and its confirmation are compared with each other; the
            // original password only has to be non-empty.
            if (!existPassword.equals(newPassword)) {
                ToastUtils.showToasty("两次输入的新密码必须相同");
                return;
            }

            // No progress indicator is shown for the key request; it appears only once
            // changeSignPwd starts.
            getRsaPublicKey(); // 获取公钥
        }
    }

    public void getRsaPublicKey() {
        loginPresenter.getRsaPublicKey(" https://backend.example:9003/api/Tool/GetRSAPublicKey", this);
    }

    /**
     * An empty key ends the flow with no message and nothing to dismiss, because no progress has
     * been shown yet. Otherwise both fields are read again at this point, and each password is
     * encrypted separately with the same key.
     */
    @Override
    public void getRsaPublicKeySuc(String rsakey) {
        if (!TextUtils.isEmpty(rsakey)) {
            String originalPassword = TextUtil.EditString(originalPasswordEditText);
            String newPassword = TextUtil.EditString(newPasswordEditText);
            String pass = RSAUtil.encryptByPublicKey(newPassword,rsakey);
            String oldPass = RSAUtil.encryptByPublicKey(originalPassword,rsakey);
            LogUtil.LogDebug("RSAUtil  pass encrypted");

            // 修改用户签名密码
            changeSignPwd(oldPass,pass);
        }
    }

    /**
     * 改变签名密码
     **/
    private void changeSignPwd(String oldSignPwd, String newSignPwd) {
        // Sends oldSignPsd and newSignPsd, both RSA ciphertexts, in the RequestBean data map as a
        // JSON string; the result comes back through changeSignPwdSuc or OnFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("oldSignPsd", oldSignPwd);
        map.put("newSignPsd", newSignPwd);
        requestBean.setData(map);
        minePresenter.changeSignPwd(" https://backend.example:9003/api/v1.1/ModifySignPassword_v2", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void OnFail(String error) {
        dismissProgress();
        ToastUtils.showToasty(error);
    }

    /**
     * Handles success the same way as changeSignPwdSuc: it hides the progress, shows the message
     * and closes the screen.
     */
    @Override
    public void initSignPwdSuc(String success) {
        dismissProgress();
        ToastUtils.showToasty(success);
        finish();
    }

    @Override
    public void changeSignPwdSuc(String success) {
        dismissProgress();
        ToastUtils.showToasty(success);
        finish();
    }
}
