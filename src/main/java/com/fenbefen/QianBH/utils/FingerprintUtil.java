/*
 * Wraps fingerprint checks behind one listener across Android versions. The constructor fetches
 * FingerprintManager on 6.0 and later, and the support and enrollment checks always use it.
 * startFingerPrint picks BiometricPrompt on 9.0 and later, and FingerprintManager otherwise. It
 * routes successes and rejected fingers to OnFingerResultListener. The support and enrollment
 * checks are separate calls that startFingerPrint does not repeat.
 */
package com.fenbefen.QianBH.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

/**
 * 指纹识别：Android 9 及以上用系统 BiometricPrompt（自带弹框），6.0~8.1 用 FingerprintManager（弹框由调用方显示）
 */
public class FingerprintUtil {

    private final Activity activity;
    /**
     * Stays null below 6.0 or when the service is unavailable. Every use checks it for null first.
     */
    private FingerprintManager fingerprintManager;
    /**
     * Replaced on every start, so only the latest session can be cancelled through this field.
     */
    private CancellationSignal cancellationSignal;

    public FingerprintUtil(Activity activity) {
        this.activity = activity;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);
        }
    }

    /**
     * 设备是否支持指纹（系统 6.0 以上且有指纹硬件），不支持时提示
     */
    public boolean supportFingerPrint() {
        // Shows a toast when fingerprints are unsupported, so calling it has a visible side
        // effect.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
            ToastUtils.showToasty("您的手机不支持指纹功能");
            return false;
        }
        return true;
    }

    /**
     * 是否已录入指纹
     */
    public boolean isHasEnrolledFingerprints() {
        return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * 开始指纹识别
     *
     * @param title       标题（BiometricPrompt）
     * @param description 描述（BiometricPrompt）
     * @param negative    取消按钮文字（BiometricPrompt）
     */
    public void startFingerPrint(String title, String description, String negative, final OnFingerResultListener listener) {
        // A fresh signal is made for each attempt because a cancelled CancellationSignal stays
        // cancelled.
        cancellationSignal = new CancellationSignal();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            BiometricPrompt biometricPrompt = new BiometricPrompt.Builder(activity)
                    .setTitle(title)
                    .setDescription(description)
                    .setNegativeButton(negative, activity.getMainExecutor(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling ends the authentication. The resulting error callback
                            // only logs, so the listener is not told about the cancel.
                            cancellationSignal.cancel();
                        }
                    })
                    .build();
            biometricPrompt.authenticate(cancellationSignal, activity.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    listener.fingerSucceed(result);
                }

                @Override
                public void onAuthenticationFailed() {
                    // A finger that does not match. The prompt keeps listening, so this can fire
                    // several times in one session.
                    listener.fingerFailed();
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    // Errors such as cancel, timeout or lockout are only logged on this path, so
                    // the listener never hears of them.
                    LogUtil.LogDebug("finger error:" + errorCode + "," + errString);
                }
            });
        } else if (fingerprintManager != null) {
            // No CryptoObject is passed, so a success only proves a match and carries no key.
            // Flags 0 and a null handler keep the defaults.
            fingerprintManager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    listener.fingerSucceed(result);
                }

                @Override
                public void onAuthenticationFailed() {
                    listener.fingerFailed();
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    LogUtil.LogDebug("finger error:" + errorCode + "," + errString);
                    // Unlike the prompt path, errors here are also shown as a toast, since no
                    // system dialog is shown on this path.
                    ToastUtils.showToasty(String.valueOf(errString));
                }
            }, null);
        }
    }

    /**
     * 指纹识别结果回调
     */
    public interface OnFingerResultListener {
        /**
         * There are two success overloads because each API returns its own result type.
         * Implementers must provide both.
         */
        void fingerSucceed(BiometricPrompt.AuthenticationResult authenticationResult);

        void fingerSucceed(FingerprintManager.AuthenticationResult authenticationResult);

        /**
         * Called for a rejected finger, not for errors or cancellation.
         */
        void fingerFailed();
    }
}
