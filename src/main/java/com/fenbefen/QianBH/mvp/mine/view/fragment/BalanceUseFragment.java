/*
 * Shows a paged, expandable list of balance-usage records for one role type, fetched through the
 * injected presenter. Each fetch sends the role type, page size and page index. The presenter then
 * calls back either getBalanceDetailSuc or OnFail. These callbacks append rows, switch the empty
 * layout and roll back the page counter. Pull-to-refresh and first visibility clear the list and
 * restart at page 1. Load-more moves forward only up to the page total taken from the first
 * successful response.
 */
package com.fenbefen.QianBH.mvp.mine.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.BalanceUseAdapter;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.bean.BalanceUseDetailBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.BalanceUseDetailInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BalanceUseFragment extends BaseFragment implements BalanceUseDetailInterface, SpringView.OnFreshListener{

    @BindView(R.id.balance_use_detail_spring_view)
    SpringView balanceUseDetailSpringView;
    @BindView(R.id.balance_use_detail_expandable_listView)
    ExpandableListView balanceUseDetailExpandableListView;
    @BindView(R.id.balance_use_is_empty_layout)
    FrameLayout balanceUseIsEmptyLayout;

    @Inject
    MinePresenter minePresenter;

    /**
     * Created once in initView and handed to the adapter, then only cleared or appended in place,
     * never reassigned.
     */
    private List<BalanceUseDetailBean> balanceUseDetailBeans;
    private BalanceUseAdapter balanceUseAdapter;

    // 当前显示第几页
    int currentPage = 1;
    // 每页显示条目
    int pageSize = 10;

    // 一共几页
    int maxCount;
    // 是否加载过数据
    boolean hasLoad;

    public static String ROLE_TYPE = "role_type";

    // 角色类型
    int roleType = -1;

    /**
     * Stores the role type in the arguments so initView can read it back, with -1 when the
     * argument is absent.
     */
    public static BalanceUseFragment newInstance(int roleType) {
        BalanceUseFragment fragment = new BalanceUseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ROLE_TYPE, roleType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_balance_use;
    }

    View view;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Kept so onVisible can tell whether the layout exists yet.
        this.view = view;

        balanceUseDetailBeans = new ArrayList<>();
        initSpringView();
        initRecycler();
        // Read before onVisible because the fetch sends it as isPerson.
        roleType = getArguments().getInt(ROLE_TYPE, -1);
        // Fetches only if setUserVisibleHint already flagged the fragment visible; otherwise that
        // callback triggers the first load.
        onVisible();
    }


    @Override
    public void doBusiness(Context mContext) {
    }

    /**
     * 初始化列表刷新组件
     */
    private void initSpringView() {
        balanceUseDetailSpringView.setHeader(new DefaultHeader(getAttachActivity()));
        balanceUseDetailSpringView.setFooter(new DefaultFooter(getAttachActivity()));
        // Routes pull-down to onRefresh and pull-up to onLoadmore of this fragment.
        balanceUseDetailSpringView.setListener(this);
    }

    /**
     * 初始化条目列表
     */
    public void initRecycler() {
        balanceUseAdapter = new BalanceUseAdapter(getAttachActivity(), balanceUseDetailBeans);
        balanceUseDetailExpandableListView.setAdapter(balanceUseAdapter);
    }

    /**
     * 获取余额使用详情
     */
    public void getBalanceDetail() {
        // Dismissed again in both OnFail and getBalanceDetailSuc.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String,Object> data = new HashMap<>();
        data.put("isPerson", roleType);
        data.put("pageSize", pageSize);
        data.put("pageIndex", currentPage);
        requestBean.setData(data);
        // This fragment is passed as the target for the success or failure callback.
        minePresenter.getBalanceUse(Contact.NETWORK_INTERFACE.GET_BALANCE_USE, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean),this);
    }

    /**
     * 根据总条数计算总页数
     * @param maxCount 总条数
     */
    private void getMaxPage(int maxCount) {
        // Casting to double keeps the division fractional before ceil: 23 records with pageSize 10
        // give ceil(2.3) = 3 pages, 20 give 2, and 0 give 0.
        this.maxCount = (int) Math.ceil(maxCount/ (double) pageSize);
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        // Undoes the increment from onLoadmore so the next load-more asks for the same page again;
        // page 1 stays at 1.
        if (currentPage > 1) {
            currentPage--;
        }
        Utils.ToastCustomizeShow(msg, 17);
    }

    @Override
    public void getBalanceDetailSuc(String msg, List<BalanceUseDetailBean> balanceUseDetailBeans, int countSum) {
        dismissProgress();

        if (balanceUseDetailBeans != null && balanceUseDetailBeans.size() > 0) {
            // Appends rather than replaces; the refresh paths clear the list before requesting.
            this.balanceUseDetailBeans.addAll(balanceUseDetailBeans);
        }
        balanceUseAdapter.notifyDataSetChanged();

        // Tests the accumulated list, so an empty later page still leaves earlier rows visible.
        if (this.balanceUseDetailBeans.size() == 0) {
            balanceUseIsEmptyLayout.setVisibility(View.VISIBLE);
        }
        else {
            balanceUseIsEmptyLayout.setVisibility(View.GONE);
            // Expands every group so all records show without tapping a header.
            for (int i = 0; i < balanceUseAdapter.getGroupCount(); i++){
                balanceUseDetailExpandableListView.expandGroup(i);
            }
        }

        // The page total is set only from the first successful response and is not recomputed on
        // later refreshes.
        if (!hasLoad) {
            hasLoad = true;
            getMaxPage(countSum);
        }
    }

    @Override
    public void onRefresh() {
        // Cleared before the request so the page-1 response replaces the old rows instead of
        // adding to them.
        balanceUseDetailBeans.clear();
        currentPage = 1;
        getBalanceDetail();
        // Ends the refresh animation after 1000 ms, independent of when the request returns.
        balanceUseDetailSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        balanceUseDetailSpringView.onFinishFreshAndLoadDelay(1000);
        // With maxCount 3, a load-more from page 3 sets currentPage to 4 and sends no request.
        currentPage++;
        if (currentPage <= BalanceUseFragment.this.maxCount) {
            getBalanceDetail();
        }
    }

    boolean isVisible = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        }
    }

    private void onVisible() {
        if (isVisible) {
            // view is null until initView, so a hint arriving earlier only sets isVisible, and
            // initView calls onVisible afterwards.
            if (view != null) {
                balanceUseDetailBeans.clear();
                currentPage = 1;
                getBalanceDetail();
            }
        }
    }

}
