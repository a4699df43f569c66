/*
 * Shows a paged list of contract-count bill records filtered by bill type and by year and month,
 * and opens a detail screen chosen by record type when an item child is clicked. Start-up requests
 * the type list and the date list. The date-list response picks a default month and triggers the
 * first page load through onRefresh. Both filter dialogs report back through listener callbacks
 * that set stateType or dateYear and dateMonth and then call onRefresh, which restarts from page
 * 1. SpringView pull-up calls onLoadmore for the next page, and pageIndex and loadingMore are
 * shared with OnFail so a failed load-more can roll the page number back.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.mine.BillAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.mine.BillListBean;
import com.fenbefen.QianBH.bean.mine.SelectBillDateBean;
import com.fenbefen.QianBH.bean.mine.SelectBillStateBean;
import com.fenbefen.QianBH.constant.BillDateilType;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.BuyActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.ExpiredActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.GiveActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.GiveAwayActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.SignReturnActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.BillDetail.TransferActivity;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.BillInterface;
import com.fenbefen.QianBH.utils.CommonTool;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.LinearDividerDecoration;
import com.fenbefen.QianBH.views.dialog.SelectBillDateDialog;
import com.fenbefen.QianBH.views.dialog.SelectBillStateDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 合约份数账单
 */
public class BillActivity extends BaseActivity implements View.OnClickListener, BillInterface,
        SelectBillStateDialog.BillStateListener, SelectBillDateDialog.BillDateListener,
        SpringView.OnFreshListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.bill_state_layout)
    RelativeLayout billStateLayout;
    @BindView(R.id.bill_date_layout)
    RelativeLayout billDateLayout;
    @BindView(R.id.bill_state_tv)
    TextView billStateTv;
    @BindView(R.id.bill_state_img)
    ImageView billStateImg;
    @BindView(R.id.bill_date_img)
    ImageView billDateImg;
    @BindView(R.id.bill_date_tv)
    TextView billDateTv;
    @BindView(R.id.bill_date_title_tv)
    TextView billDateTitleTv;
    @BindView(R.id.bill_rv)
    RecyclerView billRv;
    @BindView(R.id.bill_spring_view)
    SpringView billSpringView;

    /**
     * billListBeans is the same list instance handed to the adapter. Responses append to it and
     * refresh clears it in place, so reassigning it would detach it from what the adapter shows.
     */
    private BillAdapter billAdapter;
    private List<BillListBean> billListBeans;
    /**
     * Both dialogs are created on their first show and reused afterwards.
     */
    private SelectBillStateDialog selectBillStateDialog;
    private SelectBillDateDialog selectBillDateDialog;
    /**
     * Filled in place by the type and date responses. Clicks on the filter bars are ignored while
     * the matching list is empty.
     */
    private List<SelectBillStateBean> selectBillStateBeans;
    private List<SelectBillDateBean> selectBillDateBeans;
    @Inject
    MinePresenter minePresenter;
    /**
     * 当前筛选状态id
     */
    private int stateType = BillDateilType.BILL_ALL;

    /**
     * 当前筛选年份
     */
    private int dateYear = 0;
    /**
     * 当前筛选月份
     */
    private int dateMonth = 0;

    /**
     * 下拉筛选-展开
     */
    private int is_select = 0;

    /**
     * 下拉筛选-收起
     */
    private int select_end = 1;

    /**
     * 分页
     */
    private int pageIndex = 1;
    /**
     * 是否正在加载更多
     */
    private boolean loadingMore = false;
    /**
     * subjectType in list requests: company (2) when USER_IDENTIFY is 2 or 3, personal (1)
     * otherwise.
     */
    private int personal = 1;
    private int company = 2;

    public static void start(Context context) {
        Intent intent = new Intent(context, BillActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initView() {
        setTitleLayout("合约份数账单");
        // The filter lists are created once here; the responses later clear them and addAll into
        // them, so they must exist before any request goes out.
        selectBillStateBeans = new ArrayList<>();
        selectBillDateBeans = new ArrayList<>();
        rxClickById(R.id.bill_state_layout, this);
        rxClickById(R.id.bill_date_layout, this);
        // The spring view and recycler are set up before the first request because the date-list
        // response calls onRefresh, which uses the adapter, the list and the spring view.
        initSpringView();
        initBillRecycler();
        getBillStateList();
    }

    private void initSpringView() {
        billSpringView.setListener(this);
        billSpringView.setHeader(new DefaultHeader(this));
        billSpringView.setFooter(new DefaultFooter(this));

    }

    public void initBillRecycler() {
        billListBeans = new ArrayList<>();
        billAdapter = new BillAdapter(R.layout.adapter_bill, billListBeans);
        billAdapter.openLoadAnimation(1);
        // The empty view shows 暂无账单 whenever the list holds no records, including right after a
        // refresh clears it.
        billAdapter.setEmptyView(getEmptyView(billRv, "暂无账单"));
        billAdapter.setOnItemChildClickListener(this);
        billRv.setAdapter(billAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        billRv.setLayoutManager(layoutManager);
        billRv.addItemDecoration(new LinearDividerDecoration(1));
    }

    /**
     * 获取当前用户合约份数账单状态列表和日期筛选列表
     */
    public void getBillStateList() {
        // Sends both filter requests with the same empty RequestBean. Each answer comes back
        // through its own BillInterface callback, and each callback dismisses the progress.
        showProgress();
        RequestBean requestBean = new RequestBean();
        minePresenter.getBillStateList(" https://api.contract.example:9003/api/Give/GetSignTimesTypeList",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
        minePresenter.getBillDateList(" https://api.contract.example:9003/api/Give/GetMySignTimesBillDateRangeForFilter",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);

    }

    /**
     * 获取当前用户合约份数账单列表
     */
    public void getBillList() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("subjectId", CommonConstant.SUBJECTS_ID);
        // Identity values 2 and 3 request company bills; any other value requests personal bills.
        if (CommonConstant.USER_IDENTIFY == 2 || CommonConstant.USER_IDENTIFY == 3) {
            stringObjectMap.put("subjectType", company);
        } else {
            stringObjectMap.put("subjectType", personal);
        }
        stringObjectMap.put("type", stateType);
        stringObjectMap.put("year", dateYear);
        stringObjectMap.put("month", dateMonth);
        // pageSize is always 10. pageIndex is reset to 1 by onRefresh and raised by onLoadmore, so
        // the third pull-up after a refresh asks for page 4 (1 → 2 → 3 → 4).
        stringObjectMap.put("pageSize", 10);
        stringObjectMap.put("pageIndex", pageIndex);
        requestBean.setData(stringObjectMap);
        minePresenter.getBillList(" https://api.contract.example:9003/api/Give/GetSignTimesBillsByPage",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);

    }

    /**
     * 设置筛选控件的文字颜色和箭头图标
     */
    public void setViewBackground(TextView tv, ImageView imageView, int isSelect) {
        // Passing is_select (0) gives the open look, blue text and a down arrow. Any other value,
        // such as the select_end (1) passed by the callbacks, restores black text and an up arrow.
        if (isSelect == is_select) {
            tv.setTextColor(getResources().getColor(R.color.main_blue));
            imageView.setImageResource(R.drawable.icon_system_arrow_down_b);
        } else {
            tv.setTextColor(getResources().getColor(R.color.black));
            imageView.setImageResource(R.drawable.icon_system_arrow_up);
        }
    }

    private void showStateDialog() {
        // Window setup runs only when the dialog is first created; later shows reuse the same
        // position and style.
        if (selectBillStateDialog == null) {
            selectBillStateDialog = new SelectBillStateDialog(this);
            selectBillStateDialog.setCanceledOnTouchOutside(false);
            selectBillStateDialog.setCancelable(true);
            // The dialog is shown before its window is adjusted, and the layout attributes are
            // then changed on that window.
            selectBillStateDialog.show();
            selectBillStateDialog.setBillStateListener(this);
            Window dialogWindow = selectBillStateDialog.getWindow();
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the screen width
            // and takes its content height.
            dialogWindow.setLayout(-1, -2);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            int[] location = new int[2];
            billStateLayout.getLocationOnScreen(location);
            int x = location[0];
            // The dialog is placed 20 dp below the top of the filter bar. For example, if dp2px
            // returns 60 for 20 dp, a bar at screen y 300 puts the dialog's top at y 360.
            int y = location[1] + CommonTool.dp2px(this, 20);
            lp.y = y;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.TOP);
            // A dim amount of 0 and an empty BitmapDrawable background leave the screen behind the
            // dialog undimmed and the window background bare.
            dialogWindow.setDimAmount(0);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            selectBillStateDialog.show();
        }
        // The current list is passed on every show, so the dialog reflects the latest type-list
        // response.
        selectBillStateDialog.setBillState(selectBillStateBeans);


    }

    private void showDateDialog() {
        boolean isFirstDialog = false;
        if (selectBillDateDialog == null) {
            selectBillDateDialog = new SelectBillDateDialog(this);
            selectBillDateDialog.setCanceledOnTouchOutside(false);
            selectBillDateDialog.setCancelable(true);
            selectBillDateDialog.show();
            selectBillDateDialog.setBillDateListener(this);
            Window dialogWindow = selectBillDateDialog.getWindow();
            dialogWindow.setLayout(-1, -2);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            int[] location = new int[2];
            billDateLayout.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1] + CommonTool.dp2px(this, 20);
            lp.y = y;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.TOP);
            dialogWindow.setDimAmount(0);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
            // True only on the call that created the dialog; setBillState receives this flag
            // together with the list.
            isFirstDialog = true;
        } else {
            selectBillDateDialog.show();
        }
        selectBillDateDialog.setBillState(selectBillDateBeans, isFirstDialog);
        LogUtil.LogDebug("showStateDialog  selectPosition=" + selectBillDateDialog.getSelectPosition());

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bill_state_layout:
                // Clicks do nothing until the type-list response has delivered at least one entry.
                if (selectBillStateBeans == null || selectBillStateBeans.size() <= 0) {
                    return;
                }
                // The bar switches to its open look before the dialog appears; the selection
                // callbacks switch it back.
                setViewBackground(billStateTv, billStateImg, is_select);
                showStateDialog();
                break;
            case R.id.bill_date_layout:
                // Clicks do nothing until the date-list response has delivered at least one year.
                if (selectBillDateBeans == null || selectBillDateBeans.size() <= 0) {
                    return;
                }
                setViewBackground(billDateTv, billDateImg, is_select);
                showDateDialog();
                break;
        }
    }

    @Override
    public void getBillStateSuc(String msg, List<SelectBillStateBean> selectBillStateBeans) {
        dismissProgress();
        // A null response keeps the previous entries; otherwise the contents are replaced in
        // place, so the dialog keeps working on the same list object.
        if (selectBillStateBeans != null) {
            this.selectBillStateBeans.clear();
            this.selectBillStateBeans.addAll(selectBillStateBeans);
        }
    }

    @Override
    public void getBillDateSuc(String msg, List<SelectBillDateBean> billDateBeans) {
        dismissProgress();
        // A null or empty date response sends no list request here, so the list stays empty until
        // the user pulls down to refresh.
        if (billDateBeans != null && billDateBeans.size() > 0) {
            this.selectBillDateBeans.clear();
            this.selectBillDateBeans.addAll(billDateBeans);
            // The default filter is the last month of the last year entry. For example, if that
            // entry has months [1, 2, 3], dateMonth becomes 3 and dateYear that entry's year. If
            // the entry has no months, both stay 0 and the list is still loaded.
            int yearI = billDateBeans.size() - 1;
            List<Integer> monthints = billDateBeans.get(yearI).getMonths();
            if (monthints != null && monthints.size() > 0) {
                int mI = monthints.size() - 1;
                dateYear = billDateBeans.get(yearI).getYear();
                dateMonth = billDateBeans.get(yearI).getMonths().get(mI);
                billDateTv.setText(dateYear + "年" + dateMonth + "月");
                billDateTitleTv.setText(dateYear + "年" + dateMonth + "月");
            }
            // The first page load starts here, after the default date is known.
            onRefresh();
        }
    }

    @Override
    public void getBillListSuc(String msg, List<BillListBean> billListBeans) {
        dismissProgress();
        // Cleared on every success, so a later failure of a refresh is not treated as a failed
        // load-more.
        loadingMore = false;
        if (billListBeans != null) {
            // Each page is appended to the shared list; a null page adds nothing, but the loading
            // flag is still cleared.
            this.billListBeans.addAll(billListBeans);
            billAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void OnFail(String errorMsg) {
        dismissProgress();
        // Only a failed load-more decrements pageIndex, so the next pull-up asks for the same page
        // again; a failed refresh leaves pageIndex at 1.
        if (loadingMore) {
            pageIndex--;
            loadingMore = false;
        }
        ToastUtils.showToasty(errorMsg);
    }

    /**
     * 选中状态的回调
     */
    @Override
    public void onBillStateItemSelected(int checkedPosition) {
        // checkedPosition indexes selectBillStateBeans, the same list the dialog was given.
        stateType = selectBillStateBeans.get(checkedPosition).getId();
        billStateTv.setText(selectBillStateBeans.get(checkedPosition).getDescription());
        setViewBackground(billStateTv, billStateImg, select_end);
        onRefresh();
    }

    /**
     * 全部选中状态的回调
     */
    @Override
    public void onBillStateAllSelected() {
        // -1 is sent as the "type" filter when all types are chosen.
        stateType = -1;
        billStateTv.setText("全部");
        setViewBackground(billStateTv, billStateImg, select_end);
        onRefresh();
    }

    /**
     * 选中时间的回调
     */
    @Override
    public void onBillDateSelected(int checkedPosition, int monthPosition) {
        // checkedPosition selects the year entry, and monthPosition indexes that entry's month
        // list.
        dateYear = selectBillDateBeans.get(checkedPosition).getYear();
        dateMonth = selectBillDateBeans.get(checkedPosition).getMonths().get(monthPosition);
        billDateTv.setText(dateYear + "年" + dateMonth + "月");
        billDateTitleTv.setText(dateYear + "年" + dateMonth + "月");
        setViewBackground(billDateTv, billDateImg, select_end);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Clears the old rows and notifies the adapter before the request, so the rows of the
        // previous filter are not shown while the new page loads.
        billListBeans.clear();
        billAdapter.notifyDataSetChanged();
        // Resetting loadingMore here keeps a failure of this request from decrementing pageIndex
        // below 1.
        pageIndex = 1;
        loadingMore = false;
        getBillList();
        // The spring animation is stopped after a fixed delay of 2000 rather than when the
        // response arrives.
        billSpringView.onFinishFreshAndLoadDelay(2000);
    }

    @Override
    public void onLoadmore() {
        // The page is raised before the request, and loadingMore marks it so OnFail can undo the
        // increment.
        pageIndex++;
        loadingMore = true;
        getBillList();
        billSpringView.onFinishFreshAndLoadDelay(2000);
    }

    /**
     * 按账单类型打开对应的详情页
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // sType picks the detail screen, and the record's ID is passed along with it. Sign and
        // return records share SignReturnActivity. A type matching no branch opens nothing but is
        // still logged below.
        int sType = billListBeans.get(position).getSType();
        int dataId = billListBeans.get(position).getId();
        if (sType == BillDateilType.BILL_SIGN || sType == BillDateilType.BILL_RETURN) {
            SignReturnActivity.start(this, dataId, sType);

        } else if (sType == BillDateilType.BILL_TOP_UP) {
            BuyActivity.start(this, dataId, sType);

        } else if (sType == BillDateilType.BILL_GIVE) {
            GiveActivity.start(this, dataId, sType);

        } else if (sType == BillDateilType.BILL_EXPIRED) {
            ExpiredActivity.start(this, dataId, sType);

        } else if (sType == BillDateilType.BILL_TRANSFER) {
            TransferActivity.start(this, dataId, sType);

        } else if (sType == BillDateilType.BILL_GIVE_AWAY) {
            GiveAwayActivity.start(this, dataId, sType);

        }
        LogUtil.LogDebug("选中的数据类型:" + sType + "\nid:" + dataId);
    }
}
