/*
 * Lists shared files page by page in a pull-to-refresh RecyclerView, lets the user open a shared
 * item or cancel a share, and offers a popup to manage documents or import a local file. initView
 * wires the views and fetches the first page through onRefresh; WorktopPresenter answers through
 * getSharedFilesSuc, cancelShareSuc or OnFail. Paging state is kept in pageIndex, hasNext and
 * loadingMore. selectPosition carries the tapped row from the adapter click through the confirm
 * dialog to the cancel request and its success handler. A businessType extra above 0 hides the
 * share links and turns off row swiping.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.ShareFileAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.ShareFileBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CancelShareInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.SharedFilesInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class AllShareFilesActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, SharedFilesInterface, SpringView.OnFreshListener, CommonDialogListener, CancelShareInterface {
    @BindView(R.id.share_files_recycler)
    RecyclerView shareFilesRecycler;
    @BindView(R.id.share_files_spring_view)
    SpringView shareFilesSpringView;
    @BindView(R.id.share_layout)
    LinearLayout shareLayout;
    @Inject
    WorktopPresenter worktopPresenter;
    /**
     * The adapter is built over shareFileBeans; this class changes that list and then calls
     * notifyDataSetChanged to update the rows.
     */
    private ShareFileAdapter shareFileAdapter;
    private List<ShareFileBean> shareFileBeans;
    /**
     * Page number sent with each list request, starting at 1: reset by onRefresh, raised by
     * onLoadmore and lowered again if that load-more fails.
     */
    private int pageIndex = 1;
    /**
     * Set from the latest answer: true if it held at least one item, false for a null or empty
     * page.
     */
    private boolean hasNext;
    /**
     * True while a load-more request is waiting for its answer.
     */
    private boolean loadingMore;
    private CommonDialog commonDialog;
    /**
     * Row index saved when the cancel-share text is tapped, read again by onDialogConfirmed and
     * cancelShareSuc.
     */
    private int selectPosition;
    /**
     * Taken from the businessType extra, 0 when absent; any value above 0 hides shareLayout and
     * disables swiping in initRecycler.
     */
    private int businessType;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("共享", R.drawable.ic_black_search, R.drawable.ic_system_top_more, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchShareFilesActivity.start(AllShareFilesActivity.this);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMorePop();
            }
        });
        // Must be read before initRecycler, which checks businessType to disable swiping; reading
        // it later would leave swiping on.
        businessType=getIntent().getIntExtra("businessType",0);
        rxClickById(R.id.share_file_my_share, this);
        rxClickById(R.id.share_file_other_share, this);
        initSpringView();
        // initRecycler creates shareFileBeans and the adapter, and onRefresh clears that list at
        // once, so initSpringView, initRecycler, onRefresh must stay in this order.
        initRecycler();
        onRefresh();
        if (businessType>0){
            shareLayout.setVisibility(View.GONE);
        }else {
            shareLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_file_my_share:
                //查看我分享的
                SharedFilesActivity.start(this, 1);
                break;
            case R.id.share_file_other_share:
                //查看协作分享的
                SharedFilesActivity.start(this, 2);
                break;
        }
    }

    /**
     * 分享的文件
     */
    private void getSharedFiles() {
        // Page size is fixed at 10 with the current pageIndex, sort is fixed at 2, and every other
        // filter is sent as 0 or an empty search key; the progress shown here is hidden in
        // getSharedFilesSuc or OnFail.
        showProgress();
        RequestBean<HashMap<String, Object>> requestBean = new RequestBean<>();
        HashMap<String, Object> params = new HashMap<>();
        params.put("shareType", 0);
        params.put("searchKey", "");
        params.put("pageSize", 10);
        params.put("pageIndex", pageIndex);
        params.put("subjectId", 0);
        params.put("subjectType", 0);
        params.put("sort", 2);
        params.put("startTime", 0);
        params.put("endTime", 0);
        params.put("fileType",0);
        params.put("isParam",0);
        requestBean.setData(params);
        String json = JsonConvert.GsonString(requestBean);
        worktopPresenter.getSharedFiles(" https://api.example:9003/api/Share/GetFileShareList", CommonConstant.TOKEN, json, this);
    }

    private void cancelShare(int shareId) {
        // Sends only the share id; the answer arrives through cancelShareSuc or OnFail.
        showProgress();
        RequestBean<HashMap<String, Object>> requestBean = new RequestBean<>();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", shareId);
        requestBean.setData(params);
        String json = JsonConvert.GsonString(requestBean);
        worktopPresenter.cancelShare(" https://api.example:9003/api/Share", CommonConstant.TOKEN, json, this);
    }

    /**
     * 取消共享确认弹窗
     */
    private void showDialog() {
        // The dialog is created on first use and reused afterwards; setLayout(-1, -2) gives its
        // window parent width and content height, and a blank BitmapDrawable replaces the default
        // window background.
        if (null == commonDialog) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            Window dialogWindow = commonDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(-1, -2);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        // The texts are set on every call, after show, so a new dialog and a reused one display
        // the same content.
        commonDialog.setContent("温馨提示", "确定取消共享文件", "取消", "确定");
    }

    private void initSpringView() {
        // With this activity as listener, a pull-down calls onRefresh and a pull-up calls
        // onLoadmore.
        shareFilesSpringView.setListener(this);
        shareFilesSpringView.setHeader(new DefaultHeader(this));
        shareFilesSpringView.setFooter(new DefaultFooter(this));
    }

    private void initRecycler() {
        shareFileBeans = new ArrayList<>();
        shareFileAdapter = new ShareFileAdapter(R.layout.adapter_share_file, shareFileBeans);
        shareFileAdapter.openLoadAnimation(1);
        shareFileAdapter.setEmptyView(getEmptyView(shareFilesRecycler, "暂时没有共享文件"));
        shareFilesRecycler.setAdapter(shareFileAdapter);
        // Uses the same businessType test as initView, which hides shareLayout in that case.
        if (businessType>0){
            shareFileAdapter.setCanSwipe(false);
        }
        shareFileAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        shareFilesRecycler.setLayoutManager(manager);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_share_files;
    }
    /**
     * Bottom-anchored popup with two actions: one opens ManageDocActivity, and the other asks for
     * WRITE_EXTERNAL_STORAGE and opens SelectLocalFileActivity for a result only if the permission
     * is granted.
     */
    private void showMorePop() {
        QuickPopupBuilder.with(this)
                .contentView(R.layout.layout_share_more_function)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.all_share_doc_text, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(AllShareFilesActivity.this, ManageDocActivity.class));
                            }
                        }, true)
                        .withClick(R.id.all_share_import_file_text, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                                    @Override
                                    public void permissionResult(View view, boolean success) {
                                        if(success){
                                            startActivityForResult(new Intent(AllShareFilesActivity.this,SelectLocalFileActivity.class),SELECT_FILE_REQUEST);
                                        }
                                    }
                                });

                            }
                        }, true))
                .show(R.id.base_function2);
    }

    /**
     * Request code that links the picker started in showMorePop to onActivityResult.
     */
    private final int SELECT_FILE_REQUEST = 101;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request code with a non-null "localFile" extra leads to
        // ReviewLocalFileActivity; cancelled picks and other codes do nothing here.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE_REQUEST) {
                if (data!=null){
                    AddFileInfoBean fileInfoBean= (AddFileInfoBean) data.getSerializableExtra("localFile");
                    if (fileInfoBean!=null){
                        Intent intent=new Intent(this,ReviewLocalFileActivity.class);
                        intent.putExtra("file",fileInfoBean);
                        startActivity(intent);
                    }
                }

            }
        }
    }

    @Override
    public void getSharedFilesSuc(List<ShareFileBean> shareFileBeans) {
        dismissProgress();
        loadingMore = false;
        // A non-empty page is appended and sets hasNext true, and an empty or null page only sets
        // it false. So after page 3 returns 4 items a pull-up still requests page 4, and only that
        // empty answer stops further loads.
        if (null != shareFileBeans && shareFileBeans.size() > 0) {
            hasNext = true;
            this.shareFileBeans.addAll(shareFileBeans);
            shareFileAdapter.notifyDataSetChanged();
        } else {
            hasNext = false;
        }
    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        // Undoes the increment from onLoadmore so the next pull-up asks for the same page again: a
        // failed page 3 brings pageIndex back to 2. onRefresh clears loadingMore first, so a
        // failed first page leaves pageIndex at 1.
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
        Toasty.error(this, message).show();
    }

    @Override
    public void onRefresh() {
        // Empties the rows right away, before the first page arrives, and resets paging; clearing
        // loadingMore keeps a failure reported now from lowering pageIndex.
        shareFileBeans.clear();
        shareFileAdapter.notifyDataSetChanged();
        pageIndex = 1;
        loadingMore = false;
        getSharedFiles();
        // The header and footer are told to finish after a fixed delay of 2000, whenever the
        // request actually answers.
        shareFilesSpringView.onFinishFreshAndLoadDelay(2000);
    }

    @Override
    public void onLoadmore() {
        // With hasNext false a pull-up only closes the footer: no request is sent and pageIndex
        // stays as it is.
        if (hasNext) {
            pageIndex++;
            loadingMore = true;
            getSharedFiles();
        }
        shareFilesSpringView.onFinishFreshAndLoadDelay(2000);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.share_content_layout:
                // fileType 2 opens a single-file preview with the first entry of getFileIdList, so
                // that list must not be empty. fileType 1 opens the image set by share id together
                // with businessType. Other values do nothing.
                int fileType = shareFileBeans.get(position).getFileType();
                if (fileType == 2) {
                    PreviewShareFileActivity.start(this, shareFileBeans.get(position).getId(), shareFileBeans.get(position).getFileIdList().get(0).getId(), shareFileBeans.get(position).getFileIdList().get(0).getToken(), null);
                } else if (fileType == 1) {
                    //批量查看
                    ShareImagesDetailActivity.start(this, shareFileBeans.get(position).getId(), businessType);
                }
                break;
            case R.id.cancel_share_text:
                // The index is kept here because the dialog callbacks receive no position.
                selectPosition = position;
                showDialog();
                break;
        }
    }

    @Override
    public void onDialogConfirmed() {
        // Cancels the share of the remembered row; the list itself changes only when
        // cancelShareSuc runs.
        cancelShare(shareFileBeans.get(selectPosition).getId());
    }

    @Override
    public void onDialogCancel() {

    }

    @Override
    public void cancelShareSuc(String message) {
        dismissProgress();
        Toasty.success(this, message).show();
        // Removes by the saved index, not by id, so this relies on the row still being at that
        // index when the answer arrives, for example with no refresh in between.
        shareFileBeans.remove(selectPosition);
        shareFileAdapter.notifyDataSetChanged();
    }
}
