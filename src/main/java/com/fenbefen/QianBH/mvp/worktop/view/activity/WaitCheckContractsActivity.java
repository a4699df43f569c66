/*
 * Shows a paged list of contracts awaiting review, filtered by the signing subject chosen in a
 * spinner. The spinner starts with an all-subjects entry (id 0, type 0) and gains the subjects
 * loaded from the server. Each selection stores that subject's id and type and calls onRefresh,
 * which clears the list and requests page 1. Pulling up requests the next page and appends it.
 * Tapping a contract opens a screen chosen by its fileClass.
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

public class WaitCheckContractsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener
        , AllContractsInterface, SpringView.OnFreshListener, UserSubInterface {


    @Override
    protected int setMainLayout() {
        return R.layout.activity_wait_check_contracts;
    }


    @BindView(R.id.sub_spinner)
    AppCompatSpinner subSpinner;
    @BindView(R.id.wait_check_recycler)
    RecyclerView waitCheckRecycler;
    @BindView(R.id.wait_check_spring_view)
    SpringView waitCheckSpringView;



    @Inject
    WorktopPresenter worktopPresenter;
    @Inject
    CommonPresenter commonPresenter;

    private SubjectSpinnerAdapter subjectSpinnerAdapter;
    ContractAdapter contractAdapter;

    /**
     * One-based page sent by getWaitCheckContracts; onRefresh resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * Shared with the adapter; pages are appended in the order they arrive.
     */
    List<ContractBean> contractBeans;
    private List<UserSubBean> subBeans;
    /**
     * Filter sent with every contract request; both fields stay 0, from the all-subjects entry,
     * until another subject is selected.
     */
    private int subjectId;
    private int subjectType;
    private int checkState = 0;




    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("待审核");
        initSpringView();
        initSubSpinner();
        initRecycler();
        getSubjects();

    }
    /**
     *获取所有签约主体
     */
    private void getSubjects() {
        // Progress is shown here and dismissed in getUserSubsSuc or OnFail; the request carries no
        // data, only the token.
        showProgress();
        RequestBean bean = new RequestBean();
        bean.setData(null);
        commonPresenter.getUserSubjects(" https://api.contracts.example:9003/api/UserBaseInfo/GetUserSubjects", CommonConstant.TOKEN, JsonConvert.GsonString(bean), this);

    }

    /**
     *获取所有待审核合约
     */
    private void getWaitCheckContracts() {
        dismissProgress();
        // Asks for one page of 10 under contract status 12 for the current subject, with an empty
        // search key and both time bounds 0. Results arrive in getContractsSuc or OnFail.
        RequestBean bean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("subjectId", subjectId);
        map.put("subjectType", subjectType);
        map.put("searchKey", "");
        map.put("contractStatus", 12);
        map.put("startTime13", 0);

        map.put("endTime13", 0);
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        bean.setData(map);

        worktopPresenter.getContracts(" https://api.contracts.example:9003/api/Contract/GetFContractPage", CommonConstant.TOKEN, JsonConvert.GsonString(bean), this);
    }


    /**
     * 签约主体选择监听
     */
    private class SpinnerItemClickListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // subBeans also backs the spinner adapter, so spinner positions index it directly;
            // position 0 is the all-subjects entry.
            subjectId = subBeans.get(position).getSubId();
            subjectType = subBeans.get(position).getUserType();
            onRefresh();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * 初始化签约主体选择框
     */
    private void initSubSpinner() {
        // The default entry is added before the adapter is built from this list, and
        // getUserSubsSuc appends server subjects after it, so it stays at position 0.
        subBeans = new ArrayList<>();
        UserSubBean userSubBean = new UserSubBean();
        userSubBean.setUserType(0);
        userSubBean.setSubId(0);
        userSubBean.setSubName("全部签约主体");
        subBeans.add(userSubBean);
        subjectSpinnerAdapter = new SubjectSpinnerAdapter(this, subBeans);
        subSpinner.setAdapter(subjectSpinnerAdapter);
        subSpinner.setOnItemSelectedListener(new SpinnerItemClickListener());
    }

    /**
     * 初始化刷新View
     */
    private void initSpringView() {

        waitCheckSpringView.setHeader(new DefaultHeader(this));
        waitCheckSpringView.setFooter(new DefaultFooter(this));
        // Pull-down reaches onRefresh and pull-up reaches onLoadmore through this listener.
        waitCheckSpringView.setListener(this);
    }

    /**
     * 初始化Recycler
     */
    private void initRecycler() {
        contractBeans = new ArrayList<>();
        contractAdapter = new ContractAdapter(R.layout.adapter_contract, contractBeans);
        contractAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // The empty view shows whenever the list holds no contracts, including right after a
        // refresh clears it.
        contractAdapter.setEmptyView(getEmptyView(waitCheckRecycler, "暂时没有待审核合约"));
        contractAdapter.setHasHead(false);
        contractAdapter.setOnItemClickListener(this);
        waitCheckRecycler.setAdapter(contractAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        waitCheckRecycler.setLayoutManager(linearLayoutManager);
        waitCheckRecycler.addItemDecoration(new LinearDividerDecoration(1));

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //Activity跳转根据合约类别进行跳转
        int fileClass = contractBeans.get(position).getFileClass();
        // 2 and 3 share the group screen; any fileClass not listed opens nothing.
        switch (fileClass) {
            case 2:
            case 3:
                GroupContractsActivity.start(this, contractBeans.get(position).getSignTitle(), contractBeans.get(position).getId(), contractBeans.get(position).getGroupId());
                break;
            case 0:
                ContractDetailActivity.start(this, contractBeans.get(position).getId(),
                        contractBeans.get(position).getUid(), contractBeans.get(position).getSubjectEid());
                break;
            case 1: //草稿合同
                DraftDetailActivity.start(this, contractBeans.get(position).getId(), contractBeans.get(position).getSubjectEid());
                break;

        }


    }

    @Override
    public void onRefresh() {
        // Clearing before the request makes the new page replace the old list. The refresh
        // indicator closes after 1000 ms whether or not the reply has come.
        contractBeans.clear();
        contractAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getWaitCheckContracts();
        waitCheckSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        waitCheckSpringView.onFinishFreshAndLoadDelay(1000);
        // The page number advances before the request, so an empty page is not requested again on
        // the next pull. OnFail steps it back, so a failed page is.
        pageIndex++;
        getWaitCheckContracts();
    }

    @Override
    public void getContractsSuc(List<ContractBean> beans) {
        dismissProgress();

        // A null or empty page changes nothing, so pulling past the last page leaves the list as
        // it is.
        if (beans != null && beans.size() > 0) {
            contractBeans.addAll(beans);
            contractAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getUserSubsSuc(List<UserSubBean> beans) {
        dismissProgress();

        // Server subjects are appended after the default entry; an empty reply leaves only the
        // all-subjects choice.
        if (beans != null && beans.size() > 0) {
            subBeans.addAll(beans);
            subjectSpinnerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shared by the subject and contract requests. pageIndex is lowered only from values above 1,
     * so page 1 stays the floor.
     */
    @Override
    public void OnFail(String msg) {
        dismissProgress();
        if (pageIndex > 1) {
            pageIndex--;
        }

        ToastUtils.showToasty(msg);
    }
}
