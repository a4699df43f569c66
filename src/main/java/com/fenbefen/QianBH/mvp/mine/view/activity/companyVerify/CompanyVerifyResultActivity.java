/*
 * Shows the result of a company real-name verification. A caller passing a nonzero
 * verifyResultState through start gets that state drawn at once from fixed texts. With 0, or with
 * no extra, the screen instead asks MinePresenter for the subject's audit result and draws the
 * server status when getCompanyArtificialVerifyResultSuc arrives. The title back action, the
 * confirm button and the system back key all post RefreshWorktopEvent, start MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP and finish this screen.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.CompanyArtificialVerifyResultBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.RefreshWorktopEvent;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CompanyArtificialVerifyResultInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CompanyVerifyResultActivity extends BaseActivity
    implements CompanyArtificialVerifyResultInterface, View.OnClickListener {

  /**
   * These three codes are what showViewsByState recognizes. 0 is left unused because initView
   * reads it as the signal to query the server.
   */
  public static final int VERIFY_SUC = 0x002;
  public static final int VERIFYING = 0x001;
  public static final int VERIFY_FAIL = 0x003;
  @BindView(R.id.confirm_text) TextView confirmText;
  @BindView(R.id.verify_tip_text) TextView verifyTipText;
  @BindView(R.id.verify_state_image) ImageView verifyStateImage;
  @Inject MinePresenter minePresenter;
  private CompanyArtificialVerifyResultBean companyArtificialVerifyResultBean;
  private int verifyResultState;//　认证状态

  /**
   * Callers choose between a fixed state and a server lookup through verifyResultState. For
   * example, start(ctx, VERIFY_FAIL) draws the failure view without any request.
   */
  public static void start(Context context,int verifyResultState ) {
    Intent intent = new Intent(context, CompanyVerifyResultActivity.class);
    intent.putExtra("verifyResultState", verifyResultState);
    context.startActivity(intent);
  }

  @Override protected void injectActivity(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override protected int setMainLayout() {
    return R.layout.activity_company_verify_result;
  }

  @Override protected void initView() {
    setTitleLayout("企业实名认证结果",new android.view.View.OnClickListener() {
      @Override public void onClick(View v) {
        EventBus.getDefault().post(new RefreshWorktopEvent());
        Intent intent = new Intent(CompanyVerifyResultActivity.this,MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
      }
    });
    // Defaults to 0 when the extra is missing, which sends the screen down the server path.
    verifyResultState = getIntent().getIntExtra("verifyResultState",0);
    rxClickById(R.id.confirm_text,this);
    if(verifyResultState != 0) {
      showViewsByState();
    }else {
      getCheckResult();
    }
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.confirm_text:
        EventBus.getDefault().post(new RefreshWorktopEvent());
        Intent intent = new Intent(CompanyVerifyResultActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        break;
      default:
        break;
    }
  }

  /**
   * Sends only the current subject's id as JSON. The reply arrives in
   * getCompanyArtificialVerifyResultSuc or OnFail.
   */
  public void getCheckResult() {
    RequestBean requestBean = new RequestBean();
    Map<String, Object> dataMap = new HashMap<>();
    dataMap.put("subjectId", CommonConstant.SUBJECTS_ID);
    requestBean.setData(dataMap);
    minePresenter.getCompanyVerifyResult(
        " https://api.example:9003/api/Authentication/GetAuditResultsBySysUser", CommonConstant.TOKEN,
        JsonConvert.GsonString(requestBean), this);
  }

  /**
   * Makes the confirm button visible. A value other than the three codes leaves the text and image
   * as the layout set them.
   */
  private void showViewsByState() {
    confirmText.setVisibility(View.VISIBLE);
    switch (verifyResultState) {
      case VERIFYING:
        confirmText.setText("返回工作台");
        verifyStateImage.setImageResource(R.drawable.icon_other_submitted);
        verifyTipText.setText("申请提交成功\n我们将在一个工作日内完成资料审核");
        break;
      case VERIFY_SUC:
        confirmText.setText("返回工作台");
        verifyStateImage.setImageResource(R.drawable.icon_other_submitted);
        verifyTipText.setText("实名认证成功");
        break;
      case VERIFY_FAIL:
        confirmText.setText("重新操作");
        verifyStateImage.setImageResource(R.drawable.ic_unpass);
        verifyTipText.setText("认证失败，请重新提交数据");
        break;
      default:
        break;
    }
  }

  /**
   * Maps the server status rather than the local codes: 0 under review, 2 passed, 3 rejected. Any
   * other status leaves the views unchanged apart from the button's visibility. On rejection the
   * tip shows the server's reason text. authType is read but not used.
   */
  private void showViews() {
    confirmText.setVisibility(View.VISIBLE);
    int authType = companyArtificialVerifyResultBean.getAuthType();
    int status = companyArtificialVerifyResultBean.getStatus();
    // server status: 0 under review, 2 passed, 3 rejected
    switch (status) {
      case 2:
        confirmText.setText("返回工作台");
        verifyStateImage.setImageResource(R.drawable.icon_other_submitted);
        verifyTipText.setText("实名认证成功");
        break;
      // confirm_text is handled the same way by onClick in every state, including this one.
      case 3:
        confirmText.setText("重新操作");
        verifyStateImage.setImageResource(R.drawable.ic_unpass);
        verifyTipText.setText(companyArtificialVerifyResultBean.getUnPassReason());
        break;
      case 0:
        confirmText.setText("返回工作台");
        verifyStateImage.setImageResource(R.drawable.icon_other_submitted);
        verifyTipText.setText("申请提交成功\n我们将在一个工作日内完成资料审核");
        break;
      default:
        break;
    }
  }

  /**
   * A null result only closes the progress indicator. The bean is stored before showViews runs
   * because showViews reads the field.
   */
  @Override public void getCompanyArtificialVerifyResultSuc(CompanyArtificialVerifyResultBean companyArtificialVerifyResultBean) {
   dismissProgress();
    if(companyArtificialVerifyResultBean != null) {
      this.companyArtificialVerifyResultBean = companyArtificialVerifyResultBean;
      showViews();
    }
  }

  @Override public void OnFail(String errorMessage) {
    dismissProgress();
    ToastUtils.showToasty(errorMessage);
  }

  /**
   * The super call comes first, then the same event post and the same return to MainActivity as
   * the title and confirm actions.
   */
  @Override public void onBackPressed() {
    super.onBackPressed();
    EventBus.getDefault().post(new RefreshWorktopEvent());
    Intent intent = new Intent(CompanyVerifyResultActivity.this, MainActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    finish();
  }
}
