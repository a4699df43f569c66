/*
 * Hosts an online law office web page in a WebView and picks the test or production address from
 * LogUtil.isDebug. The title-bar back button and the system back key both step back through the
 * page history before closing the screen. MyWebViewClient catches tel: links, stores the number in
 * phone and offers it in a confirm dialog. Confirming opens the dialer with that number.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.views.dialog.CommonDialog;
import com.fenbefen.QianBH.views.webView.OnRefreshWebViewListener;
import com.fenbefen.QianBH.views.webView.YTWebView;

public class LawActivity extends BaseActivity implements OnRefreshWebViewListener, CommonDialogListener {
    @BindView(R.id.law_web_view)
    YTWebView lawWebView;

    /**
     * Built on first use by showPhoneDialog and reused after that.
     */
    CommonDialog commonDialog;

    /**
     * This holds the last number taken from a tel: link; onDialogConfirmed reads it, so it is set
     * before the dialog is shown.
     */
    String phone;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_law;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LawActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("在线律所", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lawWebView.getWebView().canGoBack()) lawWebView.getWebView().goBack();
                else finish();
            }
        });
        lawWebView.setOnRefreshWebViewListener(this);
        // The client is installed before loading, so page navigations are handled by
        // MyWebViewClient.
        lawWebView.getWebView().setWebViewClient(new MyWebViewClient());
        if (LogUtil.isDebug) {
            lawWebView.getWebView().loadUrl("https://webtest.example/#/lawOfficeApp");
        } else {
            lawWebView.getWebView().loadUrl("https://web.example/#/lawOfficeApp");
        }
    }

    private void showPhoneDialog(String phone) {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(-1, -2);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else commonDialog.show();
        // The text is set after show on every call, so a reused dialog shows the current number.
        commonDialog.setContent("联系律所", "是否确认拨打律所电话" + phone, "取消", "拨打电话");
    }

    @Override
    public void onBackPressed() {
        // Uses the same rule as the title-bar button, so both back paths keep the web history.
        if (lawWebView.getWebView().canGoBack()) lawWebView.getWebView().goBack();
        else finish();
    }

    @Override
    public void onRefresh() {
        lawWebView.getWebView().reload();
        // The refresh indicator is cleared after one second by a Handler on the current thread's
        // looper, whether or not the reload has finished.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                lawWebView.setRefreshSuccess();
            }
        }.sendEmptyMessageDelayed(0, 1000);
    }

    private class MyWebViewClient extends WebViewClient {

        // Phone links are intercepted and offered through a confirm dialog
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.LogDebug("shouldOverrideUrlLoading url=" + url);
            // Any URL starting with "tel:" is swallowed. For example, "tel:12345" splits on
            // ':' to give the number "12345". If no number is found, no dialog is shown, but the
            // URL is still not loaded.
            if (url != null && url.startsWith("tel:")) {
                LogUtil.LogDebug("phone tel=" + url);
                String[] phone = url.split(":");
                if (phone.length > 1) {
                    // The number is kept on the activity because the dialog's confirm callback has
                    // no access to the URL.
                    LawActivity.this.phone = phone[1];
                    if (!TextUtils.isEmpty(LawActivity.this.phone))
                        showPhoneDialog(LawActivity.this.phone);
                }
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    @Override
    public void onDialogConfirmed() {
        callPhone(phone);
    }

    @Override
    public void onDialogCancel() {

    }

    public void callPhone(String phone) {
        // ACTION_DIAL only fills the number into the dialer and the user still places the call, so
        // this needs no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
