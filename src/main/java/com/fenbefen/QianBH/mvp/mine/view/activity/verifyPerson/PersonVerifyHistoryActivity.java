/*
 * Lists the user's identity-change records and controls starting a new change. onResume clears the
 * list and requests the first page again each time the screen comes back into view.
 * getPersonVerifyHistoriesSuc refills the shared list that the adapter displays. Tapping a row
 * opens PersonVerifyDetailActivity for that record's id. The modify button uses the loaded list to
 * choose a dialog: a blocking notice while any record is pending, otherwise a confirmation whose
 * confirm button opens VerifyTipActivity.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.mine.PersonVerifyHistoryAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.PersonVerifyHistoryBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.SingleBtnDialogListener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.activity.VerifyTipActivity;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.PersonVerifyHistoryInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.CommonDialog;
import com.fenbefen.QianBH.views.dialog.SingleBtnDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/** 个人信息变更 */
public class PersonVerifyHistoryActivity extends BaseActivity
    implements View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener,
        PersonVerifyHistoryInterface,
        CommonDialogListener,
        SingleBtnDialogListener {

  @BindView(R.id.verify_history_recycler)
  RecyclerView verifyHistoryRecycler;

  @Inject MinePresenter minePresenter;

  /**
   * The adapter is built around personVerifyHistoryBeans itself, so changes to that list appear
   * after notifyDataSetChanged. The list must never be replaced, only cleared and refilled.
   */
  private PersonVerifyHistoryAdapter personVerifyHistoryAdapter;
  private List<PersonVerifyHistoryBean> personVerifyHistoryBeans;
  private CommonDialog commonDialog;
  private SingleBtnDialog singleBtnDialog;

  @Override
  protected int setMainLayout() {
    return R.layout.activity_person_verify_history;
  }

  @Override
  protected void injectActivity(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override
  protected void initView() {
    setTitleLayout("实名信息变更");
    // Clicks on the modify button are routed to onClick through the base class helper.
    rxClickById(R.id.modify_verify_info_text, this);
    initRecycler();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // This depends on initRecycler having already created the list and adapter. Clearing and
    // notifying first empties the screen while the new request is in flight.
    personVerifyHistoryBeans.clear();
    personVerifyHistoryAdapter.notifyDataSetChanged();
    getPersonVerifyHistories();
  }

  /** 初始化Recycler */
  private void initRecycler() {
    personVerifyHistoryBeans = new ArrayList<>();
    personVerifyHistoryAdapter =
        new PersonVerifyHistoryAdapter(R.layout.adapter_verify_history, personVerifyHistoryBeans);
    personVerifyHistoryAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    // The empty view is shown with its message whenever the list holds no records.
    personVerifyHistoryAdapter.setEmptyView(getEmptyView(verifyHistoryRecycler, "暂无变更信息"));
    personVerifyHistoryAdapter.setOnItemClickListener(this);
    verifyHistoryRecycler.setAdapter(personVerifyHistoryAdapter);
    LinearLayoutManager manager = new LinearLayoutManager(this);
    verifyHistoryRecycler.setLayoutManager(manager);
  }

  /**
   * The dialog is created only on the first call. After show(), its window is centered, stretched
   * to full width and given a transparent background. Later calls only show it again. The text is
   * set on every call.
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
      window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
      // 去除dialog本身白色背景
      window.setBackgroundDrawable(new BitmapDrawable());
    } else {
      commonDialog.show();
    }
    commonDialog.setContent("温馨提示", "确认变更信息，所有待我签署的合同，将不可完成签署", "取消", "确认变更");
  }

  /**
   * Unlike the confirmation dialog, this one cannot be dismissed by tapping outside or pressing
   * back, so only its single button closes the flow.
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
      window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
      // 去除dialog本身白色背景
      window.setBackgroundDrawable(new BitmapDrawable());
    } else {
      singleBtnDialog.show();
    }
    singleBtnDialog.setContentCenter(true);
    singleBtnDialog.setContent("温馨提示", "变更信息审核中，请等待审核结束后再操作", "知道了");
  }

  /** 获取实名信息变更记录 */
  public void getPersonVerifyHistories() {
    RequestBean requestBean = new RequestBean();
    Map<String, Object> map = new HashMap<>();
    // Only the first page of 20 records is requested, and canModify judges from these records
    // alone.
    map.put("pageSize", 20);
    map.put("pageIndex", 1);
    requestBean.setData(map);
    minePresenter.getPersonVerifyHistories(
        " https://api.example:9003/api/InfoChange/GetUserInfoChangeLogByPage",
        CommonConstant.TOKEN,
        JsonConvert.GsonString(requestBean),
        this);
  }

  /**
   * 是否可以变更信息，
   *
   * @return true 没有待审核的变更
   */
  private boolean canModify() {
    if (personVerifyHistoryBeans.size() == 0) {
      return true;
    } else {
      for (PersonVerifyHistoryBean personVerifyHistoryBean : personVerifyHistoryBeans) {
        if (personVerifyHistoryBean.getStatus() == 0) {
          return false;
        }
      }
    }
    return true;
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.modify_verify_info_text) {
      if (canModify()) {
        showCommonDialog();
      } else {
        showTipDialog();
      }
    }
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The position indexes the same list the adapter shows, so the row and the record stay
    // aligned.
    PersonVerifyDetailActivity.start(this, personVerifyHistoryBeans.get(position).getId());
  }

  @Override
  public void getPersonVerifyHistoriesSuc(List<PersonVerifyHistoryBean> personVerifyHistoryBeans) {
    dismissProgress();
    this.personVerifyHistoryBeans.clear();
    if (personVerifyHistoryBeans != null) {
      this.personVerifyHistoryBeans.addAll(personVerifyHistoryBeans);
      personVerifyHistoryAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void OnFail(String fail) {
    dismissProgress();
    ToastUtils.showToasty(fail);
  }

  @Override
  public void onDialogConfirmed() {
    // Confirming the change opens VerifyTipActivity with false, an empty string and true.
    VerifyTipActivity.start(this, false, "", true);
  }

  @Override
  public void onDialogCancel() {}

  @Override
  public void onDialogClick() {}
}
