/*
 * Starts the embedded zxing scanner for QR codes only, as soon as the screen is built, and handles
 * what it returns in onActivityResult. The scanned text is parsed as JSON into ScanLoginBean. When
 * both guid and key are present, the login confirmation screen is started; otherwise a toast
 * reports an unrecognised code. The activity finishes after any scanner result, scanned or
 * cancelled, so it only hosts the scan.
 */
package com.fenbefen.QianBH.zxing;

import android.content.Intent;
import android.text.TextUtils;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.ScanLoginBean;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.login.view.activity.ScanQrCodeLoginActivity;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

/**
 * 扫一扫：用 zxing-android-embedded 的扫码页面扫描二维码，读出的文字为电脑端登录二维码
 * （JSON：{"guid":…,"key":…}）时进入确认登录页面，否则提示无法识别。取消扫描时直接关闭。
 */
public class CaptureActivity extends BaseActivity {

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initView() {
        setTitleLayout("扫一扫");
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        integrator.setPrompt("将二维码放入框内，即可自动扫描");
        integrator.setBeepEnabled(false);
        integrator.setOrientationLocked(true);
        // Opens the scanner as a separate activity; the answer comes back through
        // onActivityResult.
        integrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // Null means the result did not belong to the scanner, so the activity stays open.
        if (result == null) {
            return;
        }
        String contents = result.getContents();
        // A cancelled scan leaves contents empty, which skips decoding and only finishes.
        if (!TextUtils.isEmpty(contents)) {
            handleDecode(contents);
        }
        // Reached after both scans and cancels, so this screen never shows again once the scanner
        // closes.
        finish();
    }

    /**
     * 处理扫码结果
     */
    private void handleDecode(String contents) {
        LogUtil.LogDebug("scan result:" + contents);
        ScanLoginBean scanLoginBean = JsonConvert.analysisJson(contents, ScanLoginBean.class);
        // Text that parses but lacks either field, e.g. {"guid":"a"}, also gets the toast.
        if (scanLoginBean != null && scanLoginBean.getGuid() != null && scanLoginBean.getKey() != null) {
            ScanQrCodeLoginActivity.start(this, scanLoginBean);
        } else {
            ToastUtils.showToasty("无法识别的二维码");
        }
    }
}
