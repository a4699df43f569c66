/*
 * Shows the outcome page for a manual review or a company verification. Callers open it through
 * start with a type code. initView reads that code back from the intent into the static comeType
 * and picks the title from it. A click delivered to onClick, whose listener is registered only
 * through the manual-review title, closes the page and posts a VeritySucEvent on the default
 * EventBus.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.VeritySucEvent;

import org.greenrobot.eventbus.EventBus;

/*
 * 人工审核或企业认证的结果*/
public class VeritySucActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.verity_suc_tv)
    TextView veritySucTv;
    /**
     * Type codes carried under VERITY_SUC_KEY. Any other value, including the default 0 when the
     * extra is absent, matches neither branch in initView, so no title is set.
     */
    public static int CHECK_RESULT = 1;
    public static int COMPANY_VERITY = 2;
    public static int comeType = 0;
    public static String VERITY_SUC_KEY = "verity_suc_key";

    public static void start(Context context,int type) {
        Intent starter = new Intent(context, VeritySucActivity.class);
        starter.putExtra(VERITY_SUC_KEY,type);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        comeType = getIntent().getIntExtra(VERITY_SUC_KEY,0);
        if(comeType == CHECK_RESULT){
            setTitleLayout("人工审核",this);
        }else if(comeType == COMPANY_VERITY){
            setTitleLayout("企业认证");
        }
    }

    @Override
    public void onClick(View v) {
        // Subscribers to VeritySucEvent are notified after finish has been requested, since finish
        // does not stop the rest of this method.
        finish();EventBus.getDefault().post(new VeritySucEvent());
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_verity_suc;
    }
}
