/*
 * Searches contracts by keyword and shows them ten at a time in a pull-to-refresh list, opening a
 * detail, draft or group page when a row is tapped. A submitted query sets searchKey and calls
 * onRefresh, which empties the list and asks for page 1. Pulling up asks for the next page, and
 * each successful answer appends its rows to the list the adapter shows. Extras given to start
 * switch the request between a search tied to one contact and a general one with all filters at 0.
 * The pendingRequests and staleResponses counters, shared by getContracts and both result
 * callbacks, let answers to requests sent before the latest refresh be dropped.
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

public class SearchContractActivity extends BaseActivity implements View.OnClickListener, SearchView.OnQueryTextListener, BaseQuickAdapter.OnItemClickListener, SpringView.OnFreshListener, AllContractsInterface {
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
    //从哪里跳转过来的（的关联单位id）
    private int contactId;
    //联系人类型
    private int contactType;
    //个人
    public static final int PERSON = 1010;
    //企业（代表）
    public static final int COMPANY_AGENT = 2020;
    //企业
    public static final int COMPANY = 3030;
    //公司Id
    private int companyId;
    // Requests sent but not yet answered, and how many of those were sent before the last refresh.
    private int pendingRequests = 0;
    /**
     * Set from pendingRequests on each refresh and lowered by one for each answer; while it is
     * above zero, answers are discarded without touching the list or pageIndex.
     */
    private int staleResponses = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchContractActivity.class);
        context.startActivity(intent);
    }

    /**
     * An Intent without these extras, such as the one from the no-argument start, reads back all
     * three as 0 in initView, which selects the general search.
     */
    public static void start(Context context, int contactType, int contactId, int companyId) {
        Intent intent = new Intent(context, SearchContractActivity.class);
        intent.putExtra("contactType", contactType);
        intent.putExtra("contactId", contactId);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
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
        // The three extras are read once here and stay fixed for the activity's life; every later
        // request is built from them.
        contactType = getIntent().getIntExtra("contactType", 0);
        contactId = getIntent().getIntExtra("contactId", 0);
        companyId = getIntent().getIntExtra("companyId", 0);
        initSpringView();
        initRecycler();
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
        // An empty submission is ignored and leaves the current list and keyword in place;
        // returning true marks the submit as handled by this listener.
        if (!TextUtils.isEmpty(query)) {
            searchKey = query;
            onRefresh();
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves typing to the SearchView's default handling, so a search runs
        // only on submit.
        return false;
    }

    /**
     * 获取合约列表
     */
    private void getContracts() {
        //关闭加载提示
        dismissProgress();
        //获取入参
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("searchKey", searchKey);
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        //接口地址
        String url;
        // Any positive contactType selects the contact-scoped endpoint. For example,
        // start(context, COMPANY, 42, 7) sends contactPid 0 and contactEid 42, while COMPANY_AGENT
        // with the same numbers sends contactPid 42 and contactEid 7. A positive value that
        // matches none of the three constants sends neither key.
        if (contactType > 0) {
            if (contactType == PERSON) {
                //人
                map.put("contactPid", contactId);
                map.put("contactEid", 0);
            } else if (contactType == COMPANY_AGENT) {
                //企业（代表）
                map.put("contactPid", contactId);
                map.put("contactEid", companyId);
            } else if (contactType == COMPANY) {
                //企业
                map.put("contactPid", 0);
                map.put("contactEid", contactId);
            }
            requestBean.setData(map);
            url = " https://api.contract-service.example:9003/api/MailList/GetFContractPage";
        } else {
            // With no contact type, the general endpoint is queried with the status, subject and
            // time filters all set to 0.
            map.put("contractStatus", 0);
            map.put("subjectId", 0);
            map.put("subjectType", 0);
            map.put("startTime13", 0);
            map.put("endTime13", 0);
            requestBean.setData(map);
            url = " https://api.contract-service.example:9003/api/Contract/GetFContractPage";
        }
        //请求获取合约
        pendingRequests++;
        worktopPresenter.getContracts(url, CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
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
        contractAdapter.setEmptyView(getEmptyView(contractRecycler, "没有搜索到合约"));
        contractAdapter.setHasHead(false);
        contractAdapter.setOnItemClickListener(this);
        contractRecycler.setAdapter(contractAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        contractRecycler.setLayoutManager(linearLayoutManager);
        contractRecycler.addItemDecoration(new LinearDividerDecoration(1));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's fileClass chooses the page: 0 opens contract detail, 1 opens draft detail, and
        // 2 and 3 open the group page; any other value does nothing.
        switch (contractBeans.get(position).getFileClass()) {
            case 0:
                //进入合约详情
                ContractDetailActivity.start(this, contractBeans.get(position).getId(), contractBeans.get(position).getUid(), contractBeans.get(position).getSubjectEid());
                break;
            case 1:
                //进入草稿详情
                DraftDetailActivity.start(this, contractBeans.get(position).getId(), contractBeans.get(position).getSubjectEid());
                break;
            case 2:
            case 3:
                //进入合约组页面
                GroupContractsActivity.start(this, contractBeans.get(position).getSignTitle(), contractBeans.get(position).getId(), contractBeans.get(position).getGroupId());
                break;
            default:
                break;
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // The list is cleared and redrawn before page 1 is requested, and answers to requests
        // sent before this refresh are dropped, so results for an old keyword never mix with the
        // new ones.
        contractBeans.clear();
        contractAdapter.notifyDataSetChanged();
        pageIndex = 1;
        // Example: two load-more requests are open, so pendingRequests is 2. A new keyword sets
        // staleResponses to 2 and sends a third request, so the first two answers are discarded
        // and only the third fills the list.
        staleResponses = pendingRequests;
        getContracts();
        // The spring view's refresh state is finished after a 1000 ms delay, independent of when
        // the answer arrives.
        contractSpringView.onFinishFreshAndLoadDelay(1000);
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadmore() {
        contractSpringView.onFinishFreshAndLoadDelay(1000);
        // pageIndex is raised before the request is sent; OnFail lowers it again, so the next pull
        // retries the same page.
        pageIndex++;
        getContracts();
    }

    /**
     * 获取合约列表成功
     */
    @Override
    public void getContractsSuc(List<ContractBean> data) {
        // Every answer, stale or not, lowers pendingRequests first, so the counter keeps tracking
        // open requests.
        pendingRequests--;
        if (staleResponses > 0) {
            staleResponses--;
            return;
        }
        dismissProgress();
        // A null or empty page leaves the list as it is.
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
        // Same bookkeeping as getContractsSuc: a stale failure is dropped silently, with no toast
        // and no page rollback.
        pendingRequests--;
        if (staleResponses > 0) {
            staleResponses--;
            return;
        }
        dismissProgress();
        // Rolls back the page raised by onLoadmore. For example, a failed page 3 sets pageIndex to
        // 2, so the next pull asks for page 3 again; page 1 is never lowered.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtils.showToasty(message);
    }
}
