/*
 * Shows the result screen for an organisation's real-name verification. The launcher passes a
 * status code and a source code as Intent extras. initView reads them once and picks the icon,
 * message and button state for waiting, failed or succeeded. Leaving through the back key or the
 * title's left icon goes through resultFinish. resultFinish closes the screen and, depending on
 * the source code, posts one of two EventBus events for any registered subscribers. The submit
 * button only closes the screen.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.ReturnCompanyVerityEvent;
import com.fenbefen.QianBH.event.ReturnSmsVerityEvent;

import org.greenrobot.eventbus.EventBus;

public class CompanyResultActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The status codes (0 to 2) and the source codes (1 to 5) are separate sets, so the same
     * number means different things in each; for example, 1 is VERITY_FAIL as a status but
     * LEGAL_FOUR as a source.
     */
    public static String COMPANY_VERITY_TYPE = "company_verity_type";        //企业实名认证状态
    public static String COMING_TYPE = "coming_type";                    //来源类型
    public static int VERITY_WAIT = 0;                                      //认证中
    public static int VERITY_FAIL = 1;                                      //认证失败
    public static int VERITY_SUC = 2;                                       //认证成功
    /**
     * Source codes 1, 2 and 3 make resultFinish post ReturnCompanyVerityEvent, and 4 makes it post
     * ReturnSmsVerityEvent. Code 5, like the default 0, posts nothing.
     */
    public static int LEGAL_FOUR = 1;                                       //法人四要素
    public static int LEGAL_CHECK = 2;                                      //验法
    public static int STAFF_CHECK = 3;                                      //验人四要素
    public static int STAFF_SMS = 4;                                        //短信验证
    public static int STAFF_FACE = 5;                                       //人脸验证
    @BindView(R.id.company_result_img)
    ImageView companyResultImg;
    @BindView(R.id.company_result_tv)
    TextView companyResultTv;
    @BindView(R.id.company_result_submit_tv)
    TextView companyResultSubmitTv;

    /**
     * -1 matches none of the three status codes, so a missing extra skips every branch in initView
     * and leaves the layout's default views and title untouched.
     */
    private int verityType = -1;
    /**
     * Defaults to 0, which resultFinish treats like STAFF_FACE: it finishes the screen and posts
     * no event.
     */
    private int comeType = 0;

    /**
     * 启动CompanyResultActivity
     */
    public static void start(Context context, int verityType, int comingType) {
        Intent intent = new Intent(context, CompanyResultActivity.class);
        // Both codes travel as int extras under these keys, and initView reads them back with the
        // same defaults as the fields.
        intent.putExtra(COMPANY_VERITY_TYPE, verityType);
        intent.putExtra(COMING_TYPE, comingType);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key calls resultFinish. The method returns false for every key, including
        // back, after that call.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            resultFinish(comeType);
        }
        return false;
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_company_result;
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        verityType = getIntent().getIntExtra(COMPANY_VERITY_TYPE, -1);
        comeType = getIntent().getIntExtra(COMING_TYPE, 0);
        // The click is registered before the status branch, so the button is wired even in the
        // states where it is hidden.
        rxClickById(R.id.company_result_submit_tv, this);
        /*认证正在等待中*/
        if (verityType == VERITY_WAIT) {
            // Each branch passes this activity to setTitleLayout; a status outside 0 to 2 makes no
            // title call at all.
            setTitleLayout("组织机构实名认证", this);
            companyResultImg.setImageResource(R.drawable.icon_other_authenticating);
            companyResultTv.setText("正在进行实名认证");
            companyResultSubmitTv.setVisibility(View.GONE);
            /*认证失败*/
        } else if (verityType == VERITY_FAIL) {
            setTitleLayout("组织机构实名认证", this);
            companyResultImg.setImageResource(R.drawable.icon_other_pass);
            companyResultTv.setText("认证未通过\n法人信息与实名信息不符，请重新操作");
            companyResultSubmitTv.setText("重新操作");
            companyResultSubmitTv.setVisibility(View.VISIBLE);
            /*认证成功*/
        } else if (verityType == VERITY_SUC) {
            setTitleLayout("组织机构实名认证", this);
            companyResultImg.setImageResource(R.drawable.icon_other_signing);
            companyResultTv.setText("认证成功");
            companyResultSubmitTv.setText("返回工作台");
            companyResultSubmitTv.setVisibility(View.GONE);
        }
    }

    public void resultFinish(int comingType) {
        // finish() runs first and the event is posted in the same call, so subscribers receive it
        // while this screen is finishing. For example, comingType 2 posts
        // ReturnCompanyVerityEvent, 4 posts ReturnSmsVerityEvent, and 0 or 5 posts nothing.
        finish();
        if (comingType == LEGAL_FOUR || comingType == LEGAL_CHECK || comingType == STAFF_CHECK) {
            EventBus.getDefault().post(new ReturnCompanyVerityEvent());
        } else if (comingType == STAFF_SMS) {
            EventBus.getDefault().post(new ReturnSmsVerityEvent());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /*左上角返回*/
            case R.id.left_img:
                resultFinish(comeType);
                break;
            // The submit button finishes without posting any event, unlike the back key and the
            // left title icon.
            case R.id.company_result_submit_tv:
                finish();
                break;
        }
    }
}
