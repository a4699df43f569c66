/*
 * Previews one cloud-stored file passed in through the intent and offers actions on it from a
 * bottom menu. initView reads the OnlineFileBean, records its fileType and asks the common
 * presenter for the file's contents. getFileInfoSuc then either hands the returned data to Glide
 * in a new ImageView (type 1) or writes the base64 payload to disk so base64ToFileSuc can open it
 * in a TbsReaderView (type 2). The title's right button opens OnlineFileFunctionDialog, whose
 * callbacks share, move, download or delete the file, or start a contract once a PDF of it is
 * available, converting images or non-PDF documents on the server first. A successful delete or
 * move ends the screen with RESULT_OK.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.tencent.smtt.sdk.TbsReaderView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.DownloadFileBean;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.TransPdfBean;
import com.fenbefen.QianBH.bean.worktop.AddFileBean;
import com.fenbefen.QianBH.bean.worktop.FileBean;
import com.fenbefen.QianBH.bean.worktop.OnlineFileBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.listener.OnlineFileFunctionClickListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.FileInfoInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.TransPicsToPdfInterface;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.DeleteOnlineFilesInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.TransPdfListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;
import com.fenbefen.QianBH.views.dialog.OnlineFileFunctionDialog;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as its own callback target for the title bar, the menu dialog, both presenters, FileUtils
 * and UploadUtil, so every asynchronous answer comes back to one of the methods below.
 */
public class PreCloudFileActivity extends BaseActivity implements TitleRightClickListener, Base64ToFileListener,
        FileInfoInterface, OnlineFileFunctionClickListener, DeleteOnlineFilesInterface, TransPdfListener, TransPicsToPdfInterface {

    /**
     * Request code that onActivityResult matches to recognise the SelectDirActivity result started
     * by onMoveClicked.
     */
    private static final int MOVE_FILE_TO_DIR_REQUEST = 1011;

    /**
     * Both presenters are filled in through injectActivity; getFileInfo calls commonPresenter, so
     * injection has to have run before initView.
     */
    @Inject
    CommonPresenter commonPresenter;
    @Inject
    WorktopPresenter worktopPresenter;

    /**
     * Container that receives either the ImageView for pictures or the TbsReaderView for
     * documents, both added at full size.
     */
    @BindView(R.id.share_file_container_layout)
    RelativeLayout tbsContainerLayout;
    /**
     * Created only in initPdfView, so it stays null for picture previews, which is why onDestroy
     * checks it.
     */
    TbsReaderView tbsReaderView;
    private OnlineFileBean onlineFileBean;
    /**
     * Built lazily on the first menu open and reused afterwards.
     */
    private OnlineFileFunctionDialog onlineFileFunctionDialog;
    //1: 预览图片 2：预览文件
    private int fileType;


    /**
     * The extra key must match the one initView reads, and the bean travels as a Serializable
     * extra.
     */
    public static void start(Context context, OnlineFileBean onlineFileBean) {
        Intent starter = new Intent(context, PreCloudFileActivity.class);
        starter.putExtra("onlineFileBean", onlineFileBean);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_preview_share_file;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Passing this registers rightTitleClick as the handler for the more icon.
        setTitleLayout("预览云端文件", R.drawable.ic_system_top_more, this);
        onlineFileBean = (OnlineFileBean) getIntent().getSerializableExtra("onlineFileBean");
        // Without a bean no request is sent and the container stays empty.
        if (onlineFileBean == null) {
            return;
        }
        fileType = onlineFileBean.getFileType();
        getFileInfo(onlineFileBean.getId(), onlineFileBean.getToken());
    }

    /**
     * Asks for the file by id and access token with an empty path; the progress shown here is
     * dismissed in getFileInfoSuc or OnFail.
     */
    private void getFileInfo(int id, String token) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("fileID", id);
        map.put("filePath", "");
        map.put("fileAccessToken", token);
        requestBean.setData(map);
        commonPresenter.getFileInfoById(" https://file.example:9005/api/File/GetFileInfo",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }


    /**
     * The first call builds, shows and styles the dialog as a full-width sheet at the bottom;
     * later calls only show it again. setDialogShow runs on every call with the given type and the
     * same six flags, only the fifth being off.
     */
    private void showFunctionDialog(int dialogType) {
        if (onlineFileFunctionDialog == null) {
            onlineFileFunctionDialog = new OnlineFileFunctionDialog(this);
            onlineFileFunctionDialog.setCanceledOnTouchOutside(true);
            onlineFileFunctionDialog.setCancelable(true);
            onlineFileFunctionDialog.show();
            onlineFileFunctionDialog.setOnlineFileFunctionClickListener(this);

            Window window = onlineFileFunctionDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Replaces the window's default background with an empty drawable.
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            onlineFileFunctionDialog.show();
        }
        onlineFileFunctionDialog.setDialogShow(dialogType, new Boolean[]{true, true, true, true, false, true});
    }


    /**
     * Opens a local document in a new TbsReaderView, giving it a temp directory under external
     * storage; a failed mkdir is only logged and opening still goes ahead.
     */
    private void initPdfView(String filePath) {
        String bsReaderTempPath = Environment.getExternalStorageDirectory() + File.separator + "temp";
        File bsReaderTemp = new File(bsReaderTempPath);
        if (!bsReaderTemp.exists()) {
            LogUtil.LogDebug("准备创建/TbsReaderTemp！！");
            if (!bsReaderTemp.mkdir()) {
                LogUtil.LogDebug("创建/TbsReaderTemp失败！！！！！");
            }
        }
        tbsReaderView = new TbsReaderView(this, null);
        tbsContainerLayout.addView(tbsReaderView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("tempPath", bsReaderTempPath);
        // Takes the text after the last dot, so "report.docx" gives "docx"; a name without a dot
        // gives lastIndexOf -1 and the whole name is used.
        String suffix = filePath.substring(filePath.lastIndexOf('.') + 1);
        boolean result = tbsReaderView.preOpen(suffix, false);
        // If preOpen rejects the type, the reader view stays in the layout but no file is opened.
        if (result) {
            tbsReaderView.openFile(bundle);
        }
    }


    /**
     * FileUtils writes the decoded data to a file with this name and reports back through
     * base64ToFileSuc or base64ToFileFail.
     */
    public void transFile(String fileName, String fileBase64) {
        FileUtils.writeBase64ToFile(fileName, fileBase64, this);
    }

    /**
     * Sends the listed pictures with an empty title for server-side merging into a PDF; success
     * arrives in transPicToPdfSuc.
     */
    private void transPicToPdf(List<Map<String, Object>> fileRequestList) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("fileTitle", "");
        map.put("fileRequest", fileRequestList);
        requestBean.setData(map);
        commonPresenter.transPicsToPdf(" https://file.example:9005/api/File/GetPdfFromImage",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Deletes the given files and folders in one request; success arrives in deleteOnlineFilesSuc,
     * which closes the screen.
     */
    private void deleteOnlineFiles(List<Integer> fileIds, List<Integer> dirIds) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("fileIdList", fileIds);
        map.put("folderIdList", dirIds);
        map.put("typeId", 2);
        requestBean.setData(map);
        worktopPresenter.deleteOnlineFiles(" https://api.example:9003/api/Folder/DeleteFolderAndFile",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Conversion goes through UploadUtil rather than a presenter and answers through transPdfSuc
     * or transPdfFail.
     */
    private void transToPdf(int id, String token) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("fileID", id);
        map.put("fileAccessToken", token);
        requestBean.setData(map);
        UploadUtil.fileToPdf(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }


    @Override
    public void base64ToFileSuc(String filePath) {
        // An empty path only dismisses the progress and leaves the preview blank; a path whose
        // file is missing closes the screen.
        dismissProgress();
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                LogUtil.LogDebug("文件储存地址:" + filePath);
                initPdfView(filePath);
            } else {
                Toasty.normal(this, "PDF文件不存在").show();
                this.finish();
            }
        }
    }

    @Override
    public void base64ToFileFail(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
    }

    /**
     * Ends the load started in getFileInfo; a null bean only dismisses the progress.
     */
    @Override
    public void getFileInfoSuc(FileInfoBean fileInfoBean) {
        dismissProgress();
        if (fileInfoBean == null) {
            return;
        }
        if (fileType == 1) {
            ImageView imageView = new ImageView(PreCloudFileActivity.this);
            // CENTER draws the image at its own size without scaling, cropping it when larger than
            // the container.
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setAdjustViewBounds(true);
            // For pictures the fileBase64 field itself is handed to Glide as the image source.
            GlideUtil.displayNetworkImage(PreCloudFileActivity.this,
                    fileInfoBean.getFileBase64(), R.drawable.ic_placeholder, imageView, false);
            tbsContainerLayout.addView(imageView, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        } else if (fileType == 2) {
            // For documents the base64 content is written to disk first; the preview opens later
            // in base64ToFileSuc.
            transFile(fileInfoBean.getOriginFileName(), fileInfoBean.getFileBase64());
        }
    }

    /**
     * Shared failure callback: clears the progress and shows the server's message.
     */
    @Override
    public void OnFail(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Picture previews never create the reader, hence the null check.
        if (tbsReaderView != null) {
            tbsReaderView.onStop();
        }
    }

    @Override
    public void rightTitleClick() {
        // Opens the menu with dialog type 2 whatever the file's own type.
        showFunctionDialog(2);
    }

    /**
     * Gets a PDF for the file and passes it to MultiLaunchContractActivity. Pictures are merged by
     * the server into a PDF; documents whose format ends in "pdf" go straight through, with the
     * file serving both as original and as PDF. Any other format, such as "docx", is converted
     * first; endsWith is case-sensitive, so "PDF" also takes the conversion path.
     */
    @Override
    public void onLaunchContractClicked() {
        if (onlineFileBean == null) {
            Toasty.normal(this, "文件错误").show();
            return;
        }
        // Read from the bean again rather than the field, with the same values: 1 picture, 2
        // document.
        int fileType = onlineFileBean.getFileType();
        if (fileType == 1) {//图片
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, Object> fileMap = new HashMap<>();
            fileMap.put("filePath", onlineFileBean.getPath());
            fileMap.put("fileID", onlineFileBean.getId());
            fileMap.put("fileAccessToken", onlineFileBean.getToken());
            list.add(fileMap);
            transPicToPdf(list);
        } else if (fileType == 2) {//文件
            String suffix = onlineFileBean.getFileFormat();
            if (suffix.endsWith("pdf")) {
                List<FileBean> originalFiles = new ArrayList<>();
                FileBean file = new FileBean();
                file.setId(onlineFileBean.getId());
                file.setToken(onlineFileBean.getToken());
                originalFiles.add(file);
                AddFileBean addFileBean = new AddFileBean();
                addFileBean.setFileName(onlineFileBean.getName());
                addFileBean.setFileType(4);
                addFileBean.setOriginalFiles(originalFiles);
                addFileBean.setPdfId(onlineFileBean.getId());
                addFileBean.setPdfToken(onlineFileBean.getToken());
                MultiLaunchContractActivity.start(this, addFileBean);
            } else {
                transToPdf(onlineFileBean.getId(), onlineFileBean.getToken());
            }
        }
    }

    @Override
    public void onShareClicked() {
        if (onlineFileBean == null) {
            ToastUtils.showToasty("文件错误");
            return;
        }
        List<Integer> fileIds = new ArrayList<>();
        fileIds.add(onlineFileBean.getId());
        // The single id is sent as a JSON array string, e.g. [42], together with request code 102.
        SelectShareStarterActivity.start(this, 102, null, JsonConvert.GsonString(fileIds));
    }

    @Override
    public void onMoveClicked() {
        // The move result comes back to onActivityResult under MOVE_FILE_TO_DIR_REQUEST.
        Intent intent = new Intent(PreCloudFileActivity.this, SelectDirActivity.class);
        intent.putExtra("onlineFileType", 2);
        ArrayList<Integer> fileIds = new ArrayList<>();
        fileIds.add(onlineFileBean.getId());
        intent.putIntegerArrayListExtra("fileIds", fileIds);
        startActivityForResult(intent, MOVE_FILE_TO_DIR_REQUEST);
    }

    @Override
    public void onDownloadClicked() {
        if (onlineFileBean == null) {
            ToastUtils.showToasty("文件错误");
            return;
        }
        List<DownloadFileBean> list = new ArrayList<>();
        DownloadFileBean downloadFileBean = new DownloadFileBean();
        downloadFileBean.setFileId(onlineFileBean.getId());
        downloadFileBean.setToken(onlineFileBean.getToken());
        // The file's own fileType is sent as the download typeId, and the file is saved under
        // FileConstant.DOC_ROOT.
        downloadFileBean.setTypeId(onlineFileBean.getFileType());
        downloadFileBean.setSaveDir(FileConstant.DOC_ROOT);
        list.add(downloadFileBean);
        // The one-item list is passed to DownloadFileActivity as JSON.
        DownloadFileActivity.start(this, JsonConvert.GsonString(list));
    }

    @Override
    public void onDeleteClicked() {
        if (onlineFileBean == null) {
            ToastUtils.showToasty("文件错误");
            return;
        }
        List<Integer> fileIds = new ArrayList<>();
        // The folder list stays empty because only this file is deleted.
        List<Integer> dirIds = new ArrayList<>();
        fileIds.add(onlineFileBean.getId());
        deleteOnlineFiles(fileIds, dirIds);
    }

    @Override
    public void onRenameClicked() {
        if (onlineFileBean == null) {
            ToastUtils.showToasty("文件错误");
        }

    }

    @Override
    public void deleteOnlineFilesSuc(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        // RESULT_OK tells the opening screen that the file is gone before this one closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful move closes the preview; a cancelled directory pick keeps it open.
        if (resultCode == RESULT_OK) {
            if (requestCode == MOVE_FILE_TO_DIR_REQUEST) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * The server returns the new PDF's id and token; the original file is listed as the source,
     * and the PDF keeps the original file's name.
     */
    @Override
    public void transPdfSuc(TransPdfBean transPdfBean) {
        dismissProgress();
        if (transPdfBean != null) {
            int id = transPdfBean.getFileID();
            String token = transPdfBean.getFileAccessToken();
            List<FileBean> originalFiles = new ArrayList<>();
            FileBean file = new FileBean();
            file.setId(onlineFileBean.getId());
            file.setToken(onlineFileBean.getToken());
            originalFiles.add(file);
            AddFileBean addFileBean = new AddFileBean();
            addFileBean.setFileName(onlineFileBean.getName());
            addFileBean.setFileType(4);
            addFileBean.setOriginalFiles(originalFiles);
            addFileBean.setPdfId(id);
            addFileBean.setPdfToken(token);
            MultiLaunchContractActivity.start(this, addFileBean);
        }
    }

    @Override
    public void transPdfFail(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
    }

    @Override
    public void transPicToPdfSuc(UploadPartBean transPdfBean) {
        dismissProgress();
        // A null result only dismisses the progress; otherwise the merged PDF gets the fixed name
        // "图片合成.pdf" and the original picture is listed as its source.
        if (transPdfBean != null) {
            List<FileBean> originalFiles = new ArrayList<>();
            FileBean file = new FileBean();
            file.setId(onlineFileBean.getId());
            file.setToken(onlineFileBean.getToken());
            originalFiles.add(file);
            AddFileBean addFileBean = new AddFileBean();
            addFileBean.setFileName("图片合成.pdf");
            addFileBean.setFileType(4);
            addFileBean.setOriginalFiles(originalFiles);
            addFileBean.setPdfId(transPdfBean.getFileID());
            addFileBean.setPdfToken(transPdfBean.getFileAccessToken());
            MultiLaunchContractActivity.start(this, addFileBean);
        }
    }

}
