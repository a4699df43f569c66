/*
 * Downloads one or more cloud files listed as JSON in the intent, saves each one to storage, then
 * closes itself. initView parses the list and, if it is not empty, multiDownload sends it through
 * WorktopPresenter. getDownloadBase64Suc receives Base64 content for each file, and transFile
 * writes the entry at downloadIndex through FileUtils. Each base64ToFileSuc raises downloadIndex
 * and writes the next file, so files are saved one at a time. The activity finishes after the last
 * file or on any failure.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.DownloadFileBean;
import com.fenbefen.QianBH.bean.MultiDownloadDataBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.MultiDownloadInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DownloadFileActivity extends BaseActivity implements MultiDownloadInterface, Base64ToFileListener {

    @Inject
    WorktopPresenter worktopPresenter;
    @Inject
    CommonPresenter commonPresenter;
    /**
     * Parsed request list; it also supplies the save directory for each index.
     */
    private List<DownloadFileBean> downloadFileBeans;
    /**
     * Shared position: the same index reads the save directory from downloadFileBeans and the name
     * and content from multiDownloadDataBean.
     */
    private int downloadIndex;
    private List<MultiDownloadDataBean> multiDownloadDataBean;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_relogin;
    }

    /**
     * The extra holds a JSON array that initView parses into a DownloadFileBean list.
     */
    public static void start(Context context, String downloadFilesJson) {
        Intent intent = new Intent(context, DownloadFileActivity.class);
        intent.putExtra("downloadFilesJson", downloadFilesJson);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        multiDownloadDataBean = new ArrayList<>();
        String Json = getIntent().getStringExtra("downloadFilesJson");
        // A missing or empty extra, or a list that parses empty, sends no request.
        if (!TextUtils.isEmpty(Json)) {
            downloadFileBeans = (List<DownloadFileBean>) JsonConvert.analysisJson(Json, new TypeToken<List<DownloadFileBean>>() {
            }.getType());
            if (downloadFileBeans != null && downloadFileBeans.size() > 0) {
                multiDownload();
            }
        }
    }

    private void multiDownload() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.setData(downloadFileBeans);
        worktopPresenter.multiDownloadOnlineFiles(" https://api.example:9003/api/Folder/DownLoadCloudFileMultiple", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * An empty save directory sends the file to downloadBase64ToFile's own location instead of a
     * chosen folder, and either path reports back through base64ToFileSuc or base64ToFileFail.
     */
    public void transFile(String fileName, String fileBase64) {
        String saveDirPath = downloadFileBeans.get(downloadIndex).getSaveDir();
        if (!TextUtils.isEmpty(saveDirPath)) {
            FileUtils.downloadBase64ToDir(saveDirPath, fileName, fileBase64, this);
        } else {
            FileUtils.downloadBase64ToFile(fileName, fileBase64, this);
        }
    }

    @Override
    public void base64ToFileSuc(String filePath) {
        dismissProgress();
        // An empty path neither advances downloadIndex nor finishes the activity.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                Toasty.normal(this, "文件下载成功，存储地址：" + filePath).show();
            } else {
                Toasty.normal(this, "文件下载错误").show();
            }
            LogUtil.LogDebug("文件储存地址:" + filePath);
            // Example: with 3 results, the index goes 0, 1, 2, 3, and at 3 the else branch
            // finishes the activity.
            downloadIndex += 1;
            if (downloadIndex < multiDownloadDataBean.size()) {
                transFile(multiDownloadDataBean.get(downloadIndex).getFileName(), multiDownloadDataBean.get(downloadIndex).getFileBase64());
            } else {
                finish();
            }
        }
    }

    @Override
    public void base64ToFileFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        finish();
    }

    @Override
    public void OnFail(String error) {
        dismissProgress();
        ToastUtils.showToasty(error);
        finish();
    }

    @Override
    public void getDownloadBase64Suc(List<MultiDownloadDataBean> multiDownloadDataBeans) {
        dismissProgress();
        // A null or empty result writes nothing here.
        if (multiDownloadDataBeans != null && multiDownloadDataBeans.size() > 0) {
            multiDownloadDataBean.clear();
            multiDownloadDataBean.addAll(multiDownloadDataBeans);
            // downloadIndex is still 0 at this point, so writing starts with the first file.
            transFile(multiDownloadDataBean.get(downloadIndex).getFileName(), multiDownloadDataBean.get(downloadIndex).getFileBase64());
        }
    }
}
