/*
 * About screen that shows a fixed version label and turns taps on five rows into navigation or a
 * toast. BaseActivity asks setMainLayout for the layout and then calls initView. initView wires
 * each row through rxClickById to one onClick switch, which picks the action by view id.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.login.view.activity.PolicyAgreementActivity;
import com.fenbefen.QianBH.utils.Utils;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.about_call_customer_service_layout)
    RelativeLayout aboutCallCustomerServiceLayout;
    @BindView(R.id.about_feedback_layout)
    RelativeLayout aboutFeedbackLayout;
    @BindView(R.id.about_check_updates_layout)
    RelativeLayout aboutCheckUpdatesLayout;
    @BindView(R.id.about_user_agreement_layout)
    RelativeLayout aboutUserAgreementLayout;
    @BindView(R.id.about_privacy_policy_layout)
    RelativeLayout aboutPrivacyPolicyLayout;
    @BindView(R.id.about_version_number_tv)
    TextView aboutVersionNumberTv;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initView() {
        setTitleLayout(getResources().getString(R.string.about_us));
        // Each row is routed to onClick, so a row added here without a matching case there would
        // do nothing when tapped.
        rxClickById(aboutCallCustomerServiceLayout,this);
        rxClickById(aboutFeedbackLayout,this);
        rxClickById(aboutCheckUpdatesLayout,this);
        rxClickById(aboutUserAgreementLayout,this);
        rxClickById(aboutPrivacyPolicyLayout,this);
        // The version label is a literal, not read from the package, so it changes only when this
        // line does.
        aboutVersionNumberTv.setText("v1.0.2");
    }

    @Override
    public void onClick(View v){
        // Ids with no case, including any view not registered in initView, fall through with no
        // action.
        switch (v.getId()) {
            case R.id.about_call_customer_service_layout:
                Utils.gotoActivity(this,CallCustomerServiceActivity.class);
                break;
            case R.id.about_check_updates_layout:
                // Checking for updates sends no request; it only shows a centered toast saying the
                // app is current.
                Utils.ToastCustomizeShow("当前已是最新版本", Gravity.CENTER);
                break;
            case R.id.about_feedback_layout:
                Utils.gotoActivity(context, FeedbackActivity.class);
                break;
            //用户协议
            case R.id.about_user_agreement_layout:
                // Both agreement rows open the same screen and differ only by the constant passed
                // to start.
                PolicyAgreementActivity.start(context, PolicyAgreementActivity.USER_SERVICES_AGREEMENT);
                break;
            //隐私政策
            case R.id.about_privacy_policy_layout:
                PolicyAgreementActivity.start(context, PolicyAgreementActivity.PRIVACY_POLICY);
                break;
        }
    }
}
