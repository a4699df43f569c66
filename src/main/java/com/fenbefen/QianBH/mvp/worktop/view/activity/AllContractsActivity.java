/*
 * Shows the account's contracts one page at a time, filtered by a subject spinner and a state
 * spinner, with pull-to-refresh and load-more. initView loads the subjects first; selections in
 * either spinner store filter values and call onRefresh, which clears the list and fetches page 1.
 * getContracts reads the shared fields subjectId, subjectType, contractState and pageIndex, and
 * getContractsSuc appends each page it receives. A tapped row opens a group, contract or draft
 * detail screen depending on its fileClass.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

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
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.UserSubInterface;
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

public class AllContractsActivity extends BaseActivity implements TitleRightClickListener, BaseQuickAdapter.OnItemClickListener, SpringView.OnFreshListener, AllContractsInterface, UserSubInterface {

    @Inject
    WorktopPresenter worktopPresenter;
    @Inject
    CommonPresenter commonPresenter;
    //合同数据
    private List<ContractBean> contractBeans;
    private ContractAdapter contractAdapter;
    //翻页页码
    private int pageIndex = 1;

    //合同主体类型
    private int subjectType;
    //合同状态
    private int contractState = 0;
    @BindView(R.id.all_contracts_state_spinner)
    AppCompatSpinner allContractsStateSpinner;
    @BindView(R.id.all_contracts_companies_spinner)
    AppCompatSpinner allContractsCompaniesSpinner;
    @BindView(R.id.all_contracts_spring_view)
    SpringView allContractsSpringView;
    @BindView(R.id.all_contracts_recycler)
    RecyclerView allContractsRecycler;

    private List<UserSubBean> subBeans;
    private List<UserSubBean> sortBeans;
    private SubjectSpinnerAdapter subjectSpinnerAdapter;
    //提交主体的ID
    private int subjectId = -1;
    /**
     * Labels for the state spinner; each pairs with the sortIds entry at the same index, and
     * initSortSpinner indexes sortIds by this array's length, so both need ten entries.
     */
    private String sortTypes[]={"全部合同","未读","已读未签","已签","已完成","逾期未签","已拒签","已撤销","草稿箱","回收站"};
    private int sortIds[]={0,13,14,15,2,32,31,30,5,6};

    @Override
    protected int setMainLayout() {
        return R.layout.activity_all_contracts;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("签约文件", R.drawable.ic_icon_system_searchbar, this);
        // Created before initRecycler, because the adapter is built on this list.
        contractBeans = new ArrayList<>();
        initSpringView();
        initRecycler();
        initSubSpinner();
        initSortSpinner();
        getSubjects();
    }

    @Override
    public void rightTitleClick() {
        SearchContractActivity.start(this);
    }

    /**
     * 获取当前账号签署主体
     */
    private void getSubjects() {
        // Progress shown here is dismissed in getUserSubsSuc or OnFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.setData(null);
        commonPresenter.getUserSubjects(" https://api.contracts.example:9003/api/UserBaseInfo/GetUserSubjects", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 获取合同列表
     */
    private void getContracts() {
        dismissProgress();
        RequestBean requestBean = new RequestBean();
        Map params = new HashMap();
        // Start and end times go as 0, the search key is empty, and pages hold 10 contracts.
        params.put("subjectId", subjectId);
        params.put("folderId", 0);
        params.put("subjectType", subjectType);
        params.put("searchKey", "");
        params.put("contractStatus", contractState);
        params.put("startTime13", 0);
        params.put("endTime13", 0);
        params.put("pageSize", 10);
        params.put("pageIndex", pageIndex);
        requestBean.setData(params);
        worktopPresenter.getContracts(" https://api.contracts.example:9003/api/Contract/GetFContractPage", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    private void initSpringView() {
        allContractsSpringView.setHeader(new DefaultHeader(this));
        allContractsSpringView.setFooter(new DefaultFooter(this));
        allContractsSpringView.setListener(this);
    }

    private void initSubSpinner() {
        subBeans = new ArrayList<>();
        subjectSpinnerAdapter = new SubjectSpinnerAdapter(this, subBeans);
        allContractsCompaniesSpinner.setAdapter(subjectSpinnerAdapter);
        // false marks the subject spinner, whose selection sets subjectId and subjectType rather
        // than contractState.
        allContractsCompaniesSpinner.setOnItemSelectedListener(new SpinnerItemClickListener(false));
    }

    private void initSortSpinner(){
        sortBeans=new ArrayList<>();
        // Builds one entry per label: for example index 1 pairs "未读" with state id 13.
        for (int i=0;i<sortTypes.length;i++){
            UserSubBean sortBean=new UserSubBean();
            sortBean.setSubId(sortIds[i]);
            sortBean.setSubName(sortTypes[i]);
            sortBeans.add(sortBean);
        }
        SubjectSpinnerAdapter sortSpinnerAdapter=new SubjectSpinnerAdapter(this,sortBeans);
        allContractsStateSpinner.setAdapter(sortSpinnerAdapter);
        allContractsStateSpinner.setOnItemSelectedListener(new SpinnerItemClickListener(true));
    }

    private void initRecycler() {
        contractAdapter = new ContractAdapter(R.layout.adapter_contract, contractBeans);
        contractAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // With no contracts loaded, the adapter shows this empty view.
        contractAdapter.setEmptyView(getEmptyView(allContractsRecycler, "暂时没有合约"));
        contractAdapter.setHasHead(true);
        contractAdapter.setOnItemClickListener(this);
        allContractsRecycler.setAdapter(contractAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        allContractsRecycler.setLayoutManager(linearLayoutManager);
        allContractsRecycler.addItemDecoration(new LinearDividerDecoration(RecyclerView.VERTICAL));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // fileClass 2 and 3 both open the group screen, 0 and 1 open the contract and draft
        // screens, and any other value does nothing.
        switch (contractBeans.get(position).getFileClass()) {
            case 2:
            case 3:
                GroupContractsActivity.start(this, contractBeans.get(position).getSignTitle(), contractBeans.get(position).getId(), contractBeans.get(position).getGroupId());
                break;
            case 0:
                ContractDetailActivity.start(this, contractBeans.get(position).getId(), contractBeans.get(position).getUid(), contractBeans.get(position).getSubjectEid());
                break;
            case 1:
                DraftDetailActivity.start(this, contractBeans.get(position).getId(), contractBeans.get(position).getSubjectEid());
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Clearing and notifying before the request keeps old rows from mixing with the new first
        // page, since getContractsSuc only appends.
        contractBeans.clear();
        contractAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getContracts();
        // Ends the refresh animation after a fixed delay, whatever the request's outcome.
        allContractsSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        allContractsSpringView.onFinishFreshAndLoadDelay(1000);
        // pageIndex advances before the request and OnFail rolls it back.
        pageIndex++;
        getContracts();
    }

    @Override
    public void getContractsSuc(List<ContractBean> contractBeans) {
        dismissProgress();
        // An empty or null page adds nothing and leaves the list as it was.
        if (contractBeans != null && contractBeans.size() > 0) {
            this.contractBeans.addAll(contractBeans);
            contractAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFail(String err) {
        dismissProgress();
        // Undoes the load-more step: a failed page 3 leaves pageIndex at 2, while page 1 stays at
        // 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtils.showToasty(err);
    }

    @Override
    public void getUserSubsSuc(List<UserSubBean> userSubBeans) {
        dismissProgress();
        if (userSubBeans != null && userSubBeans.size() > 0) {
            // Appending starts the subject spinner's entries, which can lead it to report a
            // selection and fetch contracts.
            subBeans.addAll(userSubBeans);
            subjectSpinnerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shared listener for both spinners; isSort picks which filter fields a selection updates.
     */
    private class SpinnerItemClickListener implements AdapterView.OnItemSelectedListener {

        boolean isSort;

        private SpinnerItemClickListener(boolean isSort){
            this.isSort=isSort;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // With subjects loaded, a subject selection copies that subject's id and type; with
            // none loaded, it sets both to 0, which then passes the refresh guard.
            if (subBeans.size()>0){
                if (isSort){
                    contractState = sortBeans.get(position).getSubId();
                }else {
                    subjectId = subBeans.get(position).getSubId();
                    subjectType = subBeans.get(position).getUserType();
                }
            }else {
                if (isSort){
                    contractState = sortBeans.get(position).getSubId();
                }else {
                    subjectId = 0;
                    subjectType = 0;
                }
            }
            // State selections made before any subject is chosen leave subjectId at -1, so only
            // the filter is stored and no request is sent.
            if (subjectId >= 0) {
                onRefresh();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
