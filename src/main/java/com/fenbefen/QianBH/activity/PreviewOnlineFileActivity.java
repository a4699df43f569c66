package com.fenbefen.QianBH.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.FillInfoInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 预览在线文件
 */
public class PreviewOnlineFileActivity extends BaseActivity implements Base64ToFileListener, FillInfoInterface {

    @Inject
    SignPresenter signPresenter;
    @BindView(R.id.online_pdf)
    PDFView onlinePdf;

    /**
     * The file id and token travel as the "fileId" and "fileToken" extras that initView reads.
     */
    public static void start(Context context, int fileId, String token) {
        Intent intent = new Intent(context, PreviewOnlineFileActivity.class);
        intent.putExtra("fileId", fileId);
        intent.putExtra("fileToken", token);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_preview_online_file;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("预览");
        String token = getIntent().getStringExtra("fileToken");
        int fileId = getIntent().getIntExtra("fileId", 0);
        // Without a non-zero id and a non-empty token, no request is made and the PDF view stays
        // empty.
        if (fileId != 0 && !TextUtils.isEmpty(token)) {
            //获取文件信息
            getFileInfo(fileId, token);
        }
    }

    /**
     * Pages swipe horizontally, and each page is scaled to fit both its width and height.
     */
    private void initPdfView(String path) {
        onlinePdf.fromFile(new File(path))
                .enableSwipe(true)
                .pageFitPolicy(FitPolicy.BOTH)
                .swipeHorizontal(true)
                .load();
    }

    /**
     * 转换文件
     *
     * @param base64
     */
    public void transFile(String base64) {
        showProgress();
        FileUtils.writeBase64ToFile(base64, this);
    }

    /**
     * 获取文件信息
     *
     * @param fileId
     * @param token
     */
    public void getFileInfo(int fileId, String token) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("fileID", fileId);
        // filePath is sent empty, so the file is identified only by fileID and fileAccessToken.
        map.put("filePath", "");
        map.put("fileAccessToken", token);
        requestBean.setData(map);
        signPresenter.getFileInfo(Contact.NETWORK_INTERFACE.GET_FILE_INFO,
                Contact.CONSTANT_VALUE.TOKEN,
                JsonConvert.GsonString(requestBean),
                this);
    }

    /**
     * 获取文件信息成功
     *
     * @param fileInfoBean
     */
    @Override
    public void getFileInfoSuc(FileInfoBean fileInfoBean) {
        // This ends the progress shown by getFileInfo. transFile shows it again while the Base64
        // content is written to a file, and base64ToFileSuc or base64ToFileFail ends it.
        dismissProgress();
        if (fileInfoBean != null) {
            //转换文件
            transFile(fileInfoBean.getFileBase64());
        }
    }

    @Override
    public void getCodeSuc(String message) {

    }

    /**
     * 提交签章信息成功
     *
     * @param message
     */
    @Override
    public void submitSignInfoSuc(String message) {
        Utils.ToastShow(this, message);
    }

    /**
     * 获取本地文件路径成功
     */
    @Override
    public void base64ToFileSuc(String path) {
        dismissProgress();
        // An empty path leaves the view without a document.
        if (!TextUtils.isEmpty(path)) {
            //初始化pdf预览
            //验证文件是否存在
            File file = new File(path);
            // If the path does not exist on disk, the screen closes instead of loading the viewer.
            if (!file.exists()) {
                Utils.ToastShow(this, "PDF文件不存在");
                finish();
                return;
            }
            initPdfView(path);
        }
    }

    /**
     * 获取本地文件路径失败
     *
     * @param message
     */
    @Override
    public void base64ToFileFail(String message) {
        dismissProgress();
        Utils.ToastShow(this, message);
    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        Utils.ToastShow(this, message);
    }

}
