/*
 * Stateless static helpers for converting screen units, reading this app's version from
 * PackageManager, hiding the soft keyboard and reading device identifiers. Both version lookups go
 * through getPackageInfo, which turns any failure into null so the public methods can return 0 or
 * an empty string.
 */
package com.fenbefen.QianBH.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fenbefen.QianBH.base.BaseApplication;

/**
 * 常用工具：尺寸换算、版本信息、设备信息、软键盘
 */
public class CommonTool {

    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28 px instead of 27.
        return (int) (dp * density + 0.5f);
    }

    public static float sp2px(Context context, int sp) {
        // Returns a float without rounding and uses scaledDensity, so the result follows the
        // user's font size setting.
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * 当前应用版本号，获取失败返回 0
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 当前应用版本名称，获取失败返回空字符串
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * Flag 0 requests only the basic package info. The context's own package name makes this the
     * current app's entry.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            LogUtil.LogError("getPackageInfo error:" + e.getMessage());
            return null;
        }
    }

    /**
     * 关闭软键盘
     */
    public static void closeSoftInput(Context context, View view) {
        // A null view has no window token, so the call is skipped.
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The token comes from the view, so the view must be attached to a window for the
            // request to apply.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 设备 ANDROID_ID
     */
    public static String getAndroidId() {
        // Reads from the static application field rather than from a passed context, and returns
        // empty while that field is unset.
        if (BaseApplication.baseApplication == null) {
            return "";
        }
        String id = Settings.Secure.getString(BaseApplication.baseApplication.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * 手机品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 系统版本号，如 "10"
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
