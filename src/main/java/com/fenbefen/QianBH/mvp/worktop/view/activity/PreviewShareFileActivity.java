/*
 * Shows a shared file inside the screen. On start it fetches the file's info and base64 content,
 * writes that content to local storage and opens the written file in a TbsReaderView added to the
 * container layout. The title's more button opens a bottom dialog whose actions come back here as
 * ShareFileListener callbacks: launch a contract, download the same base64 content to a document
 * folder, cancel the share, or collect it. The isDownload flag is set before each base64 write,
 * and base64ToFileSuc reads it to decide whether to open the written file or only report its path.
 * Launching a contract for a non-PDF first requests a PDF conversion and continues in transPdfSuc.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.tencent.smtt.sdk.TbsReaderView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.TransPdfBean;
import com.fenbefen.QianBH.bean.worktop.PreLaunchBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.listener.ShareFileListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.common.commonInterface.FileInfoInterface;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CancelShareInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CollectFileInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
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
 * 预览共享文件
 */
public class PreviewShareFileActivity extends BaseActivity implements TitleRightClickListener, Base64ToFileListener, ShareFileListener, FileInfoInterface, TransPdfListener, CancelShareInterface, CollectFileInterface {

    /**
     * shareId identifies the share record and is used for cancel, collect and as the contract
     * source id; shareFileId is the file's id in file requests. Both become 0 when the extra is
     * missing, and a 0 shareFileId skips the initial fetch.
     */
    private int shareId, shareFileId;
    /**
     * Non-null when the screen is opened for an online file whose contract launch data is already
     * prepared; it switches the title, the dialog's display mode and the contract launch path.
     */
    private PreLaunchBean preLaunchBean;

    /**
     * Sent with every file request for this file; an empty token skips the fetch and blocks
     * contract launch.
     */
    private String fileAccessToken;

    @BindView(R.id.share_file_container_layout)
    RelativeLayout shareFileContainerLayout;

    /**
     * Created only once a file has been written and opened for preview, so it stays null
     * otherwise, which onDestroy checks.
     */
    TbsReaderView tbsReaderView;

    /**
     * transFile sets it to false and onDownloadClicked sets it to true just before each base64
     * write, so the shared base64ToFileSuc callback knows which kind of write finished.
     */
    private boolean isDownload;

    /**
     * Holds the result of the last successful info fetch and stays null until then; download does
     * nothing and contract launch shows an error while it is null.
     */
    private FileInfoBean fileInfoBean;
    ShareFileFunctionDialog shareFileFunctionDialog;

    @Inject
    CommonPresenter commonPresenter;
    @Inject
    WorktopPresenter worktopPresenter;

    /**
     * Packs the four arguments as extras that initView reads back; preLaunchBean must be
     * Serializable because initView reads it with getSerializableExtra.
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
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        shareId = getIntent().getIntExtra("shareId", 0);
        shareFileId = getIntent().getIntExtra("shareFileId", 0);
        fileAccessToken = getIntent().getStringExtra("fileAccessToken");
        preLaunchBean = (PreLaunchBean) getIntent().getSerializableExtra("preLaunchBean");

        // The fetch needs both a non-zero id and a token; otherwise the container stays empty and
        // only the title is set.
        if (shareFileId != 0 && !TextUtils.isEmpty(fileAccessToken)) {
            getPdfInfo(shareFileId, fileAccessToken);
        }
        if (preLaunchBean == null) {
            setTitleLayout("共享文件预览", R.drawable.ic_system_top_more, this);
        }else{
            setTitleLayout("在线文件预览", R.drawable.ic_system_top_more, this);
        }
    }

    @Override
    public void rightTitleClick() {
        showDialog();
    }


    /**
     * 获取PDF文件
     *
     * @param shareFileId
     * @param fileAccessToken
     */
    private void getPdfInfo(int shareFileId, String fileAccessToken) {
        // The progress shown here is dismissed in getFileInfoSuc or OnFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("fileID", shareFileId);
        map.put("filePath", "");
        map.put("fileAccessToken", fileAccessToken);
        // The map is wrapped in a RequestBean and sent as its JSON string, the same request shape
        // used by each request method below.
        requestBean.setData(map);
        // The result comes back through getFileInfoSuc, which starts the write-and-open chain, or
        // through OnFail.
        commonPresenter.getFileInfoById(" https://files.example:9005/api/File/GetFileInfo", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 将文件转为PDF
     *
     * @param shareFileId
     * @param fileAccessToken
     */
    private void transToPdf(int shareFileId, String fileAccessToken) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("fileID", shareFileId);
        map.put("fileAccessToken", fileAccessToken);
        requestBean.setData(map);
        // The conversion result arrives in transPdfSuc or transPdfFail, and both dismiss the
        // progress shown above.
        UploadUtil.fileToPdf(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }

    /**
     * 取消共享
     *
     * @param shareId
     */
    private void cancelShare(int shareId) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("id", shareId);
        requestBean.setData(map);
        // Success arrives in cancelShareSuc, which dismisses progress and toasts the server's
        // message.
        worktopPresenter.cancelShare(" https://api.example:9003/api/Share", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 收藏共享文件
     *
     * @param shareId
     */
    private void collectFile(int shareId) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("shareId", shareId);
        requestBean.setData(map);
        // Success arrives in collectFileSuc, which dismisses progress and toasts the server's
        // message.
        worktopPresenter.collectFile(" https://api.example:9003/api/Collection/AddCollection", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Builds the dialog on first use and reuses it afterwards; the window is set full-width and
     * bottom-anchored only on that first show, and the listener is attached then too.
     */
    private void showDialog() {
        if (shareFileFunctionDialog == null) {
            shareFileFunctionDialog = new ShareFileFunctionDialog(PreviewShareFileActivity.this);
            shareFileFunctionDialog.setCanceledOnTouchOutside(false);
            shareFileFunctionDialog.setCancelable(false);
            shareFileFunctionDialog.show();
            shareFileFunctionDialog.setShareFileListener(this);
            Window window = shareFileFunctionDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            shareFileFunctionDialog.show();
        }
        // Mode 1 is used when launch data was passed in and mode 2 for a plain shared file; it is
        // applied on every open, not only the first.
        if (preLaunchBean != null) {
            shareFileFunctionDialog.display(1);
        } else {
            shareFileFunctionDialog.display(2);
        }
    }

    /**
     * 初始化pdf文件展示
     *
     * @param pdfPath
     */
    private void initPdfView(String pdfPath) {
        File file = new File(pdfPath);
        // The reader is given a temp directory under the external storage root; a failed mkdir is
        // only logged and opening still goes ahead.
        String tempPath = Environment.getExternalStorageDirectory()
                + File.separator + "temp";
        File tempDir = new File(tempPath);
        if (!tempDir.exists()) {
            LogUtil.LogDebug("准备创建/TbsReaderTemp！！");
            boolean mkdir = tempDir.mkdir();
            if (!mkdir)
                LogUtil.LogDebug("创建/TbsReaderTemp失败！！！！！");
        }
        tbsReaderView = new TbsReaderView(this, null);
        //往容器里添加readerView
        shareFileContainerLayout.addView(tbsReaderView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        Bundle bundle = new Bundle();
        bundle.putString("filePath", pdfPath);
        bundle.putString("tempPath", tempPath);
        // The type is the text after the last dot, e.g. "report.docx" gives "docx"; a path with no
        // dot gives lastIndexOf -1, so the whole path becomes the type.
        String type = pdfPath.substring(pdfPath.lastIndexOf(".") + 1);
        // preOpen reports whether the reader can handle this type; on false the file is never
        // opened and the view stays blank.
        boolean result = tbsReaderView.preOpen(type, false);
        if (result) {
            tbsReaderView.openFile(bundle);
        }
    }


    /**
     * 转化共享文件
     *
     * @param originName 原始文件名
     * @param base64
     */
    public void transFile(String originName, String base64) {
        // Marks this write as a preview so that base64ToFileSuc opens the result instead of
        // toasting its path.
        isDownload = false;
        FileUtils.writeBase64ToFile(originName, base64, this);
    }


    @Override
    public void base64ToFileSuc(String path) {
        // An empty path is ignored without a message, while a path whose file does not exist shows
        // an error and closes the screen, for a download as well as a preview.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (!file.exists()) {
                Toasty.error(PreviewShareFileActivity.this, "PDF文件不存在").show();
                finish();
            } else {
                LogUtil.LogDebug("文件储存地址:" + path);
                if (isDownload) {
                    Toasty.success(PreviewShareFileActivity.this, "文件储存地址:" + path).show();
                } else {
                    initPdfView(path);
                }
            }

        }
    }

    @Override
    public void base64ToFileFail(String errorMessage) {
        Toasty.error(PreviewShareFileActivity.this, errorMessage).show();
    }

    @Override
    public void onLaunchContractClicked() {
        // Contract launch needs fetched file info, a non-zero file id and a token.
        if (fileInfoBean == null || shareFileId == 0 || TextUtils.isEmpty(fileAccessToken)) {
            Toasty.error(PreviewShareFileActivity.this, "文件错误").show();
        } else {
            // In the online-file case the prepared bean is forwarded unchanged with request code
            // 102.
            if (preLaunchBean != null) {
                SelectContractLauncherActivity.start(PreviewShareFileActivity.this, 102, preLaunchBean);
            } else {
                // Names ending in "pdf" launch directly, with the shared file as both the listed
                // id and the final file id; the check is case-sensitive, so "A.PDF" goes through
                // conversion like any other type.
                if(fileInfoBean.getOriginFileName().endsWith("pdf")){
                    PreLaunchBean launchBean = new PreLaunchBean();
                    List<Integer> ids = new ArrayList<>();
                    ids.add(shareFileId);
                    launchBean.setFileAccessToken(fileAccessToken);
                    launchBean.setIds(ids);
                    launchBean.setFinalFileId(shareFileId);
                    launchBean.setFileName(fileInfoBean.getOriginFileName());
                    launchBean.setSourceType(3);
                    launchBean.setSourceId(shareId);
                    SelectContractLauncherActivity.start(PreviewShareFileActivity.this,102,launchBean);
                }else {
                    transToPdf(shareFileId, fileAccessToken);
                }
            }
        }
    }

    @Override
    public void onDownloadClicked() {
        if (fileInfoBean != null) {
            isDownload = true;
            // The name is prefixed with the current millis, e.g. 1700000000000 + "a.pdf" gives
            // "1700000000000a.pdf", so repeated downloads of one file get distinct names; nothing
            // happens before the info has been fetched.
            FileUtils.downloadBase64ToDir(FileConstant.DOC_ROOT, System.currentTimeMillis() + fileInfoBean.getOriginFileName(), fileInfoBean.getFileBase64(), this);
        }
    }

    @Override
    public void onCancelShareClicked() {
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
        dismissProgress();
        if (fileInfoBean != null) {
            this.fileInfoBean = fileInfoBean;
            // A null result dismisses the progress but leaves the screen empty.
            transFile(fileInfoBean.getOriginFileName(), fileInfoBean.getFileBase64());
        }
    }

    @Override
    public void OnFail(String errorMessage) {
        dismissProgress();
        Toasty.error(PreviewShareFileActivity.this, errorMessage).show();
    }

    @Override
    public void transPdfSuc(TransPdfBean bean) {
        dismissProgress();
        if (bean != null) {
            // The converted file's id and token become the final file and its access token, while
            // ids still lists the original shared file id.
            int fileId = bean.getFileID();
            String token = bean.getFileAccessToken();
            PreLaunchBean launchBean = new PreLaunchBean();
            List<Integer> ids = new ArrayList<>();
            ids.add(shareFileId);
            launchBean.setFileAccessToken(token);
            launchBean.setIds(ids);
            launchBean.setFinalFileId(fileId);
            launchBean.setFileName(fileInfoBean.getOriginFileName());
            launchBean.setSourceType(3);
            launchBean.setSourceId(shareId);
            SelectContractLauncherActivity.start(PreviewShareFileActivity.this,102,launchBean);
        }

    }

    @Override
    public void transPdfFail(String errorMsg) {
        dismissProgress();
        Toasty.error(PreviewShareFileActivity.this, errorMsg).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reader exists only after a file was opened, so the stop is skipped otherwise.
        if (tbsReaderView != null) {
            tbsReaderView.onStop();
        }
    }

    @Override
    public void cancelShareSuc(String successMessage) {
        dismissProgress();
        Toasty.success(PreviewShareFileActivity.this, successMessage).show();
    }

    @Override
    public void collectFileSuc(String successMessage) {
        dismissProgress();
        Toasty.success(PreviewShareFileActivity.this, successMessage).show();
    }
}
