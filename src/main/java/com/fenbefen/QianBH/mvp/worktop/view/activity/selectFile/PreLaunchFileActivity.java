/*
 * Previews one file chosen for launching and, unless opened for preview only, lets the user
 * confirm it with the next button. initView either opens a local path directly or asks
 * CommonPresenter for the file's info. FileUtils writes that info's base64 content to disk, and
 * the resulting path returns through base64ToFileSuc to be shown in a TbsReaderView. Confirming
 * posts the AddFileBean on EventBus along with a close event, then finishes. addFileBean and
 * tbsReaderView are the state these callbacks share.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.tencent.smtt.sdk.TbsReaderView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.AddFileBean;
import com.fenbefen.QianBH.bean.worktop.FileBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.CloseActivityEvent;
import com.fenbefen.QianBH.event.CompleteSelectFileEvent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.FileInfoInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PreLaunchFileActivity extends BaseActivity implements View.OnClickListener,
        Base64ToFileListener, FileInfoInterface {


    /**
     * Passing onlyPreview as true hides the next button, so the screen cannot confirm the file.
     */
    public static void start(Context context, AddFileBean addFileBean, boolean onlyPreview) {
        Intent starter = new Intent(context, PreLaunchFileActivity.class);
        starter.putExtra("addFileBean", addFileBean);
        starter.putExtra("onlyPreview", onlyPreview);
        context.startActivity(starter);
    }

    /**
     * Omits onlyPreview, which initView then reads as false, so the next button is shown.
     */
    public static void start(Context context, AddFileBean addFileBean) {
        Intent starter = new Intent(context, PreLaunchFileActivity.class);
        starter.putExtra("addFileBean", addFileBean);
        context.startActivity(starter);
    }

    /**
     * Filled in through activityComponent.inject in injectActivity. It is package-private so it
     * can be set from within this package.
     */
    @Inject
    CommonPresenter commonPresenter;

    @BindView(R.id.pdf_container_layout)
    RelativeLayout pdfContainerLayout;
    @BindView(R.id.preview_file_next_button)
    Button previewFileNextButton;

    /**
     * Created only in initPdfView, so it stays null when nothing is displayed; onDestroy checks
     * for that.
     */
    private TbsReaderView tbsReaderView;
    private AddFileBean addFileBean;

    private boolean onlyPreview;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_pre_launch_file;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);

    }

    @Override
    protected void initView() {

        // If the bean is missing, no file is loaded and the screen stays empty.
        addFileBean = (AddFileBean) getIntent().getSerializableExtra("addFileBean");
        onlyPreview = getIntent().getBooleanExtra("onlyPreview", false);




        setTitleLayout("文件预览");

        rxClickById(R.id.preview_file_next_button, this);

        if (onlyPreview) {
            previewFileNextButton.setVisibility(View.GONE);
        } else {
            previewFileNextButton.setVisibility(View.VISIBLE);
        }

        // For fileType 1, a non-empty local path is opened directly, and nothing is shown if that
        // file is gone. fileType 1 without a path, and every other type, fetch the file from the
        // server through getFile.
        if (addFileBean != null) {
            if (addFileBean.getFileType() == 1) {
                String filePath = addFileBean.getFilePath();
                if (!TextUtils.isEmpty(filePath)) {
                    if (new File(filePath).exists()) {
                        initPdfView(filePath);

                    }
                } else {
                    getFile();
                }
            } else {
                getFile();
            }
        }

    }

    /**
     * Uses the PDF copy when pdfId is non-zero and otherwise the first original file, so
     * originalFiles needs at least one entry in that case. The request is skipped when the chosen
     * token is empty or the ID is 0, for example pdfId 0 with a first original file whose ID is 0.
     */
    private void getFile() {
        List<FileBean> originalFiles = addFileBean.getOriginalFiles();
        int fileId;
        String fileToken;

        if (addFileBean.getPdfId() != 0) {
            fileId = addFileBean.getPdfId();
            fileToken = addFileBean.getPdfToken();
        } else {
            fileId = originalFiles.get(0).getId();
            fileToken = originalFiles.get(0).getToken();
        }
        if (!TextUtils.isEmpty(fileToken) && fileId != 0) {
            getFileInfo(fileId, fileToken);
        }
    }

    /**
     * Makes sure a temp folder exists under external storage for the reader's working files. A
     * failed mkdir is only logged, and opening goes ahead anyway.
     */
    private void initPdfView(String filePath) {
        String temp = Environment.getExternalStorageDirectory() + File.separator + "temp";
        File file = new File(temp);
        if (!file.exists()) {
            LogUtil.LogDebug("准备创建/TbsReaderTemp！！");
            if (!file.mkdir()) {
                LogUtil.LogDebug("创建/TbsReaderTemp失败！！！！！");
            }
        }

        tbsReaderView = new TbsReaderView(this, null);
        pdfContainerLayout.addView(tbsReaderView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        Bundle bundle = new Bundle();
        //传递文件路径
        bundle.putString("filePath", filePath);
        //加载插件保存的路径
        bundle.putString("tempPath", temp);
        // The extension is everything after the last dot, so "report.v2.pdf" gives "pdf". A path
        // without a dot yields the whole path, because lastIndexOf returns -1. preOpen reports
        // whether that type can be opened, and openFile runs only when it can.
        String extension = filePath.substring(filePath.lastIndexOf(".") + 1);
        boolean result = tbsReaderView.preOpen(extension, false);
        if (result) {
            tbsReaderView.openFile(bundle);
        }
    }


    /**
     * Requests a file's details, including its base64 content, by ID and access token, with
     * filePath sent empty. The reply goes to getFileInfoSuc or OnFail, and both close the progress
     * shown here.
     */
    private void getFileInfo(int fileID, String fileAccessToken) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("fileID", fileID);
        data.put("filePath", "");
        data.put("fileAccessToken", fileAccessToken);

        requestBean.setData(data);
        String json = JsonConvert.GsonString(requestBean);

        commonPresenter.getFileInfoById(" https://files.example:9005/api/File/GetFileInfo",
                CommonConstant.TOKEN, json, this);
    }

    /**
     * Hands the content to FileUtils, which reports back to this activity through base64ToFileSuc
     * or base64ToFileFail.
     */
    public void transFile(String fileName, String base64) {
        FileUtils.writeBase64ToFile(fileName, base64, this);
    }


    @Override
    public void onClick(View v) {
        // Posts the selected AddFileBean first, then CloseActivityEvent, and then finishes this
        // screen.
        if (v.getId() == R.id.preview_file_next_button) {
            EventBus.getDefault().post(new CompleteSelectFileEvent(addFileBean));
            EventBus.getDefault().post(new CloseActivityEvent());
            finish();

        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }


    /**
     * An empty path is ignored. A path whose file does not exist shows a toast and closes the
     * screen.
     */
    @Override
    public void base64ToFileSuc(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            if (!new File(filePath).exists()) {
                Toasty.normal(this, "PDF文件不存在").show();
                finish();
            } else {
                LogUtil.LogDebug("文件储存地址:" + filePath);

                initPdfView(filePath);
            }
        }
    }

    @Override
    public void base64ToFileFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void getFileInfoSuc(FileInfoBean fileInfoBean) {
        dismissProgress();
        if (fileInfoBean != null) {
            transFile(fileInfoBean.getOriginFileName(), fileInfoBean.getFileBase64());
        }
    }

    /**
     * Stops the reader only if initPdfView created it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tbsReaderView != null) {
            tbsReaderView.onStop();
        }
    }
}
