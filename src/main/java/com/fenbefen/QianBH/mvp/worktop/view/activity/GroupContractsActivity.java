/*
 * Shows a paged list of the contracts inside one group, loaded through WorktopPresenter, which
 * reports back through getContractsSuc or OnFail because the activity passes itself as the
 * callback. The intent fixes contractId and groupId. A contractState of 0 shows a status spinner
 * whose selection sets the filter and reloads; any other value hides the spinner and loads at once
 * with that filter. Pull-down restarts at page 1 and pull-up appends the next page. Tapping a
 * group row opens another instance of this screen, and other rows open contract details.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.SubjectSpinnerAdapter;
import com.fenbefen.QianBH.adapter.worktop.ContractAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.UserSubBean;
import com.fenbefen.QianBH.bean.worktop.ContractBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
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

/**
 *     ============================================
 *     == 分组合同
 *     ============================================
 */
public class GroupContractsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, SpringView.OnFreshListener, AdapterView.OnItemSelectedListener, TitleRightClickListener, AllContractsInterface {
    @Inject
    WorktopPresenter worktopPresenter;
    @BindView(R.id.all_company_spinner)
    AppCompatSpinner groupSpinner;
    @BindView(R.id.unsigned_contracts_spring_view)
    SpringView groupSpringView;
    @BindView(R.id.unsigned_contracts_recycler)
    RecyclerView groupContractsRecycler;

    private ContractAdapter contractAdapter;
    private List<ContractBean> contractBeans;
    private List<UserSubBean> sortBeans;
    /**
     * Labels and status ids are paired by index: initSortSpinner walks sortTypes.length and reads
     * sortIds[j] for the same j, so both arrays must keep the same length and order; e.g. index 3
     * pairs 已签 with 15.
     */
    private String[] sortTypes = {"全部合同", "未读", "已读未签", "已签", "已完成", "逾期未签", "已拒签", "已撤销"};
    private int[] sortIds = {0, 13, 14, 15, 2, 32, 31, 30};
    /**
     * Sent as contractStatus; 0 is both the default and the value that makes initView show the
     * spinner.
     */
    private int contractState = 0;
    private boolean showStateSpinner;
    private int pageIndex = 1;  //页码
    private int contractId;
    private int groupId;

    /**
     * Omits the status, so the new instance reads contractState 0 and shows its own spinner.
     */
    public static void start(Context context, String contractName, int contractId, int groupId) {
        Intent intent = new Intent(context, GroupContractsActivity.class);
        intent.putExtra("contractName", contractName);
        intent.putExtra("contractId", contractId);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    public static void start(Context context, String contractName, int contractId, int groupId, int contractState) {
        Intent intent = new Intent(context, GroupContractsActivity.class);
        intent.putExtra("contractName", contractName);
        intent.putExtra("contractId", contractId);
        intent.putExtra("groupId", groupId);
        intent.putExtra("contractState", contractState);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    protected void initView() {
        contractId = getIntent().getIntExtra("contractId", 0);
        groupId = getIntent().getIntExtra("groupId", 0);
        contractState = getIntent().getIntExtra("contractState", 0);
        String contractName = getIntent().getStringExtra("contractName");
        setTitleLayout(TextUtils.isEmpty(contractName) ? "分组合约" : contractName, R.drawable.ic_icon_system_searchbar, this);
        initSpringView();
        initRecycler();
        // No fetch starts in this branch; the first load relies on onItemSelected, which the
        // spinner reports for its initial position 0, the 全部合同 entry with status 0.
        if (contractState == 0) {
            groupSpinner.setVisibility(View.VISIBLE);
            initSortSpinner();
            showStateSpinner = true;
        } else {
            groupSpinner.setVisibility(View.GONE);
            showStateSpinner = false;
            onRefresh();
        }
    }

    private void initSpringView() {
        groupSpringView.setHeader(new DefaultHeader(this));
        groupSpringView.setFooter(new DefaultFooter(this));
        groupSpringView.setListener(this);
    }


    private void initRecycler() {
        contractBeans = new ArrayList<>();
        // The adapter holds the same list object as contractBeans, so refreshes and appends mutate
        // that list in place and then notify; assigning a new list to the field would leave the
        // adapter on the old one.
        contractAdapter = new ContractAdapter(R.layout.adapter_contract, contractBeans);
        contractAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        contractAdapter.setEmptyView(getEmptyView(groupContractsRecycler, "暂时没有未签署合约"));
        contractAdapter.setHasHead(false);
        contractAdapter.setOnItemClickListener(this);
        groupContractsRecycler.setAdapter(contractAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        groupContractsRecycler.setLayoutManager(manager);
        groupContractsRecycler.addItemDecoration(new LinearDividerDecoration(1));
    }

    /**
     * 子母合同下拉框
     **/
    private void initSortSpinner() {
        sortBeans = new ArrayList<>();
        for (int j = 0; j < sortTypes.length; j++) {
            UserSubBean userSubBean = new UserSubBean();
            userSubBean.setSubId(sortIds[j]);
            userSubBean.setSubName(sortTypes[j]);
            sortBeans.add(userSubBean);
        }
        SubjectSpinnerAdapter spinnerAdapter = new SubjectSpinnerAdapter(this, sortBeans);
        groupSpinner.setAdapter(spinnerAdapter);
        groupSpinner.setOnItemSelectedListener(this);
    }

    private void getContracts() {
        dismissProgress();
        // Each request asks for 10 rows at pageIndex with an empty search key, filtered by
        // contractState within the group given by contractId and groupId, sent as JSON with the
        // stored token.
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("searchKey", "");
        params.put("contractStatus", contractState);
        params.put("id", contractId);
        params.put("groupId", groupId);
        params.put("groupCNum", "");
        params.put("pageSize", 10);
        params.put("pageIndex", pageIndex);
        params.put("forCompatible", 1);
        requestBean.setData(params);
        String url = " https://api.contracts.example:9003/api/Contract/GetGroupItemListPage";
        worktopPresenter.getUnsignedContracts(url, CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Maps the spinner position through sortBeans to a status id and reloads from page 1; e.g.
        // position 5 sets contractState to 32.
        contractState = sortBeans.get(position).getSubId();
        onRefresh();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // With the spinner visible, the child gets no status and starts its own spinner at 0. With
        // it hidden, the current non-zero status is passed on so the child keeps the same filter.
        if (contractBeans.get(position).getIsGroup() == 1) {
            if (showStateSpinner) {
                start(this, contractBeans.get(position).getSignTitle(), contractBeans.get(position).getId(), contractBeans.get(position).getGroupId());
            } else {
                start(this, contractBeans.get(position).getSignTitle(), contractBeans.get(position).getId(), contractBeans.get(position).getGroupId(), contractState);
            }
        } else {
            //合同详情
            ContractDetailActivity.start(this,
                    contractBeans.get(position).getId(), contractBeans.get(position).getUid(),
                    contractBeans.get(position).getSubjectEid());
        }
    }

    @Override
    public void onRefresh() {
        // Clears before fetching so rows from the previous filter don't linger while the request
        // runs; the indicator is closed after one second whatever the outcome.
        contractBeans.clear();
        contractAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getContracts();
        groupSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        groupSpringView.onFinishFreshAndLoadDelay(1000);
        // The new page is appended in getContractsSuc; a failure lowers pageIndex again in OnFail.
        pageIndex++;
        getContracts();
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_unsigned_contracts;
    }

    @Override
    public void getContractsSuc(List<ContractBean> contractBeans) {
        dismissProgress();
        // A null or empty page changes nothing, so an empty first page leaves the empty view
        // showing. The parameter shadows the field, hence this.contractBeans.
        if (contractBeans != null && contractBeans.size() > 0) {
            this.contractBeans.addAll(contractBeans);
            contractAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFail(String errorMessage) {
        dismissProgress();
        // A failed request for page 3 leaves pageIndex at 2, so the next onLoadmore asks for page
        // 3 again; page 1 is never lowered.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtils.showToasty(errorMessage);
    }

    @Override
    public void rightTitleClick() {
        SearchGroupContractActivity.start(this, contractId, groupId);
    }
}
