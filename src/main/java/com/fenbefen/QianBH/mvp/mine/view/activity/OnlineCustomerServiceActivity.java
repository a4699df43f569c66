/*
 * Shows the online customer service web page in a YTWebView, where back navigation steps through
 * web history before the activity closes. Downloads started by the page go to DownloadUtil, which
 * reports back to this activity through onDownloadSuc or onDownloadFail, and each outcome is shown
 * as a toast. A file input on the page opens either a local file picker or the camera once the
 * matching permission is granted. The page's pending callback is kept in mUMA and answered in
 * onActivityResult. It is answered with null when the permission is denied, the result is not OK,
 * or a new chooser replaces it.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectLocalFileActivity;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.PictureSelectorConfig;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.downloadUtil.DownloadFileListener;
import com.fenbefen.QianBH.utils.downloadUtil.DownloadUtil;
import com.fenbefen.QianBH.views.webView.YTWebView;

import java.io.File;
import java.util.List;

public class OnlineCustomerServiceActivity extends BaseActivity implements DownloadFileListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, OnlineCustomerServiceActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.law_web_view)
    YTWebView lawWebView;

    /**
     * Holds the file-chooser callback from onShowFileChooser until a result or a denial answers
     * it; null here means no chooser is pending.
     */
    private ValueCallback<Uri[]> mUMA;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The title back button behaves like onBackPressed: it walks back through web history
        // first and only closes the activity when there is no history left.
        setTitleLayout("在线客服", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lawWebView.getWebView().canGoBack()) {
                    lawWebView.getWebView().goBack();
                } else {
                    finish();
                }
            }
        });
        lawWebView.setRefreshEnable(false);
        lawWebView.getWebView().setWebViewClient(new MyWebViewClient());
        lawWebView.getWebView().setWebChromeClient(new MyWebChromeClient());
        // The WebView itself does not download. The URL goes to DownloadUtil with this activity as
        // the listener, so the outcome arrives in onDownloadSuc or onDownloadFail.
        lawWebView.getWebView().setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                //在WebViewClient的shouldOverrideUrlLoading()中监听下载链接，或者在这里监听下载链接
                LogUtil.LogError("onDownloadStart  url=" + url);
                DownloadUtil.downloadFileByUrl(url, OnlineCustomerServiceActivity.this);
            }
        });
        // The query string carries the chat page's parameters; uid is sent empty.
        lawWebView.getWebView().loadUrl("https://www.bangwo8.com/osp2016/im/h5/index.php?vendorID=YOUR_VENDOR_ID&uid=&isBack=yes");
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_law;
    }

    @Override
    public void onBackPressed() {
        if (lawWebView.getWebView().canGoBack()) {
            lawWebView.getWebView().goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDownloadSuc(String filePath) {
        ToastUtils.showToasty("下载文件成功，文件存储地址：" + filePath);
    }

    @Override
    public void onDownloadFail(String message) {
        ToastUtils.showToasty(message);

    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // A callback still pending from an earlier request is answered with null before it is
            // replaced, so each request gets an answer.
            if (mUMA != null) {
                mUMA.onReceiveValue(null);
            }
            mUMA = filePathCallback;
            if (fileChooserParams != null) {
                // Mode 0 (one file) picks a local file, as does mode 1 (several files) unless the
                // page asks for capture, which takes a photo. Any other mode starts nothing, and the
                // callback stays pending until the next chooser or result.
                int FileChooseMethod = fileChooserParams.getMode();
                LogUtil.LogError("onShowFileChooser method=" + FileChooseMethod);
                if (FileChooseMethod == 0 || (FileChooseMethod == 1 && !fileChooserParams.isCaptureEnabled())) {//选择文件
                    requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                        @Override
                        public void permissionResult(View permissionView, boolean isGranted) {
                            if (isGranted) {
                                // SelectLocalFileActivity returns the chosen file as an
                                // AddFileInfoBean under the "localFile" extra, which
                                // onActivityResult reads.
                                startActivityForResult(new Intent(OnlineCustomerServiceActivity.this, SelectLocalFileActivity.class), SELECT_LOCAL_FILE_REQUEST);
                            } else if (mUMA != null) {
                                mUMA.onReceiveValue(null);
                                mUMA = null;
                            }
                        }
                    });
                } else if (FileChooseMethod == 1) {
                    //拍照
                    requestSinglePermission(Manifest.permission.CAMERA, new PermissionListener() {
                        @Override
                        public void permissionResult(View permissionView, boolean isGranted) {
                            if (isGranted) {
                                // takePhoto starts the capture; onActivityResult reads the photos
                                // back through PictureSelector.obtainMultipleResult.
                                PictureSelectorConfig.takePhoto(OnlineCustomerServiceActivity.this);
                            } else if (mUMA != null) {
                                mUMA.onReceiveValue(null);
                                mUMA = null;
                            }
                        }
                    });
                }


            }
            // Returning true tells the WebView that this activity handles the chooser, so this
            // activity is also the one that must answer the stored callback later.
            return true;
        }
    }

    /**
     * Request code shared by the file-picker launch in onShowFileChooser and the check in
     * onActivityResult.
     */
    private static final int SELECT_LOCAL_FILE_REQUEST = 1010;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, such as a cancel, skips both branches and answers the pending
        // chooser with null.
        if (resultCode == Activity.RESULT_OK) {
            //选取文件或者拍照
            if (requestCode == SELECT_LOCAL_FILE_REQUEST) {
                if (null == mUMA) {
                    return;
                }
                if (data != null) {
                    AddFileInfoBean addFileInfoBean = (AddFileInfoBean) data.getSerializableExtra("localFile");
                    if (addFileInfoBean != null) {
                        // The selected path becomes a file URI inside a one-element array, the
                        // shape that the Uri[] callback takes.
                        Uri[] result = new Uri[]{Uri.fromFile(new File(addFileInfoBean.getPath()))};
                        mUMA.onReceiveValue(result);
                    }
                }
            } else if (requestCode == 909) {//拍照返回
                // Photo results are read with PictureSelector, and each item's compressed path is
                // turned into a file URI.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    for (LocalMedia localMedia : selectList) {
                        Uri[] result = new Uri[]{Uri.fromFile(new File(localMedia.getCompressPath()))};
                        mUMA.onReceiveValue(result);
                    }
                }

            }
        } else if (mUMA != null) {
            mUMA.onReceiveValue(null);
        }
        // The callback is cleared after every result, so the next onShowFileChooser finds nothing
        // pending.
        mUMA = null;

    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            LogUtil.LogError("url=" + url);
            // The URL is only logged, and the default WebViewClient handling decides how it loads.
            return super.shouldOverrideUrlLoading(webView, url);

        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);

        }
    }
}
