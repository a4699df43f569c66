/*
 * Screen for changing the login password. initView sets the title and routes taps on the submit
 * and forgot-password views to onClick; changePwd reads and checks the three fields, and only if
 * every check passes sends the old and new passwords to MinePresenter, which answers through
 * changePwdSuc or OnFail. Success shows the returned message and closes the screen, while failure
 * shows the error and leaves the user on it. minePresenter is injected by injectActivity and the
 * EditTexts are bound from the layout before initView uses them.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.login.view.activity.ForgetPasswordActivity;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.ChangePwdInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.TextUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ChangePwdActivity extends BaseActivity implements View.OnClickListener, ChangePwdInterface {

    @Inject
    MinePresenter minePresenter;
    @BindView(R.id.change_pwd_old_pwd_et)
    EditText changePwdOldPwdEt;
    @BindView(R.id.change_pwd_new_pwd_et)
    EditText changePwdNewPwdEt;
    @BindView(R.id.change_pwd_again_pwd_et)
    EditText changePwdAgainPwdEt;

    /**
     * Values last read from the three EditTexts; overwritten on each changePwd call.
     */
    private String oldPwd;
    private String newPwd;
    private String againPwd;

    public static void start(Context mConext) {
        Intent intent = new Intent(mConext, ChangePwdActivity.class);
        mConext.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initView() {
        setTitleLayout("修改登录密码");
        rxClickById(R.id.change_pwd_next_tv, this);
        rxClickById(R.id.change_pwd_forget_pwd_tv, this);
    }

    public void changePwd() {
        oldPwd = TextUtil.EditString(changePwdOldPwdEt);
        newPwd = TextUtil.EditString(changePwdNewPwdEt);
        againPwd = TextUtil.EditString(changePwdAgainPwdEt);
        // Checks run in a fixed order and stop at the first failure, so a user who leaves all
        // fields blank sees only the new-password message. Lengths below 8 are rejected here, and
        // the remaining format rule is whatever TextUtil.isPassWordNo enforces; for example,
        // "abc12345" passes the length test and then depends on that check.
        if (TextUtils.isEmpty(newPwd) || newPwd.length() < 8 || !TextUtil.isPassWordNo(newPwd)) {
            Toasty.normal(this, "请输入8~16位字母数字组合密码").show();
            return;
        }
        if (TextUtils.isEmpty(againPwd)) {
            Toasty.normal(this, "请再次输入新密码").show();
            return;
        }
        if (TextUtils.isEmpty(oldPwd)) {
            Toasty.normal(this, "请输入原密码").show();
            return;
        }
        if (!againPwd.equals(newPwd)) {
            Toasty.normal(this, "两次输入密码不一致").show();
            return;
        }
        // Request body is a RequestBean whose data is a map holding only the old and new passwords
        // under oldSignPsd and newSignPsd; the repeated entry is compared locally and never sent.
        RequestBean requestBean = new RequestBean();
        Map<String, String> map = new HashMap<>();
        map.put("oldSignPsd", oldPwd);
        map.put("newSignPsd", newPwd);
        requestBean.setData(map);

        minePresenter.changePwd(" https://api.example:9003/api/UserBaseInfo/ModifyUPassword"
                , CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_pwd_next_tv:
                changePwd();
                break;
            case R.id.change_pwd_forget_pwd_tv:
                ForgetPasswordActivity.start(this, 54);
                break;
            default:
                break;
        }
    }


    @Override
    public void changePwdSuc(String result) {
        dismissProgress();
        ToastUtils.showToasty(result);
        finish();
    }

    @Override
    public void OnFail(String error) {
        dismissProgress();
        ToastUtils.showToasty(error);
    }

}
