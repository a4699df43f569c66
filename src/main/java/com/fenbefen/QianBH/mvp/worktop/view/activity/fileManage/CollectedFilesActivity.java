/*
 * Shows the user's collected files as a paged list that can be refreshed or extended, and lets
 * each entry be previewed or removed from the collection. initView sets up the title bar, radio
 * group, SpringView and adapter, then calls onRefresh to load page 1. onRefresh and onLoadmore set
 * pageIndex and call getCollectedFiles, which sends the request through the injected
 * WorktopPresenter with this activity as the callback. getCollectedFilesSuc appends each page to
 * the list the adapter shares, and OnFail rolls back a failed page. A cancel records the tapped
 * row in selectPosition so cancelCollectionSuc can remove that row.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;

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
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CancelCollectionInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CollectedFilesInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.MultiRadioGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CollectedFilesActivity extends BaseActivity implements MultiRadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemChildClickListener, CollectedFilesInterface, SpringView.OnFreshListener, CancelCollectionInterface {

    @BindView(R.id.collected_files_multi_radio_group)
    MultiRadioGroup collectedFilesMultiRadioGroup;
    @BindView(R.id.collected_files_recycler)
    RecyclerView collectedFilesRecycler;
    @BindView(R.id.collected_files_spring_view)
    SpringView collectedFilesSpringView;
    @Inject
    WorktopPresenter worktopPresenter;
    /**
     * Filter last chosen in the radio group (ALL, TEMPLATE or SHARE); it stays 0, the DOC value,
     * until one of those buttons is checked.
     */
    private int collectType;
    /**
     * 1-based page number sent with each request; onRefresh resets it to 1 and onLoadmore advances
     * it.
     */
    private int pageIndex = 1;
    private boolean loadingMore;  // a load-more page request has not returned yet
    /**
     * Backing list handed to collectFileAdapter; it is cleared and appended in place rather than
     * replaced, so the adapter keeps pointing at the same list.
     */
    private List<CollectFileBean> collectFileBeans;
    private CollectFileAdapter collectFileAdapter;
    /**
     * Adapter position of the last tapped child view, read later by cancelCollectionSuc to know
     * which row to drop.
     */
    private int selectPosition;
    private final int DOC = 0;
    private final int PIC = 1;
    private final int TEMPLATE = 2;
    private final int SHARE = 3;
    private final int CHAT = 4;
    private final int ALL = 5;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_collected_files;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The search icon opens SearchCollectionActivity; the listener for the more icon has an
        // empty body.
        setTitleLayout("收藏", R.drawable.ic_black_search, R.drawable.ic_system_top_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchCollectionActivity.start(CollectedFilesActivity.this);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        collectedFilesMultiRadioGroup.setOnCheckedChangeListener(this);
        initSpringView();
        // Must exist before initRecycler gives it to the adapter and before onRefresh clears it.
        collectFileBeans = new ArrayList<>();
        initRecycler();
        onRefresh();
    }

    /**
     * Shows progress, which getCollectedFilesSuc or OnFail dismisses, and builds a body of fixed
     * filters plus pageSize 10 and the current pageIndex.
     */
    private void getCollectedFiles() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("searhKey", "");
        data.put("orderKey", 1);
        data.put("isExcludeMe", 1);
        data.put("fileType", 0);
        data.put("searchKey", "");
        data.put("subjectId", CommonConstant.SUBJECTS_ID);
        data.put("subjectType", 1);
        data.put("pageSize", 10);
        data.put("pageIndex", pageIndex);
        data.put("startTime", 0);
        data.put("endTime", 0);
        requestBean.setData(data);
        // The body is the RequestBean serialized by Gson and sent with the shared token, and this
        // activity receives the result.
        worktopPresenter.getCollectedFiles(" https://api.example:9003/api/Collection/GetCollectionListPage", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Sends the entry's share id under the key "sharpId"; the reply arrives in cancelCollectionSuc
     * or OnFail.
     */
    private void cancelCollection(int sharId) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Integer> data = new HashMap<>();
        data.put("sharpId", sharId);
        requestBean.setData(data);
        worktopPresenter.cancelCollection(" https://api.example:9003/api/Collection/CannelCollection", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    private void initSpringView() {
        // With this activity as listener, a pull-down calls onRefresh and a pull-up calls
        // onLoadmore.
        collectedFilesSpringView.setListener(this);
        collectedFilesSpringView.setHeader(new DefaultHeader(this));
        collectedFilesSpringView.setFooter(new DefaultFooter(this));
    }

    private void initRecycler() {
        collectFileAdapter = new CollectFileAdapter(R.layout.adapter_collect_file, collectFileBeans);
        collectFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Shown by the adapter whenever collectFileBeans is empty, for example right after
        // onRefresh clears it.
        collectFileAdapter.setEmptyView(getEmptyView(collectedFilesRecycler, "暂时没有共享文件"));
        collectFileAdapter.setSwipeEnabled(true);
        collectedFilesRecycler.setAdapter(collectFileAdapter);
        collectFileAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        collectedFilesRecycler.setLayoutManager(layoutManager);
    }

    /**
     * Each handled button sets the filter and reloads from page 1, and any other id is ignored.
     */
    @Override
    public void onCheckedChanged(MultiRadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.collected_files_all_button:
                collectType = ALL;
                onRefresh();
                break;
            case R.id.collected_files_template_button:
                collectType = TEMPLATE;
                onRefresh();
                break;
            case R.id.collected_files_share_button:
                collectType = SHARE;
                onRefresh();
                break;
        }
    }

    @Override
    public void getCollectedFilesSuc(List<CollectFileBean> collectFileBeans) {
        dismissProgress();
        loadingMore = false;
        // Appends instead of replacing: after a refresh the list is empty, so page 1 fills it, and
        // after a load-more the new page goes at the end.
        this.collectFileBeans.addAll(collectFileBeans);
        collectFileAdapter.notifyDataSetChanged();
    }

    /**
     * Example: a pull-up moves pageIndex from 2 to 3, the request fails, so pageIndex returns to 2
     * and the next pull-up asks for page 3 again. A failed refresh leaves pageIndex at 1.
     */
    @Override
    public void OnFail(String error) {
        dismissProgress();
        // A failed load-more steps pageIndex back so the next pull-up asks for that page again.
        if (loadingMore && pageIndex > 1) {
            pageIndex--;
        }
        loadingMore = false;
        ToastUtils.showToasty(error);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Empties the list on screen before the new page 1 request goes out.
        collectFileBeans.clear();
        collectFileAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getCollectedFiles();
        // The header or footer animation is closed after 2000 ms whether or not the response has
        // arrived.
        collectedFilesSpringView.onFinishFreshAndLoadDelay(2000);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadmore() {
        // The page number is raised before the request, and OnFail lowers it again if the request
        // fails.
        pageIndex += 1;
        loadingMore = true;
        getCollectedFiles();
        collectedFilesSpringView.onFinishFreshAndLoadDelay(2000);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Recorded before the switch so that a later cancelCollectionSuc removes the row that was
        // tapped.
        selectPosition = position;
        switch (view.getId()) {
            case R.id.collection_content_card:
                // Opens a preview of the entry's first file, passing the share id and that file's
                // id and token.
                PreviewCollectionFileActivity.start(this, collectFileBeans.get(position).getShareId(), collectFileBeans.get(position).getFileList().get(0).getId(), collectFileBeans.get(position).getFileList().get(0).getToken(), null);
                break;
            case R.id.cancel_collect_text:
                cancelCollection(collectFileBeans.get(position).getShareId());
                break;
        }
    }

    /**
     * Removes the row at selectPosition, which is the last tapped row, once the server confirms
     * the cancel.
     */
    @Override
    public void cancelCollectionSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        collectFileBeans.remove(selectPosition);
        collectFileAdapter.notifyDataSetChanged();
    }
}
