/*
 * Searches the user's collected files on the server and lists them with pull-to-refresh and
 * load-more paging. Submitting a query stores it in searchKey and calls onRefresh, which clears
 * the list and requests page 1. Load-more asks for the next page only while hasNext is true. The
 * presenter answers through getCollectedFilesSuc, which appends a page, or OnFail, which steps the
 * page back. pageIndex, hasNext and the list the adapter displays are the state shared by these
 * callbacks.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.content.Context;
import android.content.Intent;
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
import com.fenbefen.QianBH.adapter.worktop.CollectFileAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.CollectFileBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CollectedFilesInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SearchCollectionActivity extends BaseActivity implements View.OnClickListener, SearchView.OnQueryTextListener, BaseQuickAdapter.OnItemClickListener, SpringView.OnFreshListener, CollectedFilesInterface {




    @Inject
    WorktopPresenter worktopPresenter;

    @BindView(R.id.search_view)
    SearchView searchView;

    @BindView(R.id.search_spring_view)
    SpringView searchSpringView;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;

    private List<CollectFileBean> collectFileBeans;
    private CollectFileAdapter collectFileAdapter;

    /**
     * The page number sent with each request; it starts at 1, onRefresh resets it, onLoadmore
     * raises it and OnFail lowers it.
     */
    private int pageIndex = 1;
    private String searchKey = "";
    /**
     * Set to true by any non-empty page, even a short one. Example: pages of 10 and then 3 items
     * both leave it true, and only the next empty page sets it to false.
     */
    private boolean hasNext;

    private final int DOC = 0;
    private final int PIC = 1;

    private final int TEMPLATE = 2;
    private final int SHARE = 3;
    private final int CHAT = 4;
    private final int ALL = 5;






    public static void start(Context context) {
        Intent intent = new Intent(context, SearchCollectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_search_data;
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        rxClickById(R.id.search_back_image, this);
        searchView.setOnQueryTextListener(this);
        initSpringView();
        initRecycler();
        // The first load uses an empty searchKey.
        onRefresh();

    }

    private void getCollectedFiles() {
        // Each request shows the progress indicator, and both getCollectedFilesSuc and OnFail
        // dismiss it.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("searhKey", searchKey);
        map.put("orderKey", 1);
        map.put("isExcludeMe", 1);
        map.put("fileType", 0);
        map.put("searchKey", "");
        map.put("subjectId", CommonConstant.SUBJECTS_ID);
        map.put("subjectType", 1);
        // Pages hold 10 items each; pageIndex picks which page is returned.
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        map.put("startTime", 0);
        map.put("endTime", 0);
        requestBean.setData(map);
        // The request is the RequestBean serialized to JSON and sent with the stored token; this
        // activity receives the result as the CollectedFilesInterface callback.
        worktopPresenter.getCollectedFiles(" https://api.example:9003/api/Collection/GetCollectionListPage", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }


    /**
     * 初始化刷新控件
     */
    private void initSpringView() {
        searchSpringView.setListener(this);
        searchSpringView.setHeader(new DefaultHeader(this));
        searchSpringView.setFooter(new DefaultFooter(this));
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        collectFileBeans = new ArrayList<>();
        // The adapter holds the same list instance, so clearing or appending to collectFileBeans
        // followed by notifyDataSetChanged updates what is shown.
        collectFileAdapter = new CollectFileAdapter(R.layout.adapter_collect_file, collectFileBeans);
        collectFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        collectFileAdapter.setEmptyView(getEmptyView(searchRecycler, "暂无收藏"));
        searchRecycler.setAdapter(collectFileAdapter);
        collectFileAdapter.setOnItemClickListener(this);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        searchRecycler.setLayoutManager(llm);
    }

    /**
     * 获取收藏文档成功
     */
    @Override
    public void getCollectedFilesSuc(List<CollectFileBean> tmpList) {
        dismissProgress();
        // An empty or null page leaves the list as it is and only stops further load-more
        // requests.
        if (tmpList != null && tmpList.size() > 0) {
            hasNext = true;
            collectFileBeans.addAll(tmpList);
            collectFileAdapter.notifyDataSetChanged();
        } else {
            hasNext = false;
        }
    }

    @Override
    public void OnFail(String msg) {
        // A failed page steps pageIndex back so the next load-more requests that page again.
        if (pageIndex > 1) {
            pageIndex--;
        }
        dismissProgress();
        ToastUtils.showToasty(msg);
    }


    /**
     * 下拉刷新 首先清空列表，从头开始
     */
    @Override
    public void onRefresh() {
        // Clearing before the request keeps results from an earlier search or page from being
        // mixed with the new ones.
        collectFileBeans.clear();
        collectFileAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getCollectedFiles();
        // Runs right after the request is sent, so the refresh indicator closes on a 2000 ms timer
        // rather than when the response arrives.
        searchSpringView.onFinishFreshAndLoadDelay(2000);
    }

    /**
     * 上拉加载更多
     * 首先判断有没有下一页，固定每一页的请求条数
     */
    @Override
    public void onLoadmore() {
        // Once hasNext is false, a pull-up sends no request, but the indicator is still closed.
        if (hasNext) {
            pageIndex++;
            getCollectedFiles();
        }
        searchSpringView.onFinishFreshAndLoadDelay(2000);
    }

    @Override
    public boolean onQueryTextSubmit(String key) {
        // Submitting starts a new page-1 search with this key; returning true marks the submit as
        // handled.
        searchKey = key;
        onRefresh();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String key) {
        // Typing does not search; only a submit triggers a request.
        return false;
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
