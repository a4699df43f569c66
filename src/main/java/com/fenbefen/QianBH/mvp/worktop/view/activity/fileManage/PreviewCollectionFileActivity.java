/*
 * Shows a collection file inside a TbsReaderView and offers, through a bottom dialog, launching a
 * contract from it, downloading it or cancelling the collection. initView reads the intent extras
 * and, when both a file id and an access token are present, requests the file info. getFileInfoSuc
 * writes the returned Base64 to a local file, and base64ToFileSuc opens that file in the reader.
 * The isDownload flag is the shared state that tells that callback whether a write was a preview
 * or a download. A file whose name does not end in "pdf" goes through UploadUtil.fileToPdf, and
 * transPdfSuc then starts the contract launcher.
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
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.FileInfoInterface;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectContractLauncherActivity;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.CancelCollectionInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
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

public class PreviewCollectionFileActivity extends BaseActivity implements TitleRightClickListener,
        Base64ToFileListener, FileInfoInterface, TransPdfListener, CancelCollectionInterface, CollectionFileListener {

    @Inject
    CommonPresenter commonPresenter;
    @Inject
    WorktopPresenter worktopPresenter;
    @BindView(R.id.share_file_container_layout)
    RelativeLayout collectionFileContainerLayout;

    private TbsReaderView tbsReaderView;
    private CollectionFunctionDialog collectionFunctionDialog;

    private FileInfoBean fileInfoBean;
    /**
     * When a bean arrives in the intent, the title always gets the menu button and
     * onLaunchContractClicked forwards that bean unchanged.
     */
    private PreLaunchBean preLaunchBean;
    /**
     * Set true by onDownloadClicked and false by transFile, so the shared base64ToFileSuc callback
     * picks the toast path or the reader path.
     */
    private boolean isDownload;//下载按钮
    /**
     * 0 means no collection was given; initView then shows the title without the menu button.
     */
    private int collectionId;
    private int collectionFileId;
    private String fileAccessToken;

    /**
     * These extra keys must match the ones initView reads back.
     */
    public static void start(Context context, int collectionId, int collectionFileId,
                             String fileAccessToken, PreLaunchBean preLaunchBean){
        Intent intent = new Intent(context, PreviewCollectionFileActivity.class);
        intent.putExtra("collectionId", collectionId);
        intent.putExtra("collectionFileId", collectionFileId);
        intent.putExtra("fileAccessToken", fileAccessToken);
        intent.putExtra("preLaunchBean", preLaunchBean);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Missing extras default to 0 or null, which skips the fetch below.
        collectionId = getIntent().getIntExtra("collectionId", 0);
        collectionFileId = getIntent().getIntExtra("collectionFileId", 0);
        fileAccessToken = getIntent().getStringExtra("fileAccessToken");
        preLaunchBean = (PreLaunchBean)getIntent().getSerializableExtra("preLaunchBean");

        // Without both values no file loads and fileInfoBean stays null, so a later launch shows
        // the error toast and a download does nothing.
        if(collectionFileId != 0 && !TextUtils.isEmpty(fileAccessToken)){
            getPdfInfo(collectionFileId, fileAccessToken);
        }

        // A passed-in bean gives the menu; otherwise collectionId 0 gives a title with no menu,
        // and any other id gives the shared-file title with the menu.
        if(preLaunchBean == null) {
            if (collectionId == 0) {
                setTitleLayout("在线文件预览");
            } else {
                setTitleLayout("共享文件预览", R.drawable.ic_system_top_more, this);
            }
        }else{
            setTitleLayout("在线文件预览", R.drawable.ic_system_top_more, this);
        }
    }

    /**
     * Opens a local file in a new TbsReaderView, giving it a temp folder under external storage.
     * mkdir creates only the last path segment, and a failure is only logged.
     */
    private void initPdfView(String filePath) {
        String tempPath = Environment.getExternalStorageDirectory()
                + File.separator + "temp";
        File file = new File(tempPath);
        if (!file.exists()) {
            LogUtil.LogDebug("准备创建/TbsReaderTemp！！");
            boolean mkdir = file.mkdir();
            if (!mkdir) {
                LogUtil.LogDebug("创建/TbsReaderTemp失败！！！！！");
            }
        }
        // Each call adds another reader view to the container.
        tbsReaderView = new TbsReaderView(this, null);
        collectionFileContainerLayout.addView(tbsReaderView, new RelativeLayout.
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("tempPath", tempPath);
        // The type is the text after the last dot, e.g. "/x/report.docx" gives "docx". With no
        // dot, lastIndexOf returns -1 and the whole path becomes the type.
        String fileType = filePath.substring(filePath.lastIndexOf('.')+1);
        // openFile runs only when preOpen accepts the type; otherwise the container stays empty.
        boolean result = tbsReaderView.preOpen(fileType, false);
        if (result) {
            tbsReaderView.openFile(bundle);
        }
    }

    /**
     * Looks the file up by id and token with an empty path. The answer arrives in getFileInfoSuc
     * or OnFail, and both dismiss the progress shown here.
     */
    private void getPdfInfo(int fileId, String fileAccessToken){
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String,Object> data = new HashMap<>();
        data.put("fileID", fileId);
        data.put("filePath","");
        data.put("fileAccessToken", fileAccessToken);
        requestBean.setData(data);
        commonPresenter.getFileInfoById(" https://files.example:9005/api/File/GetFileInfo",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean),this);
    }

    private void cancelCollection(int collectionId){
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String,Object> data = new HashMap<>();
        // The collection id is sent under the key "sharpId"; the result comes back in
        // cancelCollectionSuc or OnFail.
        data.put("sharpId", collectionId);
        requestBean.setData(data);
        worktopPresenter.cancelCollection(" https://api.example:9003/api/Collection/CannelCollection",
                CommonConstant.TOKEN, JsonConvert.GsonString(requestBean),this);
    }

    /**
     * Results return through transPdfSuc or transPdfFail, and each dismisses the progress.
     */
    private void transToPdf(int fileId, String fileAccessToken){
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String,Object> data = new HashMap<>();
        data.put("fileID", fileId);
        data.put("fileAccessToken", fileAccessToken);
        requestBean.setData(data);
        UploadUtil.fileToPdf(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }

    public void transFile(String file, String base64){
        // Clearing the flag before the write makes base64ToFileSuc open the written file instead
        // of only toasting its path.
        isDownload = false;
        FileUtils.writeBase64ToFile(file, base64, this);
    }

    /**
     * Builds the dialog once and reuses it on later clicks. Because it is not cancelable, neither
     * the back key nor an outside touch closes it. The window is stretched to full width at the
     * bottom after show().
     */
    private void showDialog() {
        if(null == collectionFunctionDialog){
            collectionFunctionDialog =new CollectionFunctionDialog(this);
            collectionFunctionDialog.setCanceledOnTouchOutside(false);
            collectionFunctionDialog.setCancelable(false);
            collectionFunctionDialog.show();
            collectionFunctionDialog.setCollectionFileListener(this);
            Window window = collectionFunctionDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        }else{
            collectionFunctionDialog.show();
        }
    }

    @Override
    public void base64ToFileSuc(String savePath) {
        // An empty path is ignored without any message.
        if(!TextUtils.isEmpty(savePath)){
            File checkFile =new File(savePath);
            // A missing file finishes the activity, even when the write was a download.
            if(!checkFile.exists()){
                Toasty.normal(this, "文件不存在").show();
                finish();
                return;
            }
            LogUtil.LogDebug("文件储存地址:" + savePath);
            if(isDownload){
                Toasty.normal(this, "文件储存地址:" + savePath).show();
            }else {
                initPdfView(savePath);
            }
        }
    }

    /**
     * No progress is dismissed here, since getFileInfoSuc already dismissed it before the write
     * began.
     */
    @Override
    public void base64ToFileFail(String msg) {
        ToastUtils.showToasty(msg);
    }

    /**
     * Shared failure callback for the file-info and cancel requests.
     */
    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void rightTitleClick() {
        showDialog();
    }

    @Override
    public void getFileInfoSuc(FileInfoBean bean) {
        dismissProgress();
        if(null != bean){
            fileInfoBean = bean;
            //把文件转换为本地文件显示
            transFile(fileInfoBean.getOriginFileName(), fileInfoBean.getFileBase64());
        }
    }

    @Override
    public void cancelCollectionSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void transPdfSuc(TransPdfBean bean) {
        dismissProgress();
        if(null != bean){
            int fileId = bean.getFileID();
            String accessToken = bean.getFileAccessToken();
            PreLaunchBean preLaunchBean =new PreLaunchBean();
            List<Integer> ids =new ArrayList<>();
            ids.add(collectionFileId);
            preLaunchBean.setFileAccessToken(accessToken);
            preLaunchBean.setIds(ids);
            preLaunchBean.setFinalFileId(fileId);
            preLaunchBean.setFileName(fileInfoBean.getOriginFileName());
            preLaunchBean.setSourceType(3);
            preLaunchBean.setSourceId(collectionId);

            // 102 is the request code for the launcher activity.
            SelectContractLauncherActivity.start(this, 102, preLaunchBean);
        }
    }

    @Override
    public void transPdfFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }


    @Override
    public void onLaunchContractClicked() {
        // All three are needed to build a launch bean, and fileInfoBean exists only after a
        // successful fetch.
        if(null == fileInfoBean || collectionFileId == 0 || TextUtils.isEmpty(fileAccessToken)){
            Toasty.normal(this, "文件错误").show();
            return ;
        }

        // A bean passed in through the intent takes priority, which skips the PDF check and the
        // conversion.
        if(preLaunchBean != null){
            SelectContractLauncherActivity.start(this, 102, preLaunchBean);
            return;
        }

        // The check is case-sensitive and ignores the dot, so "a.PDF" goes to conversion. A PDF
        // uses its own collectionFileId as finalFileId.
        if(fileInfoBean.getOriginFileName().endsWith("pdf")){
            //选择签约方请求
            PreLaunchBean preLaunchBean =new PreLaunchBean();
            List<Integer> ids =new ArrayList<>();
            ids.add(collectionFileId);
            preLaunchBean.setFileAccessToken(fileAccessToken);
            preLaunchBean.setIds(ids);
            preLaunchBean.setFinalFileId(collectionFileId);
            preLaunchBean.setFileName(fileInfoBean.getOriginFileName());
            preLaunchBean.setSourceType(3);
            preLaunchBean.setSourceId(collectionId);

            SelectContractLauncherActivity.start(this, 102, preLaunchBean);
        }else{
            transToPdf(collectionFileId, fileAccessToken);
        }
    }

    @Override
    public void onDownloadClicked() {
        if(null != fileInfoBean){
            // The flag makes base64ToFileSuc toast the saved path instead of opening the reader.
            // The current time in milliseconds is prefixed to the name, so repeated downloads of
            // one file get different names.
            isDownload = true;
            FileUtils.downloadBase64ToDir(FileConstant.DOC_ROOT,
                    System.currentTimeMillis()+fileInfoBean.getOriginFileName(), fileInfoBean.getFileBase64(), this);
        }
    }

    @Override
    public void onCancelCollectClicked() {
        cancelCollection(collectionId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A reader exists only once a file was opened, so the null check covers exits before
        // loading finished.
        if(tbsReaderView != null){
            tbsReaderView.onStop();
        }
    }

    @Override
    protected int setMainLayout() {
        // This layout must contain share_file_container_layout for the view binding to succeed.
        return R.layout.activity_preview_share_file;
    }
}
