/*
 * Shows a paged, pull-to-refresh list of contracts still awaiting signature, filtered by a signing
 * subject chosen in a spinner. start() passes a sign type that picks the title and is sent as the
 * contract status. initView sets up the list and a spinner with a catch-all first entry, then
 * requests the user's subjects. Selecting an entry stores its subject id and type and triggers a
 * refresh from page one, and load-more asks for the next page. Results are appended to the shared
 * contractBeans list through the AllContractsInterface callbacks, and a failure rolls pageIndex
 * back.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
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

public class UnsignedContractsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, SpringView.OnFreshListener, AllContractsInterface, UserSubInterface, AdapterView.OnItemSelectedListener {
    /**
     * These are the two accepted sign types. The chosen one is read in initView and is also sent
     * as contractStatus in every contract request.
     */
    public static final int WAIT_ME_SIGN = 10;
    public static final int WAIT_HIM_SIGN = 11;
    @BindView(R.id.all_company_spinner)
    AppCompatSpinner allCompanySpinner;
    @BindView(R.id.unsigned_contracts_spring_view)
    SpringView unsignedContractsSpringView;
    @BindView(R.id.unsigned_contracts_recycler)
    RecyclerView unsignedContractsRecycler;
    private ContractAdapter contractAdapter;
    private List<ContractBean> contractBeans;
    private List<UserSubBean> subBeans;
    @Inject
    WorktopPresenter worktopPresenter;
    @Inject
    CommonPresenter commonPresenter;
    /**
     * One-based number of the last requested page. Refresh resets it to 1, and load-more raises it
     * before the request.
     */
    private int pageIndex = 1;
    private int subjectId;
    private int subjectType;
    private int signType;
    private SubjectSpinnerAdapter subjectSpinnerAdapter;

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, UnsignedContractsActivity.class);
        starter.putExtra("signType", type);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_unsigned_contracts;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // A missing extra reads as 0, which matches neither constant and so leads to finish().
        signType = getIntent().getIntExtra("signType", 0);
        if (signType == WAIT_ME_SIGN) {
            //待我签
            setTitleLayout("待我签");
        } else if (signType == WAIT_HIM_SIGN) {
            //待他签
            setTitleLayout("待他签");
        } else {
            finish();
        }
        initSpringView();
        initRecycler();
        initSubSpinner();
        getSubjects();
    }

    /**
     * Asks CommonPresenter for the user's subjects with a null data payload. The answer arrives in
     * getUserSubsSuc or OnFail, and both dismiss the progress indicator.
     */
    private void getSubjects() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.setData(null);
        commonPresenter.getUserSubjects(" https://api.example:9003/api/UserBaseInfo/GetUserSubjects",
                CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Builds the page request from the current subjectId, subjectType, signType and pageIndex, so
     * callers must update those fields first. Every request also sends time bounds of 0, an empty
     * searchKey and a page size of 10.
     */
    private void getContracts() {
        dismissProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> value = new HashMap<>();
        value.put("subjectId", subjectId);
        value.put("subjectType", subjectType);
        value.put("searchKey", "");
        value.put("contractStatus", signType);
        value.put("startTime13", 0);
        value.put("endTime13", 0);
        value.put("pageSize", 10);
        value.put("pageIndex", pageIndex);
        requestBean.setData(value);

        worktopPresenter.getContracts(" https://api.example:9003/api/Contract/GetFContractPage",
                CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    private void initSpringView() {
        unsignedContractsSpringView.setHeader(new DefaultHeader(this));
        unsignedContractsSpringView.setFooter(new DefaultFooter(this));
        unsignedContractsSpringView.setListener(this);
    }

    private void initSubSpinner() {
        // Position 0 is a placeholder entry with id 0 and type 0. Server subjects are appended
        // after it, so spinner positions map directly onto subBeans indices.
        subBeans = new ArrayList<>();
        UserSubBean userSubBean = new UserSubBean();
        userSubBean.setSubName("全部签约主体");
        userSubBean.setSubId(0);
        userSubBean.setUserType(0);
        subBeans.add(userSubBean);
        subjectSpinnerAdapter = new SubjectSpinnerAdapter(this, subBeans);
        allCompanySpinner.setAdapter(subjectSpinnerAdapter);
        allCompanySpinner.setOnItemSelectedListener(this);
    }

    private void initRecycler() {
        contractBeans = new ArrayList<ContractBean>();
        contractAdapter = new ContractAdapter(R.layout.adapter_contract, contractBeans);
        contractAdapter.openLoadAnimation(1);
        // The adapter wraps the same list instance that refresh clears and the callbacks append
        // to, so notifyDataSetChanged is all that is needed after each change. Assigning a new
        // list to contractBeans would disconnect it from the adapter.
        contractAdapter.setEmptyView(getEmptyView(unsignedContractsRecycler, "暂时没有未签署合约"));
        contractAdapter.setHasHead(false);
        contractAdapter.setOnItemClickListener(this);
        unsignedContractsRecycler.setAdapter(contractAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        unsignedContractsRecycler.setLayoutManager(layoutManager);
        unsignedContractsRecycler.addItemDecoration(new LinearDividerDecoration(1));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Routes by the row's file class: 0 opens the single-contract detail, 1 the draft detail,
        // and 2 or 3 the group list with the current sign type. Any other value does nothing.
        if (contractBeans.get(position).getFileClass() == 0) {
            //单文件合约
            ContractDetailActivity.start(this, contractBeans.get(position).getId(),
                    contractBeans.get(position).getUid(), contractBeans.get(position).getSubjectEid());
        } else if (contractBeans.get(position).getFileClass() == 1) {
            //草稿文件
            DraftDetailActivity.start(this,
                    contractBeans.get(position).getId(), contractBeans.get(position).getSubjectEid());
        } else if (contractBeans.get(position).getFileClass() == 2 || contractBeans.get(position).getFileClass() == 3) {
            //批量文件合约
            GroupContractsActivity.start(this, contractBeans.get(position).getSignTitle(),
                    contractBeans.get(position).getId(), contractBeans.get(position).getGroupId(), signType);
        }
    }

    @Override
    public void onRefresh() {
        // Clearing the list before the first page arrives keeps rows loaded for a previous subject
        // out of the new results.
        contractBeans.clear();
        contractAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getContracts();
        unsignedContractsSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        unsignedContractsSpringView.onFinishFreshAndLoadDelay(1000);
        pageIndex = pageIndex + 1;
        getContracts();
    }

    @Override
    public void getContractsSuc(List<ContractBean> contractBeans) {
        dismissProgress();
        // A null or empty page leaves both the list and pageIndex unchanged, so a later load-more
        // asks for the page after it.
        if (null != contractBeans && contractBeans.size() > 0) {
            this.contractBeans.addAll(contractBeans);
            contractAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        // Undoes the increment from a failed load-more. For example, a failure while fetching page
        // 3 returns pageIndex to 2, so the next load-more retries page 3. Page 1 is never lowered
        // to 0.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtils.showToasty(msg);
    }

    @Override
    public void getUserSubsSuc(List<UserSubBean> subBeans) {
        dismissProgress();
        if (subBeans != null && subBeans.size() > 0) {
            this.subBeans.addAll(subBeans);
            subjectSpinnerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // initView never requests contracts directly, so the first contract load comes through
        // this callback. Every later selection restarts from page one for the chosen subject.
        subjectId = subBeans.get(position).getSubId();
        subjectType = subBeans.get(position).getUserType();
        onRefresh();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
