/*
 * Shows the signed-in user's real name and ID card number, and offers two kinds of company
 * verification that open RealNameCompanyActivity. The user data comes from JSON saved in shared
 * preferences under USER_BASE_INFO. If that data is empty or cannot be parsed, loginUserInfoBean
 * stays null and taps on either option do nothing. The activity registers with EventBus in
 * initView and unregisters in onDestroy. A RealNameCompanyEvent closes it with RESULT_OK.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.LoginUserInfoBean;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.RealNameCompanyEvent;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//选择认证方式
public class SelectVerifyWayActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.select_verify_way_username_text)
    TextView selectVerifyWayUsernameText;

    @BindView(R.id.select_verify_way_idcard_text)
    TextView selectVerifyWayIdcardText;

    LoginUserInfoBean loginUserInfoBean;

    /**
     * Uses startActivity on this instance, so no result comes back to whoever called it.
     */
    public void start(Context context) {
        startActivity(new Intent(context, SelectVerifyWayActivity.class));
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_verify_way;
    }


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RealNameCompanyEvent realNameCompanyEvent){
        // Runs on the main thread, as ThreadMode.MAIN sets. The activity that started this one
        // gets RESULT_OK with no data.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void initView() {
        setTitleLayout("企业认证");

        rxClickById(R.id.select_verify_way_legal_verify, this);
        rxClickById(R.id.select_verify_way_consignee_verify, this);


        String loadLoginUserInfoBeanJsonString = SharedPrefUtil.getString(this, "USER_BASE_INFO", "");
        // Registration does not depend on the saved data, so the close event still arrives when
        // that data is missing. onDestroy undoes this registration.
        EventBus.getDefault().register(this);
        // An empty string means nothing was saved. Nothing is shown, and loginUserInfoBean stays
        // null.
        if(!TextUtils.isEmpty(loadLoginUserInfoBeanJsonString)){
            loginUserInfoBean = JsonConvert.analysisJson(loadLoginUserInfoBeanJsonString,LoginUserInfoBean.class);
            if (loginUserInfoBean != null) {
                selectVerifyWayUsernameText.setText(loginUserInfoBean.getReallyName());
                selectVerifyWayIdcardText.setText(loginUserInfoBean.getIdCard());
            } else {
                Utils.ToastShow(this, "个人数据错误");
            }
        }

    }

    @Override
    public void onClick(View v) {
        // A null bean means the saved info was empty or failed to parse, so neither option can
        // start.
        if( loginUserInfoBean == null){
            return;
        }
        // The second argument, 1 or 2, tells RealNameCompanyActivity which case this is. Both
        // cases pass along the same real name.
        switch (v.getId()) {
            case R.id.select_verify_way_legal_verify:
                //法定代表人认证
                RealNameCompanyActivity.start(this, 1,loginUserInfoBean.getReallyName());
                break;
            case R.id.select_verify_way_consignee_verify:
                //授权委托人认证
                RealNameCompanyActivity.start(this, 2,loginUserInfoBean.getReallyName());
                break;
        }
    }
}
