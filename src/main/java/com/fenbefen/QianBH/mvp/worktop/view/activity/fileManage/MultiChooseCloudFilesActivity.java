/*
 * Shows one folder of cloud files and subfolders as a checkable, paged list and runs bulk actions
 * on the checked rows. initView reads the title, file type and folder id from the launch Intent,
 * wires the six action buttons and loads page 1. Pull-down reloads from page 1 and pull-up appends
 * the next page of 10. Every row click or select-all toggle recounts the checked rows, and
 * showFunctionByCount shows only the actions that fit that selection. Each action builds a
 * RequestBean, serializes it to JSON and hands it to a presenter or UploadUtil, whose callback on
 * this activity dismisses the progress view and then refreshes the list or opens the next screen.
 * Rows with fileType 0 are treated as folders throughout, and all other types as files.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.TransPicsToPdfInterface;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.DeleteOnlineFilesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetOnlineFilesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.RenameOnlineDirInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.TransPdfListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;
import com.fenbefen.QianBH.views.dialog.AddContactDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as the callback target for the adapter, the SpringView, the rename dialog, the title bar
 * and every request it starts, so all results come back into the methods below rather than through
 * separate listener objects.
 */
public class MultiChooseCloudFilesActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, GetOnlineFilesInterface, SpringView.OnFreshListener, ContactContentListener, RenameOnlineDirInterface,
        DeleteOnlineFilesInterface, View.OnClickListener, TitleRightClickListener, TransPdfListener, TransPicsToPdfInterface, BaseQuickAdapter.OnItemChildClickListener {

    @Inject
    WorktopPresenter worktopPresenter;
    @Inject
    CommonPresenter commonPresenter;
    /**
     * These six action views are shown or hidden only by showFunctionByCount, and their clicks all
     * go to onClick.
     */
    @BindView(R.id.launch_contract_text)
    TextView launchContractText;
    @BindView(R.id.share_file_text)
    TextView shareFileText;
    @BindView(R.id.move_file_text)
    TextView moveFileText;
    @BindView(R.id.download_file_text)
    TextView downloadFileText;
    @BindView(R.id.rename_online_file_text)
    TextView renameOnlineFileText;
    @BindView(R.id.delete_online_file_text)
    TextView deleteOnlineFileText;
    @BindView(R.id.file_manage_recycler)
    RecyclerView fileManageRecycler;
    @BindView(R.id.file_manage_spring_view)
    SpringView fileManageSpringView;
    /**
     * Whether the right title button is in its clear-all state; rightTitleClick flips it, and each
     * item click recomputes it from the rows.
     */
    private boolean checkAll;
    /**
     * Backing list shared with onlineFileAdapter, which holds this same instance, so it is cleared
     * and appended in place and followed by notifyDataSetChanged, never reassigned.
     */
    private List<OnlineFileBean> onlineFileBeans;
    private OnlineFileAdapter onlineFileAdapter;
    /**
     * One-based page sent with each list request; onRefresh resets it to 1 and onLoadmore raises
     * it.
     */
    private int pageIndex = 1;
    private boolean loadingMore;  // a load-more page request has not returned yet
    private int orderType = 0;
    /**
     * Created on the first rename and reused for later ones.
     */
    private AddContactDialog addContactDialog;

    /**
     * Sent as typeId with every list, rename and delete request, and passed on to the folder
     * picker.
     */
    private int onlineFileType;

    private int functionType;

    /**
     * Folder whose contents are listed; 0 when the Intent carries no folderId.
     */
    private int folderId;

    /**
     * Request code for the folder picker started by the move action.
     */
    private static final int MOVE_FILE_TO_DIR_REQUEST = 1011;

    /**
     * The extras put here are the ones initView reads back; a caller that leaves out
     * onlineFileType or folderId gets 0 for it.
     */
    public static void start(Context context, String title, int onlineFileType, int folderId) {
        Intent intent = new Intent(context, MultiChooseCloudFilesActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("onlineFileType", onlineFileType);
        intent.putExtra("folderId", folderId);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        // Fills the two @Inject presenters above from the activity component.
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // This activity is registered as the right title listener, so taps on that text arrive in
        // rightTitleClick.
        setTitleLayout(getIntent().getStringExtra("title"), "全选", this);
        onlineFileType = getIntent().getIntExtra("onlineFileType", 0);
        folderId = getIntent().getIntExtra("folderId", 0);
        rxClickById(R.id.launch_contract_text, this);
        rxClickById(R.id.share_file_text, this);
        rxClickById(R.id.move_file_text, this);
        rxClickById(R.id.download_file_text, this);
        rxClickById(R.id.rename_online_file_text, this);
        rxClickById(R.id.delete_online_file_text, this);
        initSpringView();
        initRecycler();
        // Hides every action before any row exists, then loads page 1.
        showFunctionByCount(0);
        onRefresh();
    }

    /**
     * Turns the checked files into one PDF for MultiLaunchContractActivity. Several files go
     * through picture-to-PDF with only their type-1 rows. A single type-1 file goes the same way,
     * a single type-2 PDF opens the next screen directly, and any other type-2 file is converted
     * by transToPdf first. Folders are never part of checkedFiles.
     */
    private void launchContract() {
        List<OnlineFileBean> checkedFiles = getCheckedFiles();
        if (checkedFiles.size() == 0) {
            ToastUtils.showToasty("请选择至少一个文件");
            return;
        }
        if (checkedFiles.size() > 1) {
            List<Map<String, Object>> fileRequests = new ArrayList<>();
            for (OnlineFileBean onlineFileBean : checkedFiles) {
                // Example: two type-1 rows and one type-2 row checked give two entries here, and
                // the type-2 row is left out of the request. If none are type 1, the list stays
                // empty and the error toast below ends the action.
                if (onlineFileBean.getFileType() == 1) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("filePath", onlineFileBean.getPath());
                    map.put("fileID", onlineFileBean.getId());
                    map.put("fileAccessToken", onlineFileBean.getToken());
                    fileRequests.add(map);
                }
            }
            if (fileRequests.size() == 0) {
                ToastUtils.showToasty("文件错误");
                return;
            }
            transPicToPdf(fileRequests);
        } else {
            // showFunctionByCount shows this action for a single checked row only when that row is
            // not a folder, so the first checked row is the same file that checkedFiles holds.
            OnlineFileBean onlineFileBean = getCheckedPosition();
            if (onlineFileBean != null) {
                int fileType = onlineFileBean.getFileType();
                if (fileType == 1) {
                    List<Map<String, Object>> fileRequests = new ArrayList<>();
                    Map<String, Object> map = new HashMap<>();
                    map.put("filePath", onlineFileBean.getPath());
                    map.put("fileID", onlineFileBean.getId());
                    map.put("fileAccessToken", onlineFileBean.getToken());
                    fileRequests.add(map);
                    transPicToPdf(fileRequests);
                } else if (fileType == 2) {
                    // Only the format suffix is tested. A PDF needs no conversion, so its own id
                    // and token serve both as the original file and as the PDF.
                    if (onlineFileBean.getFileFormat().endsWith("pdf")) {
                        List<FileBean> fileBeans = new ArrayList<>();
                        FileBean fileBean = new FileBean();
                        fileBean.setId(onlineFileBean.getId());
                        fileBean.setToken(onlineFileBean.getToken());
                        fileBeans.add(fileBean);
                        AddFileBean addFileBean = new AddFileBean();
                        addFileBean.setFileName(onlineFileBean.getName());
                        addFileBean.setFileType(4);
                        addFileBean.setOriginalFiles(fileBeans);
                        addFileBean.setPdfId(onlineFileBean.getId());
                        addFileBean.setPdfToken(onlineFileBean.getToken());
                        MultiLaunchContractActivity.start(this, addFileBean);
                    } else {
                        transToPdf(onlineFileBean.getId(), onlineFileBean.getToken());
                    }
                }
            }
        }
    }

    /**
     * Packs each checked non-folder row into a DownloadFileBean and hands the whole list to
     * DownloadFileActivity as one JSON string. Types other than 1 and 2 get no save directory set.
     */
    private void downloadFiles() {
        List<OnlineFileBean> checkedFiles = getCheckedFiles();
        if (checkedFiles.size() == 0) {
            ToastUtils.showToasty("请选择至少一个文件");
            return;
        }
        List<DownloadFileBean> downloadFileBeans = new ArrayList<>();
        for (OnlineFileBean onlineFileBean : checkedFiles) {
            int fileType = onlineFileBean.getFileType();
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
        }
        DownloadFileActivity.start(this, JsonConvert.GsonString(downloadFileBeans));
    }

    @Override
    public void onClick(View v) {
        // Each case reads the checked rows at click time, so the action always uses the current
        // selection.
        switch (v.getId()) {
            case R.id.launch_contract_text:
                launchContract();
                break;
            case R.id.share_file_text:
                // Share passes only the checked file ids, with folders excluded, as a JSON array.
                SelectShareStarterActivity.start(this, 102, null, JsonConvert.GsonString(getCheckedFileIds()));
                break;
            case R.id.move_file_text:
                Intent intent = new Intent(this, SelectDirActivity.class);
                intent.putExtra("onlineFileType", onlineFileType);
                // The cast holds because getCheckedFileIds builds an ArrayList.
                intent.putIntegerArrayListExtra("fileIds", (ArrayList<Integer>) getCheckedFileIds());
                startActivityForResult(intent, MOVE_FILE_TO_DIR_REQUEST);
                break;
            case R.id.download_file_text:
                downloadFiles();
                break;
            case R.id.delete_online_file_text:
                // Files and folders go in separate id lists, and either may be empty. For example,
                // three files and no folders send an empty folderIdList.
                deleteOnlineFiles(getCheckedFileIds(), getCheckedDirs());
                break;
            case R.id.rename_online_file_text:
                // The name typed into the dialog comes back through addContactContentSuc.
                showDirDialog("重命名");
                break;
            default:
                break;
        }
    }

    /**
     * Pull-down reaches onRefresh and pull-up reaches onLoadmore on this activity.
     */
    private void initSpringView() {
        fileManageSpringView.setHeader(new DefaultHeader(this));
        fileManageSpringView.setFooter(new DefaultFooter(this));
        fileManageSpringView.setListener(this);
    }

    private void initRecycler() {
        onlineFileBeans = new ArrayList<>();
        onlineFileAdapter = new OnlineFileAdapter(R.layout.adapter_online_file, onlineFileBeans);
        onlineFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        onlineFileAdapter.setEmptyView(getEmptyView(fileManageRecycler, "暂时没有云端文件"));
        // Puts the adapter in its checkable mode so each row shows its checked state.
        onlineFileAdapter.setCheckState(true);
        fileManageRecycler.setAdapter(onlineFileAdapter);
        onlineFileAdapter.setOnItemClickListener(this);
        onlineFileAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        fileManageRecycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * Builds the dialog on first use and sets the window gravity, full width and background after
     * show(); later calls only show it again. The title is applied on every call.
     */
    private void showDirDialog(String title) {
        if (addContactDialog == null) {
            addContactDialog = new AddContactDialog(this);
            addContactDialog.setCanceledOnTouchOutside(true);
            addContactDialog.setCancelable(true);
            addContactDialog.show();
            addContactDialog.setContactContentListener(this);
            Window window = addContactDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            addContactDialog.show();
        }
        addContactDialog.setDialogTitleText(title);
    }

    /**
     * Requests one page of files and folders inside folderId for onlineFileType. It sends subject
     * 0, an empty search key, zero time bounds, orderType and 10 rows per page. The result arrives
     * in getOnlineFilesSuc or OnFail.
     */
    private void getOnlineFiles() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("subjectId", 0);
        params.put("subjectType", 0);
        params.put("typeId", onlineFileType);
        params.put("folderId", folderId);
        params.put("searchKey", "");
        params.put("startTime", 0);
        params.put("endTime", 0);
        params.put("orderType", orderType);
        params.put("pageSize", 10);
        params.put("pageIndex", pageIndex);
        requestBean.setData(params);
        String GsonString = JsonConvert.GsonString(requestBean);
        worktopPresenter.getOnlineFiles(" https://api.example:9003/api/Folder/GetFileAndFolderListPage", CommonConstant.TOKEN,
                GsonString, this);
    }

    /**
     * Here folderId is the parameter, which hides the field: it is the checked folder being
     * renamed, not the folder being listed.
     */
    private void renameOnlineDir(int folderId, String folderName) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("reName", folderName);
        params.put("folderId", folderId);
        params.put("typeId", onlineFileType);
        requestBean.setData(params);
        String GsonString = JsonConvert.GsonString(requestBean);
        worktopPresenter.renameOnlineDir(" https://api.example:9003/api/Folder/ReFolderName", CommonConstant.TOKEN,
                GsonString, this);
    }

    /**
     * Keyed by fileId instead of folderId. The reply comes back through renameOnlineDirSuc or
     * OnFail, the same as for a folder rename.
     */
    private void renameOnlineFile(int fileId, String fileName) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("reName", fileName);
        params.put("fileId", fileId);
        params.put("typeId", onlineFileType);
        requestBean.setData(params);
        String GsonString = JsonConvert.GsonString(requestBean);
        worktopPresenter.renameOnlineDir(" https://api.example:9003/api/Folder/ReFileName", CommonConstant.TOKEN,
                GsonString, this);
    }

    /**
     * On success, deleteOnlineFilesSuc shows the server message and reloads from page 1.
     */
    private void deleteOnlineFiles(List<Integer> fileIdList, List<Integer> folderList) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("fileIdList", fileIdList);
        params.put("folderIdList", folderList);
        params.put("typeId", onlineFileType);
        requestBean.setData(params);
        String GsonString = JsonConvert.GsonString(requestBean);
        worktopPresenter.deleteOnlineFiles(" https://api.example:9003/api/Folder/DeleteFolderAndFile", CommonConstant.TOKEN,
                GsonString, this);
    }

    /**
     * Converts one file to PDF through UploadUtil rather than a presenter. The result comes back
     * to transPdfSuc or transPdfFail on this activity.
     */
    private void transToPdf(int fileID, String accessToken) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("fileID", fileID);
        params.put("fileAccessToken", accessToken);
        requestBean.setData(params);
        String GsonString = JsonConvert.GsonString(requestBean);
        UploadUtil.fileToPdf(GsonString, CommonConstant.TOKEN, this);
    }

    /**
     * fileList holds one map per picture with filePath, fileID and fileAccessToken, and the title
     * is sent empty. The merged result arrives in transPicToPdfSuc.
     */
    private void transPicToPdf(List<Map<String, Object>> fileList) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("fileTitle", "");
        params.put("fileRequest", fileList);
        requestBean.setData(params);
        String GsonString = JsonConvert.GsonString(requestBean);
        commonPresenter.transPicsToPdf(" https://files.example:9005/api/File/GetPdfFromImage", CommonConstant.TOKEN,
                GsonString, this);
    }

    /**
     * Returns false at the first unchecked row. An empty list returns true, but a row click
     * implies at least one row exists.
     */
    private boolean isCheckAll() {
        for (OnlineFileBean onlineFileBean : onlineFileBeans) {
            if (!onlineFileBean.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes checkAll to every loaded row and switches the right title label to match. Only rows
     * already in the list are changed.
     */
    private void setCheckState() {
        if (checkAll) {
            rightText.setText("取消全选");
        } else {
            rightText.setText("全选");
        }
        for (int i = 0; i < onlineFileBeans.size(); i++) {
            onlineFileBeans.get(i).setChecked(checkAll);
        }
        onlineFileAdapter.notifyDataSetChanged();
    }

    private int getCheckedSize() {
        int checkedCount = 0;
        for (OnlineFileBean onlineFileBean : onlineFileBeans) {
            if (onlineFileBean.isChecked()) {
                checkedCount++;
            }
        }
        return checkedCount;
    }

    /**
     * True if any checked row is a folder; showFunctionByCount uses this to hide the file-only
     * actions.
     */
    private boolean hasDir() {
        for (OnlineFileBean onlineFileBean : onlineFileBeans) {
            if (onlineFileBean.getFileType() == 0 && onlineFileBean.isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids of the checked non-folder rows, in list order.
     */
    private List<Integer> getCheckedFileIds() {
        List<Integer> fileIds = new ArrayList<>();
        for (OnlineFileBean onlineFileBean : onlineFileBeans) {
            if (onlineFileBean.getFileType() != 0 && onlineFileBean.isChecked()) {
                fileIds.add(onlineFileBean.getId());
            }
        }
        return fileIds;
    }

    private List<OnlineFileBean> getCheckedFiles() {
        List<OnlineFileBean> onlineFileBeanList = new ArrayList<>();
        for (OnlineFileBean onlineFileBean : onlineFileBeans) {
            if (onlineFileBean.getFileType() != 0 && onlineFileBean.isChecked()) {
                onlineFileBeanList.add(onlineFileBean);
            }
        }
        return onlineFileBeanList;
    }

    /**
     * Ids of the checked folder rows, in list order.
     */
    private List<Integer> getCheckedDirs() {
        List<Integer> fileDirs = new ArrayList<>();
        for (OnlineFileBean onlineFileBean : onlineFileBeans) {
            if (onlineFileBean.getFileType() == 0 && onlineFileBean.isChecked()) {
                fileDirs.add(onlineFileBean.getId());
            }
        }
        return fileDirs;
    }

    /**
     * Returns the fileType of the first checked row in list order. When nothing is checked it
     * returns 0, the same value as a folder, so callers use it only when a row is checked.
     */
    private int getCheckedType() {
        for (OnlineFileBean onlineFileBean : onlineFileBeans) {
            if (onlineFileBean.isChecked()) {
                return onlineFileBean.getFileType();
            }
        }
        return 0;
    }

    /**
     * First checked row of any type, or null when none is checked.
     */
    private OnlineFileBean getCheckedPosition() {
        for (OnlineFileBean onlineFileBean : onlineFileBeans) {
            if (onlineFileBean.isChecked()) {
                return onlineFileBean;
            }
        }
        return null;
    }

    /**
     * Sets action visibility from the checked count. Three rows with one folder among them leave
     * only delete. Three files show move, share, download and delete, plus launch when
     * onlineFileType is 1. One folder shows rename and delete, one file shows all six actions, and
     * zero hides them all.
     */
    private void showFunctionByCount(int count) {
        if (count > 1) {
            renameOnlineFileText.setVisibility(View.GONE);
            deleteOnlineFileText.setVisibility(View.VISIBLE);
            LogUtil.LogDebug("hasDir=" + hasDir());
            if (!hasDir()) {
                if (onlineFileType == 1) {
                    launchContractText.setVisibility(View.VISIBLE);
                } else {
                    launchContractText.setVisibility(View.GONE);
                }
                moveFileText.setVisibility(View.VISIBLE);
                shareFileText.setVisibility(View.VISIBLE);
                downloadFileText.setVisibility(View.VISIBLE);
            } else {
                launchContractText.setVisibility(View.GONE);
                moveFileText.setVisibility(View.GONE);
                shareFileText.setVisibility(View.GONE);
                downloadFileText.setVisibility(View.GONE);
            }
        } else if (count == 1) {
            // count is 1 here, so the first checked row is the only checked row.
            if (getCheckedType() == 0) {
                launchContractText.setVisibility(View.GONE);
                renameOnlineFileText.setVisibility(View.VISIBLE);
                deleteOnlineFileText.setVisibility(View.VISIBLE);
                moveFileText.setVisibility(View.GONE);
                shareFileText.setVisibility(View.GONE);
                downloadFileText.setVisibility(View.GONE);
            } else {
                launchContractText.setVisibility(View.VISIBLE);
                renameOnlineFileText.setVisibility(View.VISIBLE);
                deleteOnlineFileText.setVisibility(View.VISIBLE);
                moveFileText.setVisibility(View.VISIBLE);
                shareFileText.setVisibility(View.VISIBLE);
                downloadFileText.setVisibility(View.VISIBLE);
            }
        } else {
            launchContractText.setVisibility(View.GONE);
            renameOnlineFileText.setVisibility(View.GONE);
            deleteOnlineFileText.setVisibility(View.GONE);
            moveFileText.setVisibility(View.GONE);
            shareFileText.setVisibility(View.GONE);
            downloadFileText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles the clicked row, then recomputes the select-all state from all rows rather than
        // counting changes, so single clicks and select-all always agree.
        onlineFileBeans.get(position).setChecked(!onlineFileBeans.get(position).isChecked());
        onlineFileAdapter.notifyDataSetChanged();
        if (isCheckAll()) {
            checkAll = true;
            rightText.setText("取消全选");
        } else {
            checkAll = false;
            rightText.setText("全选");
        }
        showFunctionByCount(getCheckedSize());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the download-state icon is handled, and a row already marked as downloaded is
        // ignored.
        if (view.getId() == R.id.online_file_download_state_image) {
            if (!onlineFileBeans.get(position).isIsDownLoad()) {
                OnlineFileBean onlineFileBean = onlineFileBeans.get(position);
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
                // Sends a one-item list in the same JSON form that downloadFiles uses.
                DownloadFileActivity.start(this, JsonConvert.GsonString(downloadFileBeans));
            }
        }
    }

    @Override
    public void onRefresh() {
        // Clears the list in place and hides the actions before reloading, since the old selection
        // goes with the old rows.
        onlineFileBeans.clear();
        onlineFileAdapter.notifyDataSetChanged();
        showFunctionByCount(0);
        pageIndex = 1;
        getOnlineFiles();
        // The header is released after a fixed 1000 ms, not when the response arrives.
        fileManageSpringView.onFinishFreshAndLoadDelay(1000);
    }

    /**
     * The page number is raised before the request. A failed request steps it back in OnFail, so
     * the next pull asks for the same page again.
     */
    @Override
    public void onLoadmore() {
        // Releases the footer after a fixed 1000 ms, the same as onRefresh.
        fileManageSpringView.onFinishFreshAndLoadDelay(1000);
        pageIndex++;
        loadingMore = true;
        getOnlineFiles();
    }

    /**
     * Rename is shown only with one row checked, so the first checked folder or file id is the row
     * being renamed. content is the dialog text; index is not used here.
     */
    @Override
    public void addContactContentSuc(String content, int index) {
        if (getCheckedType() == 0) {
            renameOnlineDir(getCheckedDirs().get(0), content);
        } else {
            renameOnlineFile(getCheckedFileIds().get(0), content);
        }
    }

    /**
     * Flips the mode and applies it to every row. For example, with 4 of 5 rows checked and
     * checkAll false, one tap checks all 5 and the action bar then counts 5.
     */
    @Override
    public void rightTitleClick() {
        checkAll = !checkAll;
        setCheckState();
        showFunctionByCount(getCheckedSize());
    }

    /**
     * Reloading from page 1 drops the deleted rows and the old selection together.
     */
    @Override
    public void deleteOnlineFilesSuc(String announcement) {
        dismissProgress();
        ToastUtils.showToasty(announcement);
        onRefresh();
    }

    @Override
    public void getOnlineFilesSuc(List<OnlineFileBean> onlineFileBeans) {
        dismissProgress();
        // Cleared on every successful reply, including an empty page.
        loadingMore = false;
        // A null or empty page leaves the list unchanged, so pulling past the last page adds
        // nothing.
        if (onlineFileBeans != null && onlineFileBeans.size() > 0) {
            this.onlineFileBeans.addAll(onlineFileBeans);
            onlineFileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * File renames report here as well as folder renames, and both end in a reload from page 1.
     */
    @Override
    public void renameOnlineDirSuc(String announcement) {
        dismissProgress();
        ToastUtils.showToasty(announcement);
        onRefresh();
    }

    /**
     * Only onLoadmore sets loadingMore, so a failed refresh, rename or delete leaves pageIndex
     * alone. Example: a pull-up to page 3 that fails returns pageIndex to 2, and pageIndex never
     * drops below 1.
     */
    @Override
    public void OnFail(String msg) {
        dismissProgress();
        // A failed load-more steps pageIndex back so the next pull-up asks for that page again.
        if (loadingMore && pageIndex > 1) {
            pageIndex--;
        }
        loadingMore = false;
        ToastUtils.showToasty(msg);
    }

    /**
     * Builds the contract file from the merged PDF's id and token. originalFiles is rebuilt from
     * the checked non-folder rows at this moment, so it can include rows that were not type 1 and
     * were left out of the conversion. A null result only dismisses the progress view.
     */
    @Override
    public void transPicToPdfSuc(UploadPartBean uploadPartBean) {
        dismissProgress();
        if (uploadPartBean != null) {
            List<OnlineFileBean> onlineFileBeans = getCheckedFiles();
            List<FileBean> fileBeans = new ArrayList<>();
            for (OnlineFileBean onlineFileBean : onlineFileBeans) {
                FileBean fileBean = new FileBean();
                fileBean.setId(onlineFileBean.getId());
                fileBean.setToken(onlineFileBean.getToken());
                fileBeans.add(fileBean);
            }
            AddFileBean addFileBean = new AddFileBean();
            addFileBean.setFileName("图片合成.pdf");
            addFileBean.setFileType(4);
            addFileBean.setOriginalFiles(fileBeans);
            addFileBean.setPdfId(uploadPartBean.getFileID());
            addFileBean.setPdfToken(uploadPartBean.getFileAccessToken());
            MultiLaunchContractActivity.start(this, addFileBean);
        }
    }

    /**
     * Reached only from the single-file path of launchContract, so the checked files hold that one
     * file, and its name becomes the contract file name.
     */
    @Override
    public void transPdfSuc(TransPdfBean transPdfBean) {
        dismissProgress();
        if (transPdfBean != null) {
            int fileId = transPdfBean.getFileID();
            String accessToken = transPdfBean.getFileAccessToken();
            List<OnlineFileBean> onlineFileBeans = getCheckedFiles();
            List<FileBean> fileBeans = new ArrayList<>();
            for (OnlineFileBean onlineFileBean : onlineFileBeans) {
                FileBean fileBean = new FileBean();
                fileBean.setId(onlineFileBean.getId());
                fileBean.setToken(onlineFileBean.getToken());
                fileBeans.add(fileBean);
            }
            AddFileBean addFileBean = new AddFileBean();
            addFileBean.setFileName(onlineFileBeans.get(0).getName());
            addFileBean.setFileType(4);
            addFileBean.setOriginalFiles(fileBeans);
            addFileBean.setPdfId(fileId);
            addFileBean.setPdfToken(accessToken);
            MultiLaunchContractActivity.start(this, addFileBean);
        }
    }

    /**
     * Conversion errors from UploadUtil arrive here instead of in OnFail, so the page counter is
     * not touched.
     */
    @Override
    public void transPdfFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    /**
     * Layout that holds the recycler, the SpringView and the six action views bound above.
     */
    @Override
    protected int setMainLayout() {
        return R.layout.activity_multi_choose_cloud_files;
    }
}
