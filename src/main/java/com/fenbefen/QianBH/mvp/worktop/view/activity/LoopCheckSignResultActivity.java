/*
 * Polls the server for the outcome of a signing job and shows progress text until the server
 * returns a final state. The job id arrives in the launching intent. initView reads it and, if it
 * is non-empty, calls checkResult, which sends the id through CommonPresenter; the presenter
 * answers through loopCheckSuc or OnFail on this activity. States 0 and 1 start another
 * checkResult, so the loop runs until the server returns 2, 3 or another value, or a request
 * fails. Success posts a RefreshWorktopEvent on the EventBus and returns to MainActivity, while
 * the other final paths close this screen.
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
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.RefreshWorktopEvent;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.LoopCheckInterface;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LoopCheckSignResultActivity extends BaseActivity implements LoopCheckInterface {

    @Inject
    CommonPresenter commonPresenter;

    @BindView(R.id.result_text)
    TextView resultText;

    /**
     * Job id taken from the "jobId" extra; every poll request sends this same value unchanged.
     */
    private String jobId;

    /**
     * The "jobId" key must match the one read in initView, or polling never starts on the new
     * screen.
     */
    public static void start(Context context, String jobId) {
        Intent starter = new Intent(context, LoopCheckSignResultActivity.class);
        starter.putExtra("jobId", jobId);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_loop_check_launch_result;
    }

    @Override
    protected void injectActivity(ActivityComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initView() {
        jobId = getIntent().getStringExtra("jobId");
        // If the id is absent or empty, no request is sent, and the screen stays open with only
        // its layout showing.
        if (!TextUtils.isEmpty(jobId)){
            checkResult();
        }
    }

    public void checkResult() {
        // The progress indicator is shown again on every poll round, not only on the first one.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        // The body carries only the job id. The presenter receives it along with
        // CommonConstant.TOKEN and this activity, which is the target for both result callbacks.
        map.put("jobId", jobId);
        requestBean.setData(map);
        commonPresenter.loopCheckResult(" https://api.contracts.example:9003/api/Tool/GetJobResult",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), LoopCheckSignResultActivity.this);
    }

    @Override
    public void loopCheckSuc(LoopResult loopResult) {
      if (loopResult != null){
          int state = loopResult.getState();
          // 0、1 时继续轮询，2 显示错误信息，3 签署成功
          switch (state){
              case 0:
              case 1:
                  // 合约正在签署中，请稍后。。。
                  resultText.setText("合约正在签署中，请稍后。。。");
                  // The loop continues through this call, so each reply with state 0 or 1 sends
                  // the next request at once. For example, replies 1, 1, 3 make three requests in
                  // all and then return to MainActivity.
                  checkResult();
              break;
              case 2:
                  // The server's message is toasted and also written to the label before the
                  // activity finishes.
                  ToastUtils.showToasty(loopResult.getMessage());
                  resultText.setText(loopResult.getMessage());
                  finish();
                  break;
              case 3:
                  dismissProgress();
                  resultText.setText("合约签署成功");
                  // 刷新工作台
                  EventBus.getDefault().post(new RefreshWorktopEvent());
                  Intent intent = new Intent(LoopCheckSignResultActivity.this, MainActivity.class);
                  // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity to the front and
                  // removes the activities above it in the task. The finish() that follows also
                  // closes this screen.
                  intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  startActivity(intent);
                  finish();
                  break;

              // Any state outside 0 to 3 closes the screen without a message.
              default:
                  dismissProgress();
                  finish();
                  break;
          }
      }else {
          // A null result counts as final: progress is dismissed and the screen closes with
          // nothing shown to the user.
          dismissProgress();
          finish();
      }
    }

    @Override
    public void OnFail(String errorMsg) {
        // A failed request ends the loop: progress is dismissed, the error text is toasted and the
        // screen closes, with no retry.
        dismissProgress();
        ToastUtils.showToasty(errorMsg);
        finish();
    }
}
