/*
 * Drives the sign-password screen in one of three modes chosen in initView: resetting with an SMS
 * code passed in the intent, changing an existing password, or setting a first one. setSignPwd
 * checks the three inputs, then either sends a request through the injected MinePresenter or hands
 * the new password to SmsVerityActivity. The presenter reports back through the
 * SetSignPwdInterface callbacks. The shared flag CommonConstant.SIGN_PWD_TYPE picks between change
 * and first-time modes and is set to 1 after success. EventBus registration lasts from initView to
 * onDestroy.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.GetMineDataEvent;
import com.fenbefen.QianBH.event.ReturnForgetSignPwdSmsEvent;
import com.fenbefen.QianBH.event.ReturnSetSignPwdEvent;
import com.fenbefen.QianBH.mvp.login.view.activity.ForgetPwdActivity;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.SetSignPwdInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.TextUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetSignPwdActivity extends BaseActivity implements View.OnClickListener, SetSignPwdInterface {

    @BindView(R.id.set_sign_pwd_old_pwd_et)
    EditText setSignPwdOldPwdEt;
    @BindView(R.id.set_sign_pwd_new_pwd_et)
    EditText setSignPwdNewPwdEt;
    @BindView(R.id.set_sign_pwd_again_pwd_et)
    EditText setSignPwdAgainPwdEt;
    @BindView(R.id.set_sign_pwd_old_pwd_layout)
    LinearLayout setSignPwdOldPwdLayout;
    @BindView(R.id.set_sign_pwd_old_pwd_line)
    View setSignPwdOldPwdLine;
    @BindView(R.id.set_sign_pwd_next_tv)
    TextView setSignPwdNextTv;
    @BindView(R.id.set_sign_pwd_forget_pwd_tv)
    TextView setSignPwdForgetPwdTv;
    @BindView(R.id.set_sign_detail_tv)
    TextView setSignDetailTv;

    @Inject
    MinePresenter minePresenter;


   /**
    * Compared against CommonConstant.SIGN_PWD_TYPE; 1 means a sign password already exists, so the
    * old-password row is shown and required.
    */
   private int IS_SET = 1;
   private int NOT_SET = 0;

    /**
     * Intent extra holding the SMS code; a non-empty value switches the screen into reset mode.
     */
    public static String SMS_KEY = "sms_key";
    /**
     * Request code accepted in onActivityResult.
     */
    private static final int SET_SIGN_PWD = 101;

    private String oldPwd;
    private String newPwd;
    private String againPwd;
    /**
     * Null or empty unless the screen was opened through start(Context, String).
     */
    private String code;

    /**
     * Closes this screen when ReturnSetSignPwdEvent is posted; it is delivered on the main thread
     * and only while registered, between initView and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturnSetSignPwdEvent(ReturnSetSignPwdEvent event){
        finish();
    }


    /**
     * Opens the screen without an SMS code, so the mode follows CommonConstant.SIGN_PWD_TYPE.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context, SetSignPwdActivity.class));
    }

    public static void start(Context context,String code){
        Intent intent = new Intent(context,SetSignPwdActivity.class);
        intent.putExtra(SMS_KEY, code);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_set_sign_pwd;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it the bus would keep a reference to
        // the finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        rxClickById(R.id.set_sign_pwd_next_tv,this);
        rxClickById(R.id.set_sign_pwd_forget_pwd_tv,this);

        // The extra decides the layout: reset mode hides the old-password row, its divider, the
        // forgot link and the detail text, since the SMS code stands in for the old password.
        code = getIntent().getStringExtra(SMS_KEY);
        if(!TextUtils.isEmpty(code)){
            setTitleLayout("重置密码");
            setSignPwdOldPwdLayout.setVisibility(View.GONE);
            setSignPwdOldPwdLine.setVisibility(View.GONE);
            setSignPwdForgetPwdTv.setVisibility(View.GONE);
            setSignDetailTv.setVisibility(View.GONE);
            setSignPwdNextTv.setText("下一步");
        }else{
            setTitleLayout("设置签约密码");
            // With an existing password the old one is required and the forgot link is offered;
            // otherwise only the new password is entered and the button leads to SMS verification.
            if(CommonConstant.SIGN_PWD_TYPE == IS_SET){
                setSignPwdOldPwdLayout.setVisibility(View.VISIBLE);
                setSignPwdOldPwdLine.setVisibility(View.VISIBLE);
                setSignPwdForgetPwdTv.setVisibility(View.VISIBLE);
                setSignPwdNextTv.setText("确定");
            }else{
                setSignPwdOldPwdLayout.setVisibility(View.GONE);
                setSignPwdOldPwdLine.setVisibility(View.GONE);
                setSignPwdForgetPwdTv.setVisibility(View.GONE);
                setSignPwdNextTv.setText("下一步");
            }

        }
    }

    public void setSignPwd(){
        oldPwd = TextUtil.EditString(setSignPwdOldPwdEt);
        newPwd = TextUtil.EditString(setSignPwdNewPwdEt);
        againPwd = TextUtil.EditString(setSignPwdAgainPwdEt);
        // Rejects empty input or fewer than 8 characters before TextUtil.isPassWordNo is
        // consulted; for example "abc1234" (7 characters) fails here whatever that check would
        // say.
        if(TextUtils.isEmpty(newPwd) || newPwd.length()<8 || !TextUtil.isPassWordNo(newPwd)){
            Toasty.normal(this,"请输入8~16位字母数字组合密码").show();
            return;
        }
        if(TextUtils.isEmpty(againPwd)){
            Toasty.normal(this,"请再次输入新密码").show();
            return;
        }
        // The old password is demanded only in change mode, meaning an existing password and no
        // SMS code.
        if(TextUtils.isEmpty(oldPwd) && CommonConstant.SIGN_PWD_TYPE == IS_SET && TextUtils.isEmpty(code)){
            Toasty.normal(this,"请输入原密码").show();
            return;
        }

        // Reached only after both emptiness checks passed, so againPwd is non-null here.
        if(!againPwd.equals(newPwd)){
            Toasty.normal(this,"两次输入密码不一致").show();
            return;
        }

        RequestBean bean = new RequestBean();
        Map<String,String> map = new HashMap<>();
        // Reset mode sends the new password with the SMS code as captcha, wrapped in RequestBean's
        // data and serialised to JSON; the reply arrives in initSignPwdSuc or OnFail.
        if(!TextUtils.isEmpty(code)){
            map.put("signPsd",newPwd);
            map.put("captcha",code);
            bean.setData(map);
            minePresenter.initSignPwd(" https://api.signing.example:9003/api/v1.1/SetSignPassword",CommonConstant.TOKEN
                    , JsonConvert.GsonString(bean),this);
        }else{
            // Change mode sends old and new passwords; the reply arrives in changeSignPwdSuc or
            // OnFail.
            if(CommonConstant.SIGN_PWD_TYPE == IS_SET){
                map.put("oldSignPsd",oldPwd);
                map.put("newSignPsd",newPwd);
                bean.setData(map);
                minePresenter.changeSignPwd(" https://api.signing.example:9003/api/v1.1/ModifySignPassword",CommonConstant.TOKEN
                        , JsonConvert.GsonString(bean),this);
            }else{
                // First-time setting makes no request here: the new password goes to
                // SmsVerityActivity for SMS confirmation.
                SmsVerityActivity.start(this,newPwd, SmsVerityActivity.SET_SIGN_PWD);
            }
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.set_sign_pwd_next_tv:
                setSignPwd();
                break;

            case R.id.set_sign_pwd_forget_pwd_tv:
                // The forgot link is only visible in change mode.
                ForgetPwdActivity.start(this,ForgetPwdActivity.FORGET_SIGN_PWD);
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes a successful result for request SET_SIGN_PWD up to the caller and closes; any
        // other result is ignored.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == SET_SIGN_PWD){
                setResult(Activity.RESULT_OK);
                finish();
            }
        }

    }

    @Override
    public void initSignPwdSuc(String data) {
        dismissProgress();
        ToastUtils.showToasty(data);
        // Marks the password as set so the screen opens in change mode next time, then posts
        // ReturnForgetSignPwdSmsEvent before closing.
        CommonConstant.SIGN_PWD_TYPE = 1;
        setResult(Activity.RESULT_OK);
        EventBus.getDefault().post(new ReturnForgetSignPwdSmsEvent());
        finish();
    }

    @Override
    public void changeSignPwdSuc(String data) {
        dismissProgress();
        ToastUtils.showToasty(data);
        // Posts GetMineDataEvent so its subscribers are notified after the change.
        CommonConstant.SIGN_PWD_TYPE = 1;
        setResult(Activity.RESULT_OK);
        EventBus.getDefault().post(new GetMineDataEvent());
        finish();
    }

    @Override
    public void OnFail(String error) {
        dismissProgress();
        ToastUtils.showToasty(error);
    }
}
