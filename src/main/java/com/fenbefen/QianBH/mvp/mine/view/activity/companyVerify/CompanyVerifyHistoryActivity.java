/*
 * Lists the current subject's organization-information change records and decides whether a new
 * change may start. initRecycler, run from initView, creates the list and its adapter, and
 * onResume relies on both existing: it empties the list and asks MinePresenter for the first page
 * of records. The presenter answers through getCompanyVerifyHistoriesSuc or OnFail, and each of
 * them closes the progress indicator opened by the request. A tap on the modify button checks the
 * loaded records. Any record with status 0 brings up a tip dialog; otherwise a confirmation dialog
 * appears, and confirming it opens VerifyTipActivity.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.mine.CompanyVerifyHistoryAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.CompanyVerifyHistoryBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.SingleBtnDialogListener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.activity.VerifyTipActivity;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.CompanyVerifyHistoryInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.CommonDialog;
import com.fenbefen.QianBH.views.dialog.SingleBtnDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CompanyVerifyHistoryActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, CompanyVerifyHistoryInterface, CommonDialogListener, SingleBtnDialogListener {
  @Inject MinePresenter minePresenter;
  @BindView(R.id.verify_history_recycler) RecyclerView verifyHistoryRecycler;
  @BindView(R.id.modify_verify_info_text) TextView modifyVerifyInfoText;
  private CommonDialog commonDialog;
  private CompanyVerifyHistoryAdapter companyVerifyHistoryAdapter;
  /**
   * Handed to the adapter when the adapter is built, so it is cleared and refilled in place and
   * never reassigned; otherwise notifyDataSetChanged would not show the new rows.
   */
  private List<CompanyVerifyHistoryBean> companyVerifyHistoryBeans;
  private SingleBtnDialog singleBtnDialog;

  @Override protected void injectActivity(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override protected int setMainLayout() {
    return R.layout.activity_person_verify_history;
  }

  @Override protected void initView() {
    setTitleLayout("认证信息变更");
    rxClickById(R.id.modify_verify_info_text, this);
    modifyVerifyInfoText.setText("变更组织信息");
    initRecycler();
  }

  @Override protected void onResume() {
    super.onResume();
    // Clearing and notifying before the reload means stale rows are never shown while the request
    // runs, and the records are fetched again every time the screen resumes.
    companyVerifyHistoryBeans.clear();
    companyVerifyHistoryAdapter.notifyDataSetChanged();
    getCompanyVerifyHistories();
  }

  private void initRecycler() {
    companyVerifyHistoryBeans = new ArrayList<>();
    companyVerifyHistoryAdapter =
        new CompanyVerifyHistoryAdapter(R.layout.adapter_verify_history, companyVerifyHistoryBeans);
    companyVerifyHistoryAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    // Shown by the adapter whenever the list is empty, including after a failed load or a null
    // result.
    companyVerifyHistoryAdapter.setEmptyView(getEmptyView(verifyHistoryRecycler, "暂无变更信息"));
    companyVerifyHistoryAdapter.setOnItemClickListener(this);
    verifyHistoryRecycler.setAdapter(companyVerifyHistoryAdapter);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    verifyHistoryRecycler.setLayoutManager(linearLayoutManager);
  }

  /**
   * Sends pageIndex 1 with pageSize 20 for the current subject as JSON, and never requests a later
   * page. canModify therefore judges only by the records on this first page.
   */
  public void getCompanyVerifyHistories() {
    showProgress();
    RequestBean requestBean = new RequestBean();
    Map<String, Object> dataMap = new HashMap<>();
    dataMap.put("orgID", CommonConstant.SUBJECTS_ID);
    dataMap.put("pageSize", 20);
    dataMap.put("pageIndex", 1);
    requestBean.setData(dataMap);
    minePresenter.getCompanyVerifyHistories(
        " https://api.example:9003/api/InfoChange/GetOrgInfoChangeLogByPage", CommonConstant.TOKEN,
        JsonConvert.GsonString(requestBean), this);
  }

  /**
   * The dialog is built and wired to this activity's listener on the first call only, then reused.
   * Its window is set to full width and wrapped height (-1, -2). The content is set after show on
   * every call.
   */
  private void showCommonDialog() {
    if (commonDialog == null) {
      commonDialog = new CommonDialog(this);
      commonDialog.setCanceledOnTouchOutside(true);
      commonDialog.setCancelable(true);
      commonDialog.show();
      commonDialog.setCommonDialogListener(this);
      Window window = commonDialog.getWindow();
      window.setGravity(Gravity.CENTER);
      window.setLayout(-1, -2);
      window.setBackgroundDrawable(new BitmapDrawable());
    } else {
      commonDialog.show();
    }
    commonDialog.setContent("温馨提示", "确认变更信息，所有待我签署的合同，将不可完成签署","取消","确认变更");
  }

  /**
   * Unlike the confirmation dialog, back and outside touches cannot dismiss this one, so only its
   * button closes it.
   */
  public void showTipDialog() {
    if (singleBtnDialog == null) {
      singleBtnDialog = new SingleBtnDialog(this);
      singleBtnDialog.setCanceledOnTouchOutside(false);
      singleBtnDialog.setCancelable(false);
      singleBtnDialog.show();
      singleBtnDialog.setSingleBtnDialogListener(this);
      Window window = singleBtnDialog.getWindow();
      window.setGravity(Gravity.CENTER);
      window.setLayout(-1, -2);
      window.setBackgroundDrawable(new BitmapDrawable());
    } else {
      singleBtnDialog.show();
    }
    singleBtnDialog.setContentCenter(true);
    singleBtnDialog.setContent("温馨提示",
        "变更信息审核中，请等待审核结束后再操作", "知道了");
  }

  /**
   * Returns false at the first record whose status is 0, and true otherwise. For example, statuses
   * [1, 0] give false, while an empty list or [1, 2] gives true. It reads only what the last load
   * placed in the list.
   */
  private boolean canModify() {
    boolean canModify = true;
    if (companyVerifyHistoryBeans.size() == 0) {//　没有变更记录可以变更
      return true;
    } else {
      for (CompanyVerifyHistoryBean companyVerifyHistoryBean : companyVerifyHistoryBeans) {
        // status 0: change still under review
        if (companyVerifyHistoryBean.getStatus() == 0) {
          return false;
        }
      }
    }
    return canModify;
  }

  @Override public void onClick(View view) {
    if(view.getId() == R.id.modify_verify_info_text) {//组织信息变更
      if(canModify()) {
        showCommonDialog();
      }else {
        showTipDialog();
      }
    }
  }

  /**
   * Position indexes the shared list, and that list is the one the adapter draws, so a row and its
   * record always match.
   */
  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
   CompanyVerifyDetailActivity.start(this,companyVerifyHistoryBeans.get(position).getId());
  }

  /**
   * The parameter shadows the field. A null result leaves the list empty, so the empty view shows.
   */
  @Override public void getCompanyVerifyHistoriesSuc(List<CompanyVerifyHistoryBean> companyVerifyHistoryBeans) {
    dismissProgress();
    this.companyVerifyHistoryBeans.clear();
    if(companyVerifyHistoryBeans != null) {
      this.companyVerifyHistoryBeans.addAll(companyVerifyHistoryBeans);
    }
    companyVerifyHistoryAdapter.notifyDataSetChanged();
  }

  @Override public void OnFail(String errorMessage) {
    dismissProgress();
    ToastUtils.showToasty(errorMessage);
  }

  @Override public void onDialogClick() {
  }

  /**
   * Reached only through the confirmation dialog, which onClick opens when canModify allows it.
   */
  @Override public void onDialogConfirmed() {
    VerifyTipActivity.start(this, true,"1213",true);
  }

  @Override public void onDialogCancel() {

  }
}
