/*
 * Previews a contract template without form fields: it downloads the file as Base64, writes it to
 * a local file and opens that file in an embedded reader view. The type field decides what happens
 * to written content. It starts as PRE, so the first response is written for preview and then
 * opened. The download button switches it to DOWNLOAD and saves the same cached content under the
 * document root instead. The download runs once, on start, and only when both the file id and the
 * token are present. The launch button passes the ids and token to the contract-launch screen
 * without form data.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.tencent.smtt.sdk.TbsReaderView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.MultiDownloadDataBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.AddFileBean;
import com.fenbefen.QianBH.bean.worktop.FileBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.DownloadTemplateFilesInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PreTemplateFileActivity extends BaseActivity implements View.OnClickListener,
        DownloadTemplateFilesInterface,
        Base64ToFileListener {
    @BindView(R.id.template_file_container_layout)
    RelativeLayout templateFileContainerLayout;
    /**
     * Created only once a previewed file exists; otherwise it stays null, which onDestroy checks
     * for.
     */
    private TbsReaderView tbsReaderView;
    @Inject
    WorktopPresenter worktopPresenter;
    /**
     * Caches responses from the start-up download so the download button can save without a second
     * request; only the first entry is used.
     */
    private List<MultiDownloadDataBean> multiDownloadDataBeans;
    private int templateId;//合同模板id
    private int templateFileId;//合同文件Id
    private int eId;
    private String fileToken;
    private String fileName;
    /**
     * The mode that transFile and base64ToFileSuc branch on; it is never reset to PRE after a
     * download click.
     */
    private int type;
    /**
     * Two distinct mode values; only equality with type matters.
     */
    private final int PRE = 101;
    private final int DOWNLOAD = 102;


    public static void start(Context context, int eId, int templateId, int templateFileId, String fileToken, String fileName) {
        Intent intent = new Intent(context, PreTemplateFileActivity.class);
        intent.putExtra("eId", eId);
        intent.putExtra("templateId", templateId);
        intent.putExtra("templateFileId", templateFileId);
        intent.putExtra("fileToken", fileToken);
        intent.putExtra("fileName", fileName);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_pre_template_file;
    }

    @Override
    protected void initView() {
        multiDownloadDataBeans = new ArrayList<>();
        rxClickById(R.id.download_text, this);
        rxClickById(R.id.launch_contract_text, this);
        eId = getIntent().getIntExtra("eId", 0);
        templateId = getIntent().getIntExtra("templateId", 0);
        templateFileId = getIntent().getIntExtra("templateFileId", 0);
        fileToken = getIntent().getStringExtra("fileToken");
        fileName = getIntent().getStringExtra("fileName");
        setTitleLayout(fileName);
        type = PRE;
        // Without both an id and a token nothing is fetched, and the download button then does
        // nothing because the cache stays empty.
        if (templateFileId != 0 && !TextUtils.isEmpty(fileToken)) {
            List<Map<String, Object>> sysTemps = new ArrayList<>();
            Map<String, Object> map = new HashMap<>();
            map.put("typeId", 2);
            map.put("fileId", templateFileId);
            map.put("token", fileToken);
            sysTemps.add(map);
            downloadTemplateFiles(sysTemps);
        }
    }

    private void initPdfView(String filePath) {
        // A temp folder on external storage is created if missing and handed to the reader; a
        // failed mkdir is only logged, and opening continues.
        String tempPath = Environment.getExternalStorageDirectory() + File.separator + "temp";
        File test_storage = new File(tempPath);
        if (!test_storage.exists()) {//文件不存在
            LogUtil.LogDebug("准备创建/TbsReaderTemp！！");
            if (!test_storage.mkdir()) {
                LogUtil.LogDebug("创建/TbsReaderTemp失败！！！！！");
            }
        }
        // A new reader view is added to fill the container at full size.
        tbsReaderView = new TbsReaderView(this, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        templateFileContainerLayout.addView(tbsReaderView, params);
        Bundle localBundle = new Bundle();
        localBundle.putString("filePath", filePath);
        localBundle.putString("tempPath", tempPath);
        // Takes the extension after the last dot, so '/data/x/terms.docx' gives 'docx'; the file
        // is opened only when preOpen returns true for that extension.
        String extension = filePath.substring(filePath.lastIndexOf(".") + 1);
        boolean result = tbsReaderView.preOpen(extension, false);
        if (result) {
            tbsReaderView.openFile(localBundle);
        }
    }

    private void downloadTemplateFiles(List<Map<String, Object>> sysTemps) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.setData(sysTemps);
        worktopPresenter.downloadTemplateFiles(" https://api.example:9003/api/Temp/DownLoadSysTempMultiple", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean),this);
    }

    // Saves to the document folder when downloading, otherwise writes a file for preview
    public void transFile(String pathName, String fileString) {
        // Both writers report back through base64ToFileSuc or base64ToFileFail on this activity.
        if (type == DOWNLOAD) {
            FileUtils.downloadBase64ToDir(FileConstant.DOC_ROOT, pathName, fileString,this);
        } else {
            FileUtils.writeBase64ToFile(fileString,this);
        }
    }

    @Override
    public void OnFail(String info) {
        dismissProgress();
        ToastUtils.showToasty(info);
    }

    @Override
    public void downloadTemplateFilesSuc(List<MultiDownloadDataBean> multiDownloadDataBeans) {
        dismissProgress();
        if (multiDownloadDataBeans != null && !multiDownloadDataBeans.isEmpty()) {
            // The content is cached before writing so that a later download click can reuse it.
            this.multiDownloadDataBeans.addAll(multiDownloadDataBeans);
            transFile(this.multiDownloadDataBeans.get(0).getFileName(), this.multiDownloadDataBeans.get(0).getFileBase64());
        }
    }

    @Override
    public void base64ToFileSuc(String filePath) {
        dismissProgress();
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            boolean exists = file.exists();
            if (exists) {
                // One callback serves both modes: a download only shows the stored location, while
                // a preview opens the file in the reader.
                if (type == DOWNLOAD) {
                    Toasty.normal(this, "文件下载成功，存储地址：" + filePath).show();
                } else {
                    initPdfView(filePath);
                }
            } else {
                Toasty.normal(this, "文件下载错误").show();
            }
            LogUtil.LogDebug("文件储存地址:" + filePath);
        }
    }

    @Override
    public void base64ToFileFail(String info) {
        dismissProgress();
        ToastUtils.showToasty(info);
        // A failed write closes the screen, in preview and download mode alike.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.download_text:
                // Reuses the content fetched on start; nothing happens if that fetch never
                // succeeded.
                if (!multiDownloadDataBeans.isEmpty()) {
                    type = DOWNLOAD;
                    transFile(multiDownloadDataBeans.get(0).getFileName(), multiDownloadDataBeans.get(0).getFileBase64());
                }
                break;
            case R.id.launch_contract_text:
                AddFileBean addFileBean = new AddFileBean();
                List<FileBean> fileList = new ArrayList<>();
                FileBean fileBean = new FileBean();
                fileBean.setId(templateFileId);
                fileBean.setToken(fileToken);
                fileList.add(fileBean);
                String fileStart;
                // The name always ends in .pdf: 'terms.docx' becomes 'terms.pdf', and a name
                // without a dot simply has '.pdf' appended.
                if (fileName.contains(".")) {
                    fileStart = fileName.substring(0, fileName.lastIndexOf("."));
                } else {
                    fileStart = fileName;
                }
                String fileName1 = fileStart + ".pdf";

                LogUtil.LogError("onItemClick fileStart=" + fileStart + ",fileName=" + fileName1);

                addFileBean.setPdfToken(fileToken);
                addFileBean.setFileType(2);
                // Unlike the parameter-template screen, no form list is attached and the param
                // flag is false.
                addFileBean.setParam(false);
                addFileBean.setSourceId(templateId);
                addFileBean.setFileName(fileName1);
                addFileBean.setPdfId(templateFileId);
                addFileBean.setOriginalFiles(fileList);
                addFileBean.setEId(eId);
                MultiLaunchContractActivity.start(PreTemplateFileActivity.this, addFileBean);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tbsReaderView != null) {
            // Stops the reader view when the screen is destroyed; skipped if no file was ever
            // opened.
            tbsReaderView.onStop();
        }
    }
}
