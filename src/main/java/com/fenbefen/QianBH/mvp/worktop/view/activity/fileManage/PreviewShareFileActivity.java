/*
 * Shows a shared file inside a TbsReaderView and offers a bottom menu of actions on it. On
 * startup, if the intent carries a file id and an access token, the common presenter fetches the
 * file's info. The success callback stores that info and writes its base64 body to a local file,
 * whose path is then opened in the reader. The isDownload flag is set just before each base64
 * write, and it tells the shared write callback whether to open the result or only report where it
 * was saved. Starting a contract needs the file info to be loaded first, and a non-PDF file is
 * converted to PDF on the server before the contract screen opens.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.tencent.smtt.sdk.TbsReaderView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.TransPdfBean;
import com.fenbefen.QianBH.bean.worktop.AddFileBean;
import com.fenbefen.QianBH.bean.worktop.FileBean;
import com.fenbefen.QianBH.bean.worktop.PreLaunchBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.listener.ShareFileListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.FileInfoInterface;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CancelShareInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CollectFileInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.TransPdfListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;
import com.fenbefen.QianBH.views.dialog.ShareFileFunctionDialog;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Description: 预览共享文件
 */
public class PreviewShareFileActivity extends BaseActivity implements TitleRightClickListener, Base64ToFileListener,
        ShareFileListener, FileInfoInterface, TransPdfListener, CancelShareInterface, CollectFileInterface {

    /**
     * Used only to fetch the file info in getPdfInfo; the worktop presenter below handles
     * cancel-share and collect.
     */
    @Inject
    CommonPresenter commonPresenter;
    @Inject
    WorktopPresenter worktopPresenter;
    @BindView(R.id.share_file_container_layout)
    RelativeLayout shareFileContainerLayout;

    /**
     * Stays null until initPdfView opens a file, which is why onDestroy checks it.
     */
    TbsReaderView tbsReaderView;
    /**
     * Created on the first tap of the title's right button and reused after that.
     */
    ShareFileFunctionDialog shareFileFunctionDialog;
    /**
     * Null until getFileInfoSuc runs; the contract, download and PDF-conversion paths read the
     * original name and base64 body from it.
     */
    private FileInfoBean fileInfoBean;
    /**
     * Id of the share record, sent for cancel and collect and used as the contract's source id; it
     * is 0 when the extra is absent.
     */
    private int shareId;
    /**
     * Id of the file itself; with fileAccessToken it is needed to fetch the info, and 0 means no
     * file.
     */
    private int shareFileId;
    private String fileAccessToken;
    /**
     * True only for the download write, so base64ToFileSuc reports the saved path instead of
     * opening the reader.
     */
    private boolean isDownload;
    /**
     * A non-null value selects the online-preview title and menu mode 1, and it makes the contract
     * action stop after its file check.
     */
    private PreLaunchBean preLaunchBean;

    /**
     * Packs the four arguments under the keys that initView reads back; preLaunchBean travels as a
     * Serializable and may be null.
     */
    public static void start(Context context, int shareId, int shareFileId, String fileAccessToken, PreLaunchBean preLaunchBean) {
        Intent intent = new Intent(context, PreviewShareFileActivity.class);
        intent.putExtra("shareId", shareId);
        intent.putExtra("shareFileId", shareFileId);
        intent.putExtra("fileAccessToken", fileAccessToken);
        intent.putExtra("preLaunchBean", preLaunchBean);
        context.startActivity(intent);
    }


    @Override
    protected int setMainLayout() {
        return R.layout.activity_preview_share_file;
    }

    @Override
    protected void injectActivity(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Missing int extras fall back to 0, which both initView and the contract handler treat as
        // "no file".
        shareId = getIntent().getIntExtra("shareId", 0);
        shareFileId = getIntent().getIntExtra("shareFileId", 0);
        fileAccessToken = getIntent().getStringExtra("fileAccessToken");
        preLaunchBean = (PreLaunchBean) getIntent().getSerializableExtra("preLaunchBean");
        // The fetch runs only when both id and token are present; otherwise only the title bar is
        // set up.
        if (shareFileId != 0 && !TextUtils.isEmpty(fileAccessToken)) {
            getPdfInfo(shareFileId, fileAccessToken);
        }
        if (preLaunchBean == null) {
            setTitleLayout("共享文件预览", R.drawable.ic_system_top_more, this);
        } else {
            setTitleLayout("在线文件预览", R.drawable.ic_system_top_more, this);
        }
    }


    @Override
    public void rightTitleClick() {
        showDialog();
    }

    /**
     * 根据fileId获取pdf文件信息
     *
     * @param fileId          文件Id
     * @param fileAccessToken 文件token
     */
    private void getPdfInfo(int fileId, String fileAccessToken) {
        // Sends a data map with fileID, an empty filePath and the token as Gson JSON along with
        // the session token; the reply arrives in getFileInfoSuc or OnFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("fileID", fileId);
        params.put("filePath", "");
        params.put("fileAccessToken", fileAccessToken);
        requestBean.setData(params);
        commonPresenter.getFileInfoById(" https://files.example:9005/api/File/GetFileInfo",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 不支持的文件转Pdf
     *
     * @param fileId          文件Id
     * @param fileAccessToken 文件token
     */
    private void transToPdf(int fileId, String fileAccessToken) {
        // Same request shape without filePath, sent through UploadUtil with this activity as the
        // listener, so transPdfSuc or transPdfFail follows.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("fileID", fileId);
        params.put("fileAccessToken", fileAccessToken);
        requestBean.setData(params);
        UploadUtil.fileToPdf(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }

    /**
     * 取消分享
     *
     * @param id id
     */
    private void cancelShare(int id) {
        // Only the share id is sent; a successful reply just toasts the returned text in
        // cancelShareSuc.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        requestBean.setData(params);
        worktopPresenter.cancelShare(" https://api.example:9003/api/Share/CancelShare", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 收集文件
     *
     * @param shareId 共享文件id
     */
    private void collectFile(int shareId) {
        // The reply goes to collectFileSuc, which only toasts the returned text.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> params = new HashMap<>();
        params.put("shareId", shareId);
        requestBean.setData(params);
        worktopPresenter.collectFile(" https://api.example:9003/api/Collection/AddCollection", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 显示弹窗
     */
    private void showDialog() {
        // The dialog is built once: it cannot be dismissed by an outside touch or by back, it is
        // docked at the bottom at full width, and its background is replaced by a blank drawable.
        if (shareFileFunctionDialog == null) {
            shareFileFunctionDialog = new ShareFileFunctionDialog(this);
            shareFileFunctionDialog.setCanceledOnTouchOutside(false);
            shareFileFunctionDialog.setCancelable(false);
            shareFileFunctionDialog.show();
            shareFileFunctionDialog.setShareFileListener(this);
            Window window = shareFileFunctionDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            shareFileFunctionDialog.show();
        }
        // Runs on every opening, so the menu mode always follows preLaunchBean: 1 for an online
        // preview, 2 for a shared file.
        if (preLaunchBean != null) {
            shareFileFunctionDialog.display(1);
        } else {
            shareFileFunctionDialog.display(2);
        }
    }

    /**
     * 初始化pdfView
     *
     * @param filePath 文件地址
     */
    private void initPdfView(String filePath) {
        // The temp folder is handed to the reader as tempPath; a failed mkdir is only logged, and
        // opening still goes ahead.
        String tembsPath = Environment.getExternalStorageDirectory() + File.separator + "temp";
        File bsReaderTemp = new File(tembsPath);
        if (!bsReaderTemp.exists()) {
            LogUtil.LogDebug("准备创建/TbsReaderTemp！！");
            if (!bsReaderTemp.mkdir()) {
                LogUtil.LogDebug("创建/TbsReaderTemp失败！！！！！");
            }
        }

        // Each call adds a new reader that fills the container (-1 is MATCH_PARENT).
        tbsReaderView = new TbsReaderView(this, null);
        shareFileContainerLayout.addView(tbsReaderView, new RelativeLayout.LayoutParams(-1, -1));

        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("tempPath", tembsPath);
        // The extension is the text after the last dot, so "x/report.docx" gives "docx"; if
        // preOpen rejects it, nothing is opened and no message is shown.
        String extension = filePath.substring(filePath.lastIndexOf('.') + 1);
        boolean result = tbsReaderView.preOpen(extension, false);
        if (result) {
            tbsReaderView.openFile(bundle);
        }
    }

    /**
     * 转base64文件
     *
     * @param name   文件名
     * @param base64 base64
     */
    public void transFile(String name, String base64) {
        // Clearing the flag makes base64ToFileSuc open the written file. The name goes through
        // baseFileName, so directory parts of the name from the server are dropped.
        isDownload = false;
        FileUtils.writeBase64ToFile(baseFileName(name), base64, this);
    }

    /**
     * 取文件名的最后一段，去掉其中的目录部分
     *
     * @param name 文件名
     * @return 不含目录的文件名
     */
    private static String baseFileName(String name) {
        // A null name passes through as null.
        if (name == null) {
            return null;
        }
        // Keeps the text after whichever of '/' or '\\' comes last: "d\\s/a.pdf" gives "a.pdf",
        // and with no separator max(-1,-1)+1 is 0, so the whole name stays.
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        if (".".equals(base) || "..".equals(base)) {
            return "";
        }
        return base;
    }

    @Override
    public void base64ToFileSuc(String destPath) {
        // An empty path is ignored with no message. A path whose file is missing toasts and closes
        // the screen, on the download path as well.
        if (!TextUtils.isEmpty(destPath)) {
            File file = new File(destPath);
            if (!file.exists()) {
                Toasty.normal(this, "PDF文件不存在").show();
                finish();
                return;
            }
            LogUtil.LogDebug("文件储存地址:" + destPath);
            if (isDownload) {
                Toasty.normal(this, "文件储存地址:" + destPath).show();
            } else {
                initPdfView(destPath);
            }
        }
    }

    @Override
    public void base64ToFileFail(String reason) {
        // The screen stays open, so the user sees the reason over an empty container.
        ToastUtils.showToasty(reason);
    }

    @Override
    public void onLaunchContractClicked() {
        // All three values must be present, and fileInfoBean exists only after the info fetch has
        // succeeded.
        if (fileInfoBean == null || shareFileId == 0 || TextUtils.isEmpty(fileAccessToken)) {
            Toasty.normal(this, "文件错误").show();
            return;
        }
        if (preLaunchBean == null) {
            // The test is a case-sensitive suffix check: "a.pdf" is used as is, with its own id
            // and token standing as both the original file and the PDF, while "a.PDF" is sent for
            // conversion.
            if (fileInfoBean.getOriginFileName().endsWith("pdf")) {
                List<FileBean> fileBeans = new ArrayList<>();
                FileBean fileBean = new FileBean();
                fileBean.setId(shareFileId);
                fileBean.setToken(fileAccessToken);
                fileBeans.add(fileBean);
                AddFileBean addFileBean = new AddFileBean();
                addFileBean.setFileName(fileInfoBean.getOriginFileName());
                addFileBean.setFileType(3);
                addFileBean.setSourceId(shareId);
                addFileBean.setOriginalFiles(fileBeans);
                addFileBean.setPdfId(shareFileId);
                addFileBean.setPdfToken(fileAccessToken);
                // The preview closes once the contract screen is started, so back does not return
                // to it.
                MultiLaunchContractActivity.start(this, addFileBean);
                finish();
            } else {
                transToPdf(shareFileId, fileAccessToken);
            }
        }
    }

    @Override
    public void onDownloadClicked() {
        // Does nothing until the info is loaded. The current millisecond count is put straight in
        // front of the base name with no separator, so repeated downloads of "a.pdf" get distinct
        // names.
        if (fileInfoBean != null) {
            isDownload = true;
            FileUtils.downloadBase64ToDir(FileConstant.DOC_ROOT, System.currentTimeMillis() + baseFileName(fileInfoBean.getOriginFileName()), fileInfoBean.getFileBase64(), this);
        }
    }

    @Override
    public void onCancelShareClicked() {
        // Cancels by share record id, not by file id.
        cancelShare(shareId);
    }

    @Override
    public void onResetShareClicked() {

    }

    @Override
    public void onTransmitClicked() {

    }

    @Override
    public void onCollectClicked() {
        collectFile(shareId);
    }

    @Override
    public void getFileInfoSuc(FileInfoBean fileInfoBean) {
        // Progress is dismissed before the null check, so a null result leaves an empty screen and
        // no message.
        dismissProgress();
        if (fileInfoBean == null) {
            return;
        }
        // The info is stored before the write because the download and contract actions read it
        // later.
        this.fileInfoBean = fileInfoBean;
        transFile(fileInfoBean.getOriginFileName(), fileInfoBean.getFileBase64());
    }

    @Override
    public void OnFail(String reason) {
        dismissProgress();
        ToastUtils.showToasty(reason);
    }

    @Override
    public void transPdfSuc(TransPdfBean transPdfBean) {
        // The original file is listed with its own id and token, while the converted PDF's id and
        // token become pdfId and pdfToken; a null result only dismisses progress.
        dismissProgress();
        if (transPdfBean != null) {
            int id = transPdfBean.getFileID();
            String token = transPdfBean.getFileAccessToken();
            List<FileBean> fileBeans = new ArrayList<>();
            FileBean fileBean = new FileBean();
            fileBean.setId(shareFileId);
            fileBean.setToken(fileAccessToken);
            fileBeans.add(fileBean);
            AddFileBean addFileBean = new AddFileBean();
            addFileBean.setFileName(fileInfoBean.getOriginFileName());
            addFileBean.setFileType(3);
            addFileBean.setSourceId(shareId);
            addFileBean.setOriginalFiles(fileBeans);
            addFileBean.setPdfId(id);
            addFileBean.setPdfToken(token);
            MultiLaunchContractActivity.start(this, addFileBean);
            finish();
        }
    }

    @Override
    public void transPdfFail(String reason) {
        dismissProgress();
        ToastUtils.showToasty(reason);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the reader only if initPdfView ever created one.
        if (tbsReaderView != null) {
            tbsReaderView.onStop();
        }
    }

    @Override
    public void cancelShareSuc(String entity) {
        dismissProgress();
        ToastUtils.showToasty(entity);
    }

    @Override
    public void collectFileSuc(String entity) {
        dismissProgress();
        ToastUtils.showToasty(entity);
    }
}
