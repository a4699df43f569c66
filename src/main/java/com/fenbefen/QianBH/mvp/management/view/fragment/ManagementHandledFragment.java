/*
 * Shows a paged, pull-to-refresh list of handled seal contracts of one type, which is read from
 * the fragment's arguments. On each resume and each pull-down, it clears the shared contractBeans
 * list, resets pageIndex to 1 and asks the injected presenter for the first page. Pulling up
 * increments pageIndex and asks for the next page. The presenter answers through
 * getManageContractsSuc, which appends rows to the list the adapter shows, or through OnFail,
 * which shows a toast. Tapping a row opens a designated-operator or authorized-seal detail screen,
 * chosen by the contract type.
 */
package com.fenbefen.QianBH.mvp.management.view.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.ManageContractAdapter;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.bean.ManageContractBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;
import com.fenbefen.QianBH.mvp.management.presenter.ManagementPresenter;
import com.fenbefen.QianBH.mvp.management.view.activity.CompanyDealAuthorizeContractActivity;
import com.fenbefen.QianBH.mvp.management.view.activity.CompanyDealDesignateContractActivity;
import com.fenbefen.QianBH.mvp.management.view.managementinterface.ManageContractInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 印章管理 - 已处理
 */
public class ManagementHandledFragment extends BaseFragment implements SpringView.OnFreshListener, BaseQuickAdapter.OnItemClickListener, ManageContractInterface {

    /**
     * The value given to newInstance is sent as contractType in the request and also decides which
     * detail screen onItemClick opens.
     */
    public static final int DESIGNATED_CONTRACTS = 10022; //指定经办人签约列表
    public static final int AUTHORIZED_CONTRACTS = 10024; //授权用印签约列表

    /**
     * This is set by injectFragment and must be set before onResume, which starts the first
     * request.
     */
    @Inject
    ManagementPresenter managementPresenter;

    @BindView(R.id.handled_contracts_spring_view)
    SpringView handledContractsSpringView;
    @BindView(R.id.handled_contracts_recycler)
    RecyclerView handledContractsRecycler;

    private int contractType; //签约类型
    private int pageSize = 10; //每次取多少数据
    /**
     * This starts at 1, so the first load asks for page 1 of 10 rows and the first pull-up asks
     * for page 2.
     */
    private int pageIndex = 1; //第多少页

    /**
     * initRecycler builds the adapter over this very list, so the code changes it in place and
     * then notifies the adapter.
     */
    private List<ManageContractBean> contractBeans;
    private ManageContractAdapter manageContractAdapter;

    public static ManagementHandledFragment newInstance(int contractType) {
        ManagementHandledFragment fragment = new ManagementHandledFragment();
        Bundle bundle = new Bundle();
        // The type is kept in the arguments bundle so initView can read it back after the fragment
        // is recreated.
        bundle.putInt("contractType", contractType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_management_handled;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // If the key is missing the type is 0, which matches neither code, so tapping a row does
        // nothing.
        contractType = getArguments().getInt("contractType", 0);

        // The list must exist before initRecycler wraps it and before onResume calls onRefresh to
        // clear it.
        contractBeans = new ArrayList<>();
        initSpringView();
        initRecycler();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen reloads from page 1.
        onRefresh();
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * 获取已处理的印章签约列表
     */
    private void getManageContracts() {
        showProgress();
        Map<String, Object> map = new HashMap<>();
        // An empty searchKey asks for the unfiltered list.
        map.put("searchKey", "");
        map.put("contractType", contractType);
        map.put("pageSize", pageSize);
        map.put("pageIndex", pageIndex);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        // The map is sent as the JSON body under the request bean's data, and the reply comes back
        // through this fragment's callbacks.
        managementPresenter.getManageContracts(Contact.NETWORK_INTERFACE.GET_MANAGE_CONTRACTS, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    private void initSpringView() {
        handledContractsSpringView.setHeader(new DefaultHeader(getAttachActivity()));
        handledContractsSpringView.setFooter(new DefaultFooter(getAttachActivity()));
        handledContractsSpringView.setListener(this);
    }

    private void initRecycler() {
        manageContractAdapter = new ManageContractAdapter(R.layout.item_manage_contract, contractBeans);
        manageContractAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        manageContractAdapter.setEmptyView(getEmptyView(handledContractsRecycler, "暂无签约文件"));
        handledContractsRecycler.setAdapter(manageContractAdapter);
        manageContractAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity());
        handledContractsRecycler.setLayoutManager(layoutManager);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows of a designated-operator list open by id and file access token, while authorized
        // rows open by seal apply id.
        if (contractType == DESIGNATED_CONTRACTS) {
            //指定经办人签约详情
            CompanyDealDesignateContractActivity.start(getAttachActivity(), contractBeans.get(position).getId(), DESIGNATED_CONTRACTS, contractBeans.get(position).getFileAccessToken());
        } else if (contractType == AUTHORIZED_CONTRACTS) {
            //授权印章签约详情
            CompanyDealAuthorizeContractActivity.start(getAttachActivity(), contractBeans.get(position).getSealApplyId(), AUTHORIZED_CONTRACTS);
        }
    }

    @Override
    public void onRefresh() {
        // Old rows are removed before the request so the reply is appended to an empty list
        // instead of after stale data.
        contractBeans.clear();
        manageContractAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getManageContracts();
        // The header closes after 1000 ms whether or not the response has arrived.
        handledContractsSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        handledContractsSpringView.onFinishFreshAndLoadDelay(1000);
        // pageIndex goes up before the request, and OnFail does not lower it, so after a failed
        // page 2 the next pull-up asks for page 3.
        pageIndex++;
        getManageContracts();
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        Utils.ToastShow(getAttachActivity(), msg);
    }

    @Override
    public void getManageContractsSuc(String msg, List<ManageContractBean> manageContractBeans) {
        dismissProgress();
        // The server message is toasted even on success.
        Utils.ToastCustomizeShow(msg, Gravity.CENTER);
        // A null result leaves the current rows as they are, and an empty result appends nothing.
        if (null != manageContractBeans) {
            contractBeans.addAll(manageContractBeans);
            manageContractAdapter.notifyDataSetChanged();
        }
    }
}
