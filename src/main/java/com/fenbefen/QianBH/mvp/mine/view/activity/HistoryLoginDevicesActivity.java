/*
 * Lists the devices the user has logged in from, ten per page, and opens a device's login records
 * when its row is tapped. onRefresh resets to page 1 and onLoadmore moves to the next page, then
 * getHistoryLoginDevices sends a request whose reply arrives in getHistoryLoginDevicesSuc or
 * OnFail. The tapped row is kept in selectedPosition. When the detail screen returns RESULT_OK,
 * that row is removed from the local list without reloading.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.mine.HistoryLoginDeviceAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.HistoryDeviceBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.GetHistoryLoginInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.LinearDividerDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HistoryLoginDevicesActivity extends BaseActivity implements GetHistoryLoginInterface, BaseQuickAdapter.OnItemClickListener, SpringView.OnFreshListener {

    @Inject
    MinePresenter minePresenter;

    @BindView(R.id.history_recycler)
    RecyclerView historyRecycler;
    @BindView(R.id.history_spring_view)
    SpringView historySpringView;
    private HistoryLoginDeviceAdapter historyLoginDeviceAdapter;
    /**
     * This is the same list instance the adapter was given, so it is only cleared, appended to or
     * has rows removed.
     */
    private List<HistoryDeviceBean> historyDeviceBeans;
    private int pageIndex = 1;
    /**
     * The request code passed to startActivityForResult when a device's details are opened.
     */
    private final int REQUEST_DETAIL = 1011;
    /**
     * -1 means no row is waiting for a result; a tap sets it and a removal resets it.
     */
    private int selectedPosition = -1;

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
        setTitleLayout("设备登录历史");
        initSpringView();
        initRecycler();
        // This runs after initRecycler because it clears the list and notifies the adapter that
        // initRecycler creates.
        onRefresh();
    }

    private void initSpringView() {
        historySpringView.setListener(this);
        historySpringView.setHeader(new DefaultHeader(this));
        historySpringView.setFooter(new DefaultFooter(this));
    }

    private void initRecycler() {
        historyDeviceBeans = new ArrayList<>();
        historyLoginDeviceAdapter = new HistoryLoginDeviceAdapter(R.layout.adapter_hitory_login_device, historyDeviceBeans);
        historyLoginDeviceAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        historyLoginDeviceAdapter.setEmptyView(getEmptyView(historyRecycler, "暂无历史登录设备"));
        historyLoginDeviceAdapter.setOnItemClickListener(this);
        historyRecycler.setAdapter(historyLoginDeviceAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        historyRecycler.setLayoutManager(linearLayoutManager);
        historyRecycler.addItemDecoration(new LinearDividerDecoration(1));
    }

    private void getHistoryLoginDevices() {
        showProgress();
        RequestBean request = new RequestBean();
        Map requestData = new HashMap();
        // Only the page size and number go to the server; this request has no device filter.
        requestData.put("pageSize", 10);
        requestData.put("pageIndex", pageIndex);
        request.setData(requestData);
        minePresenter.getHistoryLoginDevices(" https://api.example:9003/api/UserBaseInfo/GetUserLoginDeviceList", CommonConstant.TOKEN, JsonConvert.GsonString(request), this);
    }

    @Override
    public void getHistoryLoginDevicesSuc(List<HistoryDeviceBean> historyDeviceBeans) {
        dismissProgress();
        if (historyDeviceBeans != null && historyDeviceBeans.size() > 0) {
            // The parameter has the same name as the field, so "this." is needed to pick the list
            // the adapter shows.
            this.historyDeviceBeans.addAll(historyDeviceBeans);
            historyLoginDeviceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        // There is no load-more flag here: any failure above page 1 steps back one page. Example:
        // a load-more from 2 to 3 fails and pageIndex goes back to 2; a failed refresh stays at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtils.showToasty(message);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selectedPosition = position;
        Intent intent = new Intent(this, HistoryLoginDetailsActivity.class);
        // The position indexes the same list the adapter shows, and the device goes under the key
        // that HistoryLoginDetailsActivity reads.
        intent.putExtra("historyDeviceBean", historyDeviceBeans.get(position));
        startActivityForResult(intent, REQUEST_DETAIL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen returns RESULT_OK after deleting the device's records
        if (resultCode == RESULT_OK) {
            // Only resultCode is checked. Example: tap row 2 and delete there, and index 2 is
            // removed here; selectedPosition then goes back to -1, so a second result removes
            // nothing.
            if (selectedPosition >= 0) {
                historyDeviceBeans.remove(selectedPosition);
                historyLoginDeviceAdapter.notifyDataSetChanged();
                selectedPosition = -1;
            }
        }
    }

    @Override
    public void onRefresh() {
        // The rows are cleared before the request, so a failed refresh leaves the empty view.
        historyDeviceBeans.clear();
        historyLoginDeviceAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getHistoryLoginDevices();
        // The pull animation ends after one second, whatever the response.
        historySpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        // pageIndex goes up before the request, and OnFail lowers it again if the request fails.
        pageIndex++;
        getHistoryLoginDevices();
        historySpringView.onFinishFreshAndLoadDelay(1000);
    }
}
