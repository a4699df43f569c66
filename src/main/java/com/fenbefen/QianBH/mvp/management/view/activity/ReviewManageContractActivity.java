/*
 * Previews one contract file. It fetches the file as base64 for a sign id and file access token,
 * writes it to a local file, then opens that file in a TbsReaderView added to the layout. Control
 * runs from initView to the presenter, then getSignReviewInfo, transFile, FileUtils,
 * base64ToFileSuc and initTbsReader. OnFail and base64ToFileFail end the chain with a toast. The
 * progress indicator is shown before each async step and dismissed in that step's callbacks.
 */
package com.fenbefen.QianBH.mvp.management.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.tencent.smtt.sdk.TbsReaderView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.SignReviewBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.mvp.sign.presenter.SignPresenter;
import com.fenbefen.QianBH.mvp.sign.view.signInterface.SignReviewInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ReviewManageContractActivity extends BaseActivity implements SignReviewInterface, Base64ToFileListener {

    @BindView(R.id.review_contract_layout)
    RelativeLayout reviewContractLayout;

    @Inject
    SignPresenter signPresenter;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_review_manage_contract;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Launch with the title, sign id and file access token. A zero id or an empty token means no
     * request is made and only the title shows.
     */
    public static void start(Context context, String signTitle, int signId, String fileAccessToken) {
        Intent intent = new Intent(context, ReviewManageContractActivity.class);
        intent.putExtra("signTitle", signTitle);
        intent.putExtra("signId", signId);
        intent.putExtra("fileAccessToken", fileAccessToken);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        String signTitle = getIntent().getStringExtra("signTitle");
        // An empty or missing title falls back to the default preview title.
        setTitleLayout(TextUtils.isEmpty(signTitle) ? "预览合同" : signTitle);
        int signId = getIntent().getIntExtra("signId", 0);
        String fileAccessToken = getIntent().getStringExtra("fileAccessToken");
        // Both values are needed. For example, signId 0 with any token, or id 5 with a null token,
        // skips the request.
        if (!(signId == 0 || TextUtils.isEmpty(fileAccessToken))) {
            showProgress();
            signPresenter.getSignReviewInfo(Contact.NETWORK_INTERFACE.GET_SIGN_REVIEW_INFO,
                    Contact.CONSTANT_VALUE.TOKEN, createJson(signId, fileAccessToken), this);
        }
    }

    /**
     * Created only after a file has been written, so it stays null if the request fails or returns
     * no file. onDestroy checks for that.
     */
    TbsReaderView tbsReaderView;

    private void initTbsReader(String path) {
        File file = new File(path);
        if (!file.exists()) return;
        // Temp directory under external storage, passed to the reader as tempPath. A failed mkdir
        // is only logged, and opening continues.
        String tempPath = Environment.getExternalStorageDirectory() + File.separator + "temp";
        File tempFile = new File(tempPath);
        if (!tempFile.exists()) {
            LogUtil.LogDebug("准备创建/TbsReaderTemp！！");
            if (!tempFile.mkdir()) {
                LogUtil.LogDebug("创建/TbsReaderTemp失败！！！！！");
            }
        }
        /* 加载视图 */
        tbsReaderView = new TbsReaderView(this, null);
        reviewContractLayout.addView(tbsReaderView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Bundle bundle = new Bundle();
        bundle.putString("filePath", path);
        bundle.putString("tempPath", tempPath);
        // The extension is the text after the last dot: "a/b/contract.pdf" gives "pdf". A path
        // with no dot yields the whole path, since lastIndexOf returns -1 and substring starts at
        // 0.
        String extension = path.substring(path.lastIndexOf('.') + 1);
        // openFile runs only when preOpen accepts the extension. Otherwise the view stays empty
        // and no message is shown.
        if (tbsReaderView.preOpen(extension, false)) {
            tbsReaderView.openFile(bundle);
        }
    }

    public void transFile(String base64) {
        showProgress();
        FileUtils.writeBase64ToFile(base64, this);
    }

    private String createJson(int signId, String fileAccessToken) {
        Map<String, Object> map = new HashMap<>();
        // The sign id is sent under the key "cid".
        map.put("cid", signId);
        map.put("fileAccessToken", fileAccessToken);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        return JsonConvert.GsonString(requestBean);
    }

    @Override
    public void getSignReviewInfo(SignReviewBean signReviewBean) {
        dismissProgress();
        // A null bean or an empty contract file ends here, with progress hidden and nothing
        // displayed.
        if (signReviewBean != null) {
            String base64 = signReviewBean.getContractFile();
            if (!TextUtils.isEmpty(base64)) {
                transFile(base64);
            }
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        Utils.ToastShow(this, msg);
    }

    @Override
    public void base64ToFileSuc(String filePath) {
        dismissProgress();
        initTbsReader(filePath);
    }

    @Override
    public void base64ToFileFail(String msg) {
        dismissProgress();
        Utils.ToastShow(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tbsReaderView != null) {
            tbsReaderView.onStop();
        }
    }

}
