/*
 * Follows a background job that launches a contract, then sends the user on. start passes a job id
 * and a subject id. initView hides the title and, if the job id is non-empty, calls checkResult,
 * which asks CommonPresenter for the job state. loopCheckSuc polls again while the job is pending;
 * once it succeeds, WorktopPresenter fetches the contract detail and then the sign page data.
 * Failures and most end paths post RefreshWorktopEvent, start MainActivity and finish. When the
 * signer must sign, a form-input or signing screen is opened, depending on whether any main file
 * carries form entries.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.LoopResult;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.ContractDetailBean;
import com.fenbefen.QianBH.bean.worktop.SignFileBean;
import com.fenbefen.QianBH.bean.worktop.SignPageDetailBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.RefreshWorktopEvent;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.LoopCheckInterface;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.ContractDetailInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetSignPageDataInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LoopCheckLaunchResultActivity extends BaseActivity implements LoopCheckInterface, ContractDetailInterface, GetSignPageDataInterface {
    /**
     * Read from the "jobId" extra. If it is empty or missing, no request is sent and the screen
     * just shows its layout.
     */
    private String jobId;

    @Inject
    CommonPresenter commonPresenter;
    @Inject
    WorktopPresenter worktopPresenter;
    @BindView(R.id.result_text)
    TextView resultText;

    /**
     * Sent as "subjectEid" with both contract requests. It is 0 when the extra is missing.
     */
    private int subEid;

    public static void start(Context context, String jobId,int subEid) {
        Intent intent = new Intent(context, LoopCheckLaunchResultActivity.class);
        intent.putExtra("jobId", jobId);
        intent.putExtra("subEid",subEid);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_loop_check_launch_result;
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        jobId = getIntent().getStringExtra("jobId");
        subEid = getIntent().getIntExtra("subEid",0);
        if (!TextUtils.isEmpty(jobId)) {
            checkResult();
        }
    }

    public void checkResult() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        // Each poll sends the same job id again, so the server reports the current state of that
        // one job.
        map.put("jobId", jobId);
        requestBean.setData(map);
        commonPresenter.loopCheckResult(" https://api.example:9003/api/Tool/GetJobResult", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    private void getContractDetail(int contractId) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("contractId", contractId);
        map.put("subjectEid",subEid);
        requestBean.setData(map);
        worktopPresenter.getContractDetail(" https://api.example:9003/api/Contract/GetDetailPageData", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    private void getSignPageData(int contractId) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("contractId", contractId);
        map.put("subjectEid",subEid);
        requestBean.setData(map);
        worktopPresenter.getSignPageData(" https://api.example:9003/api/Contract/GetSignPageData", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Posts RefreshWorktopEvent for any subscribers, then starts MainActivity with
     * FLAG_ACTIVITY_CLEAR_TOP. If MainActivity is already in the task, that instance is brought
     * forward and the activities above it are removed. Callers finish this activity themselves.
     */
    private void goMain() {
        EventBus.getDefault().post(new RefreshWorktopEvent());
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void loopCheckSuc(LoopResult loopResultBean) {
        if (loopResultBean != null) {
            int state = loopResultBean.getState();
            // States 0 and 1 mean the job is still running: the text is updated and checkResult is
            // called again at once, with no delay, until another state arrives. State 2 shows the
            // server message and closes without going to main. State 3 fetches the contract detail
            // for the job data's cid. Any other value just closes.
            switch (state) {
                case 0:
                case 1:
                    resultText.setText("合约正在发起，请稍后。。。");
                    checkResult();
                    break;
                case 2:
                    ToastUtils.showToasty(loopResultBean.getMessage());
                    resultText.setText(loopResultBean.getMessage());
                    finish();
                    break;
                case 3:
                    dismissProgress();
                    resultText.setText("发起合约成功");
                    getContractDetail(loopResultBean.getJobData().getCid());
                    break;
                default:
                    dismissProgress();
                    finish();
                    break;
            }
        }else {
            dismissProgress();
            finish();
        }
    }

    @Override
    public void OnFail(String message) {
        // Every failure routed here ends the flow the same way: progress hidden, message shown as
        // a toast, return to main, then finish.
        dismissProgress();
        ToastUtils.showToasty(message);
        goMain();
        finish();
    }

    @Override
    public void getContractDetailSuc(ContractDetailBean res) {
        if(res!=null){
            // Only meNeedSign equal to 1 goes on to fetch the sign page data. Any other value, or
            // a null detail, returns to main.
            int meNeedSign = res.getMeNeedSign();
            if (meNeedSign == 1){
                getSignPageData(res.getContractId());
            }else {
                dismissProgress();
                goMain();
                finish();
            }
        }else {
            dismissProgress();
            goMain();
            finish();
        }
    }

    @Override
    public void getContractDetailFail(String message) {
        dismissProgress();
        goMain();
        finish();
    }

    @Override
    public void getSignPageDataSuc(SignPageDetailBean signPageDetailBean) {
        // goMain and finish run before the checks below, so the flow returns to main even when
        // nothing further opens, such as a null bean or no main files.
        dismissProgress();
        goMain();
        finish();
        if (signPageDetailBean!=null){
            List<SignFileBean> fileBeans = signPageDetailBean.getMainFileList();
            // With at least one main file, InputParamContractActivity opens if any file has form
            // entries; otherwise SignContractActivity opens with false. Both receive the
            // response's contract id and subject eid plus CommonConstant.USER_PERSONAL_ID.
            if (fileBeans!=null&&fileBeans.size()>0){
                boolean hasForm = hasForm(fileBeans);
                if(hasForm){
                    InputParamContractActivity.start(this,signPageDetailBean.getContractId(), CommonConstant.USER_PERSONAL_ID,signPageDetailBean.getSubjectEid());
                }else {
                    SignContractActivity.start(this,signPageDetailBean.getContractId(), CommonConstant.USER_PERSONAL_ID,signPageDetailBean.getSubjectEid(),false);
                }
            }
        }
    }

    /**
     * Returns true at the first file whose form list is non-null and non-empty; for example, form
     * lists [null, [], [x]] return true on the third file. Returns false when every list is null
     * or empty.
     */
    private boolean hasForm(List<SignFileBean> fileBeans) {
        for (SignFileBean bean :
                fileBeans) {
            if (bean.getFormList()!=null&&bean.getFormList().size()>0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void refuseSignSuc(String message) {

    }

    @Override
    public void rescindContractSuc(String message) {

    }
}
