/*
 * Searches for a file to attach among local documents under FileConstant.DOC_ROOT and online files
 * fetched page by page through WorktopPresenter. Local files arrive through readFileSuc into
 * allAppFiles and are filtered in memory. Each submitted keyword resets paging and requests page 1
 * from the server; pulling down repeats that, and pulling up requests the next page. Tapping an
 * item in either list posts CloseActivityEvent and then CompleteSelectFileEvent carrying an
 * AddFileBean, and finishes this screen.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.fenbefen.QianBH.adapter.worktop.DocumentAdapter;
import com.fenbefen.QianBH.adapter.worktop.OnlineFileAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.AddFileBean;
import com.fenbefen.QianBH.bean.worktop.FileBean;
import com.fenbefen.QianBH.bean.worktop.OnlineFileBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.CloseActivityEvent;
import com.fenbefen.QianBH.event.CompleteSelectFileEvent;
import com.fenbefen.QianBH.listener.ReadFileListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetOnlineFilesInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SearchLaunchFileActivity extends BaseActivity
        implements GetOnlineFilesInterface, SpringView.OnFreshListener, ReadFileListener, SearchView.OnQueryTextListener {
    /**
     * Tags passed to OnFileClickListener so that one listener class can tell which list was
     * tapped.
     */
    public static final int APP_FILE = 101;
    public static final int CLOUD_FILE = 102;
    /**
     * Every local file reported so far; fileInfoList holds the subset shown for the current
     * keyword.
     */
    private List<AddFileInfoBean> allAppFiles;
    private OnlineFileAdapter onlineFileAdapter;
    private DocumentAdapter documentAdapter;
    @Inject
    WorktopPresenter worktopPresenter;
    @BindView(R.id.file_spring_view)
    SpringView fileSpringView;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.cloud_file_recycler)
    RecyclerView cloudFileRecycler;
    @BindView(R.id.app_file_recycler)
    RecyclerView appFileRecycler;
    /**
     * Holds online results across pages: onRefresh clears it and getOnlineFilesSuc appends each
     * page.
     */
    private List<OnlineFileBean> onlineFileBeans;
    private List<AddFileInfoBean> fileInfoList;
    /**
     * The 1-based page last requested: onRefresh sets it to 1, onLoadmore raises it, and OnFail
     * lowers it again after a failed later page.
     */
    private int pageIndex = 1;
    /**
     * Shared by the server request and the local filter. It stays empty until a non-empty keyword
     * is submitted, so a pull-down before any search sends an empty searchKey.
     */
    private String searchKey = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchLaunchFileActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("搜索文件");
        allAppFiles = new ArrayList<>();
        searchView.setOnQueryTextListener(this);
        initSpringView();
        initAppRecycler();
        initCloudRecycler();
        // Results come back through readFileSuc or readFileFail, since this activity is passed as
        // the ReadFileListener.
        FileUtils.getLocalFileWithPath(FileConstant.DOC_ROOT, this);
    }

    private void initSpringView() {
        fileSpringView.setHeader(new DefaultHeader(this));
        fileSpringView.setFooter(new DefaultFooter(this));
        fileSpringView.setListener(this);
    }

    private void initCloudRecycler() {
        onlineFileBeans = new ArrayList<>();
        onlineFileAdapter = new OnlineFileAdapter(R.layout.adapter_online_file, onlineFileBeans);
        onlineFileAdapter.openLoadAnimation(1);
        cloudFileRecycler.setAdapter(onlineFileAdapter);
        onlineFileAdapter.setOnItemClickListener(new OnFileClickListener(CLOUD_FILE));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        cloudFileRecycler.setLayoutManager(linearLayoutManager);
    }

    private void initAppRecycler() {
        fileInfoList = new ArrayList<>();
        documentAdapter = new DocumentAdapter(R.layout.adapter_doc, fileInfoList);
        documentAdapter.openLoadAnimation(1);
        documentAdapter.setOnItemClickListener(new OnFileClickListener(APP_FILE));
        appFileRecycler.setAdapter(documentAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        appFileRecycler.setLayoutManager(linearLayoutManager);
    }


    /**
     * Shows progress and sends the current searchKey and pageIndex with fixed zero filters, typeId
     * 2 and ten items per page. The answer reaches getOnlineFilesSuc or OnFail, and both dismiss
     * the progress.
     */
    private void getOnlineFiles() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("subjectId", 0);
        map.put("subjectType", 0);
        map.put("typeId", 2);
        map.put("folderId", 0);
        map.put("searchKey", searchKey);
        map.put("startTime", 0);
        map.put("endTime", 0);
        map.put("orderType", 0);
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        requestBean.setData(map);
        worktopPresenter.getOnlineFiles(" https://files.example:9003/api/Folder/GetFileAndFolderListPage", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void getOnlineFilesSuc(List<OnlineFileBean> fileBeans) {
        dismissProgress();
        // A null or empty page adds nothing, so the list keeps whatever earlier pages showed.
        if (fileBeans != null && fileBeans.size() > 0) {
            onlineFileBeans.addAll(fileBeans);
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

    private void filterAppFiles() {
        fileInfoList.clear();
        for (AddFileInfoBean fileInfoBean : allAppFiles){
            // Case-sensitive substring match against the current searchKey.
            if (fileInfoBean.getName().contains(searchKey)){
                fileInfoList.add(fileInfoBean);
            }
        }
        documentAdapter.notifyDataSetChanged();
    }


    @Override
    public boolean onQueryTextSubmit(String keyword) {
        // Empty submits are ignored, which leaves the previous keyword and results in place.
        if (!TextUtils.isEmpty(keyword)) {
            searchKey = keyword;
            searchView.clearFocus();
            // onRefresh resets the online list to page 1 for the new keyword before the local list
            // is filtered again.
            onRefresh();
            filterAppFiles();
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false lets SearchView handle typing itself, so searching happens only on
        // submit.
        return false;
    }

    @Override
    public void readFileSuc(List<AddFileInfoBean> fileInfoBeans) {
        if (fileInfoBeans != null) {
            // Appends only, so lists already filtered do not change until the next submit.
            allAppFiles.addAll(fileInfoBeans);
        }
    }

    @Override
    public void readFileFail(String msg) {

    }

    @Override
    public void onRefresh() {
        onlineFileBeans.clear();
        onlineFileAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getOnlineFiles();
        // Ends the pull animation after 1000 ms, whether or not the request has finished.
        fileSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        fileSpringView.onFinishFreshAndLoadDelay(1000);
        // Advances before requesting so the call asks for the next page; OnFail undoes this if
        // that page fails.
        pageIndex++;
        getOnlineFiles();
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_search_launch_file;
    }

    private class OnFileClickListener implements BaseQuickAdapter.OnItemClickListener {
        int fileType;

        private OnFileClickListener(int fileType) {
            this.fileType = fileType;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // position indexes fileInfoList for local files and onlineFileBeans for online ones,
            // which matches each adapter's backing list.
            if (fileType == APP_FILE) {
                AddFileBean addFileBean = new AddFileBean();
                addFileBean.setFileName(fileInfoList.get(position).getName());
                addFileBean.setFilePath(fileInfoList.get(position).getPath());
                // Local picks are marked file type 1 and carry a name and a path. Online picks
                // below use type 4 and carry only a name plus a FileBean holding the online id and
                // token.
                addFileBean.setFileType(1);
                // CloseActivityEvent is posted before the selection event in both branches.
                EventBus.getDefault().post(new CloseActivityEvent());
                EventBus.getDefault().post(new CompleteSelectFileEvent(addFileBean));
                finish();
            } else if (fileType == CLOUD_FILE) {
                ArrayList<FileBean> fileBeans = new ArrayList<>();
                FileBean fileBean = new FileBean();
                fileBean.setId(onlineFileBeans.get(position).getId());
                fileBean.setToken(onlineFileBeans.get(position).getToken());
                fileBeans.add(fileBean);
                AddFileBean addFileBean = new AddFileBean();
                addFileBean.setFileName(onlineFileBeans.get(position).getName());
                addFileBean.setFileType(4);
                addFileBean.setOriginalFiles(fileBeans);
                EventBus.getDefault().post(new CloseActivityEvent());
                EventBus.getDefault().post(new CompleteSelectFileEvent(addFileBean));
                finish();
            }
        }
    }
}
