/*
 * Shows the file described by a PreLaunchBean: it fetches file info by the bean's final file id
 * and token, writes the Base64 body to a local file, and opens it in a TbsReaderView. The title's
 * right button forwards the same bean to SubmitSignInfoActivity. There is no download path, so
 * every successful write opens the reader.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.tencent.smtt.sdk.TbsReaderView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.PreLaunchBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.common.commonInterface.FileInfoInterface;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * @description 在线文件浏览
 */
public class PreviewOnlineFileActivity extends BaseActivity implements TitleRightClickListener
        , Base64ToFileListener, FileInfoInterface {

    @Inject
    CommonPresenter commonPresenter;

    @BindView(R.id.share_file_container_layout)
    RelativeLayout tbsContainerLayout;

    /**
     * Package-private and created in initPdfView; null until a file is opened.
     */
    TbsReaderView tbsReaderView;

    /**
     * Null means no request is made and the right button shows an error toast.
     */
    private PreLaunchBean preLaunchBean;

    public static void start(Context context, PreLaunchBean preLaunchBean) {
        Intent starter = new Intent(context, PreviewOnlineFileActivity.class);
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
        // The right title action is a text label, and clicks go to rightTitleClick.
        setTitleLayout("预览文件", "发起合约", this);
        preLaunchBean = (PreLaunchBean) getIntent().getSerializableExtra("preLaunchBean");

        // Without a bean nothing is requested and the container stays empty.
        if (preLaunchBean != null) {
            getPdfInfo(preLaunchBean.getFinalFileId(), preLaunchBean.getFileAccessToken());
        }


    }

    @Override
    public void rightTitleClick() {
        // Guards the forward when the intent carried no bean.
        if (preLaunchBean == null) {
            Toasty.error(this, "数据错误").show();
            return;
        }
        SubmitSignInfoActivity.start(this, preLaunchBean);
    }

    /**
     * 根据fileId来查询对应的文件信息
     *
     * @param fileId      文件ID
     * @param accessToken 文件鉴权码
     */
    private void getPdfInfo(int fileId, String accessToken) {
        // Dismissed in getFileInfoSuc or OnFail.
        showProgress();
        RequestBean<Map<String, Object>> requestBean = new RequestBean<>();
        Map<String, Object> param = new HashMap<>();
        param.put("fileID", fileId);
        param.put("filePath", "");
        param.put("fileAccessToken", accessToken);
        requestBean.setData(param);
        commonPresenter.getFileInfoById(" https://files.example:9005/api/File/GetFileInfo", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);

    }

    private void initPdfView(String path) {
        String tempPath = Environment.getExternalStorageDirectory() + File.separator + "temp";
        File tempFile = new File(tempPath);
        if (!tempFile.exists()) {
            LogUtil.LogDebug("准备创建/TbsReaderTemp！！");
            boolean mkdir = tempFile.mkdir();
            // A failed mkdir is only logged; opening still proceeds.
            if (!mkdir) {
                LogUtil.LogDebug("创建/TbsReaderTemp失败！！！！！");
            }

        }
        tbsReaderView = new TbsReaderView(this, null);

        tbsContainerLayout.addView(tbsReaderView,
                new RelativeLayout.LayoutParams
                        (RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT));

        Bundle bundle = new Bundle();
        bundle.putString("filePath", path);
        bundle.putString("tempPath", tempPath);
        // The extension is the text after the last dot; for example ".../a.pdf" gives "pdf".
        String ext = path.substring(path.lastIndexOf('.') + 1);
        boolean result = tbsReaderView.preOpen(ext, false);
        // An unsupported extension leaves the container without content.
        if (result) {
            tbsReaderView.openFile(bundle);
        }


    }

    /**
     * 将Base64编码的文件转化为本地文件
     * @param fileName 文件名称
     * @param base64 所要转换的文件
     */
    public void transFile(String fileName, String base64) {
        // The result arrives in base64ToFileSuc or base64ToFileFail.
        FileUtils.writeBase64ToFile(fileName, base64, this);
    }


    @Override
    public void base64ToFileSuc(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            // A missing written file closes the activity.
            if (!file.exists()) {
                Toasty.error(this, "PDF文件不存在").show();
                finish();
                return;
            }
            LogUtil.LogDebug("文件储存地址:" + filePath);
            initPdfView(filePath);

        }
    }

    @Override
    public void base64ToFileFail(String ex) {
        Toasty.error(this, ex).show();

    }

    @Override
    public void getFileInfoSuc(FileInfoBean fileInfoBean) {
        dismissProgress();
        // For a null bean only the progress is dismissed.
        if (fileInfoBean != null) {
            transFile(fileInfoBean.getOriginFileName(), fileInfoBean.getFileBase64());
        }
    }

    @Override
    public void OnFail(String ex) {
        dismissProgress();
        Toasty.error(this, ex).show();

    }

    @Override
    protected void onDestroy() {
        // Here the reader is stopped after super.onDestroy has run.
        super.onDestroy();
        if (tbsReaderView != null) {
            tbsReaderView.onStop();
        }

    }
}
