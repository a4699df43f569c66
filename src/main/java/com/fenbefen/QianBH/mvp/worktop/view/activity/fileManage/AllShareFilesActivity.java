/*
 * Shows a paged, pull-to-refresh list of all shared files, fetched ten per page through
 * WorktopPresenter. The presenter answers through getSharedFilesSuc, cancelShareSuc or OnFail on
 * this activity. initView reads businessType, sets up the SpringView and then the adapter, and
 * loads page one; a positive businessType hides the share tabs and turns off row swipe. Tapping a
 * row opens a document preview or an image detail screen, or confirms through a CommonDialog and
 * cancels the share, which removes the row on success. A bottom popup opens document management
 * or, once storage permission is granted, a local file picker whose result goes to a preview
 * screen.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectLocalFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CancelShareInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.SharedFilesInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * @name AllShareFilesActivity
 * @class name：com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage
 * @class 所有共享文档
 */
public class AllShareFilesActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener,
        SharedFilesInterface, SpringView.OnFreshListener, CommonDialogListener, CancelShareInterface
{


    /**
     * Read from the "businessType" intent extra, with 0 as the default. Any value above 0 hides
     * shareLayout and disables row swipe, and the value is forwarded to the image detail screen.
     */
    private int businessType;

    @Inject
    WorktopPresenter worktopPresenter;

    @BindView(R.id.share_files_recycler)
    RecyclerView shareFilesRecycler;
    @BindView(R.id.share_files_spring_view)
    SpringView shareFilesSpringView;

    private ShareFileAdapter shareFileAdapter;

    private List<ShareFileBean> shareFileBeans;
    /**
     * One-based page to request. onRefresh resets it to 1, onLoadmore raises it, and OnFail steps
     * it back after a failed load-more.
     */
    private int pageIndex = 1;
    private boolean loadingMore;  // a load-more page request has not returned yet
    /**
     * Starts false. It becomes true after any response carrying at least one item and false after
     * an empty one; onLoadmore only requests another page while it is true.
     */
    private boolean hasNext;

    @BindView(R.id.share_layout)
    LinearLayout shareLayout;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_share_files;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("共享", R.drawable.ic_black_search, R.drawable.ic_system_top_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //搜索
                SearchShareFilesActivity.start(AllShareFilesActivity.this);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //更多
                showMorePop();
            }
        });
        businessType = getIntent().getIntExtra("businessType", 0);
        rxClickById(R.id.share_file_my_share, this);
        rxClickById(R.id.share_file_other_share, this);


        // Order matters: initRecycler creates shareFileBeans and the adapter, which onRefresh
        // clears and notifies, so onRefresh must run after it.
        initSpringView();
        initRecycler();
        onRefresh();

        if(businessType>0){
            shareLayout.setVisibility(View.GONE);
        }else{
            shareLayout.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onClick(View v) {

        // Both tabs open SharedFilesActivity, and its second argument, 1 or 2, selects which set
        // of shares it shows.
        switch (v.getId()) {
            case R.id.share_file_my_share:
                //我的共享
                SharedFilesActivity.start(this,1);
                break;
            case R.id.share_file_other_share:
                //他人共享
                SharedFilesActivity.start(this,2);
                break;
            default:
                break;
        }
    }

    /**
     * Sends page pageIndex with ten rows per page, sort 2, an empty searchKey, and 0 for the share
     * type, subject, time range, file type and isParam fields. The map is wrapped in a
     * RequestBean, serialized with Gson and sent with the stored token. getSharedFilesSuc or
     * OnFail later dismisses the progress shown here.
     */
    private void getSharedFiles() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();

        //全部分享类型
        map.put("shareType", 0);
        //搜索内容
        map.put("searchKey", "");
        //每页条数
        map.put("pageSize", 10);
        //页码
        map.put("pageIndex", pageIndex);
        //主体id
        map.put("subjectId", 0);
        //主题类型
        map.put("subjectType", 0);
        //分享日期排序
        map.put("sort", 2);
        //开始时间
        map.put("startTime", 0);
        //结束时间
        map.put("endTime", 0);

        map.put("fileType", 0);
        map.put("isParam", 0);
        requestBean.setData(map);
        worktopPresenter.getSharedFiles(" https://api.example:9003/api/Share/GetFileShareList", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }


    /**
     * Adapter position of the row whose cancel button was tapped. onDialogConfirmed and
     * cancelShareSuc read it later to pick and then remove that entry.
     */
    private int selectPosition;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        switch (view.getId()) {
            case R.id.share_content_layout:
                //查看分享详情
                int type = shareFileBeans.get(position).getFileType();
                if(type==2){
                    //文档
                    PreviewShareFileActivity.start(this, shareFileBeans.get(position).getId(),
                            shareFileBeans.get(position).getFileIdList().get(0).getId(), shareFileBeans.get(position).getFileIdList().get(0).getToken(),
                            null);
                }
                else if(type==1){
                    //图片
                    ShareImagesDetailActivity.start(this,shareFileBeans.get(position).getId(),businessType);
                }

                break;
            case R.id.cancel_share_text:
                //取消共享
                selectPosition = position;
                showDialog();
                break;
            default:
                break;
        }

    }

    private CommonDialog commonDialog;

    /**
     * 取消分享
     */
    private void cancelShare(int id) {
        // Sends the share id in a RequestBean; success returns through cancelShareSuc and failure
        // through OnFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        requestBean.setData(map);
        worktopPresenter.cancelShare(" https://api.example:9003/api/Share/CancelShare", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    private void showDialog() {
        // The dialog is built and styled once, then reused; every call shows it and resets its
        // title, message and button texts.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());

        } else {
            commonDialog.show();
        }

        commonDialog.setContent("温馨提示", "确定取消共享文件", "取消", "确定");
    }

    private void initSpringView() {
        // This activity is the SpringView listener, so a pull-down calls onRefresh and a pull-up
        // calls onLoadmore.
        shareFilesSpringView.setListener(this);
        shareFilesSpringView.setHeader(new DefaultHeader(this));
        shareFilesSpringView.setFooter(new DefaultFooter(this));

    }

    private void initRecycler() {
        // The rows come from this list: later code changes it and then calls notifyDataSetChanged
        // on the adapter built from it.
        shareFileBeans = new ArrayList<>();

        shareFileAdapter = new ShareFileAdapter(R.layout.adapter_share_file, shareFileBeans);
        shareFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        shareFileAdapter.setEmptyView(getEmptyView(shareFilesRecycler, "暂时没有共享文件"));

        shareFilesRecycler.setAdapter(shareFileAdapter);

        if(businessType>0){
            shareFileAdapter.setCanSwipe(false);

        }
        shareFileAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        shareFilesRecycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * 显示更多文件管理
     */
    private void showMorePop() {
        // The popup opens at the bottom, anchored to the view with id base_function2.
        QuickPopupBuilder.with(this)
                .contentView(R.layout.layout_share_more_function)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.all_share_doc_text, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //文档管理
                                startActivity(new Intent(AllShareFilesActivity.this, ManageDocActivity.class));
                            }
                        }, true)
                        .withClick(R.id.all_share_import_file_text, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //导入文件
                                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                                    @Override
                                    public void permissionResult(View view, boolean success) {
                                        if (success) {
                                            //选择本地文件
                                            Intent intent = new Intent(AllShareFilesActivity.this, SelectLocalFileActivity.class);
                                            startActivityForResult(intent, SELECT_FILE_REQUEST);
                                        }
                                    }
                                });
                            }
                        }, true))
                .show(R.id.base_function2);
    }

    /**
     * Request code that marks the local-file picker, so onActivityResult can tell its result
     * apart.
     */
    private final int SELECT_FILE_REQUEST = 101;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request that carries data is used. The picked file is read
        // from the "localFile" extra and passed on as the "file" extra; a missing extra is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == SELECT_FILE_REQUEST && data != null) {
            AddFileInfoBean fileInfoBean = (AddFileInfoBean) data.getSerializableExtra("localFile");

            if (fileInfoBean != null) {
                //去预览本地文件
                Intent intent = new Intent(this, ReviewLocalFileActivity.class);
                intent.putExtra("file", fileInfoBean);
                startActivity(intent);
            }
        }
    }

    @Override
    public void getSharedFilesSuc(List<ShareFileBean> shareFileBeans) {
        dismissProgress();
        loadingMore = false;
        if (shareFileBeans != null && shareFileBeans.size() > 0) {
            hasNext = true;
            this.shareFileBeans.addAll(shareFileBeans);
            shareFileAdapter.notifyDataSetChanged();

        } else {
            hasNext = false;
        }
    }

    @Override
    public void OnFail(String  msg) {
        dismissProgress();
        // A failed load-more steps pageIndex back so the next pull-up asks for that page again.
        if (loadingMore && pageIndex > 1) {
            // Example: onLoadmore raised pageIndex from 2 to 3 and the request failed. It drops
            // back to 2, so the next pull-up raises it to 3 again and retries that page.
            pageIndex--;
        }
        loadingMore = false;

        ToastUtils.showToasty(msg);
    }

    @Override
    public void onRefresh() {
        shareFileBeans.clear();
        shareFileAdapter.notifyDataSetChanged();

        pageIndex = 1;
        getSharedFiles();
        shareFilesSpringView.onFinishFreshAndLoadDelay(2000);
    }

    @Override
    public void onLoadmore() {
        // When hasNext is false no request is sent, but the footer is still closed after the same
        // delay.
        if (hasNext) {
            pageIndex++;
            loadingMore = true;
            getSharedFiles();
        }
        shareFilesSpringView.onFinishFreshAndLoadDelay(2000);
    }

    @Override
    public void onDialogConfirmed() {
        //确定取消分享
        cancelShare(shareFileBeans.get(selectPosition).getId());
    }

    @Override
    public void onDialogCancel() {

    }

    @Override
    public void cancelShareSuc(String msg) {
        // The row at selectPosition is removed locally instead of reloading; pageIndex and hasNext
        // are left unchanged.
        dismissProgress();
        ToastUtils.showToasty(msg);
        shareFileBeans.remove(selectPosition);
        shareFileAdapter.notifyDataSetChanged();
    }
}
