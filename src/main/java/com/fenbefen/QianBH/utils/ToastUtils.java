/*
 * Shows short messages using the application context, so callers need no Activity. Plain Android
 * toasts are centered unless a gravity is given, and Toasty is used for styled messages.
 */
package com.fenbefen.QianBH.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.fenbefen.QianBH.base.BaseApplication;

import es.dmoral.toasty.Toasty;

/**
 * 功能描述：Toast的工具类
 */

public class ToastUtils {


    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread. The gravity argument
     * takes Gravity constants and has no offset.
     */
    public static void show(String information, int gravity) {
        Toast toast = Toast.makeText(BaseApplication.baseApplication, information, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    public static void show(String information) {
        Toast toast = Toast.makeText(BaseApplication.baseApplication, information, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Null or empty messages are skipped silently instead of showing a blank toast.
     */
    public static void showToasty(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toasty.normal(BaseApplication.baseApplication, message).show();
        }

    }
}
