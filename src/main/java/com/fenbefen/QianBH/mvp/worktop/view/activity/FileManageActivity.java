/*
 * Shows one scrolling list that mixes local documents, local images, collected files and shared
 * files, plus four entries that open a screen for each category. Loading runs as a chain once
 * storage permission is granted. getFiles reads documents (type 101) through FileUtils.
 * readFileSuc or readFileFail adds up to 10 of them, then reads images (102). After the image
 * read, both network requests start, and their success callbacks append to the same manageFiles
 * list. manageType records which local read a callback belongs to, and selectPosition keeps the
 * tapped share row from the dialog until the server answers.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.MultiManageAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.CollectFileBean;
import com.fenbefen.QianBH.bean.worktop.ShareFileBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.listener.ReadFileListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CancelShareInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CollectedFilesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.SharedFilesInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FileManageActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener,
        ReadFileListener, SharedFilesInterface, CollectedFilesInterface, BaseQuickAdapter.OnItemChildClickListener,
        CommonDialogListener, CancelShareInterface, TitleRightClickListener {

    @Inject
    WorktopPresenter worktopPresenter;
    @BindView(R.id.file_manage_recycler)
    RecyclerView fileManageRecycler;
    private CommonDialog commonDialog;

    /**
     * Request code shared by image review and document preview; a RESULT_OK from either clears the
     * list and reloads every stage.
     */
    private final int REQUEST_REVIEW_IMAGE = 1011;

    /**
     * Holds all rows of every category, in load order; it is passed to the adapter in
     * initRecycler, and each change below is followed by notifyDataSetChanged.
     */
    private List<MultiItemEntity> manageFiles;
    private MultiManageAdapter multiManageAdapter;
    //101:文档 102:图片
    private int manageType;

    /**
     * Row index of the cancel-share tap, read again by onDialogConfirmed and cancelShareSuc.
     */
    private int selectPosition;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_file_manage;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("文件管理", R.drawable.ic_black_search, this);

        rxClickById(R.id.file_manage_word_layout, this);
        rxClickById(R.id.file_manage_image_layout, this);
        rxClickById(R.id.file_manage_collect_layout, this);
        rxClickById(R.id.file_manage_share_layout, this);

        // Must exist before initRecycler, which hands this list to the adapter.
        manageFiles = new ArrayList<>();
        initRecycler();

        // The first load starts only after write-storage permission is granted; if it is refused
        // nothing loads and the adapter's empty view stays visible.
        requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
            @Override
            public void permissionResult(View view, boolean result) {
                if (result)
                    getFiles(101, FileConstant.DOC_ROOT);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The document and image entries ask for storage permission first, while the collected and
        // shared entries open their screens at once.
        switch (v.getId()) {
            case R.id.file_manage_word_layout: {
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(View view, boolean result) {
                        if (result)
                            startActivity(new Intent(FileManageActivity.this, ManageDocActivity.class));
                    }
                });
                break;
            }
            case R.id.file_manage_image_layout: {
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(View view, boolean result) {
                        if (result)
                            startActivity(new Intent(FileManageActivity.this, ManagePicturesActivity.class));
                    }
                });
                break;
            }
            case R.id.file_manage_collect_layout: {
                startActivity(new Intent(this, CollectedFilesActivity.class));
                break;
            }
            case R.id.file_manage_share_layout: {
                startActivity(new Intent(this, AllShareFilesActivity.class));
                break;
            }
            default:
                break;
        }
    }

    //获取文件
    private void getFiles(int manageType, String path) {
        // manageType is set before the read starts so that readFileSuc or readFileFail, called
        // back on this activity, knows which stage finished.
        showProgress();
        this.manageType = manageType;
        FileUtils.getLocalFileWithPath(path, this);
    }

    //获取后台分享文件
    private void getSharedFiles() {
        showProgress();
        // Asks for the first page (index 1, 10 items) of shared files with an empty search key and
        // the other filters at 0; the result arrives in getSharedFilesSuc or OnFail.
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("shareType", 0);
        data.put("searchKey", "");
        data.put("pageSize", 10);
        data.put("pageIndex", 1);
        data.put("subjectId", 0);
        data.put("subjectType", 0);
        data.put("sort", 2);
        data.put("startTime", 0);
        data.put("endTime", 0);
        data.put("fileType", 0);
        data.put("isParam", 0);
        requestBean.setData(data);

        worktopPresenter.getSharedFiles(" https://api.example:9003/api/Share/GetFileShareList", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    //获取后台收藏文件
    private void getCollectedFiles() {
        showProgress();

        // Asks for the first page (index 1, 10 items) of collected files for the subject in
        // CommonConstant.SUBJECTS_ID; the result arrives in getCollectedFilesSuc or OnFail.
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
        data.put("pageIndex", 1);
        data.put("startTime", 0);
        data.put("endTime", 0);
        requestBean.setData(data);

        worktopPresenter.getCollectedFiles(" https://api.example:9003/api/Collection/GetCollectionListPage", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    //取消共享
    private void cancelShare(int id) {
        showProgress();
        // The server is told only the share id; the row is removed later in cancelShareSuc, not
        // here.
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("id", id);
        requestBean.setData(data);
        worktopPresenter.cancelShare(" https://api.example:9003/api/Share", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    //显示dialog
    private void showDialog() {
        //取消共享
        if (commonDialog == null) {
            // The dialog is built once on first use and reused after that; its window size,
            // gravity and background are set only on that first build.
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        // Title, message and button texts are set again on every call, whether the dialog is new
        // or reused.
        commonDialog.setContent("温馨提示", "确定取消共享文件", "取消", "确定");
    }

    private void initRecycler() {
        // When manageFiles is empty the adapter shows the empty view made from the recycler.
        multiManageAdapter = new MultiManageAdapter(manageFiles);
        multiManageAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        multiManageAdapter.setEmptyView(getEmptyView(fileManageRecycler, "暂时没有消息"));
        fileManageRecycler.setAdapter(multiManageAdapter);
        multiManageAdapter.setOnItemClickListener(this);
        multiManageAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        fileManageRecycler.setLayoutManager(layoutManager);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows are handled by item type: 102 opens image review and 103 opens a preview of a
        // collected file. Every other type does nothing on a whole-row tap; documents and shares
        // react only to child-view taps.
        MultiItemEntity multiItemEntity = manageFiles.get(position);
        switch (manageFiles.get(position).getItemType()) {
            //图片
            case 102: {
                AddFileInfoBean addFileInfoBean = (AddFileInfoBean) multiItemEntity;
                Intent intent = new Intent(this, ReviewImageActivity.class);
                intent.putExtra("pic", addFileInfoBean);
                startActivityForResult(intent, REQUEST_REVIEW_IMAGE);
                break;
            }
            //收藏
            case 103: {
                CollectFileBean collectFileBean = (CollectFileBean) multiItemEntity;
                // Only the first entry of the file list is previewed, so the collected item needs
                // at least one file; an empty list throws here.
                PreviewCollectionFileActivity.start(this, collectFileBean.getShareId(),
                        collectFileBean.getFileList().get(0).getId(), collectFileBean.getFileList().get(0).getToken(), null);
                break;
            }
            default:
                break;
        }
    }

    //读取文件成功
    @Override
    public void readFileSuc(List<AddFileInfoBean> addFileInfoBeans) {
        // Progress is dismissed first, because whichever branch runs next may start a new read or
        // request that shows it again.
        dismissProgress();
        // A null or empty result adds nothing here, but later steps (images, collections, shares)
        // are still loaded.
        if (addFileInfoBeans != null && addFileInfoBeans.size() > 0) {
            //获取前10的文件
            int size = 10;
            // Caps the rows at 10: with 25 documents, size stays 10 and items 0..9 are added; with
            // 4 images, size becomes 4.
            if (addFileInfoBeans.size() <= size)
                size = addFileInfoBeans.size();

            if (manageType == 101) {
                for (int i = 0; i < size; i++) {
                    // Each bean is tagged with its stage (101 or 102) before it is added to the
                    // list.
                    addFileInfoBeans.get(i).setManageType(manageType);
                    manageFiles.add(addFileInfoBeans.get(i));
                }
                multiManageAdapter.notifyDataSetChanged();
                // The document stage hands on to the image stage, so reads run one after another
                // and manageType is never overwritten while a read is pending.
                getFiles(102, FileConstant.IMAGE_ROOT);
            } else if (manageType == 102) {
                for (int i = 0; i < size; i++) {
                    addFileInfoBeans.get(i).setManageType(manageType);
                    manageFiles.add(addFileInfoBeans.get(i));
                }
                multiManageAdapter.notifyDataSetChanged();
                // Both network requests start together; their results are appended in whichever
                // order they arrive.
                getCollectedFiles();
                getSharedFiles();
            }
        } else
            loadNextStep();
    }

    /**
     * Moves the chain on without adding rows: 101 goes to the image read and 102 goes to the two
     * network requests. Any other value stops the chain.
     */
    private void loadNextStep() {
        if (manageType == 101)
            getFiles(102, FileConstant.IMAGE_ROOT);
        else if (manageType == 102) {
            getCollectedFiles();
            getSharedFiles();
        }
    }

    //读取文件失败
    @Override
    public void readFileFail(String msg) {
        dismissProgress();
        Toasty.error(this, msg).show();
        // A failed read still advances the chain, so a failed document read still loads images,
        // collections and shares.
        loadNextStep();
    }

    //获取收藏文件成功
    @Override
    public void getCollectedFilesSuc(List<CollectFileBean> collectFileBeans) {
        dismissProgress();
        if (collectFileBeans != null && collectFileBeans.size() > 0) {
            // Collected rows are appended after the local rows and are never trimmed, so each
            // response adds as many rows as it holds.
            manageFiles.addAll(collectFileBeans);
            multiManageAdapter.notifyDataSetChanged();
        }
    }

    //获取分享文件成功
    @Override
    public void getSharedFilesSuc(List<ShareFileBean> shareFileBeans) {
        dismissProgress();
        if (shareFileBeans != null && shareFileBeans.size() > 0) {
            // Shared rows are appended like collected rows; a null or empty response leaves the
            // list unchanged.
            manageFiles.addAll(shareFileBeans);
            multiManageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFail(String msg) {
        // Failure callback for all three network requests; it only shows the message and starts
        // nothing else.
        dismissProgress();
        Toasty.error(this, msg).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_REVIEW_IMAGE) {
            //刷新列表
            manageFiles.clear();
            multiManageAdapter.notifyDataSetChanged();
            getFiles(101, FileConstant.DOC_ROOT);
        }
    }

    //recycler点击item子控件事件
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The entry is cast by the id of the tapped child view, so each id must only occur in rows
        // of the matching bean type.
        MultiItemEntity multiItemEntity = manageFiles.get(position);
        switch (view.getId()) {
            case R.id.cancel_share_text: {
                selectPosition = position;
                showDialog();
                break;
            }
            case R.id.delete_doc_text: {
                AddFileInfoBean fileInfoBean = (AddFileInfoBean) multiItemEntity;
                File file = new File(fileInfoBean.getPath());
                // Nothing happens if the file is already gone; a row is removed only after a
                // successful delete.
                if (file.exists()) {
                    boolean result = file.delete();
                    if (result) {
                        Toasty.success(this, "删除文件成功").show();
                        manageFiles.remove(position);
                        multiManageAdapter.notifyDataSetChanged();
                    } else
                        Toasty.error(this, "删除文件失败").show();
                }
                break;
            }
            case R.id.doc_content_card: {
                //预览doc
                AddFileInfoBean fileInfoBean = (AddFileInfoBean) multiItemEntity;
                Intent intent = new Intent(this, ReviewLocalFileActivity.class);
                intent.putExtra("file", fileInfoBean);
                // Uses the image-review request code, so a RESULT_OK from the document preview
                // also reloads the whole list.
                startActivityForResult(intent, REQUEST_REVIEW_IMAGE);
                break;
            }
            case R.id.share_doc_text: {
                //分享doc
                AddFileInfoBean addFileInfo = (AddFileInfoBean) multiItemEntity;
                List<String> filePaths = new ArrayList<>();
                filePaths.add(addFileInfo.getPath());
                // The single path is sent as a JSON array, with 101 as the type argument.
                SelectShareStarterActivity.start(this, 101, JsonConvert.GsonString(filePaths), null);
                break;
            }
            case R.id.share_content_layout:{
                ShareFileBean shareFileBean = (ShareFileBean) multiItemEntity;
                // File type 2 previews the first file of the share and type 1 opens the image
                // detail at index 0; any other type does nothing.
                if (shareFileBean.getFileType() == 2)
                    PreviewShareFileActivity.start(this, shareFileBean.getId(), shareFileBean.getFileIdList().get(0).getId(),
                            shareFileBean.getFileIdList().get(0).getToken(), null);
                else if (shareFileBean.getFileType() == 1)
                    ShareImagesDetailActivity.start(this, shareFileBean.getId(), 0);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onDialogConfirmed() {
        //取消共享
        ShareFileBean shareFileBean = (ShareFileBean) manageFiles.get(selectPosition);
        cancelShare(shareFileBean.getId());
    }

    @Override
    public void onDialogCancel() {

    }

    @Override
    public void cancelShareSuc(String msg) {
        dismissProgress();
        Toasty.success(this, msg).show();
        // The row at selectPosition is removed only after the server confirms the cancellation.
        manageFiles.remove(selectPosition);
        multiManageAdapter.notifyDataSetChanged();
    }

    @Override
    public void rightTitleClick() {

    }
}
