/*
 * Shows the cloud files as a paged list of rows, each a picture (1), document (2) or folder (0),
 * and lets the user open, download, share, move, rename, delete or start a contract from a row.
 * initView wires the title buttons, pull-to-refresh and the adapter, then calls onRefresh, which
 * empties the list and requests page 1; onLoadmore requests the next page, and getOnlineFilesSuc
 * appends what comes back. A long press or the download icon stores the row index in
 * selectPosition, and the dialog callbacks, the rename and delete requests and the PDF conversion
 * results all read the row at that index later. Successful rename and delete, and RESULT_OK
 * returns from preview or move, all end in onRefresh, so the list is rebuilt from page 1.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.fenbefen.QianBH.bean.DownloadFileBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.TransPdfBean;
import com.fenbefen.QianBH.bean.worktop.AddFileBean;
import com.fenbefen.QianBH.bean.worktop.FileBean;
import com.fenbefen.QianBH.bean.worktop.OnlineFileBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.ContactContentListener;
import com.fenbefen.QianBH.listener.OnlineFileFunctionClickListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.TransPicsToPdfInterface;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.DeleteOnlineFilesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetOnlineFilesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.RenameOnlineDirInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.TransPdfListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;
import com.fenbefen.QianBH.views.dialog.AddContactDialog;
import com.fenbefen.QianBH.views.dialog.OnlineFileFunctionDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import razerdp.basepopup.BasePopupWindow;

/**
 * 管理云端文件列表
 * 1=图片,2=文档,0=文件夹
 */
public class ManageOnlineFilesActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, OnlineFileFunctionClickListener,
        GetOnlineFilesInterface, SpringView.OnFreshListener, DeleteOnlineFilesInterface, TransPicsToPdfInterface, TransPdfListener, ContactContentListener, RenameOnlineDirInterface, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Pull-down and pull-up container for the list; this activity is its listener, and both
     * onRefresh and onLoadmore close its animation after 1000 ms whether or not the request has
     * returned.
     */
    @BindView(R.id.file_manage_spring_view)
    SpringView fileManageSpringView;
    @BindView(R.id.file_manage_recycler)
    RecyclerView fileManageRecycler;

    /**
     * The adapter is built over onlineFileBeans, and the code changes that list and then calls
     * notifyDataSetChanged, so click positions from the adapter are used directly as indexes into
     * onlineFileBeans.
     */
    private OnlineFileAdapter onlineFileAdapter;
    private List<OnlineFileBean> onlineFileBeans;
    /**
     * Index of the row the last long press or download tap acted on; every function-dialog action,
     * the rename and delete requests and the PDF callbacks read onlineFileBeans at this index, so
     * it has to point at the same row until those finish.
     */
    private int selectPosition;

    @Inject
    WorktopPresenter worktopPresenter;
    /**
     * Request codes for the preview and move screens; onActivityResult reloads the list when
     * either returns RESULT_OK.
     */
    private final int REQUEST_REVIEW_ONLINE_FILE = 1011;
    private static final int MOVE_FILE_TO_DIR_REQUEST = 1012;
    @Inject
    CommonPresenter commonPresenter;

    @Override
    protected int setMainLayout() {
        // The layout must contain the spring view and recycler bound by id, plus the word and
        // image entry views clicked in onClick.
        return R.layout.activity_manage_local_files;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        // Fills both @Inject presenters; every list, rename, delete and picture conversion request
        // goes through them, so they are null until this runs.
        activityComponent.inject(this);
    }

    /**
     * Page number sent with each list request, starting at 1; onRefresh resets it to 1, onLoadmore
     * raises it before requesting, and OnFail may lower it again.
     */
    private int pageIndex = 1;
    private boolean loadingMore;  // a load-more page request has not returned yet
    //列表排序类型，0：按时间，1：按名称
    private int orderType = 0;

    @Override
    protected void initView() {
        // The left title icon opens the search screen and the right one opens the sort popup.
        setTitleLayout("云端文件", R.drawable.ic_icon_system_searchbar, R.drawable.ic_system_top_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ManageOnlineFilesActivity.this, SearchOnlineFilesActivity.class));
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //更多
                showMorePop();
            }
        });
        rxClickById(R.id.file_manage_word_layout, this);
        rxClickById(R.id.file_manage_image_layout, this);
        initSpringView();
        initRecycler();
        // Loads page 1 at startup; it must come after initRecycler because onRefresh clears the
        // list and notifies the adapter created there.
        onRefresh();
    }

    private void initSpringView() {
        fileManageSpringView.setHeader(new DefaultHeader(this));
        fileManageSpringView.setFooter(new DefaultFooter(this));
        fileManageSpringView.setListener(this);
    }

    private void initRecycler() {
        onlineFileBeans = new ArrayList<>();
        onlineFileAdapter = new OnlineFileAdapter(R.layout.adapter_online_file, onlineFileBeans);
        onlineFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The empty view also appears briefly when onRefresh clears the rows before page 1
        // arrives.
        onlineFileAdapter.setEmptyView(getEmptyView(fileManageRecycler, "暂时没有云端文件"));
        fileManageRecycler.setAdapter(onlineFileAdapter);
        onlineFileAdapter.setOnItemClickListener(this);
        onlineFileAdapter.setOnItemLongClickListener(this);
        onlineFileAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        fileManageRecycler.setLayoutManager(linearLayoutManager);
    }

    private void showMorePop() {
        MorePopup morePopup = new MorePopup(ManageOnlineFilesActivity.this);
        morePopup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.END);
        // Each tap builds a new popup anchored to baseFunction2; its sort choices change orderType
        // and reload from page 1.
        morePopup.showPopupWindow(baseFunction2);
    }

    /**
     * Requests one page of ten rows using the current orderType and pageIndex, with the other
     * filters sent as zero or an empty string. The answer arrives in getOnlineFilesSuc, or in
     * OnFail, either of which closes the progress shown here.
     */
    private void getOnlineFile() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("subjectId", 0);
        params.put("subjectType", 0);
        params.put("typeId", 0);
        params.put("searchKey", "");
        params.put("startTime", 0);
        params.put("endTime", 0);
        params.put("orderType", orderType);
        params.put("pageSize", 10);
        params.put("pageIndex", pageIndex);
        requestBean.setData(params);
        worktopPresenter.getOnlineFiles(" https://api.example:9003/api/Folder/GetTypeCloudFileListPage", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Sends the new name for fileId together with the type of the row at selectPosition, so fileId
     * must belong to that same row, as addContactContentSuc ensures. Success is handled by
     * renameOnlineDirSuc.
     */
    private void renameOnlineFile(int fileId, String reName) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("reName", reName);
        params.put("fileId", fileId);
        params.put("typeId", onlineFileBeans.get(selectPosition).getFileType());
        requestBean.setData(params);
        worktopPresenter.renameOnlineDir(" https://api.example:9003/api/Folder/ReFileName", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Sends both id lists, one of them empty for a single-row delete, along with the type of the
     * row at selectPosition; deleteOnlineFilesSuc then reloads the list.
     */
    private void deleteOnlineFiles(List<Integer> fileIdList, List<Integer> folderIdList) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("fileIdList", fileIdList);
        params.put("folderIdList", folderIdList);
        params.put("typeId", onlineFileBeans.get(selectPosition).getFileType());
        requestBean.setData(params);
        worktopPresenter.deleteOnlineFiles(" https://api.example:9003/api/Folder/DeleteFolderAndFile", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void onClick(View v) {
        // Opens the per-type list, passing 2 for documents and 1 for pictures, the same codes the
        // rows carry in getFileType.
        switch (v.getId()) {
            case R.id.file_manage_word_layout:
                //文档
                ManageOnlineFileByTypeActivity.start(this, 2);
                break;
            case R.id.file_manage_image_layout:
                //图片
                ManageOnlineFileByTypeActivity.start(this, 1);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //预览
        Intent intent = new Intent(this, PreCloudFileActivity.class);
        // The row itself goes in as an extra, which means OnlineFileBean must be Serializable or
        // Parcelable for this putExtra call to compile; the result is handled in onActivityResult.
        intent.putExtra("onlineFileBean", onlineFileBeans.get(position));
        startActivityForResult(intent, REQUEST_REVIEW_ONLINE_FILE);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.online_file_download_state_image:
                //下载
                if (!onlineFileBeans.get(position).isIsDownLoad()) {
                    selectPosition = position;
                    onDownloadClicked();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return leaves the list and its page position untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_REVIEW_ONLINE_FILE:
                    //预览文件返回刷新本页面
                    onRefresh();
                    break;
                case MOVE_FILE_TO_DIR_REQUEST:
                    //移动文件返回刷新本页面
                    onRefresh();
                    break;
            }
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Remembers the row for the dialog callbacks; returning true consumes the long press, so
        // no item click and preview follow it.
        selectPosition = position;
        showFunctionDialog(onlineFileBeans.get(position).getFileType());
        return true;
    }

    @Override
    public void getOnlineFilesSuc(List<OnlineFileBean> list) {
        dismissProgress();
        loadingMore = false;
        // A null or empty page adds nothing. Rows are appended and never replaced, so a fresh list
        // depends on onRefresh having cleared it before the request.
        if (list != null && list.size() > 0) {
            onlineFileBeans.addAll(list);
            onlineFileAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void OnFail(String msg) {
        // Example: pageIndex is 2, a pull-up raises it to 3 and that request fails, so it drops
        // back to 2. A failed refresh keeps pageIndex at 1 because the check needs it above 1.
        dismissProgress();
        // A failed load-more steps pageIndex back so the next pull-up asks for that page again.
        if (loadingMore && pageIndex > 1) {
            pageIndex--;
        }
        loadingMore = false;
        ToastUtils.showToasty(msg);
    }

    @Override
    public void onRefresh() {
        // Rows and the page counter are reset before requesting, so the next getOnlineFilesSuc
        // fills an empty list starting at page 1. The sort popup and every successful change also
        // come through here.
        onlineFileBeans.clear();
        onlineFileAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getOnlineFile();
        fileManageSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        // pageIndex is raised before the request and loadingMore is set so OnFail can undo the
        // raise; getOnlineFilesSuc clears the flag on success.
        fileManageSpringView.onFinishFreshAndLoadDelay(1000);
        pageIndex++;
        loadingMore = true;
        getOnlineFile();
    }

    /**
     * Starts a contract from the row at selectPosition: a picture is first merged into a PDF by
     * the server, a PDF document goes straight to MultiLaunchContractActivity, and any other
     * document is converted with UploadUtil.fileToPdf. A folder row matches neither branch and
     * does nothing.
     */
    @Override
    public void onLaunchContractClicked() {
        //发起合同
        OnlineFileBean onlineFileBean = onlineFileBeans.get(selectPosition);
        int fileType = onlineFileBean.getFileType();
        if (fileType == 1) {
            //图片
            List<Map<String, Object>> fileRequest = new ArrayList<>();
            Map<String, Object> map = new HashMap<>();
            map.put("filePath", onlineFileBean.getPath());
            map.put("fileID", onlineFileBean.getId());
            map.put("fileAccessToken", onlineFileBean.getToken());
            fileRequest.add(map);
            transPicToPdf(fileRequest);
        } else if (fileType == 2) {
            //文档
            String fileFormat = onlineFileBeans.get(selectPosition).getFileFormat();
            // The check is a case-sensitive suffix test, so "pdf" and ".pdf" take the direct path
            // while "PDF" is sent for conversion; a null format would throw here.
            if (fileFormat.endsWith("pdf")) {
                //发起合同
                List<FileBean> originalFiles = new ArrayList<>();
                FileBean fileBean = new FileBean();
                fileBean.setId(onlineFileBeans.get(selectPosition).getId());
                fileBean.setToken(onlineFileBeans.get(selectPosition).getToken());
                originalFiles.add(fileBean);
                AddFileBean addFileBean = new AddFileBean();
                addFileBean.setFileName(onlineFileBeans.get(selectPosition).getName());
                addFileBean.setFileType(4);
                addFileBean.setOriginalFiles(originalFiles);
                // No conversion is needed here, so the same file id and token serve as both the
                // original file and the contract PDF.
                addFileBean.setPdfId(onlineFileBeans.get(selectPosition).getId());
                addFileBean.setPdfToken(onlineFileBeans.get(selectPosition).getToken());
                MultiLaunchContractActivity.start(this, addFileBean);
            } else {
                transToPdf(onlineFileBeans.get(selectPosition).getId(), onlineFileBeans.get(selectPosition).getToken());
            }
        }
    }

    @Override
    public void onShareClicked() {
        //分享
        List<Integer> sharIds = new ArrayList<>();
        sharIds.add(onlineFileBeans.get(selectPosition).getId());
        // The one-element id list is sent as JSON, for example [57] for the row with id 57.
        SelectShareStarterActivity.start(this, 102, null, JsonConvert.GsonString(sharIds));
    }

    @Override
    public void onMoveClicked() {
        //移动文件到文件夹,跳到SelectDirActivity界面,onActivityResult方法做刷新处理
        Intent intent = new Intent(this, SelectDirActivity.class);
        intent.putExtra("onlineFileType", onlineFileBeans.get(selectPosition).getFileType());
        ArrayList<Integer> fileIds = new ArrayList<>();
        fileIds.add(onlineFileBeans.get(selectPosition).getId());
        // An ArrayList<Integer> is built because putIntegerArrayListExtra accepts only that type.
        intent.putIntegerArrayListExtra("fileIds", fileIds);
        startActivityForResult(intent, MOVE_FILE_TO_DIR_REQUEST);
    }

    /**
     * Builds a one-item download list for the row at selectPosition and hands it as JSON to
     * DownloadFileActivity. Pictures are saved under IMAGE_ROOT and documents under DOC_ROOT; a
     * folder row gets no save directory.
     */
    @Override
    public void onDownloadClicked() {
        OnlineFileBean onlineFileBean = onlineFileBeans.get(selectPosition);
        int fileType = onlineFileBean.getFileType();
        List<DownloadFileBean> downloadFileBeans = new ArrayList<>();
        DownloadFileBean downloadFileBean = new DownloadFileBean();
        downloadFileBean.setFileId(onlineFileBean.getId());
        downloadFileBean.setToken(onlineFileBean.getToken());
        downloadFileBean.setTypeId(onlineFileBean.getFileType());
        if (fileType == 1) {
            downloadFileBean.setSaveDir(FileConstant.IMAGE_ROOT);
        } else if (fileType == 2) {
            downloadFileBean.setSaveDir(FileConstant.DOC_ROOT);
        }
        downloadFileBeans.add(downloadFileBean);
        DownloadFileActivity.start(this, JsonConvert.GsonString(downloadFileBeans));
    }

    /**
     * Case 1 has no break and runs into case 2, so pictures and documents both go into fileIdList
     * while a folder's id goes into folderIdList; any other type sends no request.
     */
    @Override
    public void onDeleteClicked() {
        int fileType = onlineFileBeans.get(selectPosition).getFileType();
        List<Integer> fileIdList = new ArrayList<>();
        List<Integer> folderIdList = new ArrayList<>();
        switch (fileType) {
            case 1:
                //图片
            case 2:
                //文档
                fileIdList.add(onlineFileBeans.get(selectPosition).getId());
                deleteOnlineFiles(fileIdList, folderIdList);
                break;
            case 0:
                //文件夹
                folderIdList.add(onlineFileBeans.get(selectPosition).getId());
                deleteOnlineFiles(fileIdList, folderIdList);
                break;
        }
    }

    /**
     * Only pictures and documents get the input dialog; a folder row does nothing. The typed text
     * comes back through addContactContentSuc.
     */
    @Override
    public void onRenameClicked() {
        int fileType = onlineFileBeans.get(selectPosition).getFileType();
        if (fileType == 1) {
            //弹出框
            showDirDialog("修改图片名");
        } else if (fileType == 2) {
            //弹出框
            showDirDialog("修改文件名");
        }
    }

    /**
     * Result of converting a non-PDF document: the row at selectPosition is the original file, and
     * the converted PDF's id and token come from the result. The row is read again here, so the
     * list must not have been reloaded since the conversion began. A null result only closes the
     * progress.
     */
    @Override
    public void transPdfSuc(TransPdfBean result) {
        dismissProgress();
        if (result != null) {
            //发起合同
            int fileID = result.getFileID();
            String fileAccessToken = result.getFileAccessToken();
            List<FileBean> originalFiles = new ArrayList<>();
            FileBean fileBean = new FileBean();
            fileBean.setId(onlineFileBeans.get(selectPosition).getId());
            fileBean.setToken(onlineFileBeans.get(selectPosition).getToken());
            originalFiles.add(fileBean);
            AddFileBean addFileBean = new AddFileBean();
            addFileBean.setFileName(onlineFileBeans.get(selectPosition).getName());
            addFileBean.setFileType(4);
            addFileBean.setOriginalFiles(originalFiles);
            addFileBean.setPdfId(fileID);
            addFileBean.setPdfToken(fileAccessToken);
            MultiLaunchContractActivity.start(this, addFileBean);
        }
    }

    @Override
    public void transPdfFail(String msg) {
        // Closes the progress shown by transToPdf.
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    /**
     * Unlike transPdfSuc, the contract file gets a fixed name rather than the row's name; the
     * picture row is the original file, and the merged PDF's id and token come from
     * uploadPartBean. A null result only closes the progress.
     */
    @Override
    public void transPicToPdfSuc(UploadPartBean uploadPartBean) {
        dismissProgress();
        if (uploadPartBean != null) {
            //发起合同
            List<FileBean> originalFiles = new ArrayList<>();
            FileBean fileBean = new FileBean();
            fileBean.setId(onlineFileBeans.get(selectPosition).getId());
            fileBean.setToken(onlineFileBeans.get(selectPosition).getToken());
            originalFiles.add(fileBean);
            AddFileBean addFileBean = new AddFileBean();
            addFileBean.setFileName("图片合成.pdf");
            addFileBean.setFileType(4);
            addFileBean.setOriginalFiles(originalFiles);
            addFileBean.setPdfId(uploadPartBean.getFileID());
            addFileBean.setPdfToken(uploadPartBean.getFileAccessToken());
            MultiLaunchContractActivity.start(this, addFileBean);
        }
    }

    @Override
    public void deleteOnlineFilesSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        // The list is reloaded from page 1 rather than having the row removed locally, so later
        // rows keep correct indexes.
        onRefresh();
    }

    /**
     * 图片转pdf
     *
     * @param fileRequest 文件列表
     */
    private void transPicToPdf(List<Map<String, Object>> fileRequest) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("fileTitle", "");
        params.put("fileRequest", fileRequest);
        requestBean.setData(params);
        // Success arrives in transPicToPdfSuc, which reads the row at selectPosition again.
        commonPresenter.transPicsToPdf(" https://files.example:9005/api/File/GetPdfFromImage", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Converts one stored file by id and access token; this activity, as TransPdfListener,
     * receives transPdfSuc or transPdfFail.
     */
    private void transToPdf(int fileId, String fileAccessToken) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("fileID", fileId);
        params.put("fileAccessToken", fileAccessToken);
        requestBean.setData(params);
        UploadUtil.fileToPdf(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }

    /**
     * Created on the first long press and reused afterwards; the listener and window layout are
     * set only at creation.
     */
    private OnlineFileFunctionDialog onlineFileFunctionDialog;

    /**
     * 弹出列表选择框
     */
    private void showFunctionDialog(int fileType) {
        // On first use the dialog is shown before its window is changed, then set to full width,
        // wrap height, pinned to the bottom, with an empty BitmapDrawable replacing the window
        // background.
        if (onlineFileFunctionDialog == null) {
            onlineFileFunctionDialog = new OnlineFileFunctionDialog(this);
            onlineFileFunctionDialog.setCanceledOnTouchOutside(true);
            onlineFileFunctionDialog.setCancelable(true);
            onlineFileFunctionDialog.show();
            onlineFileFunctionDialog.setOnlineFileFunctionClickListener(this);
            Window dialogWindow = onlineFileFunctionDialog.getWindow();
            //获取当前Activity所在的窗体
            dialogWindow.setGravity(Gravity.BOTTOM);
            //设置Dialog从窗体底部弹出
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            onlineFileFunctionDialog.show();
        }
        // setDialogShow runs on every long press, so a reused dialog always matches the current
        // row's type.
        Boolean forbidResult;
        if (fileType == 0) {
            //文件夹，前三项不可用
            forbidResult = false;
            onlineFileFunctionDialog.setDialogShow(fileType, forbidResult, forbidResult, forbidResult, true, true, true);
        } else {
            //文件和图片，全部可用
            forbidResult = true;
            onlineFileFunctionDialog.setDialogShow(fileType, forbidResult, forbidResult, forbidResult, true, true, true);
        }
    }

    /**
     * Rename input dialog, created once and reused; only its title changes per call.
     */
    private AddContactDialog addContactDialog;

    /**
     * 弹出修改名称的输入框
     */
    private void showDirDialog(String title) {
        // Same one-time setup as the function dialog, but the window is centered instead of pinned
        // to the bottom.
        if (addContactDialog == null) {
            addContactDialog = new AddContactDialog(this);
            addContactDialog.setCanceledOnTouchOutside(true);
            addContactDialog.setCancelable(true);
            addContactDialog.show();
            addContactDialog.setContactContentListener(this);
            Window dialogWindow = addContactDialog.getWindow();
            //获取当前Activity所在的窗体
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            addContactDialog.show();
        }
        // Set on every call so a reused dialog shows the title for the current row's type.
        addContactDialog.setDialogTitleText(title);
    }

    /**
     * Called by the input dialog with the typed name, which is sent as typed; layoutId is ignored.
     * The id comes from the row at selectPosition, the same row renameOnlineFile takes the type
     * from.
     */
    @Override
    public void addContactContentSuc(String content, int layoutId) {
        //修改文件名
        renameOnlineFile(onlineFileBeans.get(selectPosition).getId(), content);
    }

    @Override
    public void renameOnlineDirSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        // Reloads from page 1 so the new name shows in the list.
        onRefresh();
    }

    /**
     * Sort menu: the name entry sets orderType to 1 and the time entry sets it to 0, then each
     * reloads from page 1 and closes the popup; the multi-select entry is hidden. As an inner
     * class it writes the activity's orderType and calls its onRefresh directly.
     */
    public class MorePopup extends BasePopupWindow {

        public MorePopup(Context context) {
            super(context);
            setContentView(onCreateContentView());
        }

        public View onCreateContentView() {
            View view = createPopupById(R.layout.layout_manage_doc_more);
            TextView manageDocSortNameText = view.findViewById(R.id.manage_doc_sort_name_text);
            TextView manageDocSortTimeText = view.findViewById(R.id.manage_doc_sort_time_text);
            TextView manageDocMultiSelectText = view.findViewById(R.id.manage_doc_multi_select_text);
            //隐藏
            manageDocMultiSelectText.setVisibility(View.GONE);
            manageDocSortNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderType = 1;
                    onRefresh();
                    dismiss();
                }
            });
            manageDocSortTimeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderType = 0;
                    onRefresh();
                    dismiss();
                }
            });
            return view;
        }
    }
}
