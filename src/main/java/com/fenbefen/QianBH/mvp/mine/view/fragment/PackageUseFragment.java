/*
 * Shows package-usage records page by page in an expandable list, with pull-to-refresh and
 * load-more. Each request goes through the injected MinePresenter with pageSize and pageIndex. The
 * reply comes back through getPackageUseSuc or OnFail, which append to or roll back the shared
 * list and page counter and close the progress dialog. A reload from page 1 runs when the fragment
 * becomes visible after its view exists, or in initView if it was already visible, and on each
 * pull-down. A pull-up asks for the next page only up to maxCount.
 */
package com.fenbefen.QianBH.mvp.mine.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.PackageUseAdapter;
import com.fenbefen.QianBH.base.BaseFragment;
import com.fenbefen.QianBH.bean.PackageUseDetailBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.FragmentComponent;
import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;
import com.fenbefen.QianBH.mvp.mine.view.mineInterface.PackageUseInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Description : 套餐使用情况
 */
public class PackageUseFragment extends BaseFragment implements PackageUseInterface, SpringView.OnFreshListener{
    View view;
    @BindView(R.id.package_use_detail_expandable_listView)
    ExpandableListView packageUseDetailExpandableListView;
    @BindView(R.id.package_use_detail_spring_view)
    SpringView packageUseDetailSpringView;
    /**
     * Set by the first successful response, so the page total is computed only once, from that
     * response's count.
     */
    boolean hasLoad;
    /**
     * Total page count from getMaxPage. It stays 0 until the first success, so load-more sends no
     * request before then.
     */
    int maxCount;
    /**
     * 1-based index sent as pageIndex. Load-more raises it, refresh and visibility reset it to 1,
     * and a failed later page lowers it again.
     */
    int currentPage = 1;
    int pageSize = 10;
    @BindView(R.id.package_use_is_empty_layout)
    FrameLayout packageUseIsEmptyLayout;
    private PackageUseAdapter packageUseAdapter;
    /**
     * The adapter holds this same list, so clearing or appending here and then calling
     * notifyDataSetChanged is how the screen changes.
     */
    List<PackageUseDetailBean> packageUseDetailBeans;
    @Inject
    MinePresenter minePresenter;

    public static PackageUseFragment newInstance(){
        return new PackageUseFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_package_use;
    }

    @Override
    public void doBusiness(Context mContext) {

    }
    /**
     * Turns true the first time the hint is visible and is never reset here, so it only holds back
     * loading until that first visibility.
     */
    boolean isVisible=false;
    /**
     * 是否可见.
     * setUserVisibleHint无论fragment是否显示都会被调用,让对应的fragment的这个属性改变
     * 所以可以根据isVisibleToUser变化来确定是否要加载数据
     **/
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        }
    }

    private void onVisible() {
        // Both checks matter because the hint can arrive before initView has built the list; in
        // that case initView's own call does the load.
        if(isVisible && view != null){
            //需要刷新的逻辑
            packageUseDetailBeans.clear();
            currentPage = 1;
            getPackageUse();
        }
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        this.view = view;
        packageUseDetailBeans = new ArrayList<>();
        initSpringView();
        initRecycler();
        onVisible();
    }

    private void initSpringView() {
        packageUseDetailSpringView.setHeader(new DefaultHeader(getAttachActivity()));
        packageUseDetailSpringView.setFooter(new DefaultFooter(getAttachActivity()));
        packageUseDetailSpringView.setListener(this);
    }

    public void initRecycler() {
        packageUseAdapter = new PackageUseAdapter(getAttachActivity(), packageUseDetailBeans);
        packageUseDetailExpandableListView.setAdapter(packageUseAdapter);
    }
    /*
     * 获取列表数据
     * */
    public void getPackageUse() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);//每页显示条数
        map.put("pageIndex", currentPage);//当前页码
        requestBean.setData(map);
        // This fragment is passed as the callback, so the reply lands in getPackageUseSuc or
        // OnFail.
        minePresenter.getPackageUse(Contact.NETWORK_INTERFACE.GET_PACKAGE_USE,Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean),this);
    }
    /*
     * 计算最大页
     * */
    private void getMaxPage(int totalCount) {
        double count = totalCount;
        double size = pageSize;
        // Rounds up so a partial last page counts: 23 records with pageSize 10 gives ceil(2.3) = 3
        // pages, and 0 records gives 0.
        maxCount = (int) Math.ceil(count / size);//总页数
    }

    /**
     * 失败
     * */
    @Override
    public void OnFail(String msg) {
        dismissProgress();
        // Undoes the step made by onLoadmore so a retry asks for the same page; for example, a
        // failed page 2 puts the counter back to 1. Page 1 is never lowered.
        if (currentPage > 1) {
            currentPage--;
        }
        Utils.ToastCustomizeShow(msg, Gravity.CENTER);
    }

    @Override
    public void getPackageUseSuc(String msg, List<PackageUseDetailBean> packageUseDetailBeanList, int count) {
        dismissProgress();
        // A null or empty page adds nothing, but the adapter is still notified and the empty view
        // is decided from the whole list.
        if(packageUseDetailBeanList != null && packageUseDetailBeanList.size() > 0){
            packageUseDetailBeans.addAll(packageUseDetailBeanList);
        }
        packageUseAdapter.notifyDataSetChanged();
        if(packageUseDetailBeans.size() == 0){
            packageUseIsEmptyLayout.setVisibility(View.VISIBLE);
        }else{
            packageUseIsEmptyLayout.setVisibility(View.GONE);
            // Every group is expanded after each load, so child rows show without tapping a
            // header.
            for (int i=0; i<packageUseAdapter.getGroupCount(); i++){
                packageUseDetailExpandableListView.expandGroup(i);
            }
        }
        if(!hasLoad){
            //获取了数据再计算总页数
            hasLoad = true;
            getMaxPage(count);
        }
    }

    @Override
    public void onRefresh() {
        packageUseDetailBeans.clear();
        currentPage = 1;
        getPackageUse();
        // The header animation closes after a fixed 1000 ms, no matter when the request finishes.
        packageUseDetailSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        packageUseDetailSpringView.onFinishFreshAndLoadDelay(1000);
        //分页情况判断
        currentPage = currentPage + 1;
        if(currentPage <= maxCount){
            getPackageUse();
        }
    }
}
