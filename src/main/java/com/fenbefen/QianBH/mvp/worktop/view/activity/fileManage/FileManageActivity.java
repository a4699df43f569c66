/*
 * Builds one scrolling list that mixes local documents, local images and server-side file entries,
 * and lets the user open, upload, share, download, move, rename or delete them. Loading is a chain
 * of callbacks: a scan of the local document folder, then a scan of the local image folder, then
 * one server request, each appending to the shared manageFiles list that backs the adapter.
 * Uploading is a second chain: pick a file, convert it to Base64, send it through UploadUtil, then
 * register the returned file id, after which the whole list is reloaded. Long-press actions store
 * the chosen index and action code in fields that later dialog and network callbacks read back, so
 * the list must not change between an action and its callback.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.MultiManageAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.bean.DownloadFileBean;
import com.fenbefen.QianBH.bean.MultiDownloadDataBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.CollectFileBean;
import com.fenbefen.QianBH.bean.worktop.ManageFileBean;
import com.fenbefen.QianBH.bean.worktop.OnlineFileBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.ContactContentListener;
import com.fenbefen.QianBH.listener.FileLongPressListener;
import com.fenbefen.QianBH.listener.FileToBase64Listener;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.listener.ReadFileListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectLocalFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.AddOnlineFileInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CancelShareInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.DeleteOnlineFilesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.DownloadTemplateFilesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetManageFilesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.RenameOnlineDirInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.MD5Utils;
import com.fenbefen.QianBH.utils.PictureSelectorConfig;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;
import com.fenbefen.QianBH.views.dialog.AddContactDialog;
import com.fenbefen.QianBH.views.dialog.CommonDialog;
import com.fenbefen.QianBH.views.dialog.FileLongPressDialog;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import razerdp.basepopup.BasePopupWindow;

/**
 * 文件管理
 */
public class FileManageActivity extends BaseActivity implements View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemChildClickListener,
        ReadFileListener, AddOnlineFileInterface,
        DownloadTemplateFilesInterface, CommonDialogListener,
        CancelShareInterface, Base64ToFileListener, FileToBase64Listener,
        UploadPartListener, TitleRightClickListener, FileLongPressListener, ContactContentListener,
        DeleteOnlineFilesInterface, RenameOnlineDirInterface, GetManageFilesInterface {

    @BindView(R.id.file_manage_recycler)
    RecyclerView fileManageRecycler;

    /**
     * Filled by activityComponent.inject in injectActivity; every server request in this class
     * goes through it, so injection must happen before initView starts loading.
     */
    @Inject
    WorktopPresenter worktopPresenter;

    /**
     * Renders the entries of manageFiles; the activity changes that list and then calls
     * notifyDataSetChanged, so every add, remove or clear must be followed by that call to keep
     * the screen in step.
     */
    private MultiManageAdapter multiManageAdapter;
    /**
     * Holds AddFileInfoBean, ManageFileBean and CollectFileBean entries, told apart by
     * getItemType(); adapter positions from the click callbacks are used directly as indexes into
     * it.
     */
    private List<MultiItemEntity> manageFiles;
    /**
     * Current phase of the local scan, 101 for the document folder or 102 for the image folder;
     * getFiles sets it and readFileSuc reads it to decide the next step of the load chain.
     */
    private int manageType;
    /**
     * Request code for both the local file preview and the local image preview; a RESULT_OK answer
     * clears and reloads the whole list.
     */
    private final int REQUEST_REVIEW_IMAGE = 1011;
    /**
     * Request code for the cloud file preview; RESULT_OK likewise triggers a full reload.
     */
    private final static int REQUEST_REVIEW_ONLINE_FILE = 1012;
    /**
     * Index saved when a long press opens the action dialog; the cancel-share, delete, rename and
     * template-download callbacks later look up or remove the entry at this index.
     */
    private int selectPosition;
    /**
     * Holds IMAGE or FILE; it decides which stored path fileToBase64Suc uploads, the fileType
     * number in uploadFile and the typeId sent by addOnlineFile.
     */
    private int onlineFileType;
    /**
     * Compared against getFileType() of server entries and assigned to onlineFileType for image
     * uploads.
     */
    public static final int IMAGE = 1;
    /**
     * Compared against getFileType() of server entries and assigned to onlineFileType for document
     * uploads.
     */
    public static final int FILE = 2;
    private String selectImagePath;//云文件中上传文件路径
    private AddFileInfoBean addFileInfoBean;//上传本地文件
    /**
     * Action code such as 1015 or 4013; addContactContentSuc reads it to tell an online rename
     * from a local rename, because both open the same dialog.
     */
    private int fileFunctionType;//文件长按操作
    /**
     * Built on first use by showRenameDialog and reused on later calls.
     */
    private AddContactDialog addContactDialog;
    private FileLongPressDialog fileLongPressDialog;
    private CommonDialog commonDialog;
    /**
     * Request code for SelectLocalFileActivity; its answer starts an upload of the chosen file.
     */
    private final static int SELECT_LOCAL_FILE_REQUEST = 1010;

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

        // The add icon reports clicks through rightTitleClick, which opens the upload popup.
        setTitleLayout("文件管理", R.drawable.ic_add, this);

        rxClickById(R.id.online_files_text, this);
        rxClickById(R.id.local_files_text, this);
        rxClickById(R.id.template_files_text, this);
        rxClickById(R.id.share_files_text, this);

        // The list must exist before initRecycler passes it to the adapter.
        manageFiles = new ArrayList<>();
        initRecycler();

        // The first load starts only after storage permission is granted; if it is refused nothing
        // is read and the adapter shows its empty view.
        requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
            @Override
            public void permissionResult(View view, boolean result) {
                if (result) {
                    getFiles(101, FileConstant.DOC_ROOT);
                }
            }
        });
    }

    @Override
    public void rightTitleClick() {
        showMorePop();
    }

    /**
     * Sets the phase before the scan starts because readFileSuc, reached through the listener,
     * reads it to choose the next step; the progress indicator stays up until readFileSuc or
     * readFileFail dismisses it.
     */
    private void getFiles(int type, String path) {
        showProgress();
        manageType = type;
        FileUtils.getLocalFileWithPath(path, this);
    }

    /**
     * Last step of the load chain, asking for page 1 with a page size of 100 and zero or empty
     * filters; the answer reaches getManageFilesSuc, which appends the entries after the local
     * ones.
     */
    private void getManageFiles() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("typeId", 0);
        map.put("searchKey", "");
        map.put("pageSize", 100);
        map.put("pageIndex", 1);
        map.put("subjectId", 0);
        map.put("subjectType", 0);
        map.put("orderType", 0);
        map.put("startTime", 0);
        map.put("endTime", 0);
        requestBean.setData(map);
        worktopPresenter.getManageFiles(" https://fileapi.example:9003/api/Folder/GetAllTypeCloudFileList", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Sends the id of the share to cancel; cancelShareSuc then removes the entry at
     * selectPosition, so that index must still point at the same item when the answer arrives.
     */
    private void cancelShare(int shareId) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("id", shareId);
        requestBean.setData(map);
        worktopPresenter.cancelShare(" https://fileapi.example:9003/api/Share/CancelShare", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Registers an uploaded file id in folder 0 with onlineFileType as its typeId; uploadPartSuc
     * calls this with the id returned by the upload, and addOnlineFileSuc reloads everything.
     */
    private void addOnlineFile(int fileId) {
        showProgress();
        List<Integer> list = new ArrayList<>();
        list.add(fileId);
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("folderId", 0);
        map.put("typeId", onlineFileType);
        map.put("fileIdList", list);
        requestBean.setData(map);
        worktopPresenter.addOnlineFile(" https://fileapi.example:9003/api/Folder/AddCloudFile", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Takes the list of template descriptors built in onFileLongPressed case 3011; the answer goes
     * to downloadTemplateFilesSuc.
     */
    private void downloadTemplateFiles(List<Map<String, Object>> templateList) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.setData(templateList);
        worktopPresenter.downloadTemplateFiles(" https://fileapi.example:9003/api/Temp/DownLoadSysTempMultiple", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 删除在线文件
     */
    private void deleteOnlineFiles(List<Integer> fileIdList, List<Integer> folderIdList) {
        // Both id lists are sent as given with typeId fixed at 2; the long-press path passes one
        // file id and an empty folder list, and deleteOnlineFilesSuc removes the entry at
        // selectPosition.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("fileIdList", fileIdList);
        map.put("folderIdList", folderIdList);
        map.put("typeId", 2);
        requestBean.setData(map);
        worktopPresenter.deleteOnlineFiles(" https://fileapi.example:9003/api/Folder/DeleteFolderAndFile", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 重命名在线文件
     */
    private void renameOnlineFile(int fileId, int typeId, String reName) {
        // renameOnlineDirSuc only shows the server message, so the list keeps showing the old name
        // until the next reload.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("reName", reName);
        map.put("fileId", fileId);
        map.put("typeId", typeId);
        requestBean.setData(map);
        worktopPresenter.renameOnlineDir(" https://fileapi.example:9003/api/Folder/ReFileName", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Sends one file whose whole content is already in fileBase64; the chunk count is computed
     * from the size on disk.
     */
    private void uploadFile(String filePath, String fileBase64) {
        showProgress();
        // Keeps the text after the last slash, so "/storage/Docs/report.pdf" gives "report.pdf";
        // with no slash lastIndexOf returns -1, the start becomes 0 and the whole path is used.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        long totalSize = new File(filePath).length();
        long partSize = 20 * 1024 * 1024;//分块大小20M
        // Ceiling division: a file of 47,185,920 bytes divided by 20,971,520 gives 2 with
        // 5,242,880 left over, so 3 parts; exactly 41,943,040 bytes gives 2; an empty or missing
        // file has length 0 and gives 0.
        int totalPart = (int) ((totalSize % partSize) == 0 ? (totalSize / partSize) : (totalSize / partSize + 1));
        String mD5 = MD5Utils.getMD5(filePath);
        Map<String, Object> uploadMap = new HashMap<>();
        // The request describes part number 1, uses the full file size as its part size, and
        // carries the whole Base64 text in one body.
        uploadMap.put("partSize", totalSize);
        uploadMap.put("partNumber", 1);
        uploadMap.put("totalSize", totalSize);
        uploadMap.put("totalPart", totalPart);
        uploadMap.put("mD5", mD5);
        // onlineFileType 2 (FILE) sends fileType 33 and 1 (IMAGE) sends 34; any other value sends
        // no fileType at all.
        if (onlineFileType == 2) {
            uploadMap.put("fileType", 33);
        } else if (onlineFileType == 1) {
            uploadMap.put("fileType", 34);
        }
        uploadMap.put("displayName", fileName);
        uploadMap.put("fileName", fileName);
        uploadMap.put("fileBase64", fileBase64);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(uploadMap);
        // The result comes back through uploadPartSuc, which goes on to addOnlineFile.
        UploadUtil.uploadPartFile(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }

    /**
     * Confirmation for cancelling a share; confirming lands in onDialogConfirmed, which sends the
     * request.
     */
    private void showDialog() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            // On first creation the dialog is shown before its window gravity, size and background
            // are set; later calls only show it again and keep those settings.
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        // Texts are set on every call so a reused dialog always shows the cancel-share prompt.
        commonDialog.setContent("温馨提示", "确定取消共享文件", "取消", "确定");
    }

    /**
     * 显示重命名文件名称的Dialog
     */
    private void showRenameDialog(int addType) {

        // Same build-once pattern as showDialog; the entered text arrives in addContactContentSuc,
        // and both rename actions pass type 0.
        if (addContactDialog == null) {
            addContactDialog = new AddContactDialog(this);
            addContactDialog.setCanceledOnTouchOutside(true);
            addContactDialog.setCancelable(true);
            addContactDialog.show();
            addContactDialog.setContactContentListener(FileManageActivity.this);
            Window window = addContactDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            addContactDialog.show();
        }
        // The type is applied on every call, including when the dialog is reused.
        addContactDialog.setContactType(addType);
    }

    /**
     * Opened from onItemLongClick with the item type and the list index; the chosen action comes
     * back through onFileLongPressed.
     */
    private void showFileLongPressDialog(int fileType, int fileLongClickType) {
        if (fileLongPressDialog == null) {
            fileLongPressDialog = new FileLongPressDialog(this);
            fileLongPressDialog.setCanceledOnTouchOutside(true);
            fileLongPressDialog.setCancelable(true);
            fileLongPressDialog.show();
            fileLongPressDialog.setFileLongPressListener(this);
            Window window = fileLongPressDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            fileLongPressDialog.show();
        }
        // Runs on every call so a reused dialog shows the options for the item that was just
        // pressed.
        fileLongPressDialog.showByFileType(fileType, fileLongClickType);
    }

    private void initRecycler() {
        multiManageAdapter = new MultiManageAdapter(manageFiles);
        multiManageAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The empty view shows whenever manageFiles has no entries, for example before loading or
        // after a refused permission.
        multiManageAdapter.setEmptyView(getEmptyView(fileManageRecycler, "暂时没有消息"));
        fileManageRecycler.setAdapter(multiManageAdapter);
        multiManageAdapter.setOnItemClickListener(this);
        multiManageAdapter.setOnItemChildClickListener(this);
        // The layout manager is set after the adapter; both are in place before any load callback
        // can notify the adapter.
        multiManageAdapter.setOnItemLongClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        fileManageRecycler.setLayoutManager(layoutManager);
    }

    /**
     * Builds a fresh popup on each press, anchored to baseFunction2 and aligned to its end side.
     */
    private void showMorePop() {
        final MorePopup morePopup = new MorePopup(this);
        morePopup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.END);
        morePopup.showPopupWindow(baseFunction2);
    }

    @Override
    public void onClick(View view) {
        // Each case opens a separate screen with startActivity, so returning from it does not
        // reload this list.
        switch (view.getId()) {
            case R.id.online_files_text://管理在线文件
                startActivity(new Intent(this, ManageOnlineFilesActivity.class));
                break;

            case R.id.local_files_text://管理本地文件
                // Permission is asked again on every click and the local file screen opens only if
                // it is granted.
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(View view, boolean result) {
                        if (result) {
                            startActivity(new Intent(FileManageActivity.this, ManageLocalFilesActivity.class));
                        }
                    }
                });
                break;

            case R.id.template_files_text://查看文件模板
                startActivity(new Intent(this, TemplateCatalogueActivity.class));
                break;

            case R.id.share_files_text://查看共享文件

                startActivity(new Intent(this, AllShareFilesActivity.class));
                break;
        }
    }


    /**
     * Inner class so its click handlers can start activities for this activity's results; each
     * handler dismisses the popup after starting its action.
     */
    public class MorePopup extends BasePopupWindow {

        public MorePopup(Context context) {
            super(context);
            // The content view is built once here in the constructor, which also wires the four
            // click handlers.
            setContentView(onCreateContentView());
        }

        public View onCreateContentView() {
            View contentView = createPopupById(R.layout.layout_file_manage_more);
            TextView scanUploadFileText = contentView.findViewById(R.id.scan_upload_file_text);
            TextView wifiUploadFileText = contentView.findViewById(R.id.wifi_upload_file_text);
            TextView uploadLocalFileText = contentView.findViewById(R.id.upload_local_file_text);
            TextView uploadLocalImageText = contentView.findViewById(R.id.upload_local_image_text);

            scanUploadFileText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(FileManageActivity.this, TakePhotosAndUploadActivity.class));
                    MorePopup.this.dismiss();
                }
            });

            wifiUploadFileText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The Wi-Fi option only shows the base class's development dialog.
                    showDevelopDialog();
                    MorePopup.this.dismiss();
                }
            });

            uploadLocalFileText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The answer returns to onActivityResult under SELECT_LOCAL_FILE_REQUEST with
                    // an AddFileInfoBean stored as "localFile".
                    startActivityForResult(new Intent(FileManageActivity.this, SelectLocalFileActivity.class), SELECT_LOCAL_FILE_REQUEST);
                    MorePopup.this.dismiss();
                }
            });

            uploadLocalImageText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The picker's answer returns to onActivityResult under
                    // PictureConfig.CHOOSE_REQUEST.
                    PictureSelectorConfig.startPictureSelectorWithoutCut(FileManageActivity.this);
                    MorePopup.this.dismiss();
                }
            });


            return contentView;
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Type 3 entries return false, so no action dialog opens for them; any other type saves
        // the index, opens the dialog and returns true to mark the long press as handled.
        int itemType = manageFiles.get(position).getItemType();
        if (itemType == 3) {
            return false;
        } else {
            selectPosition = position;
            showFileLongPressDialog(itemType, position);
            return true;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MultiItemEntity multiItemEntity = manageFiles.get(position);
        switch (view.getId()) {

            case R.id.online_file_download_state_image://下载状态
                // The cast expects this child view only on ManageFileBean rows.
                ManageFileBean manageFileBean = (ManageFileBean) multiItemEntity;
                boolean hasDown = manageFileBean.isIsDownLoad();
                // Entries already marked as downloaded do nothing; otherwise a one-item download
                // list is passed to DownloadFileActivity as JSON.
                if (!hasDown) {
                    int fileType = manageFileBean.getFileType();
                    List<DownloadFileBean> downloadFileBeanList = new ArrayList<>();
                    DownloadFileBean downloadFileBean = new DownloadFileBean();
                    downloadFileBean.setFileId(manageFileBean.getId());
                    downloadFileBean.setToken(manageFileBean.getToken());
                    downloadFileBean.setTypeId(fileType);
                    // IMAGE saves to IMAGE_ROOT and FILE to DOC_ROOT; any other type leaves the
                    // save folder unset.
                    if (fileType == IMAGE) {
                        downloadFileBean.setSaveDir(FileConstant.IMAGE_ROOT);
                    } else if (fileType == FILE) {
                        downloadFileBean.setSaveDir(FileConstant.DOC_ROOT);
                    }
                    downloadFileBeanList.add(downloadFileBean);
                    DownloadFileActivity.start(FileManageActivity.this, JsonConvert.GsonString(downloadFileBeanList));
                }
                break;

            case R.id.template_download_image://模板下载
                ManageFileBean templateFileBean = (ManageFileBean) multiItemEntity;
                int isParam = templateFileBean.getIsParam();
                // isParam 1 opens the parameter template preview and any other value the plain
                // preview, the same rule used when the template row itself is tapped.
                if (isParam == 1) {
                    PreParaTemplateFileActivity.start(FileManageActivity.this, templateFileBean.getEid(), templateFileBean.getTempId(), templateFileBean.getId(), templateFileBean.getToken(), templateFileBean.getName());
                } else {
                    PreTemplateFileActivity.start(FileManageActivity.this, templateFileBean.getEid(), templateFileBean.getTempId(), templateFileBean.getId(), templateFileBean.getToken(), templateFileBean.getName());
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MultiItemEntity multiItemEntity = manageFiles.get(position);
        int itemType = manageFiles.get(position).getItemType();
        // Types 1 to 3 are server entries, 101 and 102 come from the local scans and 103 is a
        // collected share.
        switch (itemType) {
            case 1://在线文件
                ManageFileBean manageFileBean = (ManageFileBean) multiItemEntity;
                OnlineFileBean onlineFileBean = new OnlineFileBean();
                onlineFileBean.setId(manageFileBean.getId());
                onlineFileBean.setFileType(manageFileBean.getFileType());
                onlineFileBean.setName(manageFileBean.getName());
                onlineFileBean.setPath(manageFileBean.getPath());
                onlineFileBean.setToken(manageFileBean.getToken());
                Intent intent = new Intent(this, PreCloudFileActivity.class);
                intent.putExtra("onlineFileBean", onlineFileBean);
                // Opened for a result so a RESULT_OK answer reloads the list.
                startActivityForResult(intent, REQUEST_REVIEW_ONLINE_FILE);
                break;

            case 2://模板文件
                ManageFileBean templateFileBean = (ManageFileBean) multiItemEntity;
                int isParam1 = templateFileBean.getIsParam();
                if (isParam1 == 1) {
                    PreParaTemplateFileActivity.start(FileManageActivity.this, templateFileBean.getEid(), templateFileBean.getTempId(), templateFileBean.getId(), templateFileBean.getToken(), templateFileBean.getName());
                } else {
                    PreTemplateFileActivity.start(FileManageActivity.this, templateFileBean.getEid(), templateFileBean.getTempId(), templateFileBean.getId(), templateFileBean.getToken(), templateFileBean.getName());
                }
                break;

            case 3://共享文件
                ManageFileBean manageFileBean1 = (ManageFileBean) multiItemEntity;
                int fileType = manageFileBean1.getFileType();
                if (fileType == FILE) {
                    // The entry id is passed for both id arguments and the last argument is null.
                    PreviewShareFileActivity.start(FileManageActivity.this, manageFileBean1.getId(), manageFileBean1.getId(), manageFileBean1.getToken(), null);
                } else if (fileType == IMAGE) {
                    ShareImagesDetailActivity.start(FileManageActivity.this, manageFileBean1.getId(), 0);
                }
                break;

            case 101://本地文件
                AddFileInfoBean addFileInfoBean = (AddFileInfoBean) multiItemEntity;
                Intent intent1 = new Intent(this, ReviewLocalFileActivity.class);
                intent1.putExtra("file", addFileInfoBean);
                // Local files and local images share REQUEST_REVIEW_IMAGE, so either preview
                // returning RESULT_OK reloads the list.
                startActivityForResult(intent1, REQUEST_REVIEW_IMAGE);
                break;

            case 102://本地图片
                AddFileInfoBean addImageInfoBean = (AddFileInfoBean) multiItemEntity;
                Intent intent2 = new Intent(this, ReviewImageActivity.class);
                intent2.putExtra("pic", addImageInfoBean);
                startActivityForResult(intent2, REQUEST_REVIEW_IMAGE);
                break;

            case 103://收藏文件
                CollectFileBean collectFileBean = (CollectFileBean) multiItemEntity;
                int shareId = collectFileBean.getShareId();
                List<CollectFileBean.FileListBean> fileList = collectFileBean.getFileList();
                // Opens only the first file of the collection; an empty file list throws
                // IndexOutOfBoundsException.
                int fileId = fileList.get(0).getId();
                String token = fileList.get(0).getToken();
                PreviewCollectionFileActivity.start(this, shareId, fileId, token, null);
                break;
        }
    }

    @Override
    public void readFileSuc(List<AddFileInfoBean> addFileInfoBeanList) {
        dismissProgress();
        if (manageType == 101) {
            if (addFileInfoBeanList != null && addFileInfoBeanList.size() > 0) {
                int tempSize = 10;
                tempSize = addFileInfoBeanList.size() > tempSize ? tempSize : addFileInfoBeanList.size();
                for (int i = 0; i < tempSize; i++) {
                    // Records the current phase on each bean before it joins the list.
                    addFileInfoBeanList.get(i).setManageType(manageType);
                    manageFiles.add(addFileInfoBeanList.get(i));
                }
                multiManageAdapter.notifyDataSetChanged();
            }
            // The image phase starts whether or not any documents were found.
            getFiles(102, FileConstant.IMAGE_ROOT);
        } else if (manageType == 102) {

            if (addFileInfoBeanList != null && addFileInfoBeanList.size() > 0) {
                int tempSize = 10;
                tempSize = addFileInfoBeanList.size() > tempSize ? tempSize : addFileInfoBeanList.size();
                for (int i = 0; i < tempSize; i++) {
                    addFileInfoBeanList.get(i).setManageType(manageType);
                    manageFiles.add(addFileInfoBeanList.get(i));
                }
                multiManageAdapter.notifyDataSetChanged();
            }
            // Hands over to the server request, whose entries are appended after all local ones.
            getManageFiles();
        }
    }

    @Override
    public void readFileFail(String errorMsg) {
        dismissProgress();
        ToastUtils.showToasty(errorMsg);
    }

    @Override
    public void OnFail(String errorMsg) {
        // Clears the progress indicator and shows the message; the list is left as it was.
        dismissProgress();
        ToastUtils.showToasty(errorMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_REVIEW_IMAGE) {
                // Clearing comes first because the load chain only appends; without it a reload
                // would add every entry a second time.
                manageFiles.clear();
                multiManageAdapter.notifyDataSetChanged();
                getFiles(101, FileConstant.DOC_ROOT);
            } else if (requestCode == REQUEST_REVIEW_ONLINE_FILE) {
                manageFiles.clear();
                multiManageAdapter.notifyDataSetChanged();
                getFiles(101, FileConstant.DOC_ROOT);
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {//图片选择
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Each selected image that exists sets onlineFileType and selectImagePath and
                // starts its own conversion; fileToBase64Suc reads those fields when the
                // conversion reports back.
                for (LocalMedia media : selectList) {
                    String filePath = media.getPath();
                    LogUtil.LogDebug("filePath=" + filePath);
                    File file = new File(filePath);
                    if (file.exists()) {
                        onlineFileType = IMAGE;
                        selectImagePath = filePath;
                        FileUtils.fileToBase64(filePath, this);
                    }
                }
            } else if (requestCode == SELECT_LOCAL_FILE_REQUEST) { //添加本地文件
                // A null intent or a missing "localFile" extra ends here with nothing uploaded.
                if (data != null) {
                    AddFileInfoBean addFileInfoBean = (AddFileInfoBean) data.getSerializableExtra("localFile");
                    if (addFileInfoBean != null) {
                        onlineFileType = FILE;
                        this.addFileInfoBean = addFileInfoBean;
                        FileUtils.fileToBase64(addFileInfoBean.getPath(), this);
                    }
                }
            }
        }
    }

    @Override
    public void onDialogConfirmed() {//取消共享
        // Uses the index saved when the long press opened the action dialog; the cast expects a
        // ManageFileBean at that index.
        int shareId = ((ManageFileBean) manageFiles.get(selectPosition)).getId();
        cancelShare(shareId);
    }

    @Override
    public void cancelShareSuc(String successMsg) {
        dismissProgress();
        ToastUtils.showToasty(successMsg);
        // Removes by the saved index, so the list must not have been reloaded between the long
        // press and this answer.
        manageFiles.remove(selectPosition);
        multiManageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDialogCancel() {

    }

    @Override
    public void addOnlineFileSuc(String suc) {
        dismissProgress();
        ToastUtils.showToasty(suc);
        manageFiles.clear();
        multiManageAdapter.notifyDataSetChanged();
        getFiles(101, FileConstant.DOC_ROOT);
    }

    @Override
    public void onFileLongPressed(int itemClickType, int position) {
        // Code and index are saved first because rename and cancel-share finish in later dialog
        // callbacks that read these fields; 1011 to 1015 act on cloud files, 2011 and 2012 on
        // shared files, 3011 on templates and 4011 to 4014 on local files.
        fileFunctionType = itemClickType;
        selectPosition = position;
        switch (itemClickType) {
            case 1011://云文件创建共享
                ManageFileBean manageFileBean = (ManageFileBean) manageFiles.get(position);
                List<Integer> fileIds = new ArrayList<>();
                fileIds.add(manageFileBean.getId());
                // Cloud sharing passes 102 with the ids as JSON, while local sharing in case 4011
                // passes 101 with paths as JSON.
                SelectShareStarterActivity.start(this, 102, null, JsonConvert.GsonString(fileIds));
                break;

            case 1012://下载云文件
                ManageFileBean downManageFileBean = (ManageFileBean) manageFiles.get(position);
                List<DownloadFileBean> downloadFileBeanList = new ArrayList<>();
                DownloadFileBean downloadFileBean = new DownloadFileBean();
                downloadFileBean.setFileId(downManageFileBean.getId());
                downloadFileBean.setToken(downManageFileBean.getToken());
                downloadFileBean.setTypeId(downManageFileBean.getFileType());
                // Saves into DOC_ROOT whatever the file type is, unlike the download icon, which
                // picks the folder by type.
                downloadFileBean.setSaveDir(FileConstant.DOC_ROOT);
                downloadFileBeanList.add(downloadFileBean);
                DownloadFileActivity.start(FileManageActivity.this, JsonConvert.GsonString(downloadFileBeanList));
                break;

            case 1013://移动云文件
                ManageFileBean moveManageFileBean = (ManageFileBean) manageFiles.get(position);
                Intent intent = new Intent(this, SelectDirActivity.class);
                intent.putExtra("onlineFileType", 2);
                ArrayList<Integer> moveList = new ArrayList<>();
                moveList.add(moveManageFileBean.getId());
                intent.putIntegerArrayListExtra("fileIds", moveList);
                // Started without a request code, so a move does not refresh this list.
                startActivity(intent);
                break;

            case 1014://删除云文件
                ManageFileBean deleteManageFileBean = (ManageFileBean) manageFiles.get(position);
                List<Integer> deleteFileIds = new ArrayList<>();
                List<Integer> deleteFolderIds = new ArrayList<>();
                deleteFileIds.add(deleteManageFileBean.getId());
                // Sends one file id and an empty folder list; the entry is removed in
                // deleteOnlineFilesSuc.
                deleteOnlineFiles(deleteFileIds, deleteFolderIds);
                break;

            case 1015://重命名云文件
                // Both renames open the same dialog with type 0; fileFunctionType tells them apart
                // in addContactContentSuc.
                showRenameDialog(0);
                break;

            case 4011://共享本地文件
                AddFileInfoBean localImageAddFileInfoBean = (AddFileInfoBean) manageFiles.get(position);
                if (localImageAddFileInfoBean == null) {
                    Toasty.normal(this, "文件错误").show();
                } else {
                    List<String> filePaths = new ArrayList<>();
                    filePaths.add(localImageAddFileInfoBean.getPath());
                    SelectShareStarterActivity.start(this, 101, JsonConvert.GsonString(filePaths), null);
                }
                break;

            case 4014://上传本地文件
                AddFileInfoBean addFileInfoBean = (AddFileInfoBean) manageFiles.get(position);
                if (addFileInfoBean != null) {
                    this.addFileInfoBean = addFileInfoBean;
                    // Item type 101 is treated as a document; anything else counts as an image,
                    // whose path is also stored in selectImagePath because fileToBase64Suc uploads
                    // images from that field.
                    if (101 == addFileInfoBean.getItemType()) {
                        onlineFileType = FILE;
                    } else {
                        onlineFileType = IMAGE;
                        selectImagePath = addFileInfoBean.getPath();
                    }
                    FileUtils.fileToBase64(addFileInfoBean.getPath(), this);
                }
                break;

            case 4012://删除本地文件
                AddFileInfoBean localImageAddFileInfoBean1 = (AddFileInfoBean) manageFiles.get(position);
                File file3 = new File(localImageAddFileInfoBean1.getPath());
                // If the file is already gone nothing happens and no message is shown; a
                // successful delete removes only the list entry without rescanning.
                if (file3.exists()) {
                    boolean result = file3.delete();
                    if (result) {
                        Toasty.normal(this, "删除文件成功").show();
                        manageFiles.remove(selectPosition);
                        multiManageAdapter.notifyDataSetChanged();
                    } else {
                        Toasty.normal(this, "删除文件失败").show();
                    }
                }
                break;

            case 4013://重命名本地文件
                showRenameDialog(0);
                break;

            case 2011://取消共享
                // Only shows the confirmation; the request is sent from onDialogConfirmed.
                showDialog();
                break;

            case 3011://下载模板文件
                ManageFileBean templateFileBean = (ManageFileBean) manageFiles.get(position);
                List<Map<String, Object>> templateFileList = new ArrayList<>();
                Map<String, Object> map = new HashMap<>();
                // Builds one template descriptor with typeId 2; downloadTemplateFilesSuc later
                // names the saved file after the entry at selectPosition.
                map.put("typeId", 2);
                map.put("fileId", templateFileBean.getId());
                map.put("token", templateFileBean.getToken());
                templateFileList.add(map);
                downloadTemplateFiles(templateFileList);
                break;

            case 2012://下载共享文件
                ManageFileBean manageFileBean1 = (ManageFileBean) manageFiles.get(position);
                List<DownloadFileBean> list = new ArrayList<>();
                // File type 2 saves into DOC_ROOT and any other type into IMAGE_ROOT.
                if (manageFileBean1.getFileType() == 2) {
                    DownloadFileBean downloadFileBean1 = new DownloadFileBean();
                    downloadFileBean1.setFileId(manageFileBean1.getId());
                    downloadFileBean1.setToken(manageFileBean1.getToken());
                    downloadFileBean1.setTypeId(manageFileBean1.getFileType());
                    downloadFileBean1.setSaveDir(FileConstant.DOC_ROOT);
                    list.add(downloadFileBean1);
                } else {
                    DownloadFileBean downloadFileBean1 = new DownloadFileBean();
                    downloadFileBean1.setFileId(manageFileBean1.getId());
                    downloadFileBean1.setToken(manageFileBean1.getToken());
                    downloadFileBean1.setTypeId(manageFileBean1.getFileType());
                    downloadFileBean1.setSaveDir(FileConstant.IMAGE_ROOT);
                    list.add(downloadFileBean1);
                }
                DownloadFileActivity.start(FileManageActivity.this, JsonConvert.GsonString(list));
                break;
        }
    }

    @Override
    public void fileToBase64Suc(String fileBase64) {
        // Empty Base64 text stops the upload; FILE uploads from addFileInfoBean's path and IMAGE
        // from selectImagePath, and a missing source means nothing is sent.
        if (!TextUtils.isEmpty(fileBase64)) {
            if (onlineFileType == FILE) {
                if (addFileInfoBean != null) {
                    uploadFile(addFileInfoBean.getPath(), fileBase64);
                }
            } else if (onlineFileType == IMAGE) {
                if (!TextUtils.isEmpty(selectImagePath)) {
                    uploadFile(selectImagePath, fileBase64);
                }
            }
        }
    }

    @Override
    public void fileToBase64Fail(String errorMsg) {
        dismissProgress();
        ToastUtils.showToasty(errorMsg);
    }

    @Override
    public void uploadPartSuc(UploadPartBean uploadPartBean) {
        // The file id returned by the upload is registered through addOnlineFile, which completes
        // the upload chain.
        if (uploadPartBean != null) {
            addOnlineFile(uploadPartBean.getFileID());
        }
    }

    @Override
    public void addContactContentSuc(String content, int contactLabel) {
        // 4013 renames the file on disk; an empty returned path counts as failure, and success
        // triggers a full rescan because the stored entry still holds the old path.
        if (fileFunctionType == 4013) {

            AddFileInfoBean tempLocalFileBean = (AddFileInfoBean) manageFiles.get(selectPosition);
            String newFilePath = FileUtils.renameFile(tempLocalFileBean.getPath(), content);
            if (!TextUtils.isEmpty(newFilePath)) {
                Toasty.normal(this, "文件命名成功").show();
                manageFiles.clear();
                multiManageAdapter.notifyDataSetChanged();
                getFiles(101, FileConstant.DOC_ROOT);
            } else {
                Toasty.normal(this, "文件命名失败").show();
            }
        } else if (fileFunctionType == 1015) {

            // 1015 sends the new name with the entry's id and its file type as typeId.
            ManageFileBean renameManageFileBean = (ManageFileBean) manageFiles.get(selectPosition);
            renameOnlineFile(renameManageFileBean.getId(), renameManageFileBean.getFileType(), content);
        }
    }

    @Override
    public void downloadTemplateFilesSuc(List<MultiDownloadDataBean> multiDownloadDataBeanList) {
        dismissProgress();
        // Only the first returned entry is used; its Base64 is written into DOC_ROOT under the
        // name of the entry at selectPosition, and the outcome arrives in base64ToFileSuc.
        if (multiDownloadDataBeanList != null && multiDownloadDataBeanList.size() > 0) {
            ManageFileBean manageFileBean = (ManageFileBean) manageFiles.get(selectPosition);
            FileUtils.downloadBase64ToDir(FileConstant.DOC_ROOT, manageFileBean.getName(), multiDownloadDataBeanList.get(0).getFileBase64(), FileManageActivity.this);
        }
    }

    @Override
    public void base64ToFileSuc(String savePath) {
        dismissProgress();
        // An empty path shows nothing; otherwise the file's existence decides between the success
        // message with its path and the error message.
        if (!TextUtils.isEmpty(savePath)) {
            File file = new File(savePath);
            if (file.exists()) {
                Toasty.normal(this, "文件下载成功，存储地址：" + savePath).show();
            } else {
                Toasty.normal(this, "文件下载错误").show();
            }
            LogUtil.LogDebug("文件储存地址:" + savePath);
        }
    }

    @Override
    public void base64ToFileFail(String errorMsg) {
        dismissProgress();
        ToastUtils.showToasty(errorMsg);
    }

    @Override
    public void deleteOnlineFilesSuc(String successMsg) {
        dismissProgress();
        ToastUtils.showToasty(successMsg);
        // Removes the entry at the index saved by the long press that started the delete.
        manageFiles.remove(selectPosition);
        multiManageAdapter.notifyDataSetChanged();
    }

    @Override
    public void renameOnlineDirSuc(String successMsg) {
        // Only the message is shown; no entry is updated or reloaded.
        dismissProgress();
        ToastUtils.showToasty(successMsg);
    }

    @Override
    public void getManageFilesSuc(List<ManageFileBean> manageFileBeanList) {
        dismissProgress();
        // Appends the server entries after the local ones; a null or empty answer leaves the list
        // untouched.
        if (manageFileBeanList != null && manageFileBeanList.size() > 0) {
            manageFiles.addAll(manageFileBeanList);
            multiManageAdapter.notifyDataSetChanged();
        }

    }
}
