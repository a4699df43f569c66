/*
 * Shows the outcome of a personal real-name verification and then sends the user back to
 * MainActivity. start passes two ints as extras, and initView reads them back. When verifyType
 * equals ARTIFICAL_VERIFY, initView asks MinePresenter for the manual-review result, and the
 * answer arrives through getPersonArtificialVerifyResultSuc or OnFail. For any other verifyType it
 * renders the success state at once. The title-bar back action, the confirm button and the system
 * back key each post RefreshWorktopEvent, start MainActivity with FLAG_ACTIVITY_CLEAR_TOP and
 * finish this screen.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.PersonArtificialVerifyResultBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.RefreshWorktopEvent;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.PersonArtificialVerifyResultInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 实名认证结果
 */
public class PersonVerifyResultActivity extends BaseActivity implements PersonArtificialVerifyResultInterface,View.OnClickListener {

    @BindView(R.id.confirm_text)
    TextView confirmText;
    @BindView(R.id.verify_tip_text)
    TextView verifyTipText;
    @BindView(R.id.verify_state_image)
    ImageView verifyStateImage;
    @Inject
    MinePresenter minePresenter;

    /**
     * Filled from the "authState" extra in initView, defaulting to 0 when the extra is absent.
     */
    private int authState;//实名认证状态
    /**
     * These codes are matched in setShow against the status the server returns. Only 1, 2 and 3
     * have branches, so any other status, 4 included, makes the button visible but leaves its
     * label, the image and the tip text as they were.
     */
    public static final int VERIFYING = 1;//申请提交成功
    public static final int VERIFY_SUC = 2;//实名认证成功
    public static final int VERIFY_FAIL = 3;//实名认证失败
    public static final int ARTIFICAL_VERIFY = 3;//人工审核
    public static final int NO_VERIFY = 4;//未认证、未申请
    /**
     * Filled from the "verifyType" extra. It decides between a server lookup and an immediate
     * success display, and in setShow it picks the VERIFYING image and text.
     */
    private int verifyType;



    /**
     * The extra keys "authState" and "verifyType" must stay identical to the ones initView reads,
     * or both values silently fall back to 0.
     */
    public static void start(Context context, int authState,int verifyType) {
        Intent intent = new Intent(context, PersonVerifyResultActivity.class);
        intent.putExtra("authState",authState);
        intent.putExtra("verifyType",verifyType);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_verify_result;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("实名认证结果", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new RefreshWorktopEvent());
                Intent intent = new Intent(PersonVerifyResultActivity.this, MainActivity.class);
                // CLEAR_TOP removes the activities above an existing MainActivity in the task, so
                // the user lands on that instance instead of stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
        // A missing extra gives 0. That is not ARTIFICAL_VERIFY, so the else branch below shows
        // success.
        authState = getIntent().getIntExtra("authState",0);
        verifyType = getIntent().getIntExtra("verifyType",0);
        // Routes clicks on confirm_text to onClick below.
        rxClickById(R.id.confirm_text,this);
        // Example: verifyType 3 starts a network query and the layout stays as inflated until the
        // callback arrives. verifyType 1 shows success immediately, and the "认证成功" argument goes
        // unused because the VERIFY_SUC branch ignores reason.
        if(verifyType==PersonVerifyResultActivity.ARTIFICAL_VERIFY){
            getCheckResult();
        }else{
            setShow(PersonVerifyResultActivity.VERIFY_SUC,verifyType,"认证成功");
        }
    }

    /**
     * Sends an empty RequestBean serialized to JSON, together with the stored token. The presenter
     * answers on this activity through getPersonArtificialVerifyResultSuc or OnFail.
     */
    public void getCheckResult(){
        RequestBean bean = new RequestBean();
        minePresenter.getPersonArtificialVerifyResult(" https://api.example:9003/api/Authentication/GetPersonalAuditResultsBySysUserAsync", CommonConstant.TOKEN, JsonConvert.GsonString(bean),PersonVerifyResultActivity.this);

    }

    /**
     * status picks the image, the tip text and the button label. type matters only under
     * VERIFYING, and reason is shown only under VERIFY_FAIL. Example: status 3 with reason "X"
     * gives the button "重新认证", the unpass icon and the tip "X".
     */
    private void setShow(int status,int type,String reason){
        confirmText.setVisibility(View.VISIBLE);
        switch (status){
            case VERIFYING:
                confirmText.setText("返回");
                if(type==ARTIFICAL_VERIFY){
                    verifyStateImage.setImageResource(R.drawable.icon_other_submitted);
                    verifyTipText.setText("申请提交成功\n我们将在一个工作日内完成资料审核");
                }else{
                    verifyStateImage.setImageResource(R.drawable.ic_verifying);
                    verifyTipText.setText("正在进行实名认证");
                }
                break;
            case VERIFY_SUC:
                confirmText.setText("返回");
                verifyStateImage.setImageResource(R.drawable.icon_other_submitted);
                verifyTipText.setText("认证成功");
                break;
            case VERIFY_FAIL:
                confirmText.setText("重新认证");
                verifyStateImage.setImageResource(R.drawable.ic_unpass);
                verifyTipText.setText(reason);
                break;

        }
    }


    /**
     * A failed lookup shows the message and closes the screen instead of leaving it half-filled.
     */
    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only confirm_text is handled, and it gets the same return-to-main sequence as the
        // title-bar back action.
        switch (v.getId()){
            case R.id.confirm_text:
                EventBus.getDefault().post(new RefreshWorktopEvent());
                Intent intent = new Intent(PersonVerifyResultActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
        }

    }

    /**
     * The server status goes straight into setShow. A null result only dismisses the progress
     * indicator and leaves the view unchanged.
     */
    @Override
    public void getPersonArtificialVerifyResultSuc(PersonArtificialVerifyResultBean result) {
        dismissProgress();
        if(result!=null){
            int status = result.getStatus();
            // The title switches to the manual-review wording only in the ARTIFICAL_VERIFY case.
            if(verifyType==ARTIFICAL_VERIFY){
                setTitleLayout("人工审核结果");
            }
            // A null unPassReason becomes an empty string, so the fail text never receives null.
            // Otherwise the reason object's toString is shown.
            if(result.getUnPassReason()==null){
                setShow(status,verifyType,"");
            }else{
                setShow(status,verifyType,result.getUnPassReason().toString());
            }

        }
    }


    /**
     * The system back key posts the same refresh event and returns to MainActivity, like the other
     * two exits.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new RefreshWorktopEvent());
        Intent intent = new Intent(PersonVerifyResultActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
