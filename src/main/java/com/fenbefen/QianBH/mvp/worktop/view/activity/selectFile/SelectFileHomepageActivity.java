/*
 * Shows a start screen for choosing a document: four shortcut rows open other pickers, and below
 * them sits a paged, pull-to-refresh list of online files loaded through WorktopPresenter.
 * pageIndex is the state shared between the SpringView callbacks and the presenter callbacks.
 * onRefresh clears the list and reloads page 1, onLoadmore moves to the next page,
 * getOnlineFilesSuc appends whatever arrives, and OnFail steps the page back. Tapping an entry of
 * type 0 opens SelectCloudDocActivity at that entry's id, while type 2 wraps the file in an
 * AddFileBean for PreLaunchFileActivity. Any CloseActivityEvent posted on the default EventBus
 * finishes the screen.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import com.fenbefen.QianBH.listener.TitleRightClickListener;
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

public class SelectFileHomepageActivity extends BaseActivity implements View.OnClickListener, SpringView.OnFreshListener, BaseQuickAdapter.OnItemClickListener, GetOnlineFilesInterface, TitleRightClickListener {
    @Inject
    WorktopPresenter worktopPresenter;
    @BindView(R.id.cloud_file_count_text)
    TextView cloudFileCountText;
    @BindView(R.id.shared_file_count_text)
    TextView sharedFileCountText;
    @BindView(R.id.file_spring_view)
    SpringView fileSpringView;
    @BindView(R.id.file_recycler)
    RecyclerView fileRecycler;


    private OnlineFileAdapter onlineFileAdapter;
    /**
     * Backing list owned by this activity and handed to the adapter by reference, so it must be
     * changed in place (clear or addAll) followed by notifyDataSetChanged, never replaced.
     */
    private List<OnlineFileBean> onlineFileBeans;

    public static void start(Context context) {
        Intent starter = new Intent(context, SelectFileHomepageActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_file_homepage;
    }

    /**
     * 1-based page number sent as "pageIndex"; only onRefresh, onLoadmore and OnFail change it.
     */
    private int pageIndex = 1;

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so close events reach this screen for its
        // whole lifetime.
        EventBus.getDefault().register(this);
        // The right-hand icon's clicks arrive at rightTitleClick, which opens the search screen.
        setTitleLayout("选择文档", R.drawable.ic_icon_system_searchbar, this);
        rxClickById(R.id.cloud_file_layout, this);
        rxClickById(R.id.shared_file_layout, this);
        rxClickById(R.id.app_local_file_layout, this);
        rxClickById(R.id.phone_local_file_layout, this);
        initSpringView();
        initRecycler();
        // The first load must run after initRecycler, because onRefresh clears onlineFileBeans and
        // notifies the adapter, and both are null before that.
        onRefresh();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseActivity(CloseActivityEvent closeActivityEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void rightTitleClick() {
        SearchLaunchFileActivity.start(this);
    }

    private void initSpringView() {
        fileSpringView.setHeader(new DefaultHeader(this));
        fileSpringView.setFooter(new DefaultFooter(this));
        fileSpringView.setListener(this);
    }

    private void initRecycler() {
        onlineFileBeans = new ArrayList<>();
        onlineFileAdapter = new OnlineFileAdapter(R.layout.adapter_online_file, onlineFileBeans);
        onlineFileAdapter.openLoadAnimation(1);
        fileRecycler.setAdapter(onlineFileAdapter);
        onlineFileAdapter.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        fileRecycler.setLayoutManager(manager);
    }

    /**
     * Builds one page request (page size 10, current pageIndex), shows the progress indicator and
     * hands the JSON body to the presenter with this activity as callback; either
     * getOnlineFilesSuc or OnFail is expected to dismiss the progress.
     */
    private void getOnlineFile() {
        showProgress();
        RequestBean bean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("subjectId", 0);
        map.put("subjectType", 0);
        map.put("typeId", 2);
        map.put("searchKey", "");
        map.put("startTime", 0);
        map.put("endTime", 0);
        map.put("orderType", 1);
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        bean.setData(map);
        worktopPresenter.getOnlineFiles(" https://api.example:9003/api/Folder/GetTypeCloudFileListPage", CommonConstant.TOKEN, JsonConvert.GsonString(bean), this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.app_local_file_layout:
                // Both local-file rows open the same activity and differ only in the second
                // argument.
                SelectLocalDocActivity.start(this, 101);
                break;
            case R.id.cloud_file_layout:
                SelectCloudDocActivity.start(this, 0);
                break;
            case R.id.phone_local_file_layout:
                SelectLocalDocActivity.start(this, 102);
                break;
            case R.id.shared_file_layout:
                SelectOtherSharedFileActivity.start(this);
                break;
        }
    }

    @Override
    public void getOnlineFilesSuc(List<OnlineFileBean> onlineFileBean) {
        dismissProgress();
        // A null or empty page leaves the list untouched, so reaching the last page simply stops
        // adding rows and pageIndex stays advanced.
        if (onlineFileBean != null && onlineFileBean.size() > 0) {
            onlineFileBeans.addAll(onlineFileBean);
            onlineFileAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        // A failed load-more steps pageIndex back so the next pull-up asks for that page again.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtils.showToasty(message);
    }

    @Override
    public void onRefresh() {
        // Clearing the list before the request means a failed refresh leaves an empty list, and
        // pageIndex stays 1 because OnFail only steps back above 1.
        onlineFileBeans.clear();
        onlineFileAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getOnlineFile();
        // The spinner is closed on a fixed 1000 ms delay rather than when the response arrives.
        fileSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        fileSpringView.onFinishFreshAndLoadDelay(1000);
        // Example: after the first load pageIndex is 1, a pull-up makes it 2 and requests page 2,
        // and if that fails OnFail returns it to 1.
        pageIndex++;
        getOnlineFile();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes onlineFileBeans directly, which is valid because the adapter is
        // built on this same list.
        OnlineFileBean onlineFileBean = onlineFileBeans.get(position);
        // Types other than 0 and 2 are ignored on tap.
        switch (onlineFileBean.getFileType()) {
            case 0:
                SelectCloudDocActivity.start(this, onlineFileBean.getId());
                break;
            case 2:
                //文件
                List<FileBean> fileBeans = new ArrayList<>();
                FileBean fileBean = new FileBean();
                fileBean.setId(onlineFileBean.getId());
                fileBean.setToken(onlineFileBean.getToken());
                fileBeans.add(fileBean);
                AddFileBean addFileBean = new AddFileBean();
                addFileBean.setFileName(onlineFileBean.getName());
                addFileBean.setFileType(4);
                addFileBean.setOriginalFiles(fileBeans);
                // The suffix check is case-sensitive and has no dot, so "a.pdf" gets the pdf id
                // and token but "a.PDF" does not; other files carry only the original-file entry.
                if (onlineFileBean.getName().endsWith("pdf")) {
                    addFileBean.setPdfId(onlineFileBean.getId());
                    addFileBean.setPdfToken(onlineFileBean.getToken());
                }
                PreLaunchFileActivity.start(this, addFileBean);
                break;
        }
    }
}
