/*
 * Shows one type of managed contract as a paged list with pull-to-refresh and opens a review
 * screen for a tapped row. The type comes from the fragment arguments that newInstance sets.
 * Loading is lazy: the first request goes out only once the fragment is marked visible and also
 * has its view, whichever of setUserVisibleHint and initView happens second, and hasLoad then
 * stops later visibility changes from reloading. Results from the injected presenter arrive in
 * getAllManageContractsSuc and are appended to the list the adapter shows.
 */
package com.fenbefen.QianBH.mvp.management.view.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.SignFileAdapter;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.SignFileBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;
import com.fenbefen.QianBH.mvp.management.presenter.ManagementPresenter;
import com.fenbefen.QianBH.mvp.management.view.activity.ReviewManageContractActivity;
import com.fenbefen.QianBH.mvp.management.view.managementinterface.GetAllManageContractsInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 管理合同列表页面
 */

public class ManageContractsFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, SpringView.OnFreshListener, GetAllManageContractsInterface {

    /**
     * Type codes; ALL is the default when the argument is missing.
     */
    public final static int ALL = 0;//全部文件
    public final static int OVER = 1;//已签文件
    public final static int WAIT_HIM_SGN = 10010;//待他人签署

    public final static int WAIT_ME_SGN = 10020;//待我签署
    /**
     * Set by getSignFiles and never cleared, so after the first request only pull-to-refresh and
     * load more fetch again.
     */
    private boolean hasLoad;
    /**
     * Set only when the hint becomes true and never reset to false.
     */
    private boolean isVisible;

    @BindView(R.id.sign_files_springview)
    SpringView manageContractsSpringView;
    @BindView(R.id.sign_files_recycler)
    RecyclerView manageContractsRecycler;
    /**
     * Root view from initView; it is null before that, which lets onVisible tell whether the view
     * exists yet.
     */
    private View view;//当前View

    @Inject
    ManagementPresenter managementPresenter;
    private List<SignFileBean> signFileBeans;
    private SignFileAdapter signFileAdapter;
    String searchKey = "";//关键字
    int signFilesType;//请求签署文件的类型
    int pageSize = 10;//每页展示的条数1
    int pageIndex = 1;//第几页2

    public ManageContractsFragment() {
    }

    /**
     * 创建这个 ManageContractsFragment fragment
     */

    public static ManageContractsFragment newInstance(int type) {
        ManageContractsFragment fragment = new ManageContractsFragment();
        Bundle args = new Bundle();
        // The key must match the one read in initView.
        args.putInt("signFilesType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_sign_files;
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before initView, while view is still null; onVisible then waits, and
        // initView calls it again.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        }
    }

    /**
     * 可见的时候执行ui加载数据操作
     */
    private void onVisible() {
        if (isVisible && view != null && !hasLoad) {
            getSignFiles();
        }
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        this.view = view;
        // Read before onVisible, so a request made here already uses the right type.
        signFilesType = getArguments().getInt("signFilesType", ALL);
        onVisible();
        signFileBeans = new ArrayList<>();
        initSpringView();//初始化刷新控件
        initRecycler();//初始化recycler

    }

    /**
     * 获取所有签署文件
     */
    private void getSignFiles() {
        hasLoad = true;
        Map<String, Object> paramsMap = new HashMap<>();//1请求体
        paramsMap.put("searchKey", searchKey);//搜索关键字
        paramsMap.put("contractType", signFilesType);//合同类型
        paramsMap.put("pageSize", pageSize);//每页展示的条数
        paramsMap.put("pageIndex", pageIndex);//第几页

        RequestBean requestBean = new RequestBean();//2请求的总json
        requestBean.setData(paramsMap);
        //接口地址 标识  参数
        managementPresenter.getAllManageContracts(Contact.NETWORK_INTERFACE.GET_ALL_MANAGE_CONTRACTS, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 初始化刷新控件
     */
    private void initSpringView() {

        manageContractsSpringView.setHeader(new DefaultHeader(getAttachActivity()));
        manageContractsSpringView.setFooter(new DefaultFooter(getAttachActivity()));
        manageContractsSpringView.setListener(this);
    }

    /**
     * 初始化recycler
     */
    private void initRecycler() {
        // The adapter wraps signFileBeans itself, so refreshes clear it in place and responses
        // append to it.
        signFileAdapter = new SignFileAdapter(R.layout.item_recent_file, signFileBeans);
        signFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        signFileAdapter.setEmptyView(getEmptyView(manageContractsRecycler, "暂无签约文件"));
        manageContractsRecycler.setAdapter(signFileAdapter);
        signFileAdapter.setOnItemClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        manageContractsRecycler.setLayoutManager(linearLayoutManager);
    }


    @Override
    public void onItemClick(BaseQuickAdapter helper, View view, int position) {//recycler的点击事件
        // Passes the title, id and file access token of the row at the tapped position.
        ReviewManageContractActivity.start(getAttachActivity(), signFileBeans.get(position).getSignTitle(), signFileBeans.get(position).getId(), signFileBeans.get(position).getFileAccessToken());

    }

    @Override
    public void OnFail(String Exception) {
        // This screen shows no progress indicator, so a failure only produces a toast.
        Utils.ToastShow(getAttachActivity(), Exception);
    }

    @Override
    public void onRefresh() {
        // Emptied first so old rows vanish at once; page 1 is appended when the response arrives.
        signFileBeans.clear();
        signFileAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getSignFiles();
        // Closes the refresh indicator after 1000 ms, whatever the response timing.
        manageContractsSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        manageContractsSpringView.onFinishFreshAndLoadDelay(1000);
        // E.g. after the first load pageIndex goes from 1 to 2, so the request asks for the second
        // page of 10.
        pageIndex++;
        getSignFiles();
    }

    @Override
    public void getAllManageContractsSuc(List<SignFileBean> signFileBeans) {
        // A null list leaves the rows as they are; otherwise the page is appended and never
        // replaces earlier rows.
        if (signFileBeans != null) {
            this.signFileBeans.addAll(signFileBeans);
            signFileAdapter.notifyDataSetChanged();
        }
    }

}
