/*
 * Shows a collected file in an embedded TbsReaderView and offers launch-contract, download and
 * cancel-collection actions from a bottom dialog. initView reads the extras that start() packs and
 * requests the file's info by id and access token. getFileInfoSuc stores the FileInfoBean and
 * writes its Base64 body to a local file, and base64ToFileSuc then either opens that file in the
 * reader or, after a download, only reports the saved path. The isDownload flag is how the two
 * Base64 write paths share that one callback. Launching a contract needs fileInfoBean to have
 * arrived first; a non-PDF file goes through a PDF conversion request before
 * SelectContractLauncherActivity is started.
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
import com.fenbefen.QianBH.listener.CollectionFileListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.common.commonInterface.FileInfoInterface;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CancelCollectionInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.imageUtil.TransPdfListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;
import com.fenbefen.QianBH.views.dialog.CollectionFunctionDialog;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * @description 共享文件预览Activity
 */
public class PreviewCollectionFileActivity extends BaseActivity implements TitleRightClickListener,
        Base64ToFileListener, FileInfoInterface, TransPdfListener, CancelCollectionInterface,CollectionFileListener {

    @Inject
    CommonPresenter commonPresenter;

    @Inject
    WorktopPresenter worktopPresenter;

    @BindView(R.id.share_file_container_layout)
    RelativeLayout collectionFileContainerLayout;

    /**
     * Set true by onDownloadClicked and false by transFile; base64ToFileSuc reads it to choose
     * between a success toast with the path and opening the reader.
     */
    private boolean isDownload;
    /**
     * collectionId is the collection entry, sent as "sharpId" when cancelling and as sourceId when
     * launching. collectionFileId is the file used for the info lookup and placed in ids. Both are
     * 0 when the extra is absent.
     */
    private int collectionId, collectionFileId;
    private String fileAccessToken;
    /**
     * Null until getFileInfoSuc delivers a non-null bean. onLaunchContractClicked and
     * onDownloadClicked check it first. transPdfSuc reads it unchecked, because conversion is only
     * requested after that check has passed.
     */
    private FileInfoBean fileInfoBean;
    /**
     * Created in initPdfView and stopped in onDestroy.
     */
    private TbsReaderView tbsReaderView;
    /**
     * When present, it changes the title and is handed unchanged to
     * SelectContractLauncherActivity.
     */
    private PreLaunchBean preLaunchBean;


    /**
     * Built on the first right-title click and reused on later clicks.
     */
    private CollectionFunctionDialog collectionFunctionDialog;

    public static void start(Context context, int collectionId, int collectionFileId,
                             String fileAccessToken, PreLaunchBean preLaunchBean) {
        // The extra keys must match the ones initView reads back. The bean is read with
        // getSerializableExtra.
        Intent starter = new Intent(context, PreviewCollectionFileActivity.class);
        starter.putExtra("collectionId", collectionId);
        starter.putExtra("collectionFileId", collectionFileId);
        starter.putExtra("fileAccessToken", fileAccessToken);
        starter.putExtra("preLaunchBean", preLaunchBean);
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
        // A missing extra yields 0 for the ids and null for the token and bean.
        collectionId = getIntent().getIntExtra("collectionId", 0);
        collectionFileId = getIntent().getIntExtra("collectionFileId", 0);
        fileAccessToken = getIntent().getStringExtra("fileAccessToken");
        preLaunchBean = (PreLaunchBean) getIntent().getSerializableExtra("preLaunchBean");

        // Info is requested only for a nonzero id and a non-empty token. Otherwise nothing is
        // loaded or shown, and fileInfoBean stays null, so a later launch attempt shows the "文件错误"
        // toast.
        if (collectionFileId != 0 && !TextUtils.isEmpty(fileAccessToken)) {
            getPdfInfo(collectionFileId, fileAccessToken);
        }
        // Only the title text depends on preLaunchBean. Both branches register this activity for
        // the right icon, which leads to rightTitleClick.
        if (preLaunchBean == null) {
            setTitleLayout("共享文件预览", R.drawable.ic_system_top_more, this);
        }else {
            setTitleLayout("在线文件预览", R.drawable.ic_system_top_more, this);
        }


    }

    private void initPdfView(String path) {
        // Temp directory under external storage, passed to the reader as "tempPath".
        String tempPath = Environment.getExternalStorageDirectory() + File.separator + "temp";
        File tempFile = new File(tempPath);
        if (!tempFile.exists()) {
            LogUtil.LogDebug("准备创建/TbsReaderTemp！！");
            boolean mkdir = tempFile.mkdir();
            // A failed mkdir is only logged; the reader is still created and asked to open the
            // file.
            if (!mkdir) {
                LogUtil.LogDebug("创建/TbsReaderTemp失败！！！！！");
            }

        }
        // Each call adds a new reader filling the container (-1 is MATCH_PARENT for both sizes).
        tbsReaderView = new TbsReaderView(this, null);
        collectionFileContainerLayout.addView(tbsReaderView, new RelativeLayout.LayoutParams(-1, -1));
        Bundle bundle = new Bundle();
        bundle.putString("filePath", path);
        bundle.putString("tempPath", tempPath);
        // The extension is the text after the last dot; for example ".../report.docx" gives
        // "docx". With no dot, lastIndexOf is -1, so the whole path is passed.
        String ext = path.substring(path.lastIndexOf('.') + 1);
        boolean result = tbsReaderView.preOpen(ext, false);
        // If preOpen rejects the extension, the file is not opened and the user sees only an empty
        // container.
        if (result) {
            tbsReaderView.openFile(bundle);
        }


    }


    /**
     * 根据fileId来查询对应的文件信息
     *
     * @param fileId      文件ID
     * @param accessToken token码
     */
    private void getPdfInfo(int fileId, String accessToken) {
        // Dismissed in getFileInfoSuc or OnFail.
        showProgress();
        RequestBean<Map<String, Object>> requestBean = new RequestBean<>();
        Map<String, Object> param = new HashMap<>();
        param.put("fileID", fileId);
        // Lookup is by id, so the path is sent empty.
        param.put("filePath", "");
        param.put("fileAccessToken", accessToken);
        requestBean.setData(param);
        // The presenter reports back to this activity through getFileInfoSuc or OnFail.
        commonPresenter.getFileInfoById(" https://files.example:9005/api/File/GetFileInfo", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);

    }

    /**
     * 取消收藏
     */
    private void cancelCollection(int collectionId) {
        // Dismissed by cancelCollectionSuc, which only toasts the message; the activity stays
        // open.
        showProgress();
        RequestBean<Map<String, Object>> requestBean = new RequestBean<>();
        Map<String, Object> param = new HashMap<>();
        param.put("sharpId", collectionId);
        requestBean.setData(param);
        worktopPresenter.cancelCollection(" https://api.example:9003/api/Collection/CannelCollection",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * @param fileId      文件id
     * @param accessToken 文件的accessToken
     */
    private void transToPdf(int fileId, String accessToken) {
        // UploadUtil reports to transPdfSuc or transPdfFail, and both dismiss this progress.
        showProgress();
        RequestBean<Map<String, Object>> requestBean = new RequestBean<>();
        Map<String, Object> params = new HashMap<>();
        params.put("fileID", fileId);
        params.put("fileAccessToken", accessToken);
        requestBean.setData(params);
        UploadUtil.fileToPdf(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);

    }

    /**
     * 将Base64编码的文件转为本地文件
     *
     * @param fileName 文件名称
     * @param base64   所要转换的文件
     */
    public void transFile(String fileName, String base64) {
        // Clearing the flag makes the coming base64ToFileSuc open the reader instead of showing a
        // toast.
        isDownload = false;
        FileUtils.writeBase64ToFile(fileName, base64, this);
    }


    private void showDialog() {
        if (collectionFunctionDialog == null) {
            // The dialog can be closed neither by touching outside nor by the back key, so it
            // leaves through its own actions. The listener and window settings apply to this first
            // instance, which later calls reuse.
            collectionFunctionDialog = new CollectionFunctionDialog(this);
            collectionFunctionDialog.setCanceledOnTouchOutside(false);
            collectionFunctionDialog.setCancelable(false);
            collectionFunctionDialog.show();
            collectionFunctionDialog.setCollectionFileListener(this);
            Window window = collectionFunctionDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // An empty BitmapDrawable replaces the window's default dialog background.
            window.setBackgroundDrawable(new BitmapDrawable());

        } else {
            collectionFunctionDialog.show();
        }

    }

    @Override
    public void base64ToFileSuc(String filePath) {
        // An empty path is ignored without any message.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            // A missing file closes the activity on both the view and the download path.
            if (!file.exists()) {
                Toasty.error(this, "PDF文件不存在").show();
                finish();
                return;
            }
            LogUtil.LogDebug("文件储存地址:" + filePath);
            if (isDownload == true) {
                Toasty.success(this, "文件储存地址:" + filePath).show();
            } else {
                initPdfView(filePath);
            }
        }
    }

    @Override
    public void base64ToFileFail(String ex) {
        // Only a toast; the progress was already dismissed in getFileInfoSuc.
        Toasty.error(this, ex).show();
    }

    @Override
    public void OnFail(String ex) {
        // Shared failure callback; it dismisses the progress a request opened and shows the error
        // text.
        dismissProgress();
        Toasty.error(this, ex).show();
    }

    @Override
    public void rightTitleClick() {
        showDialog();
    }

    @Override
    public void getFileInfoSuc(FileInfoBean fileInfoBean) {
        dismissProgress();
        // For a null bean the progress is dismissed, nothing is displayed and fileInfoBean stays
        // null.
        if (fileInfoBean != null) {
            this.fileInfoBean = fileInfoBean;
            transFile(fileInfoBean.getOriginFileName(), fileInfoBean.getFileBase64());
        }
    }

    @Override
    public void cancelCollectionSuc(String msg) {
        dismissProgress();
        Toasty.success(this, msg).show();
    }

    @Override
    public void transPdfSuc(TransPdfBean bean) {
        dismissProgress();
        if (bean != null) {
            // The launch bean points at the converted file: finalFileId and token come from the
            // conversion result. ids still holds the original collectionFileId, and source type 4
            // is paired with collectionId as the source.
            int finalFileId = bean.getFileID();
            String accessToken = bean.getFileAccessToken();
            PreLaunchBean requestBean = new PreLaunchBean();
            List<Integer> ids = new ArrayList<>();
            ids.add(collectionFileId);
            requestBean.setFileAccessToken(accessToken);
            requestBean.setIds(ids);
            requestBean.setFinalFileId(finalFileId);
            requestBean.setFileName(fileInfoBean.getOriginFileName());
            requestBean.setSourceType(4);
            requestBean.setSourceId(collectionId);
            SelectContractLauncherActivity.start(this, 102, requestBean);
        }

    }

    @Override
    public void transPdfFail(String msg) {
        dismissProgress();
        Toasty.error(this, msg).show();
    }

    //////////////////////CollectionFileListener//////////////////////////////

    @Override
    public void onLaunchContractClicked() {
        // All three values must be set before any launch path can run.
        if (fileInfoBean == null || collectionFileId == 0 || TextUtils.isEmpty(fileAccessToken)) {
            Toasty.error(this,"文件错误").show();
            return;
        }
        // A bean supplied at start is reused as is, skipping both the PDF check and the
        // conversion.
        if (preLaunchBean != null) {
            SelectContractLauncherActivity.start(this, 102, preLaunchBean);
        } else {
            // The check is a case-sensitive suffix test with no dot. "a.pdf" passes and reuses the
            // original file as the final file; "a.PDF" goes to conversion.
            if (fileInfoBean.getOriginFileName().endsWith("pdf")) {
                PreLaunchBean requestBean = new PreLaunchBean();
                List<Integer> ids = new ArrayList<>();
                ids.add(collectionFileId);
                requestBean.setFileAccessToken(fileAccessToken);
                requestBean.setIds(ids);
                requestBean.setFinalFileId(collectionFileId);
                requestBean.setFileName(fileInfoBean.getOriginFileName());
                requestBean.setSourceType(4);
                requestBean.setSourceId(collectionId);
                SelectContractLauncherActivity.start(this, 102, requestBean);
            } else {//先调用转化接口，再到合同模板
                transToPdf(collectionFileId, fileAccessToken);
            }
        }
    }

    @Override
    public void onDownloadClicked() {
        if (fileInfoBean != null) {
            isDownload = true;
            // The file name gets the current milliseconds as a prefix, for example 1234 and
            // "report.pdf" give "1234report.pdf". Does nothing if the info has not loaded.
            FileUtils.downloadBase64ToDir(FileConstant.DOC_ROOT, System.currentTimeMillis() +
                    fileInfoBean.getOriginFileName(), fileInfoBean.getFileBase64(), this);
        }

    }

    @Override
    public void onCancelCollectClicked() {
        // Sends collectionId as it came from the intent, 0 if that extra was missing.
        cancelCollection(collectionId);
    }

    @Override
    protected void onDestroy() {
        // The reader, if it was ever created, is stopped before the base class tears down.
        if (tbsReaderView != null) {
            tbsReaderView.onStop();
        }
        super.onDestroy();
    }
}
