/*
 * Searches the contracts of one contract group by keyword and shows them ten at a time in a
 * pull-to-refresh list, reusing the layout of the plain contract search. The contract id and group
 * id passed to start are sent with every request. A submitted query empties the list and asks for
 * page 1, pulling up asks for the next page, and each successful answer is appended to the list
 * the adapter shows. Rows flagged as groups open the group page, and all others open the contract
 * detail page.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.ContractAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.ContractBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.AllContractsInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.LinearDividerDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SearchGroupContractActivity extends BaseActivity implements View.OnClickListener, SearchView.OnQueryTextListener, BaseQuickAdapter.OnItemClickListener, SpringView.OnFreshListener, AllContractsInterface {
    @Inject
    WorktopPresenter worktopPresenter;
    //SearchView
    @BindView(R.id.search_view)
    SearchView searchView;
    //合约列表
    private List<ContractBean> contractBeans;
    //合约适配器
    private ContractAdapter contractAdapter;
    //下拉刷新
    @BindView(R.id.contract_spring_view)
    SpringView contractSpringView;
    //合约recycler
    @BindView(R.id.contract_recycler)
    RecyclerView contractRecycler;
    //搜索关键词
    private String searchKey;
    //页码
    private int pageIndex = 1;
    //合约id
    private int contractId;
    //合约组id
    private int groupId;


    /**
     * Both ids are read back in initView; an Intent without them yields 0 for each.
     */
    public static void start(Context context, int contractId, int groupId) {
        Intent intent = new Intent(context, SearchGroupContractActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        // Shares its layout with SearchContractActivity, so the same search_view,
        // contract_spring_view and contract_recycler ids bind here.
        return R.layout.activity_search_contract;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        rxClickById(R.id.search_back_image, this);
        searchView.setOnQueryTextListener(this);
        initSpringView();
        initRecycler();
        // The extras are read after the list is built but before any search can be sent, so every
        // request sees them.
        groupId = getIntent().getIntExtra("groupId", 0);
        contractId = getIntent().getIntExtra("contractId", 0);
    }

    /**
     * 初始化下拉刷新
     */
    private void initSpringView() {
        contractSpringView.setHeader(new DefaultHeader(this));
        contractSpringView.setFooter(new DefaultFooter(this));
        contractSpringView.setListener(this);
    }

    /**
     * 初始化合约列表
     */
    private void initRecycler() {
        contractBeans = new ArrayList<>();
        contractAdapter = new ContractAdapter(R.layout.adapter_contract, contractBeans);
        contractAdapter.openLoadAnimation(1);
        // The adapter shows this view whenever contractBeans is empty, including before the first
        // search and right after each refresh clears the list.
        contractAdapter.setEmptyView(getEmptyView(contractRecycler, "搜索结果为空"));
        contractAdapter.setHasHead(false);
        contractAdapter.setOnItemClickListener(this);
        contractRecycler.setAdapter(contractAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        contractRecycler.setLayoutManager(linearLayoutManager);
        contractRecycler.addItemDecoration(new LinearDividerDecoration(1));
    }

    /**
     * 获取合约列表
     */
    private void getContracts() {
        //关闭加载提示
        dismissProgress();
        //获取入参
        RequestBean requestBean = new RequestBean();
        // The body is fixed apart from searchKey and pageIndex: status 0, forCompatible 1, an
        // empty groupCNum and a page size of 10, together with the contract and group ids from the
        // Intent.
        Map<String, Object> map = new HashMap<>();
        map.put("searchKey", searchKey);
        map.put("contractStatus", 0);
        map.put("id", contractId);
        map.put("groupId", groupId);
        map.put("forCompatible", 1);
        map.put("groupCNum", "");
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        requestBean.setData(map);
        //接口地址
        String url = " https://api.contract-service.example:9003/api/Contract/GetGroupItemListPage";
        //请求获取合约
        worktopPresenter.getUnsignedContracts(url, CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_back_image:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Empty submissions are ignored; a non-empty one replaces the keyword and restarts from
        // page 1 through onRefresh.
        if (!TextUtils.isEmpty(query)) {
            searchKey = query;
            onRefresh();
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves typing to the SearchView's default handling, so nothing is
        // fetched until submit.
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only isGroup 1 opens the group page; any other value, including 0, opens the contract
        // detail with the row's id, uid and subject id.
        if (contractBeans.get(position).getIsGroup() == 1) {
            //进入合约组页面
            GroupContractsActivity.start(this, contractBeans.get(position).getSignTitle(), contractBeans.get(position).getId(), contractBeans.get(position).getGroupId());

        } else {
            //进入合约详情页面
            ContractDetailActivity.start(this, contractBeans.get(position).getId(), contractBeans.get(position).getUid(), contractBeans.get(position).getSubjectEid());
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        contractBeans.clear();
        contractAdapter.notifyDataSetChanged();
        // Order matters here: the list is emptied and redrawn before pageIndex is reset and page 1
        // is requested, so the new answer starts a fresh list.
        pageIndex = 1;
        getContracts();
        // The spring view's refresh state is finished after 1000 ms, independent of when the
        // answer arrives.
        contractSpringView.onFinishFreshAndLoadDelay(1000);
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadmore() {
        contractSpringView.onFinishFreshAndLoadDelay(1000);
        // Raised before the request is sent; OnFail lowers it again, so the next pull retries the
        // same page.
        pageIndex++;
        getContracts();
    }

    /**
     * 获取合约列表成功
     */
    @Override
    public void getContractsSuc(List<ContractBean> data) {
        dismissProgress();
        // A null or empty answer leaves the list unchanged.
        if (data != null && data.size() > 0) {
            contractBeans.addAll(data);
            contractAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 失败
     */
    @Override
    public void OnFail(String message) {
        dismissProgress();
        // For example, a failed page 4 sets pageIndex to 3, so the next pull asks for page 4
        // again; a failed page 1 keeps pageIndex at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtils.showToasty(message);
    }
}
