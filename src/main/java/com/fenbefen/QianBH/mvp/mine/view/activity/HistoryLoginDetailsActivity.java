/*
 * Shows the login records of one device, passed in through the intent, ten per page, and lets the
 * user delete all of that device's records. initView reads the device and, only when it is
 * present, adds a right-hand title action and starts the first load. onRefresh and onLoadmore set
 * pageIndex and loadingMore before getHistoryLoginDeviceDetails sends a request through the
 * presenter, which answers in getHistoryLoginDetailsSuc or OnFail. A confirmed dialog sends the
 * delete request; on success the screen returns RESULT_OK to its caller and closes.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.mine.HistoryLoginDetailAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.HistoryDeviceBean;
import com.fenbefen.QianBH.bean.mine.HistoryLoginDetailBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.HistoryDeviceDetailInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.LinearDividerDecoration;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HistoryLoginDetailsActivity extends BaseActivity implements TitleRightClickListener, HistoryDeviceDetailInterface, SpringView.OnFreshListener, CommonDialogListener {
    @BindView(R.id.history_recycler)
    RecyclerView historyRecycler;
    @BindView(R.id.history_spring_view)
    SpringView historySpringView;

    @Inject
    MinePresenter minePresenter;

    private HistoryLoginDetailAdapter historyLoginDetailAdapter;
    /**
     * This is the same list instance the adapter was built with, so it is only cleared and
     * appended to, each time followed by notifyDataSetChanged.
     */
    private List<HistoryLoginDetailBean> historyLoginDetailBeans;
    private HistoryDeviceBean historyDeviceBean;
    /**
     * Page numbers start at 1, and onRefresh resets the value to 1.
     */
    private int pageIndex = 1;
    /**
     * This flag lets OnFail tell a failed next-page request from a failed refresh, so only a
     * failed next-page request rolls pageIndex back.
     */
    private boolean loadingMore;//是否正在加载更多
    /**
     * Created on the first call to showCleanDialog and reused after that.
     */
    private CommonDialog commonDialog;

    /**
     * The device travels as a Serializable extra under the same key that initView reads back.
     */
    public static void start(Context context, HistoryDeviceBean historyDeviceBean) {
        Intent intent = new Intent(context, HistoryLoginDetailsActivity.class);
        intent.putExtra("historyDeviceBean", historyDeviceBean);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_history_login_devices;
    }

    @Override
    protected void initView() {
        // Both views must be set up before onRefresh runs, because onRefresh clears the list and
        // notifies the adapter that initRecycler creates.
        initSpringView();
        initRecycler();
        historyDeviceBean = (HistoryDeviceBean) getIntent().getSerializableExtra("historyDeviceBean");
        // Without a device there is no delete action and no first request, so the empty view
        // stays.
        if (historyDeviceBean != null) {
            setTitleLayout(historyDeviceBean.getdName() + "历史详情", "删除记录", this);
            onRefresh();
        } else {
            setTitleLayout("历史详情");
        }
    }

    private void initSpringView() {
        historySpringView.setListener(this);
        historySpringView.setHeader(new DefaultHeader(this));
        historySpringView.setFooter(new DefaultFooter(this));
    }

    private void initRecycler() {
        historyLoginDetailBeans = new ArrayList<>();
        historyLoginDetailAdapter = new HistoryLoginDetailAdapter(R.layout.adapter_history_login_detail, historyLoginDetailBeans);
        historyLoginDetailAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The adapter shows this view whenever the list is empty, including before the first page
        // arrives.
        historyLoginDetailAdapter.setEmptyView(getEmptyView(historyRecycler, "暂无历史信息"));
        historyRecycler.setAdapter(historyLoginDetailAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        historyRecycler.setLayoutManager(linearLayoutManager);
        historyRecycler.addItemDecoration(new LinearDividerDecoration(1));
    }

    private void showCleanDialog() {
        // The first call builds the dialog, shows it, then sizes its window: -1 and -2 are
        // MATCH_PARENT and WRAP_CONTENT, which gives full width and a height that fits the
        // content.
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
        } else commonDialog.show();
        // The content is set on every call, after show, so a reused dialog also gets the delete
        // texts.
        commonDialog.setContent("确认删除", "是否确认删除记录？", "取消", "确认删除");
    }

    private void getHistoryLoginDeviceDetails() {
        // A pull to refresh can reach this method even when no device was passed, so the guard
        // stops a request with no device name or OS.
        if (historyDeviceBean == null) return;
        showProgress();
        RequestBean request = new RequestBean();
        Map data = new HashMap();
        // The server receives the page size and number together with the device's name and OS,
        // which pick out the records.
        data.put("pageSize", 10);
        data.put("pageIndex", pageIndex);
        data.put("deviceName", historyDeviceBean.getdName());
        data.put("deviceOS", historyDeviceBean.getdOS());
        request.setData(data);
        // The request body is the RequestBean turned into JSON, sent with the token from
        // CommonConstant; this activity receives the reply.
        minePresenter.getHistoryLoginDeviceDetails(" https://api.example:9003/api/UserBaseInfo/GetUserLoginDeviceDsList", CommonConstant.TOKEN, JsonConvert.GsonString(request), this);
    }

    /**
     * There is no null check here because the dialog that leads here opens only from the
     * right-hand action, and initView adds that action only when a device is present.
     */
    private void deleteHistoryDetails() {
        showProgress();
        RequestBean request = new RequestBean();
        Map data = new HashMap();
        data.put("deviceName", historyDeviceBean.getdName());
        data.put("deviceOS", historyDeviceBean.getdOS());
        request.setData(data);
        minePresenter.deleteHistoryLoginDeviceDetails(" https://api.example:9003/api/UserBaseInfo/DeleteUserLoginDeviceRecord", CommonConstant.TOKEN, JsonConvert.GsonString(request), this);
    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        // Example: a load-more raised pageIndex from 2 to 3; if it fails, the value drops back to
        // 2 so the next pull asks for page 3 again. A failed refresh stays on page 1.
        if (loadingMore) {
            pageIndex--;
            loadingMore = false;
        }
        ToastUtils.showToasty(message);
    }

    @Override
    public void rightTitleClick() {
        showCleanDialog();
    }

    @Override
    public void getHistoryLoginDetailsSuc(List<HistoryLoginDetailBean> list) {
        dismissProgress();
        // The flag is cleared on success so that a later failed refresh is not counted as a
        // load-more failure.
        loadingMore = false;
        // An empty or null page changes nothing, so reaching the last page just adds no rows.
        if (list != null && list.size() > 0) {
            historyLoginDetailBeans.addAll(list);
            historyLoginDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteHistoryLoginSuc(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        // HistoryLoginDevicesActivity opens this screen for a result and removes the tapped
        // device's row when it gets RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onRefresh() {
        // The rows are cleared before the request, so stale rows disappear even if the request
        // fails.
        historyLoginDetailBeans.clear();
        historyLoginDetailAdapter.notifyDataSetChanged();
        pageIndex = 1;
        loadingMore = false;
        getHistoryLoginDeviceDetails();
        // The pull animation ends after one second, whenever the response arrives.
        historySpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        // The page number goes up before the request. OnFail steps it back if that request fails.
        pageIndex++;
        loadingMore = true;
        getHistoryLoginDeviceDetails();
        historySpringView.onFinishFreshAndLoadDelay(1000);
    }

    /**
     * The confirm button of the delete dialog leads straight to the delete request.
     */
    @Override
    public void onDialogConfirmed() {
        deleteHistoryDetails();
    }

    @Override
    public void onDialogCancel() {

    }
}
