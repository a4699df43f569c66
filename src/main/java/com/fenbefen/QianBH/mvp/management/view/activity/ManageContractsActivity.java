/*
 * Shows a paged, pull-to-refresh list of contracts for the one contract type passed in the
 * launching Intent. The search icon and item taps lead to screens chosen by that type. Each
 * refresh or load-more builds a request with the current pageIndex and hands it to the injected
 * presenter, which answers through getManageContractsSuc or OnFail. Successful pages are appended
 * to contractBeans, the list the adapter displays. onStart calls onRefresh, so the list is cleared
 * and reloaded from page 1 each time the screen becomes visible, using the list and adapter that
 * initView sets up.
 */
package com.fenbefen.QianBH.mvp.management.view.activity;

import android.content.Context;
import android.content.Intent;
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
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.ManageContractBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.management.presenter.ManagementPresenter;
import com.fenbefen.QianBH.mvp.management.view.managementinterface.ManageContractInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ManageContractsActivity extends BaseActivity implements TitleRightClickListener,
        SpringView.OnFreshListener, BaseQuickAdapter.OnItemClickListener, ManageContractInterface {

    @BindView(R.id.manage_contracts_spring_view)
    SpringView manageContractsSpringView;
    @BindView(R.id.manage_contracts_recycler)
    RecyclerView manageContractsRecycler;

    /**
     * Page size sent with every request. pageIndex starts at 1, is reset to 1 on refresh and goes
     * up by one on each load-more.
     */
    private int pageSize = 10;
    private int pageIndex = 1;

    /**
     * These are the two type codes this screen acts on. Any other value, including the default 0
     * when the extra is missing, gets the generic title, and for it taps and the search icon do
     * nothing.
     */
    public static final int WAITE_DESIGNATE_CONTRACTS = 10021;// 待指派合同 电子合同管理
    public static final int WAITE_AUTHORIZE_CONTRACTS = 10023;// 待授权合同 物理章申请

    /**
     * Read once in initView from the "contractType" extra written by start. It is sent with each
     * request and decides the title, the search target and the tap target.
     */
    private int contractType;

    /**
     * Launches this screen with the contract type as its only extra. Only
     * WAITE_DESIGNATE_CONTRACTS or WAITE_AUTHORIZE_CONTRACTS give tap and search behavior.
     */
    public static void start(Context context, int contractType) {
        Intent intent = new Intent(context, ManageContractsActivity.class);
        intent.putExtra("contractType", contractType);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_manage_contracts;
    }

    @Inject
    ManagementPresenter managementPresenter;

    /**
     * The adapter holds this same list, so every clear or addAll here must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    private List<ManageContractBean> contractBeans;
    private ManageContractAdapter manageContractAdapter;

    @Override
    protected void initView() {
        contractType = getIntent().getIntExtra("contractType", 0);
        String titleName;
        if (contractType == WAITE_DESIGNATE_CONTRACTS) {
            titleName = "待指派";
        } else if (contractType == WAITE_AUTHORIZE_CONTRACTS) {
            titleName = "待授权";
        } else {
            titleName = "管理文件";
        }
        // Passing this activity as listener makes the right-hand search icon call rightTitleClick.
        setTitleLayout(titleName, R.drawable.icon_search, this);
        contractBeans = new ArrayList<>();
        initSpringView();
        initRecycler();
    }

    @Override
    public void rightTitleClick() {
        // 通配搜索企业/电子合同
        if (contractType == WAITE_DESIGNATE_CONTRACTS) {
            SearchManageContractActivity.start(this, WAITE_DESIGNATE_CONTRACTS);
        } else if (contractType == WAITE_AUTHORIZE_CONTRACTS) {
            SearchManageContractActivity.start(this, WAITE_AUTHORIZE_CONTRACTS);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        onRefresh();// 每次显示时刷新一下界面
    }

    /**
     * Every request sends an empty searchKey, so the list is unfiltered. pageIndex is whatever
     * refresh or load-more set just before the call. The progress shown here is dismissed in
     * either callback.
     */
    private void getManageContracts() {
        showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("searchKey", "");
        map.put("contractType", contractType);
        map.put("pageSize", pageSize);
        map.put("pageIndex", pageIndex);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        managementPresenter.getManageContracts(Contact.NETWORK_INTERFACE.GET_MANAGE_CONTRACTS,
                Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    private void initSpringView() {
        manageContractsSpringView.setHeader(new DefaultHeader(this));
        manageContractsSpringView.setFooter(new DefaultFooter(this));
        manageContractsSpringView.setListener(this);
    }

    private void initRecycler() {
        manageContractAdapter = new ManageContractAdapter(R.layout.item_manage_contract, contractBeans);
        manageContractAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The adapter shows this view while contractBeans is empty, for example after a refresh
        // has cleared it and before the first page arrives.
        View emptyView = getEmptyView(manageContractsRecycler, "暂无签约文件");
        manageContractAdapter.setEmptyView(emptyView);
        manageContractsRecycler.setAdapter(manageContractAdapter);
        manageContractAdapter.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manageContractsRecycler.setLayoutManager(manager);
    }

    /**
     * position indexes contractBeans directly; this matches the adapter rows because both share
     * one list. Designate items open with the contract id plus its file access token, and
     * authorize items open with the seal apply id.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 点击进入处理页面
        if (contractType == WAITE_DESIGNATE_CONTRACTS) {
            CompanyDealDesignateContractActivity.start(this,
                    contractBeans.get(position).getId(),// 指派电子合同 用id
                    WAITE_DESIGNATE_CONTRACTS,
                    contractBeans.get(position).getFileAccessToken()
            );
        } else if (contractType == WAITE_AUTHORIZE_CONTRACTS) {
            CompanyDealAuthorizeContractActivity.start(this,
                    contractBeans.get(position).getSealApplyId(),// 授权物理章 用申请id
                    WAITE_AUTHORIZE_CONTRACTS
            );
        }
    }

    @Override
    public void onRefresh() {
        // 刷新回来重新加载数据
        contractBeans.clear();
        // Rows from earlier pages are cleared before pageIndex goes back to 1, so page 1 is not
        // appended after them. The adapter is notified at once so the empty view shows.
        manageContractAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getManageContracts();
        // Header and footer are closed after a fixed one-second delay, whenever the response
        // actually arrives.
        manageContractsSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        // 加载获取更多数据
        manageContractsSpringView.onFinishFreshAndLoadDelay(1000);
        // Load-more increments before fetching. After a refresh to page 1, the first load-more
        // asks for page 2, which is rows 11 to 20 with pageSize 10.
        pageIndex++;
        getManageContracts();
    }

    @Override
    public void getManageContractsSuc(String msg, List<ManageContractBean> manageContractBeans) {
        dismissProgress();
        Utils.ToastCustomizeShow(msg, Gravity.CENTER);
        // A null list leaves the current rows unchanged, and an empty page adds nothing. The
        // message toast shows in either case.
        if (manageContractBeans != null) {
            contractBeans.addAll(manageContractBeans);
            manageContractAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        Utils.ToastShow(this, msg);
    }
}
