/*
 * Shows one cloud folder's contents as a paged, pull-to-refresh list and lets the user open,
 * download, rename, move, share, delete, upload into and launch contracts from its entries. Each
 * list load sends a page request for the folder through WorktopPresenter, and getOnlineFilesSuc
 * appends the returned page to onlineFileBeans, the list the adapter draws from; pageIndex and
 * loadingMore track paging, and OnFail rolls back a failed page. A long press or a download-icon
 * tap stores selectPosition, and the dialog, rename and PDF-conversion callbacks all read the row
 * at that index. Uploads run as a chain of callbacks: pick a file or picture, encode it to Base64,
 * send it as an upload part, then attach the returned file id to this folder and reload. Rename,
 * delete, upload, and a RESULT_OK return from move or preview all end in onRefresh, which clears
 * the list and fetches page one again.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.OnlineFileAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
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
import com.fenbefen.QianBH.listener.FileToBase64Listener;
import com.fenbefen.QianBH.listener.OnlineFileFunctionClickListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.TransPicsToPdfInterface;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectLocalFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.AddOnlineFileInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.DeleteOnlineFilesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetOnlineFilesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.RenameOnlineDirInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.MD5Utils;
import com.fenbefen.QianBH.utils.PictureSelectorConfig;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.TransPdfListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;
import com.fenbefen.QianBH.views.dialog.AddContactDialog;
import com.fenbefen.QianBH.views.dialog.OnlineFileFunctionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import razerdp.basepopup.BasePopupWindow;

/** 目录-文件夹 **/

public class ManageFolderCloudFilesActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener,
        OnlineFileFunctionClickListener, GetOnlineFilesInterface, SpringView.OnFreshListener, UploadPartListener,
        FileToBase64Listener, AddOnlineFileInterface, TransPdfListener, ContactContentListener, RenameOnlineDirInterface,
        DeleteOnlineFilesInterface, TransPicsToPdfInterface, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.file_manage_spring_view)
    SpringView fileManageSpringView;
    @BindView(R.id.file_manage_recycler)
    RecyclerView fileManageRecycler;
    @BindView(R.id.file_manage_word_layout)
    LinearLayout fileManageWordLayout;
    @BindView(R.id.file_manage_image_layout)
    LinearLayout fileManageImageLayout;

    /**
     * WorktopPresenter carries the list, rename, delete and attach requests; CommonPresenter is
     * used here only for the image-to-PDF merge.
     */
    @Inject
    WorktopPresenter worktopPresenter;
    @Inject
    CommonPresenter commonPresenter;

    /**
     * Built once in initRecycler around the same onlineFileBeans instance, so clearing or
     * appending to that list and then calling notifyDataSetChanged is how the screen updates.
     */
    private OnlineFileAdapter onlineFileAdapter;
    /**
     * Rows loaded so far, in load order across pages; the positions passed to the click callbacks
     * index into this list.
     */
    private List<OnlineFileBean> onlineFileBeans;

    /**
     * One-based page number sent with the next list request; onRefresh resets it to 1 and
     * onLoadmore advances it before requesting.
     */
    private int pageIndex = 1;
    private boolean loadingMore;  // a load-more page request has not returned yet
    /**
     * Sort order sent to the server: the name-sort entry in MorePopup sets 1 and the time-sort
     * entry sets 0, each followed by a full reload.
     */
    private int orderType = 0;
    private static final int SELECT_LOCAL_FILE_REQUEST = 1010; // 选择本地文件请求
    private static final int MOVE_FILE_TO_DIR_REQUEST = 1011; // 移动文件到目录请求

    /**
     * Read from the launching Intent with default 0; compared against FILE and IMAGE to pick the
     * upload label, upload route and server fileType code, and sent as typeId with every request.
     */
    private int onlineFileType;
    /**
     * Folder whose contents are listed; its id is sent as folderId by getOnlineFiles and
     * addOnlineFile, so both need it non-null.
     */
    private OnlineFileBean onlineFileBean;

    /**
     * Created on first use by showFunctionDialog and reused afterwards, with this activity as its
     * click listener.
     */
    private OnlineFileFunctionDialog onlineFileFunctionDialog;
    /**
     * Created on first use by showDirDialog and reused for every rename; the confirmed text
     * arrives in addContactContentSuc.
     */
    private AddContactDialog addContactDialog;

    /**
     * Index into onlineFileBeans of the row the pending action applies to; set by a long press or
     * a download-icon tap and read later by the dialog and conversion callbacks, so it must still
     * point at the same row when they run.
     */
    private int selectPosition;

    /**
     * FILE and IMAGE are compared with both onlineFileType and each row's getFileType(); a row
     * type of 0 is treated as a folder in onItemClick.
     */
    public static final int FILE = 2; // 文档
    public static final int IMAGE = 1; // 图片

    /**
     * Kept so fileToBase64Suc can recover the chosen document's path when the Base64 result comes
     * back.
     */
    private AddFileInfoBean addFileInfoBean;
    /**
     * Path of the picked image whose encoding was requested most recently; read by fileToBase64Suc
     * for image uploads.
     */
    private String selectImagePath;

    private static final int REQUEST_REVIEW_ONLINE_FILE = 1012;// 查看在线文件请求

    /**
     * Also used by onItemClick to open a subfolder, so nested folders stack as separate instances
     * of this screen; the folder bean travels as a Serializable extra and initView casts it back.
     */
    public static void start(Context context, int onlineFileType, OnlineFileBean onlineFileBean) {
        Intent intent = new Intent(context, ManageFolderCloudFilesActivity.class);
        intent.putExtra("onlineFileType", onlineFileType);
        intent.putExtra("onlineFileBean", onlineFileBean);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_manage_local_files;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Extras are read first because the title needs the folder name and the closing onRefresh
     * sends the folder id. initRecycler must run before onRefresh, since onRefresh clears
     * onlineFileBeans, which initRecycler creates.
     */
    @Override
    protected void initView() {
        onlineFileType = getIntent().getIntExtra("onlineFileType", 0);
        onlineFileBean = (OnlineFileBean) getIntent().getSerializableExtra("onlineFileBean");
        if (onlineFileBean != null) {
            // The more icon opens MorePopup anchored to baseFunction2.
            setTitleLayout(onlineFileBean.getName(), R.drawable.ic_icon_system_searchbar, R.drawable.ic_system_top_more,
                    v -> {}, v -> showMorePop());
        }
        fileManageWordLayout.setVisibility(View.GONE);
        fileManageImageLayout.setVisibility(View.GONE);
        initSpringView();
        initRecycler();
        onRefresh();
    }

    /**
     * SpringView reports a pull-down to onRefresh and a pull-up to onLoadmore through this
     * activity.
     */
    private void initSpringView() {
        fileManageSpringView.setHeader(new DefaultHeader(this));
        fileManageSpringView.setFooter(new DefaultFooter(this));
        fileManageSpringView.setListener(this);
    }

    /**
     * The adapter shows the empty view whenever onlineFileBeans has no rows, including just after
     * onRefresh clears it.
     */
    private void initRecycler() {
        onlineFileBeans = new ArrayList<>();
        onlineFileAdapter = new OnlineFileAdapter(R.layout.adapter_online_file, onlineFileBeans);
        onlineFileAdapter.openLoadAnimation(1);
        onlineFileAdapter.setEmptyView(getEmptyView(fileManageRecycler, "暂时没有云端文件"));
        fileManageRecycler.setAdapter(onlineFileAdapter);

        onlineFileAdapter.setOnItemClickListener(this);
        onlineFileAdapter.setOnItemLongClickListener(this);
        onlineFileAdapter.setOnItemChildClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        fileManageRecycler.setLayoutManager(layoutManager);
    }

    /**
     * For example, pulling up from page 2 sets pageIndex to 3; if that request fails, pageIndex
     * goes back to 2. loadingMore is cleared in every case, and the progress indicator is hidden
     * before the message is shown.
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
     * Branches on the row type: 0 opens the subfolder in a new instance of this screen, and FILE
     * or IMAGE opens PreCloudFileActivity for a result, so a RESULT_OK return reloads the list in
     * onActivityResult; other types do nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (onlineFileBeans.get(position).getFileType()){
            case 0: // 文件夹
                start(this, onlineFileType, onlineFileBeans.get(position));
                break;
            case FILE:
            case IMAGE:
                Intent intent = new Intent(this, PreCloudFileActivity.class);
                intent.putExtra("onlineFileBean", onlineFileBeans.get(position));
                startActivityForResult(intent, REQUEST_REVIEW_ONLINE_FILE);
                break;
        }
    }

    /** 显示更多弹窗 **/
    private void showMorePop() {
        MorePopup morePopup = new MorePopup(this);
        morePopup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.END);
        morePopup.showPopupWindow(baseFunction2);
    }

    /**
     * Stores the pressed row before opening the dialog, because the dialog callbacks take no
     * position and read selectPosition instead. Returning true marks the long press as handled.
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        this.selectPosition = position;
        showFunctionDialog(onlineFileBeans.get(position).getFileType());
        return true;
    }

    /**
     * On the first call the dialog is created, shown, and then its window is set to bottom gravity
     * and full width; later calls only re-show it. Every call passes the row type and a six-entry
     * all-true array to setDialogShow.
     */
    private void showFunctionDialog(int fileType) {
        if (onlineFileFunctionDialog == null) {
            onlineFileFunctionDialog = new OnlineFileFunctionDialog(this);
            onlineFileFunctionDialog.setCanceledOnTouchOutside(true);
            onlineFileFunctionDialog.setCancelable(true);
            onlineFileFunctionDialog.show();
            onlineFileFunctionDialog.setOnlineFileFunctionClickListener(this);
            Window window = onlineFileFunctionDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            onlineFileFunctionDialog.show();
        }
        Boolean[] mDialogShow = new Boolean[]{true, true, true, true, true, true};
        onlineFileFunctionDialog.setDialogShow(fileType, mDialogShow);
    }

    /**
     * The list is emptied and the adapter notified before the request, so rows from an older sort
     * order or from before an edit never mix with page one. The refresh indicator is scheduled to
     * close 1000 ms after this call, independent of when the response arrives.
     */
    @Override
    public void onRefresh() {
        onlineFileBeans.clear();
        onlineFileAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getOnlineFiles();
        fileManageSpringView.onFinishFreshAndLoadDelay(1000);
    }

    /**
     * pageIndex is advanced before sending so the request asks for the next page, and loadingMore
     * lets OnFail undo that step; getOnlineFilesSuc appends the new rows rather than replacing
     * them.
     */
    @Override
    public void onLoadmore() {
        fileManageSpringView.onFinishFreshAndLoadDelay(1000);
        pageIndex = pageIndex + 1;
        loadingMore = true;
        getOnlineFiles();
    }

    /**
     * folderId and typeId choose what is listed, pageSize is fixed at 10, and orderType and
     * pageIndex come from the fields; subjectId, subjectType, startTime and endTime go as 0 and
     * searchKey as an empty string. The JSON body goes to WorktopPresenter with the shared token,
     * and the answer returns to getOnlineFilesSuc or OnFail.
     */
    private void getOnlineFiles() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("subjectId", 0);
        map.put("subjectType", 0);
        map.put("typeId", onlineFileType);
        map.put("folderId", onlineFileBean.getId());
        map.put("searchKey", "");
        map.put("startTime", 0);
        map.put("endTime", 0);
        map.put("orderType", orderType);
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        requestBean.setData(map);
        worktopPresenter.getOnlineFiles(" https://api.cloud.example:9003/api/Folder/GetFileAndFolderListPage", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * A null or empty page adds nothing to the list, and pageIndex keeps the value onLoadmore gave
     * it.
     */
    @Override
    public void getOnlineFilesSuc(List<OnlineFileBean> fileBeans) {
        dismissProgress();
        loadingMore = false;
        if (fileBeans != null && fileBeans.size() > 0) {
            onlineFileBeans.addAll(fileBeans);
            onlineFileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inner (non-static) class so its click handlers can change orderType, call onRefresh and
     * start activities on the enclosing screen.
     */
    public class MorePopup extends BasePopupWindow {
        public MorePopup(Context context) {
            super(context);
            setContentView(onCreateContentView());
        }

        /**
         * The add-folder entry is hidden. The upload label is set only for FILE or IMAGE; any
         * other type keeps the layout's own text.
         */
        public View onCreateContentView() {
            View view = createPopupById(R.layout.layout_manage_online_files);
            TextView sortNameText = view.findViewById(R.id.sort_name_text);
            TextView sortTimeText = view.findViewById(R.id.sort_time_text);
            TextView multiSelectText = view.findViewById(R.id.multi_select_text);
            TextView addDirText = view.findViewById(R.id.add_dir_text);
            TextView uploadFileText = view.findViewById(R.id.upload_file_text);
            addDirText.setVisibility(View.GONE);
            if (onlineFileType == FILE) uploadFileText.setText("上传手机文件");
            else if (onlineFileType == IMAGE) uploadFileText.setText("上传相册图片");

            sortNameText.setOnClickListener(v -> {
                orderType = 1;
                onRefresh();
                dismiss();
            });

            sortTimeText.setOnClickListener(v -> {
                orderType = 0;
                onRefresh();
                dismiss();
            });

            // Passes the current folder's name, content type and id so the multi-select screen
            // works on the same folder.
            multiSelectText.setOnClickListener(v -> {
                MultiChooseCloudFilesActivity.start(ManageFolderCloudFilesActivity.this,
                        onlineFileBean.getName(), onlineFileType, onlineFileBean.getId());
                dismiss();
            });

            addDirText.setOnClickListener(v -> {
                showDirDialog("添加文件夹");
                dismiss();
            });

            // Documents go through SelectLocalFileActivity and return under
            // SELECT_LOCAL_FILE_REQUEST; images go through the picture selector helper, whose
            // result is handled in onActivityResult. Either result starts the Base64 and upload
            // chain.
            uploadFileText.setOnClickListener(v -> {
                if (onlineFileType == FILE) {
                    startActivityForResult(new Intent(ManageFolderCloudFilesActivity.this, SelectLocalFileActivity.class), SELECT_LOCAL_FILE_REQUEST);
                    dismiss();
                } else if (onlineFileType == IMAGE) {
                    PictureSelectorConfig.startPictureSelectorWithoutCut(ManageFolderCloudFilesActivity.this);
                }
                dismiss();
            });
            return view;
        }
    }

    /**
     * Creates and styles the input dialog on the first call and only re-shows it later; the title
     * is set on every call, so one instance serves both rename titles.
     */
    private void showDirDialog(String title) {
        if (addContactDialog == null) {
            addContactDialog = new AddContactDialog(ManageFolderCloudFilesActivity.this);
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
     * Any confirmed dialog text is sent as the new name for the row at selectPosition.
     */
    @Override
    public void addContactContentSuc(String content, int position) {
        renameOnlineFile(onlineFileBeans.get(selectPosition).getId(), content);
    }

    /** 重命名云端文件 **/
    private void renameOnlineFile(int id, String s) {
        // Sends the new name with the row id and typeId; renameOnlineDirSuc or OnFail handles the
        // answer.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("reName", s);
        map.put("fileId", id);
        map.put("typeId", onlineFileType);
        requestBean.setData(map);
        worktopPresenter.renameOnlineDir(" https://api.cloud.example:9003/api/Folder/ReFileName", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /** 重命名云端文件成功 **/
    @Override
    public void renameOnlineDirSuc(String msg) {
        // Reloads from page one so the renamed row shows its new name and its place in the current
        // sort order.
        dismissProgress();
        ToastUtils.showToasty(msg);
        onRefresh();
    }

    /** 删除云端文件成功 **/
    @Override
    public void deleteOnlineFilesSuc(String msg) {
        // Reloads from page one so the list matches the folder after the delete.
        dismissProgress();
        ToastUtils.showToasty(msg);
        onRefresh();
    }

    /**
     * The local onlineFileBean here is the selected row, not the folder field of the same name.
     * The row is wrapped in a one-element list because DownloadFileActivity takes the JSON of a
     * list. IMAGE rows are saved under FileConstant.IMAGE_ROOT and FILE rows under DOC_ROOT; other
     * types leave the save directory unset.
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
        if (fileType == IMAGE) downloadFileBean.setSaveDir(FileConstant.IMAGE_ROOT);
        else if (fileType == FILE) downloadFileBean.setSaveDir(FileConstant.DOC_ROOT);
        downloadFileBeans.add(downloadFileBean);
        DownloadFileActivity.start(this, JsonConvert.GsonString(downloadFileBeans));
    }

    /**
     * Every route ends in MultiLaunchContractActivity with an AddFileBean holding the original
     * file plus a PDF id and token. An image is first merged into a PDF by transPicToPdf; a
     * document whose format ends in lowercase "pdf" is passed as its own PDF; any other document
     * is converted by transToPdf. The two conversions finish in their success callbacks, which
     * read the row again through selectPosition.
     */
    @Override
    public void onLaunchContractClicked() {
        OnlineFileBean onlineFileBean = onlineFileBeans.get(selectPosition);
        int fileType = onlineFileBean.getFileType();
        if (fileType == IMAGE) {
            List<Map<String, Object>> fileRequest = new ArrayList<>();
            Map<String, Object> map = new HashMap<>();
            map.put("filePath", onlineFileBean.getPath());
            map.put("fileID", onlineFileBean.getId());
            map.put("fileAccessToken", onlineFileBean.getToken());
            fileRequest.add(map);
            transPicToPdf(fileRequest);
        } else if (fileType == FILE) {
            if (onlineFileBeans.get(selectPosition).getFileFormat().endsWith("pdf")) {
                List<FileBean> fileBeans = new ArrayList<>();
                FileBean fileBean = new FileBean();
                fileBean.setId(onlineFileBeans.get(selectPosition).getId());
                fileBean.setToken(onlineFileBeans.get(selectPosition).getToken());
                fileBeans.add(fileBean);
                AddFileBean addFileBean = new AddFileBean();
                addFileBean.setFileName("图片合成.pdf");
                addFileBean.setFileType(4);
                addFileBean.setOriginalFiles(fileBeans);
                addFileBean.setPdfId(onlineFileBeans.get(selectPosition).getId());
                addFileBean.setPdfToken(onlineFileBeans.get(selectPosition).getToken());
                MultiLaunchContractActivity.start(this, addFileBean);
            } else {
                transToPdf(onlineFileBeans.get(selectPosition).getId(), onlineFileBeans.get(selectPosition).getToken());
            }
        }
    }

    /**
     * Only opens the input dialog with a title that matches the row type; the rename request is
     * sent from addContactContentSuc once the user confirms.
     */
    @Override
    public void onRenameClicked() {
        int fileType = onlineFileBeans.get(selectPosition).getFileType();
        if (fileType == IMAGE) showDirDialog("修改图片名");
        else if (fileType == FILE) showDirDialog("修改文件名");
    }

    /**
     * Sends only the selected id, serialized as a one-element JSON array; 102 and null are passed
     * on to SelectShareStarterActivity as they are.
     */
    @Override
    public void onShareClicked() {
        List<Integer> fileIds = new ArrayList<>();
        fileIds.add(onlineFileBeans.get(selectPosition).getId());
        SelectShareStarterActivity.start(this, 102,
                null, JsonConvert.GsonString(fileIds));
    }

    /**
     * SelectDirActivity receives the content type and a one-element id list; a RESULT_OK return
     * under MOVE_FILE_TO_DIR_REQUEST reloads this folder.
     */
    @Override
    public void onMoveClicked() {
        Intent intent = new Intent(this, SelectDirActivity.class);
        intent.putExtra("onlineFileType", onlineFileType);
        ArrayList<Integer> fileIds = new ArrayList<>();
        fileIds.add(onlineFileBeans.get(selectPosition).getId());
        intent.putIntegerArrayListExtra("fileIds", fileIds);
        startActivityForResult(intent, MOVE_FILE_TO_DIR_REQUEST);
    }

    /**
     * Sends the row id as the only file id, together with an empty folder id list.
     */
    @Override
    public void onDeleteClicked() {
        List<Integer> fileIdList = new ArrayList<>();
        ArrayList<Integer> folderIdList = new ArrayList<>();
        fileIdList.add(onlineFileBeans.get(selectPosition).getId());
        deleteOnlineFiles(fileIdList, folderIdList);
    }

    /**
     * Both id lists go out with typeId; deleteOnlineFilesSuc then reloads the list.
     */
    private void deleteOnlineFiles(List<Integer> fileIdList, List<Integer> folderIdList) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("fileIdList", fileIdList);
        map.put("folderIdList", folderIdList);
        map.put("typeId", onlineFileType);
        requestBean.setData(map);
        worktopPresenter.deleteOnlineFiles(" https://api.cloud.example:9003/api/Folder/DeleteFolderAndFile", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Last upload step: the server-assigned file id is attached to this folder by addOnlineFile; a
     * null result ends the chain here.
     */
    @Override
    public void uploadPartSuc(UploadPartBean uploadPartBean) {
        if (uploadPartBean != null) addOnlineFile(uploadPartBean.getFileID());
    }

    /**
     * The path is chosen by onlineFileType: documents use addFileInfoBean and images use
     * selectImagePath, both stored in onActivityResult before encoding began. An empty Base64
     * string starts no upload.
     */
    @Override
    public void fileToBase64Suc(String base64) {
        if (!TextUtils.isEmpty(base64)) {
            if (onlineFileType == FILE) {
                if (addFileInfoBean != null) uploadFile(addFileInfoBean.getPath(), base64);
            } else if (onlineFileType == IMAGE) {
                if (!TextUtils.isEmpty(selectImagePath)) uploadFile(selectImagePath, base64);
            }
        }
    }

    /**
     * Sends the Base64 content with partNumber 1 and partSize set to the full size; the name is
     * the text after the last slash, so /sdcard/Docs/a.pdf gives a.pdf and a path without a slash
     * gives the whole path. totalPart rounds the size up to 20 MB parts: 45 MB (47185920 bytes
     * over 20971520) gives 2 with a remainder, so 3; exactly 40 MB gives 2; an empty file gives 0.
     * The server fileType code follows onlineFileType, and the answer goes to uploadPartSuc.
     */
    private void uploadFile(String filePath, String base64) {
        showProgress();
        String name = filePath.substring(filePath.lastIndexOf("/") + 1);
        File f = new File(filePath);
        long size = f.length();
        long partSize = 1024 * 1024 * 20;
        int partCount = (int) ((size % partSize == 0) ? size / partSize : (size / partSize + 1));
        String md5 = MD5Utils.getMD5(filePath);
        Map<String, Object> map = new HashMap<>();
        map.put("partSize", size);
        map.put("partNumber", 1);
        map.put("totalSize", size);
        map.put("totalPart", partCount);
        map.put("mD5", md5);
        if (onlineFileType == FILE) map.put("fileType", 33);
        else if (onlineFileType == IMAGE) map.put("fileType", 34);
        map.put("displayName", name);
        map.put("fileName", name);
        map.put("fileBase64", base64);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        UploadUtil.uploadPartFile(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }

    /**
     * Ends the upload chain when encoding fails, so no upload request is sent.
     */
    @Override
    public void fileToBase64Fail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    /**
     * Only RESULT_OK returns are handled. A chosen document is encoded through FileUtils; a
     * RESULT_OK return from a move or from the preview screen reloads the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_LOCAL_FILE_REQUEST) {
                if (data != null) {
                    addFileInfoBean = (AddFileInfoBean) data.getSerializableExtra("localFile");
                    if (addFileInfoBean != null) {
                        FileUtils.fileToBase64(addFileInfoBean.getPath(), this);
                    }
                }
            } else if (requestCode == 188) { // 相册选择图片结果
                // Each picked image that still exists on disk sets selectImagePath and starts its
                // own encoding; paths missing on disk are skipped.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia result : selectList) {
                    String filePath = result.getPath();
                    LogUtil.LogDebug("filePath=" + filePath);
                    File file = new File(filePath);
                    if (file.exists()) {
                        selectImagePath = filePath;
                        FileUtils.fileToBase64(filePath, this);
                    }
                }
            } else if (requestCode == MOVE_FILE_TO_DIR_REQUEST) {
                onRefresh();
            } else if (requestCode == REQUEST_REVIEW_ONLINE_FILE) {
                onRefresh();
            }
        }
    }

    /** 添加云端文件回调 **/
    @Override
    public void addOnlineFileSuc(String msg) {
        // Reloading from page one shows the newly attached file in the list.
        dismissProgress();
        ToastUtils.showToasty(msg);
        onRefresh();
    }

    /**
     * Attaches one uploaded file id to the current folder per call, because each upload reaches
     * uploadPartSuc on its own.
     */
    private void addOnlineFile(int id) {
        showProgress();
        List<Integer> fileIdList = new ArrayList<>();
        fileIdList.add(id);
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("folderId", onlineFileBean.getId());
        map.put("typeId", onlineFileType);
        map.put("fileIdList", fileIdList);
        requestBean.setData(map);
        worktopPresenter.addOnlineFile(" https://api.cloud.example:9003/api/Folder/AddCloudFile", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Only the download-state icon is handled, and only for rows not yet downloaded.
     * selectPosition is set first because onDownloadClicked reads the row from there.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.online_file_download_state_image) {
            if (!onlineFileBeans.get(position).isIsDownLoad()) {
                this.selectPosition = position;
                onDownloadClicked();
            }
        }
    }

    /** 转为pdf **/
    private void transToPdf(int id, String token) {
        // Asks the server to convert the selected document, identified by its id and access token;
        // the answer arrives in transPdfSuc or transPdfFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("fileID", id);
        map.put("fileAccessToken", token);
        requestBean.setData(map);
        UploadUtil.fileToPdf(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }

    /**
     * The original file entry and the contract name come from the selected row, while the PDF id
     * and token come from the conversion result; a null result only hides the progress indicator.
     */
    @Override
    public void transPdfSuc(TransPdfBean transPdfBean) {
        dismissProgress();
        if (transPdfBean != null) {
            int fileId = transPdfBean.getFileID();
            String token = transPdfBean.getFileAccessToken();
            List<FileBean> fileBeans = new ArrayList<>();
            FileBean fileBean = new FileBean();
            fileBean.setId(onlineFileBeans.get(selectPosition).getId());
            fileBean.setToken(onlineFileBeans.get(selectPosition).getToken());
            fileBeans.add(fileBean);
            AddFileBean addFileBean = new AddFileBean();
            addFileBean.setFileName(onlineFileBeans.get(selectPosition).getName());
            addFileBean.setFileType(4);
            addFileBean.setOriginalFiles(fileBeans);
            addFileBean.setPdfId(fileId);
            addFileBean.setPdfToken(token);
            MultiLaunchContractActivity.start(this, addFileBean);
        }
    }

    @Override
    public void transPdfFail(String exception) {
        dismissProgress();
        ToastUtils.showToasty(exception);
    }

    /** 图片合成为pdf **/
    private void transPicToPdf(List<Map<String, Object>> fileRequest) {
        // Sends the image list under fileRequest with an empty title through CommonPresenter;
        // success arrives in transPicToPdfSuc.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("fileTitle", "");
        map.put("fileRequest", fileRequest);
        requestBean.setData(map);
        commonPresenter.transPicsToPdf(" https://file.cloud.example:9005/api/File/GetPdfFromImage", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Works like transPdfSuc, except that the name is fixed to the merged-PDF name and the PDF id
     * and token come from the returned UploadPartBean.
     */
    @Override
    public void transPicToPdfSuc(UploadPartBean uploadPartBean) {
        dismissProgress();
        if (uploadPartBean != null) {
            List<FileBean> fileBeans = new ArrayList<>();
            FileBean fileBean = new FileBean();
            fileBean.setId(onlineFileBeans.get(selectPosition).getId());
            fileBean.setToken(onlineFileBeans.get(selectPosition).getToken());
            fileBeans.add(fileBean);
            AddFileBean addFileBean = new AddFileBean();
            addFileBean.setFileName("图片合成.pdf");
            addFileBean.setFileType(4);
            addFileBean.setOriginalFiles(fileBeans);
            addFileBean.setPdfId(uploadPartBean.getFileID());
            addFileBean.setPdfToken(uploadPartBean.getFileAccessToken());
            MultiLaunchContractActivity.start(this, addFileBean);
        }
    }

}
