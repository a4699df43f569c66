/*
 * Shows one cloud folder's entries as a paged list with pull-to-refresh and pull-up loading, and
 * lets the user open nested entries or pass a single file to PreLaunchFileActivity. initView reads
 * folderId from the launch Intent, sets up the SpringView and RecyclerView, then calls onRefresh.
 * onRefresh resets to page 1 and calls getOnlineFiles, and the presenter answers through
 * getOnlineFilesSuc or OnFail. The adapter renders onlineFileBeans, so each change to that list is
 * followed by notifyDataSetChanged. Any registered instance, including nested ones started from
 * onItemClick, finishes when a CloseActivityEvent is posted.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.OnlineFileAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.AddFileBean;
import com.fenbefen.QianBH.bean.worktop.FileBean;
import com.fenbefen.QianBH.bean.worktop.OnlineFileBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.CloseActivityEvent;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetOnlineFilesInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectCloudDocActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,
        GetOnlineFilesInterface, SpringView.OnFreshListener {
    @Inject
    WorktopPresenter worktopPresenter;
    @BindView(R.id.select_file_spring_view)
    SpringView selectFileSpringView;
    @BindView(R.id.select_file_recycler)
    RecyclerView selectFileRecycler;
    private OnlineFileAdapter onlineFileAdapter;
    /**
     * Backing list handed to the adapter in initRecycler; results are appended to it directly and
     * it is cleared on refresh.
     */
    private List<OnlineFileBean> onlineFileBeans;
    /**
     * Page requested next, starting at 1: onRefresh resets it, onLoadmore raises it before the
     * request, and OnFail lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Folder whose contents are listed; 0 when the Intent carries no "folderId" extra.
     */
    private int folderId;


    /**
     * Puts the id under the "folderId" key that initView reads; onItemClick reuses this to stack
     * one more instance for each nested entry opened.
     */
    public static void start(Context context, int folderId) {
        Intent intent = new Intent(context, SelectCloudDocActivity.class);
        intent.putExtra("folderId", folderId);
        context.startActivity(intent);
    }


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this);
        setTitleLayout("云端文件");
        folderId = getIntent().getIntExtra("folderId", 0);
        initSpringView();
        initRecycler();
        // Must come after initRecycler, since onRefresh clears onlineFileBeans and notifies the
        // adapter, and both are created there.
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseActivity(CloseActivityEvent event) {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initSpringView() {
        selectFileSpringView.setHeader(new DefaultHeader(this));
        selectFileSpringView.setFooter(new DefaultFooter(this));
        selectFileSpringView.setListener(this);
    }

    private void initRecycler() {
        onlineFileBeans = new ArrayList<>();
        onlineFileAdapter = new OnlineFileAdapter(R.layout.adapter_online_file, onlineFileBeans);
        onlineFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        onlineFileAdapter.setEmptyView(getEmptyView(selectFileRecycler, "暂时没有云端文件"));
        selectFileRecycler.setAdapter(onlineFileAdapter);
        onlineFileAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        selectFileRecycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * Only folderId and pageIndex change between calls; every other filter is fixed and each page
     * asks for 10 entries.
     */
    private void getOnlineFiles() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("subjectId", 0);
        params.put("subjectType", 0);
        params.put("typeId", 2);
        params.put("folderId", folderId);
        params.put("searchKey", "");
        params.put("startTime", 0);
        params.put("endTime", 0);
        params.put("orderType", 0);
        params.put("pageSize", 10);
        params.put("pageIndex", pageIndex);
        requestBean.setData(params);
        // Passes this as the GetOnlineFilesInterface callback, so the result arrives in
        // getOnlineFilesSuc or OnFail.
        worktopPresenter.getOnlineFiles(" https://service.example:9003/api/Folder/GetFileAndFolderListPage",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OnlineFileBean onlineFileBean = onlineFileBeans.get(position);
        switch (onlineFileBean.getFileType()) {
            // Type 0 entries open a further instance of this screen, using the entry's id as its
            // folderId.
            case 0:
                start(this, onlineFileBean.getId());
                break;
            // Type 2 entries become an AddFileBean with file type 4 that wraps one FileBean
            // carrying the entry's id and token; any other type is ignored on tap.
            case 2:
                List<FileBean> list = new ArrayList<>();
                FileBean fileBean = new FileBean();
                fileBean.setId(onlineFileBean.getId());
                fileBean.setToken(onlineFileBean.getToken());
                list.add(fileBean);
                AddFileBean addFileBean = new AddFileBean();
                addFileBean.setFileName(onlineFileBean.getName());
                addFileBean.setFileType(4);
                addFileBean.setOriginalFiles(list);
                // This is a case-sensitive suffix test with no dot required: "a.pdf" and "xpdf"
                // both match, but "a.PDF" does not.
                if (onlineFileBean.getName().endsWith("pdf")) {
                    addFileBean.setPdfId(onlineFileBean.getId());
                    addFileBean.setPdfToken(onlineFileBean.getToken());
                }
                PreLaunchFileActivity.start(this, addFileBean);
                break;
        }
    }

    @Override
    public void getOnlineFilesSuc(List<OnlineFileBean> list) {
        dismissProgress();
        // A null or empty page leaves the list as it is, so an empty result never wipes rows that
        // were already loaded.
        if (null != list && list.size() > 0) {
            onlineFileBeans.addAll(list);
            onlineFileAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        // A failed load-more steps pageIndex back so the next pull-up asks for that page again.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtils.showToasty(msg);
    }

    @Override
    public void onRefresh() {
        // Clearing before the request makes a refresh replace the rows instead of appending page 1
        // again.
        onlineFileBeans.clear();
        onlineFileAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getOnlineFiles();
        // Ends the header animation after 1000 ms, whether or not the response has arrived.
        selectFileSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        selectFileSpringView.onFinishFreshAndLoadDelay(1000);
        // Raised before the request so the request uses the new value: after page 1, a pull-up
        // asks for page 2, and if that fails OnFail sets it back to 1.
        pageIndex++;
        getOnlineFiles();
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_file;
    }
}
