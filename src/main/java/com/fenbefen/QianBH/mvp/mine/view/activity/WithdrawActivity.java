/*
 * Withdrawal screen started for a result from BalanceActivity. It takes its title from the intent
 * extra, or from a default string resource when the extra is empty. Tapping the next button toasts
 * the entered WeChat text, returns RESULT_OK and closes the screen.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.utils.Utils;

/**
 * 提现界面
 */
public class WithdrawActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Intent extra keys private to start and initView.
     */
    private static String WITHDRAW_ID="withdraw_id";
    private static String WITHDRAW_TITLE="withdraw_title";
    @BindView(R.id.withdraw_next_tv)
    TextView withdrawNextTv;
    @BindView(R.id.withdraw_weChat_et)
    EditText withdrawWeChatEt;
    /**
     * The context must be a BalanceActivity, or the cast throws ClassCastException; the result
     * comes back with request code 1.
     */
    public static void start(Context context, int type,String title) {
        Intent intent = new Intent();
        intent.setClass(context, WithdrawActivity.class);
        intent.putExtra(WITHDRAW_TITLE, title);
        intent.putExtra(WITHDRAW_ID, type);
        ((BalanceActivity)context).startActivityForResult(intent,1);
    }
    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra(WITHDRAW_TITLE);

        // A null or empty title falls back to the withdraw_title string resource.
        if(!TextUtils.isEmpty(title)){
            setTitleLayout(title);
        }else{
            setTitleLayout(getResources().getString(R.string.withdraw_title));
        }
        // Sends next-button clicks to onClick through rxClickById.
        rxClickById(withdrawNextTv, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.withdraw_next_tv:
                Utils.ToastCustomizeShow(Utils.EditString(withdrawWeChatEt),Gravity.CENTER);
                // The caller's onActivityResult receives RESULT_OK with no data intent.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
