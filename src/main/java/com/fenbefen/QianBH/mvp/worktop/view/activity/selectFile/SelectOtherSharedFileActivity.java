/*
 * Pages through files other users have shared, fetched through WorktopPresenter ten at a time, and
 * opens a tapped share in PreLaunchFileActivity. pageIndex and hasNext are shared by onRefresh,
 * onLoadmore and the result callbacks. Refresh clears the list and asks for page 1, and load-more
 * asks for the next page only while the last page was non-empty. getSharedFilesSuc appends each
 * page to shareFileBeans, the list the adapter draws. The screen finishes on any
 * CloseActivityEvent.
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
import com.fenbefen.QianBH.adapter.worktop.OtherShareFileAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.AddFileBean;
import com.fenbefen.QianBH.bean.worktop.FileBean;
import com.fenbefen.QianBH.bean.worktop.ShareFileBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.CloseActivityEvent;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.SharedFilesInterface;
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

public class SelectOtherSharedFileActivity extends BaseActivity implements SharedFilesInterface, SpringView.OnFreshListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.select_file_spring_view)
    SpringView selectFileSpringView;
    @BindView(R.id.select_file_recycler)
    RecyclerView selectFileRecycler;
    @Inject
    WorktopPresenter worktopPresenter;

    private OtherShareFileAdapter shareFileAdapter;
    private List<ShareFileBean> shareFileBeans;
    /**
     * 1-based number of the page last requested.
     */
    private int pageIndex = 1;
    /**
     * Set true by any non-empty page, even one shorter than the page size. For example, page 2
     * returning 4 items still allows a request for page 3; an empty page 3 then sets it false.
     */
    private boolean hasNext;

    public static void start(Context context){
        Intent intent = new Intent(context, SelectOtherSharedFileActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_select_file;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        setTitleLayout("他人共享");
        initSpringView();
        initRecycler();
        // Must follow initRecycler, since onRefresh clears shareFileBeans and notifies
        // shareFileAdapter, both created there.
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

    private void initSpringView() {
        selectFileSpringView.setListener(this);
        selectFileSpringView.setHeader(new DefaultHeader(this));
        selectFileSpringView.setFooter(new DefaultFooter(this));
    }

    private void initRecycler() {
        shareFileBeans = new ArrayList<>();
        shareFileAdapter = new OtherShareFileAdapter(R.layout.adapter_share_file, shareFileBeans);
        shareFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        shareFileAdapter.setEmptyView(getEmptyView(selectFileRecycler, "暂时没有共享文件"));
        selectFileRecycler.setAdapter(shareFileAdapter);
        shareFileAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        selectFileRecycler.setLayoutManager(layoutManager);
    }

    private void getSharedFiles() {
        // The progress view is dismissed in getSharedFilesSuc or OnFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("shareType", 2);
        map.put("searchKey", "");
        // pageSize and pageIndex select the page; the other filter entries are sent as fixed
        // values.
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        map.put("subjectId", 0);
        map.put("subjectType", 0);
        map.put("sort", 2);
        map.put("startTime", 0);
        map.put("endTime", 0);
        map.put("fileType", 2);
        map.put("isParam", 0);
        requestBean.setData(map);
        // The map is wrapped in RequestBean and serialized to JSON with the token from
        // CommonConstant; the presenter answers through this activity's SharedFilesInterface
        // callbacks.
        worktopPresenter.getSharedFiles(" https://api.example:9003/api/Share/GetFileShareList", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<FileBean> files = new ArrayList<>();
        FileBean file = new FileBean();
        // Only the first entry of the share's file list is sent to the preview.
        file.setId(shareFileBeans.get(position).getFileIdList().get(0).getId());
        file.setToken(shareFileBeans.get(position).getFileIdList().get(0).getToken());
        files.add(file);
        AddFileBean addFileBean = new AddFileBean();
        addFileBean.setFileName(shareFileBeans.get(position).getShareName());
        addFileBean.setFileType(3);
        addFileBean.setSourceId(shareFileBeans.get(position).getId());
        addFileBean.setOriginalFiles(files);
        // A share name ending in "pdf" (case-sensitive) also gets that first file's id and token
        // as its PDF id and token.
        if (shareFileBeans.get(position).getShareName().endsWith("pdf")) {
            addFileBean.setPdfId(shareFileBeans.get(position).getFileIdList().get(0).getId());
            addFileBean.setPdfToken(shareFileBeans.get(position).getFileIdList().get(0).getToken());
        }
        PreLaunchFileActivity.start(this, addFileBean);
    }

    @Override
    public void onRefresh() {
        shareFileBeans.clear();
        shareFileAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getSharedFiles();
        // The pull header and footer close after a fixed 2000 ms, not when the response arrives.
        selectFileSpringView.onFinishFreshAndLoadDelay(2000);
    }

    @Override
    public void onLoadmore() {
        // While hasNext is false no request is sent, and only the footer is closed.
        if (hasNext) {
            pageIndex += 1;
            getSharedFiles();
        }
        selectFileSpringView.onFinishFreshAndLoadDelay(2000);
    }

    @Override
    public void getSharedFilesSuc(List<ShareFileBean> shareFileBeans) {
        dismissProgress();
        if (shareFileBeans != null && shareFileBeans.size() > 0) {
            hasNext = true;
            // The parameter hides the field, so this. is needed to append to the list the adapter
            // draws.
            this.shareFileBeans.addAll(shareFileBeans);
            shareFileAdapter.notifyDataSetChanged();
        } else {
            hasNext = false;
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
}
