/*
 * Shows a paged list of contract files exchanged with one contact, who may be a person, a company
 * agent or a company, and opens a detail screen that matches each row's file class. start() passes
 * the contact kind and ids as intent extras; initView reads them back, sets up the pull-to-refresh
 * view and the list, and starts the first load unless the kind is 0. Refresh and load-more both
 * set pageIndex and then call getContracts, which asks WorktopPresenter for a page of 10 rows. The
 * presenter answers through getContractsSuc, which appends rows to the list shared with the
 * adapter, or through OnFail, which steps a later page back. The search icon in the title opens a
 * search screen with the same contact values.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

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
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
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

public class CheckOtherContractsActivity extends BaseActivity implements TitleRightClickListener,
        BaseQuickAdapter.OnItemClickListener, SpringView.OnFreshListener, AllContractsInterface {

    /**
     * Contact kind codes compared with the contactType extra; they decide how contactPid and
     * contactEid are filled in the request.
     */
    public static final int PERSON = 1010;
    public static final int COMPANY_AGENT = 2020;
    public static final int COMPANY = 3030;


    @Inject
    WorktopPresenter worktopPresenter;


    @Inject
    CommonPresenter commonPresenter;

    @BindView(R.id.all_contract_layout)
    LinearLayout allContractLayout;
    @BindView(R.id.all_contracts_spring_view)
    SpringView allContractsSpringView;
    @BindView(R.id.all_contracts_recycler)
    RecyclerView allContractsRecycler;

    /**
     * Handed to the adapter in initRecycler, which reads this same list, so every change here is
     * followed by notifyDataSetChanged.
     */
    private List<ContractBean> contractBeans;
    private ContractAdapter contractAdapter;


    /**
     * Read from intent extras; a missing contactType stays 0, which stops the first load in
     * initView.
     */
    private int contactType;
    private int contactId;
    private int companyId;

    /**
     * 1-based page number sent with each request; onRefresh resets it to 1.
     */
    private int pageIndex = 1;

    /**
     * Stores the three values under the same keys that initView reads back.
     */
    public static void start(Context context, int contactType, int contactId, int companyId) {
        Intent intent = new Intent(context, CheckOtherContractsActivity.class);
        intent.putExtra("contactType", contactType);
        intent.putExtra("contactId", contactId);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("签约文件", R.drawable.ic_icon_system_searchbar, this);

        contactType = getIntent().getIntExtra("contactType", 0);
        contactId = getIntent().getIntExtra("contactId", 0);
        companyId = getIntent().getIntExtra("companyId", 0);

        allContractLayout.setVisibility(View.GONE);
        initSpringView();
        initRecycler();

        // With no contact kind no request is made, so the list stays empty and the adapter shows
        // its empty view.
        if (contactType == 0) {
            return;
        }

        onRefresh();
    }

/**
 * Maps the contact kind to the two id fields: PERSON sends contactPid=id and contactEid=0,
 * COMPANY_AGENT sends contactPid=id and contactEid=companyId, COMPANY sends contactPid=0 and
 * contactEid=id. Any other nonzero kind sends neither field. For example, kind 2020 with contactId
 * 5 and companyId 9 gives contactPid 5 and contactEid 9.
 */
private void getContracts() {
    dismissProgress();
    RequestBean requestBean = new RequestBean();
    Map<String, Object> map = new HashMap<>();

    map.put("searchKey", "");
    if (contactType == PERSON) {
        map.put("contactPid", contactId);
        map.put("contactEid", 0);
    } else if (contactType == COMPANY_AGENT) {
        map.put("contactPid", contactId);
        map.put("contactEid", companyId);
    } else if (contactType == COMPANY) {
        map.put("contactPid", 0);
        map.put("contactEid", contactId);
    }
    // The page size is fixed at 10 rows, and pageIndex picks which page is returned.
    map.put("pageSize", 10);
    map.put("pageIndex", pageIndex);
    requestBean.setData(map);
    // The reply comes back asynchronously through getContractsSuc or OnFail on this activity.
    worktopPresenter.getContracts(" https://api.example:9003/api/MailList/GetFContractPage", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
}

    private void initSpringView() {
        allContractsSpringView.setHeader(new DefaultHeader(this));
        allContractsSpringView.setFooter(new DefaultFooter(this));
        allContractsSpringView.setListener(this);
    }

    private void initRecycler() {
        contractBeans = new ArrayList<>();
        contractAdapter = new ContractAdapter(R.layout.adapter_contract, contractBeans);
        contractAdapter.openLoadAnimation(1);
        contractAdapter.setEmptyView(getEmptyView(allContractsRecycler, "暂时没有合约"));
        contractAdapter.setHasHead(true);
        contractAdapter.setOnItemClickListener(this);
        allContractsRecycler.setAdapter(contractAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        allContractsRecycler.setLayoutManager(manager);
        allContractsRecycler.addItemDecoration(new LinearDividerDecoration(1));
    }

    /**
     * Picks the screen from the row's file class. Classes 2 and 3 open the group screen with the
     * title, id and group id, class 0 opens contract detail, and class 1 opens draft detail. Any
     * other value does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (contractBeans.get(position).getFileClass() == 2
                || contractBeans.get(position).getFileClass() == 3) {
            GroupContractsActivity.start(this, contractBeans.get(position).getSignTitle(), contractBeans.get(position).getId(), contractBeans.get(position).getGroupId());
        } else if (contractBeans.get(position).getFileClass() == 0) {
            ContractDetailActivity.start(this, contractBeans.get(position).getId(),
                    contractBeans.get(position).getUid(), contractBeans.get(position).getSubjectEid());
        } else if (contractBeans.get(position).getFileClass() == 1) {
            DraftDetailActivity.start(this, contractBeans.get(position).getId(), contractBeans.get(position).getSubjectEid());
        }
    }

    @Override
    public void onRefresh() {
        // The list is cleared first so that the page-1 result replaces the old rows instead of
        // being added to them.
        contractBeans.clear();
        contractAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getContracts();
        // Closes the header after 1000 ms, whether or not the response has arrived by then.
        allContractsSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        // The page is advanced without checking whether more rows exist; an empty reply leaves the
        // list unchanged.
        allContractsSpringView.onFinishFreshAndLoadDelay(1000);
        pageIndex = pageIndex + 1;
        getContracts();
    }

    @Override
    public void getContractsSuc(List<ContractBean> contractBeans) {
        dismissProgress();
        // A null or empty page adds nothing, so a load past the last page keeps the current rows
        // while pageIndex stays advanced.
        if (contractBeans != null && contractBeans.size() > 0) {
            this.contractBeans.addAll(contractBeans);
            contractAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        // Only a failed later page is stepped back, so the next pull-up asks for the same page
        // again. For example, if page 3 fails, pageIndex becomes 2 and the next load-more asks for
        // 3. A failed page 1 stays at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtils.showToasty(msg);
    }

    @Override
    public void rightTitleClick() {
        // Passes the same contact kind and ids so the search is limited to this contact.
        SearchContractActivity.start(this, contactType,contactId,companyId);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_all_contracts;
    }
}
