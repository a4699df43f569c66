/*
 * Shows a paged list of amount records, grouped in an ExpandableListView, with pull-to-refresh and
 * load-more. Each request sends isPerson, rechargeType, pageSize 10 and pageIndex to the
 * presenter. A successful response adds its records to the amountDetailBeans list that the adapter
 * reads, expands every group, and shows or hides the empty layout. onVisible needs both the
 * visible flag from setUserVisibleHint and the view from initView, so whichever of the two comes
 * later loads the first page. maxPage is set once from the first success and limits load-more.
 */
package com.fenbefen.QianBH.mvp.mine.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.AmountDetailsUseAdapter;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.bean.AmountDetailBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.AmountDetailInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AmountDetailFragment extends BaseFragment implements AmountDetailInterface, SpringView.OnFreshListener {
    /**
     * Argument keys written by newInstance and read in initView.
     */
    public static String ROLE_TYPE = "role_type";
    public static String RECHARGE_TYPE = "recharge_Type";
    public static int isBalance = 1;
    public static int isPackage = 0;
    View view;
    @BindView(R.id.amount_detail_spring_view)
    SpringView amountDetailSpringView;
    @BindView(R.id.amount_detail_expandable_listView)
    ExpandableListView amountDetailExpandableListview;
    @Inject
    MinePresenter minePresenter;
    @BindView(R.id.amount_is_empty_layout)
    FrameLayout amountIsEmptyLayout;
    private AmountDetailsUseAdapter amountDetailsUseAdapter;
    /**
     * Passed to the adapter in initRecycler; refresh clears this list, successes add to it, and
     * the adapter is then notified.
     */
    private List<AmountDetailBean> amountDetailBeans;
    /**
     * 1-based page index sent as pageIndex.
     */
    int currentPage = 1;
    int pageSize = 10;
    /**
     * Stays 0 until the first success, so load-more sends no request before then.
     */
    int maxPage;
    int roleType = -1;
    int rechargeType = -1;
    /**
     * Once true, later successes no longer change maxPage.
     */
    boolean hasLoad;
    boolean isVisible = false;

    //用于在ViewPager中
    public static AmountDetailFragment newInstance(int roleType, int rechargeType) {
        AmountDetailFragment fragment = new AmountDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ROLE_TYPE, roleType);
        bundle.putInt(RECHARGE_TYPE, rechargeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a visible hint acts; a hidden hint leaves isVisible as it was.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        }
    }

    private void onVisible() {
        // view is null before initView, so a hint that arrives earlier waits for the onVisible
        // call in initView. Each call that passes this check reloads from page 1.
        if (isVisible && view != null) {
            amountDetailBeans.clear();
            currentPage = 1;
            getAmountDetail();
        }
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_amount_detail;
    }

    @Override
    public void initView(View view, Bundle bundle) {
        this.view = view;
        amountDetailBeans = new ArrayList<>();
        // A missing argument defaults to -1.
        roleType = getArguments().getInt(ROLE_TYPE, -1);
        rechargeType = getArguments().getInt(RECHARGE_TYPE, -1);
        initSpringView();
        // The adapter must exist before onVisible runs, because the success handler notifies it.
        initRecycler();
        onVisible();

    }

    private void initSpringView() {
        amountDetailSpringView.setHeader(new DefaultHeader(getAttachActivity()));
        amountDetailSpringView.setFooter(new DefaultFooter(getAttachActivity()));
        amountDetailSpringView.setListener(this);
    }

    @Override
    public void doBusiness(Context context) {
    }

    public void initRecycler() {

        amountDetailsUseAdapter = new AmountDetailsUseAdapter(getAttachActivity(), amountDetailBeans,rechargeType);
        amountDetailExpandableListview.setAdapter(amountDetailsUseAdapter);

    }

    public void getAmountDetail() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("isPerson", roleType);
        map.put("rechargeType", rechargeType);
        map.put("pageSize", pageSize);
        map.put("pageIndex", currentPage);
        requestBean.setData(map);
        minePresenter.getAmountDetail(Contact.NETWORK_INTERFACE.GET_AMOUNT_DETAIL, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);

    }

    private void getMaxPage(int totalPageNum) {
        // Treats its argument as a record total. Example: 25 records with pageSize 10 gives
        // ceil(2.5) = 3 pages, and 0 gives 0.
        maxPage = (int) Math.ceil((double) totalPageNum / (double) pageSize);
    }

    /*****************************************************************************************************
     ************************************Interface****************************************************
     *****************************************************************************************************/
    @Override
    public void OnFail(String error) {
        dismissProgress();
        // Undoes the increment from onLoadmore so the same page is requested again next time; page
        // 1 is never lowered.
        if (currentPage > 1) {
            currentPage--;
        }
        Utils.ToastCustomizeShow(error, Gravity.CENTER);
    }

    @Override
    public void getAmountDetailSuc(String code, List<AmountDetailBean> data, int maxPageSize) {
        dismissProgress();
        // Null or empty data adds nothing, but the adapter is still notified and the empty check
        // still runs.
        if(data != null && data.size()>0){
            amountDetailBeans.addAll(data);
        }

        amountDetailsUseAdapter.notifyDataSetChanged();
        if (amountDetailBeans.size() == 0) {
            amountIsEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            amountIsEmptyLayout.setVisibility(View.GONE);
            // Expands every group so all records show without a tap.
            for(int i=0; i<amountDetailsUseAdapter.getGroupCount(); i++) {
                amountDetailExpandableListview.expandGroup(i);
            }
        }
        //只要第一次 请求数据成功，就获取总页数
        if (!hasLoad) {
            hasLoad = true;
            getMaxPage(maxPageSize);
        }
    }


/********************************************************************************************************
 **************************************Refresh{Load More}************************************************
 ********************************************************************************************************/


    /**
     * 刷新数据
     * 刷新时，先清除已有数据，恢复第一页
     */
    @Override
    public void onRefresh() {
        // Clearing before the request means only page 1 is listed once the response arrives.
        amountDetailBeans.clear();
        currentPage = 1;
        getAmountDetail();
        // Ends the header animation after 1000 ms, whenever the request actually returns.
        amountDetailSpringView.onFinishFreshAndLoadDelay(1000);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadmore() {
        amountDetailSpringView.onFinishFreshAndLoadDelay(1000);
        // Example: with maxPage 3 and currentPage 3, this makes currentPage 4, and since 4 > 3 no
        // request is sent.
        currentPage++;
        //加载更多时，需判断有无更多页
        if (currentPage <= maxPage) {
            getAmountDetail();
        }
    }
}
