/*
 * Shows a paged list of one kind of cloud item (documents, images or a mixed list), chosen by the
 * int extra passed to start. From the list the user can sort, add folders, upload, rename, move,
 * delete, download, share and launch contracts. Presenters and upload helpers answer through the
 * listener interfaces this activity implements; the add, rename and delete success callbacks toast
 * the server message and call onRefresh to reload page 1. Dialog callbacks read the row at
 * selectPosition, and functionType tells the name dialog's callback which request to send. An
 * upload runs in order: pick a file, encode it as Base64, upload it, then register the returned
 * file id in the cloud list.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.app.Activity;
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
import com.luck.picture.lib.config.PictureConfig;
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
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.AddOnlineDirInterface;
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

/*
 * 所有的在线文件，按File, image,folder进行分开
 */
public class ManageOnlineFileByTypeActivity extends BaseActivity implements
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener,
        GetOnlineFilesInterface, SpringView.OnFreshListener, UploadPartListener, FileToBase64Listener,
        AddOnlineFileInterface, ContactContentListener, AddOnlineDirInterface, OnlineFileFunctionClickListener,
        RenameOnlineDirInterface, DeleteOnlineFilesInterface, TransPdfListener,
        TransPicsToPdfInterface, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Category tabs from the reused layout; initView hides this and the image layout because the
     * type is fixed by the launching intent.
     */
    @BindView(R.id.file_manage_word_layout)
    LinearLayout fileManageWordLayout;
    @BindView(R.id.file_manage_image_layout)
    LinearLayout fileManageImageLayout;
    @BindView(R.id.file_manage_recycler)
    RecyclerView fileManageRecycler;
    @BindView(R.id.file_manage_spring_view)
    SpringView fileManageSpringView;

    @Inject
    WorktopPresenter worktopPresenter;

    @Inject
    CommonPresenter commonPresenter;

    /**
     * The adapter is built over the same onlineFileBeans instance, so rows change only by editing
     * that list and calling notifyDataSetChanged; assigning a new list would leave the adapter
     * showing the old one.
     */
    private OnlineFileAdapter onlineFileAdapter;
    private List<OnlineFileBean> onlineFileBeans;
    /**
     * One-based page number sent to the server: onRefresh resets it to 1, onLoadmore increments
     * it, and OnFail steps it back after a failed load-more.
     */
    private int pageIndex = 1;
    private boolean loadingMore;  // a load-more page request has not returned yet
    private OnlineFileFunctionDialog onlineFileFunctionDialog;

    /**
     * Holds ADD_DIR, RENAME_DIR or RENAME_FILE; showDirDialog stores it before showing the shared
     * name dialog, and addContactContentSuc reads it to decide what the entered text is for.
     */
    private int functionType;
    /**
     * The local document returned by SelectLocalFileActivity, kept so fileToBase64Suc can still
     * reach its path when the asynchronous encoding finishes.
     */
    private AddFileInfoBean addFileInfoBean;
    private AddContactDialog addContactDialog;
    /**
     * Index into onlineFileBeans, set by a long-press or a download-icon click and read by every
     * function-dialog, rename and PDF callback.
     */
    private int selectPosition;//当前选中的文件或者文件夹
    /**
     * FILE (2) or IMAGE (1) from the intent, 0 when the extra is absent; it is also sent as typeId
     * in each folder request.
     */
    private int onlineFileType;//要加载的文件类型
    private int orderType = 0; // 0按照时间排序 1按照名称排序
    // 当前选中的图片路径
    private String selectImagePath;

    /**
     * ADD_DIR, RENAME_DIR and RENAME_FILE are functionType values. FILE and IMAGE are
     * onlineFileType values and match the item fileType codes 2 and 1. The private request codes
     * tell results apart in onActivityResult.
     */
    public static final int ADD_DIR = 202;
    public static final int FILE = 2;
    public static final int IMAGE = 1;
    public static final int RENAME_DIR = 101;
    public static final int RENAME_FILE = 303;
    private static final int SELECT_LOCAL_FILE_REQUEST = 1010;
    private static final int MOVE_FILE_TO_DIR_REQUEST = 1011;
    private final int REQUEST_REVIEW_ONLINE_FILE = 1013;

    /**
     * The extra key here must stay the same as the one initView reads.
     */
    public static void start(Context context, int onlineFileType) {
        Intent intent = new Intent(context, ManageOnlineFileByTypeActivity.class);
        intent.putExtra("onlineFileType", onlineFileType);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_manage_local_files;
    }

    @Override
    protected void initView() {
        // With no extra the default 0 picks the generic title and sends typeId 0 in every request.
        onlineFileType = getIntent().getIntExtra("onlineFileType", 0);
        String title;
        if (onlineFileType == FILE) {
            title = "云端文档";
        } else if (onlineFileType == IMAGE) {
            title = "云端图片";
        } else {
            title = "云端文件";
        }
        // The second listener is for the more icon and opens MorePopup.
        setTitleLayout(title, R.drawable.ic_icon_system_searchbar, R.drawable.ic_system_top_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMorePop();
            }
        });
        fileManageWordLayout.setVisibility(View.GONE);
        fileManageImageLayout.setVisibility(View.GONE);
        // Spring view and recycler must be set up before onRefresh, which clears the adapter's
        // list and finishes the spring view.
        initSpringView();
        initRecycler();
        onRefresh();
    }

    private void initSpringView() {
        // Header and footer enable pull-down refresh and pull-up loading, which SpringView routes
        // to onRefresh and onLoadmore through the listener set below.
        fileManageSpringView.setHeader(new DefaultHeader(this));
        fileManageSpringView.setFooter(new DefaultFooter(this));
        fileManageSpringView.setListener(this);
    }

    private void initRecycler() {
        onlineFileBeans = new ArrayList<>();
        onlineFileAdapter = new OnlineFileAdapter(R.layout.adapter_online_file, onlineFileBeans);
        onlineFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Shown whenever the list is empty, including the moment after onRefresh clears it and
        // before the first page returns.
        onlineFileAdapter.setEmptyView(getEmptyView(fileManageRecycler, "暂时没有云端文件"));
        fileManageRecycler.setAdapter(onlineFileAdapter);
        onlineFileAdapter.setOnItemClickListener(this);
        onlineFileAdapter.setOnItemLongClickListener(this);
        onlineFileAdapter.setOnItemChildClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        fileManageRecycler.setLayoutManager(layoutManager);
    }

    // fileType: 0 文件夹，1 图片，2 文件
    private void showFunctionDialog(int fileType) {
        // The dialog is built once and reused; listener and bottom, full-width window settings are
        // applied only on that first creation, while later calls only show it again.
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

        // Flag order follows the comment below: launch contract, share, move, download, delete,
        // rename. A folder (0) gets only delete and rename; images and documents get all six.
        Boolean[] dialogShow;
        if (fileType == 0) {
            dialogShow = new Boolean[]{false, false, false, false, true, true};
        } else {
            dialogShow = new Boolean[]{true, true, true, true, true, true};
        }

        //发起合同，分享，移动，下载，删除，重命名
        onlineFileFunctionDialog.setDialogShow(fileType, dialogShow);
    }

    /**
     * Stores functionType before the dialog opens so the later text callback knows whether to
     * create or rename; the reused dialog gets a new title on each call.
     */
    private void showDirDialog(int functionType, String title) {
        this.functionType = functionType;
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

    // 获取在线文件列表
    private void getOnlineFiles() {
        // Builds the paged list request: subject, search and time filters fixed at 0 or empty,
        // typeId filters by type, 10 items per page. With pageIndex 3 this asks for items 21–30.
        // The result arrives in getOnlineFilesSuc or OnFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("subjectId", 0); // 主体id
        map.put("subjectType", 0); // 主体类型
        map.put("typeId", onlineFileType);// 类型id
        map.put("searchKey", ""); // 搜索关键字
        map.put("startTime", 0); // 开始时间
        map.put("endTime", 0);  // 结束时间
        map.put("orderType", orderType); // 排序类型
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        requestBean.setData(map);
        worktopPresenter.getOnlineFiles(" https://api.example:9003/api/Folder/GetFileAndFolderListPage", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 将文件添加到目录
     *
     * @param fileId 上传文件的返回的Id
     */
    private void addOnlineFile(int fileId) {
        // Final upload step: registers the id returned by the upload in the top-level folder
        // (folderId 0) of this type, as a one-element list; the answer comes to addOnlineFileSuc
        // or OnFail.
        showProgress();
        List<Integer> files = new ArrayList<>();
        files.add(fileId);
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("folderId", 0); //目录id
        map.put("typeId", onlineFileType);
        map.put("fileIdList", files); //文件fileId列表
        requestBean.setData(map);
        worktopPresenter.addOnlineFile(" https://api.example:9003/api/Folder/AddCloudFile", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    private void addOnlineDir(String dirName) {
        // Creates a folder at the top level (parentId 0) of the current type; success arrives in
        // addOnlineDirSuc.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("name", dirName);
        map.put("parentId", 0); // 父Id
        map.put("typeId", onlineFileType);
        map.put("subjectId", 0); // 主体id
        map.put("subjectType", 0); // 主体类型
        requestBean.setData(map);
        worktopPresenter.addOnlineDir(" https://api.example:9003/api/Folder/AddFolder", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 重命名目录
     *
     * @param dirId  目录Id
     * @param newDir 新的目录名
     */
    private void renameOnlineDir(int dirId, String newDir) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("reName", newDir);
        map.put("folderId", dirId);
        map.put("typeId", onlineFileType);
        requestBean.setData(map);
        worktopPresenter.renameOnlineDir(" https://api.example:9003/api/Folder/ReFolderName", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 重命名文件
     *
     * @param fileId  文件Id
     * @param newFile 新的文件名
     */
    private void renameOnlineFile(int fileId, String newFile) {
        // Goes through the presenter's renameOnlineDir with the file-rename endpoint, so its
        // success also arrives in renameOnlineDirSuc.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("reName", newFile);
        map.put("fileId", fileId);
        map.put("typeId", onlineFileType);
        requestBean.setData(map);
        worktopPresenter.renameOnlineDir(" https://api.example:9003/api/Folder/ReFileName", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 批量删除文件与目录
     *
     * @param fileIdList   文件Id列表
     * @param folderIdList 目录id列表
     */
    private void deleteOnlineFiles(List<Integer> fileIdList, List<Integer> folderIdList) {
        // Both id lists are always sent; onDeleteClicked fills exactly one of them and leaves the
        // other empty.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("fileIdList", fileIdList);
        map.put("folderIdList", folderIdList);
        map.put("typeId", onlineFileType);
        requestBean.setData(map);
        worktopPresenter.deleteOnlineFiles(" https://api.example:9003/api/Folder/DeleteFolderAndFile", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    private void transToPdf(int fileId, String fileToken) {
        // Converts a non-PDF document to PDF through UploadUtil; the result comes back through
        // transPdfSuc or transPdfFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("fileID", fileId);
        map.put("fileAccessToken", fileToken);
        requestBean.setData(map);
        UploadUtil.fileToPdf(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }

    private void transPicToPdf(List<Map<String, Object>> picParams) {
        // Merges the images in picParams, each a map of filePath, fileID and fileAccessToken, into
        // one PDF with an empty title; success returns through transPicToPdfSuc.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("fileTitle", "");
        map.put("fileRequest", picParams);
        requestBean.setData(map);
        commonPresenter.transPicsToPdf(" https://file.example:9005/api/File/GetPdfFromImage",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A folder (0) opens its own contents screen; an image or document (1 or 2) opens a
        // preview for result, so returning reloads the list; other codes do nothing.
        int fileType = onlineFileBeans.get(position).getFileType();
        if (fileType == 0) {
            ManageFolderCloudFilesActivity.start(this, onlineFileType, onlineFileBeans.get(position));
        } else if (fileType == 1 || fileType == 2) {
            Intent intent = new Intent(this, PreCloudFileActivity.class);
            intent.putExtra("onlineFileBean", onlineFileBeans.get(position));
            startActivityForResult(intent, REQUEST_REVIEW_ONLINE_FILE);
        }
    }

    private void showMorePop() {
        // A new popup is built on every tap, so its upload label always reflects the current
        // onlineFileType; it is aligned to the end side of baseFunction2.
        MorePopup morePopup = new MorePopup(this);
        morePopup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.END);
        morePopup.showPopupWindow(baseFunction2);
    }

    @Override
    public void getOnlineFilesSuc(List<OnlineFileBean> onlineFileBeans) {
        dismissProgress();
        loadingMore = false;
        if (onlineFileBeans != null && onlineFileBeans.size() > 0) {
            this.onlineFileBeans.addAll(onlineFileBeans);
            onlineFileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 数据请求失败
     *
     * @param msg 错误信息
     */
    @Override
    public void OnFail(String msg) {
        // Shared failure callback for the presenter requests made here. Example: on page 2 a
        // pull-up sets 3, the request fails, pageIndex returns to 2, and the next pull-up asks for
        // 3 again; the > 1 guard keeps it from dropping below 1.
        dismissProgress();
        // A failed load-more steps pageIndex back so the next pull-up asks for that page again.
        if (loadingMore && pageIndex > 1) {
            pageIndex--;
        }
        loadingMore = false;
        ToastUtils.showToasty(msg);
    }

    // 长按显示对话框
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns true to consume the long-press so it is not also handled as a click.
        selectPosition = position;
        showFunctionDialog(onlineFileBeans.get(position).getFileType());
        return true;
    }

    @Override
    public void onRefresh() {
        // Clears and notifies at once so old rows vanish while page 1 loads. Also used after add,
        // rename, delete, a sort change and return from move or preview; the header closes after
        // 1000 ms regardless of when the response arrives.
        onlineFileBeans.clear();
        onlineFileAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getOnlineFiles();
        fileManageSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        fileManageSpringView.onFinishFreshAndLoadDelay(1000);
        // loadingMore is set alongside the increment so OnFail can undo it if this page fails.
        pageIndex ++;
        loadingMore = true;
        getOnlineFiles();
    }

    @Override
    public void uploadPartSuc(UploadPartBean uploadPartBean) {
        // Third upload step: the file id from the upload response is handed to addOnlineFile.
        if (uploadPartBean != null) {
            addOnlineFile(uploadPartBean.getFileID());
        }
    }

    @Override
    public void fileToBase64Suc(String base64Code) {
        // Second upload step: the path comes from addFileInfoBean for FILE and from
        // selectImagePath for IMAGE; an empty encoding or type 0 uploads nothing.
        if (!TextUtils.isEmpty(base64Code)) {
            if (onlineFileType == FILE && addFileInfoBean != null) {
                uploadFile(addFileInfoBean.getPath(), base64Code);
            } else if (onlineFileType == IMAGE && !TextUtils.isEmpty(selectImagePath)){
                uploadFile(selectImagePath, base64Code);
            }
        }
    }

    @Override
    public void fileToBase64Fail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    private void uploadFile(String filePath, String base64) {
        showProgress();
        // Name is the text after the last '/', or the whole path if there is none.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        long fileSize = new File(filePath).length();
        // 20 MiB = 20,971,520 bytes; totalPart is the ceiling of fileSize over that, so 45 MiB
        // gives 2 remainder 5 → 3 and exactly 40 MiB gives 2.
        long partSizeTemp = 1024 * 1024 * 20;
        int totalPart = (int) (fileSize % partSizeTemp == 0 ? fileSize / partSizeTemp : fileSize / partSizeTemp + 1);
        String md5 = MD5Utils.getMD5(filePath);
        Map<String, Object> map = new HashMap<>();
        // The request carries the whole file's Base64 as part number 1 with partSize equal to
        // fileSize.
        map.put("partSize", fileSize); // 当前文件分片的大小
        map.put("partNumber", 1); // 当前文件分片的编号，从1开始
        map.put("totalSize", fileSize); // 总文件大小
        map.put("totalPart", totalPart); // 总分片数
        map.put("mD5", md5); // md5码
        // The fileType code depends on onlineFileType; for type 0 no code is put in the map.
        if (onlineFileType == FILE) {
            map.put("fileType", 33);
        } else if (onlineFileType == IMAGE){
            map.put("fileType", 34);
        }
        map.put("displayName", fileName);//外显文件名
        map.put("fileName", fileName);//文件名（有后缀名）
        map.put("fileBase64", base64);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        UploadUtil.uploadPartFile(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }

    @Override
    public void addOnlineFileSuc(String message) {
        // Upload finished and registered, so the list reloads from page 1 to show the new item.
        dismissProgress();
        ToastUtils.showToasty(message);
        onRefresh();
    }

    @Override
    public void addContactContentSuc(String content, int contactGroupId) {
        // Dispatches on functionType set by showDirDialog; both rename branches take the id of the
        // row at selectPosition.
        if (functionType == ADD_DIR) {
            addOnlineDir(content);
        } else if (functionType == RENAME_DIR) {
            renameOnlineDir(onlineFileBeans.get(selectPosition).getId(), content);
        } else if (functionType == RENAME_FILE) {
            renameOnlineFile(onlineFileBeans.get(selectPosition).getId(), content);
        }
    }

    @Override
    public void addOnlineDirSuc(int folderId, String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        onRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker, move or preview changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_LOCAL_FILE_REQUEST) {
                if (data != null) {
                    // Stored before encoding starts because fileToBase64Suc reads the path from
                    // this field.
                    addFileInfoBean = (AddFileInfoBean) data.getSerializableExtra("localFile");
                    if (addFileInfoBean != null) {
                        FileUtils.fileToBase64(addFileInfoBean.getPath(), this);
                    }
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                // Each picked file that exists on disk is encoded in turn; selectImagePath is set
                // just before each one's encoding starts.
                for (LocalMedia media : localMedia) {
                    String filePath = media.getPath();
                    LogUtil.LogDebug("filePath=" + filePath);
                    if (new File(filePath).exists()) {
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

    /**
     * 对话框中的回调
     */

    @Override
    public void onLaunchContractClicked() {
        // 发起合同
        OnlineFileBean fileBean = onlineFileBeans.get(selectPosition);
        // An image (1) is merged into a PDF first, a document ending in "pdf" goes straight to the
        // contract screen, and any other document is converted via transToPdf; folders never reach
        // here because their dialog hides this option.
        int imageType = fileBean.getFileType();
        if (imageType == 1) {
            List<Map<String, Object>> params = new ArrayList<>();
            Map<String, Object> imageFile = new HashMap<>();
            imageFile.put("filePath", fileBean.getPath());
            imageFile.put("fileID", fileBean.getId());
            imageFile.put("fileAccessToken", fileBean.getToken());
            params.add(imageFile);
            transPicToPdf(params);
        } else if (imageType == 2) {
            if (onlineFileBeans.get(selectPosition).getFileFormat().endsWith("pdf")) {
                List<FileBean> files = new ArrayList<>();
                // An existing PDF is both the single original file and the PDF, so its own id and
                // token fill both roles; contract file type is 4.
                FileBean fileBean1 = new FileBean();
                fileBean1.setId(onlineFileBeans.get(selectPosition).getId());
                fileBean1.setToken(onlineFileBeans.get(selectPosition).getToken());
                files.add(fileBean1);

                AddFileBean addFileBean = new AddFileBean();
                addFileBean.setFileName(onlineFileBeans.get(selectPosition).getName());
                addFileBean.setFileType(4);
                addFileBean.setOriginalFiles(files);
                addFileBean.setPdfId(onlineFileBeans.get(selectPosition).getId());
                addFileBean.setPdfToken(onlineFileBeans.get(selectPosition).getToken());
                MultiLaunchContractActivity.start(this, addFileBean);
            } else {
                transToPdf(onlineFileBeans.get(selectPosition).getId(),
                        onlineFileBeans.get(selectPosition).getToken());
            }
        }
    }

    @Override
    public void onShareClicked() {
        // Passes the selected id as a one-element JSON array, such as [57], along with 102 and
        // null as given.
        List<Integer> pdfIdList = new ArrayList<>();
        pdfIdList.add(onlineFileBeans.get(selectPosition).getId());
        SelectShareStarterActivity.start(this, 102, null,
                JsonConvert.GsonString(pdfIdList));
    }

    @Override
    public void onMoveClicked() {
        // Sends the type and a one-id list; a RESULT_OK return refreshes the list through
        // MOVE_FILE_TO_DIR_REQUEST.
        Intent intent = new Intent(this, SelectDirActivity.class);
        intent.putExtra("onlineFileType", onlineFileType);
        ArrayList<Integer> fileIds = new ArrayList<>();
        fileIds.add(onlineFileBeans.get(selectPosition).getId());
        intent.putIntegerArrayListExtra("fileIds", fileIds);
        startActivityForResult(intent, MOVE_FILE_TO_DIR_REQUEST);
    }

    @Override
    public void onDownloadClicked() {
        OnlineFileBean fileBean = onlineFileBeans.get(selectPosition);
        int imageType = fileBean.getFileType();
        // Download target folder is chosen by type: images to IMAGE_ROOT, documents to DOC_ROOT,
        // otherwise left unset; the list of one is passed as JSON.
        List<DownloadFileBean> data = new ArrayList<>();
        DownloadFileBean downloadFileBean = new DownloadFileBean();
        downloadFileBean.setFileId(fileBean.getId());
        downloadFileBean.setToken(fileBean.getToken());
        downloadFileBean.setTypeId(fileBean.getFileType());
        if (imageType == 1) {
            downloadFileBean.setSaveDir(FileConstant.IMAGE_ROOT);
        } else if (imageType == 2) {
            downloadFileBean.setSaveDir(FileConstant.DOC_ROOT);
        }
        data.add(downloadFileBean);
        DownloadFileActivity.start(this, JsonConvert.GsonString(data));
    }

    @Override
    public void onDeleteClicked() {
        // Images and documents go in the file list, folders in the folder list; any other type
        // sends no request.
        int type = onlineFileBeans.get(selectPosition).getFileType();
        List<Integer> fileIdList = new ArrayList<>();
        List<Integer> folderIdList = new ArrayList<>();
        if (type == 1 || type == 2) {
            fileIdList.add(onlineFileBeans.get(selectPosition).getId());
            deleteOnlineFiles(fileIdList, folderIdList);
        } else if (type == 0) {
            folderIdList.add(onlineFileBeans.get(selectPosition).getId());
            deleteOnlineFiles(fileIdList, folderIdList);
        }
    }

    @Override
    public void onRenameClicked() {
        // Folders use RENAME_DIR and images and documents use RENAME_FILE, which decides whether
        // addContactContentSuc calls the folder or the file rename.
        int type = onlineFileBeans.get(selectPosition).getFileType();
        if (type == 0) {
            showDirDialog(RENAME_DIR, "修改文件夹");
        } else if (type == 1) {
            showDirDialog(RENAME_FILE, "修改图片名");
        } else if (type == 2) {
            showDirDialog(RENAME_FILE, "修改文件名");
        }
    }

    @Override
    public void renameOnlineDirSuc(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        onRefresh();
    }

    @Override
    public void deleteOnlineFilesSuc(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        onRefresh();
    }

    /**
     * An inner class, so its click handlers write the activity's orderType and call onRefresh,
     * showDirDialog and startActivityForResult directly.
     */
    public class MorePopup extends BasePopupWindow {
        // 初始化的过程中，传入context
        public MorePopup(Context context) {
            super(context);
            setContentView(onCreateContentView());
        }

        public View onCreateContentView() {
            View contentView = createPopupById(R.layout.layout_manage_online_files);
            TextView sortNameText = contentView.findViewById(R.id.sort_name_text);
            TextView sortTimeText = contentView.findViewById(R.id.sort_time_text);
            TextView multiSelectText = contentView.findViewById(R.id.multi_select_text);
            TextView addDirText = contentView.findViewById(R.id.add_dir_text);
            TextView uploadFileText = contentView.findViewById(R.id.upload_file_text);
            // For type 0 the upload label keeps the layout's own text.
            if (onlineFileType == FILE) {
                uploadFileText.setText("上传手机文件");
            } else if (onlineFileType == IMAGE){
                uploadFileText.setText("上传相册图片");
            }

            sortNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sorting sets orderType and reloads from page 1, so paging restarts under the
                    // new order.
                    orderType = 1;
                    onRefresh();
                    dismiss();
                }
            });
            sortTimeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    orderType = 0;
                    onRefresh();
                    dismiss();
                }
            });
            multiSelectText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the multi-select screen with the given title, the current type and 0
                    // as given.
                    MultiChooseCloudFilesActivity.start(ManageOnlineFileByTypeActivity.this, "云端文档", onlineFileType, 0);
                    dismiss();
                }
            });
            addDirText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDirDialog(ADD_DIR, "添加文件夹");
                    dismiss();
                }
            });
            uploadFileText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Documents go through SelectLocalFileActivity for result; images open the
                    // picture selector, whose result onActivityResult handles under
                    // PictureConfig.CHOOSE_REQUEST.
                    if (onlineFileType == FILE) {
                        // 选择本地文件
                        Intent intent1 = new Intent(ManageOnlineFileByTypeActivity.this, SelectLocalFileActivity.class);
                        startActivityForResult(intent1, SELECT_LOCAL_FILE_REQUEST);
                        dismiss();
                    } else if (onlineFileType == IMAGE){
                        // 选择相册图片
                        PictureSelectorConfig.startPictureSelectorWithoutCut(ManageOnlineFileByTypeActivity.this);
                    }
                    dismiss();
                }
            });
            return contentView;
        }
    }

    @Override
    public void transPdfSuc(TransPdfBean transPdfBean) {
        dismissProgress();
        if (transPdfBean != null) {
            int pdfId = transPdfBean.getFileID();
            String pdfToken = transPdfBean.getFileAccessToken();
            List<FileBean> files = new ArrayList<>();
            FileBean fileBean = new FileBean();
            fileBean.setId(onlineFileBeans.get(selectPosition).getId());
            fileBean.setToken(onlineFileBeans.get(selectPosition).getToken());
            files.add(fileBean);

            AddFileBean addFileBean = new AddFileBean();
            addFileBean.setFileName(onlineFileBeans.get(selectPosition).getName());
            addFileBean.setFileType(4);
            addFileBean.setOriginalFiles(files);
            addFileBean.setPdfId(pdfId);
            addFileBean.setPdfToken(pdfToken);
            MultiLaunchContractActivity.start(this, addFileBean);
        }
    }

    @Override
    public void transPdfFail(String errorMsg) {
        dismissProgress();
        ToastUtils.showToasty(errorMsg);
    }

    @Override
    public void transPicToPdfSuc(UploadPartBean uploadPartBean) {
        dismissProgress();
        if (uploadPartBean != null) {
            int pdfId = uploadPartBean.getFileID();
            String pdfToken = uploadPartBean.getFileAccessToken();
            List<FileBean> files = new ArrayList<>();
            FileBean fileBean = new FileBean();
            fileBean.setId(onlineFileBeans.get(selectPosition).getId());
            fileBean.setToken(onlineFileBeans.get(selectPosition).getToken());
            files.add(fileBean);

            AddFileBean addFileBean = new AddFileBean();
            addFileBean.setFileName("图片合成.pdf");
            addFileBean.setFileType(4);
            addFileBean.setOriginalFiles(files);
            addFileBean.setPdfId(pdfId);
            addFileBean.setPdfToken(pdfToken);
            MultiLaunchContractActivity.start(this, addFileBean);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.online_file_download_state_image) {
            if (!onlineFileBeans.get(position).isIsDownLoad()) {
                selectPosition = position;
                onDownloadClicked();
            }
        }
    }
}
