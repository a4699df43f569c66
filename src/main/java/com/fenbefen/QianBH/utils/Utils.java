/*
 * General helpers for starting Activities, showing toasts and handling text and file names.
 * Several methods only forward to TextUtil, ToastUtils or FileUtils, so the rules and results are
 * those of the delegate.
 */
package com.fenbefen.QianBH.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * 通用工具：页面跳转、提示、输入框、文件名/大小
 */
public class Utils {

    /**
     * 跳转到 clazz 页面
     */
    public static void gotoActivity(Context context, Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        // A non-Activity context, such as the application, has no task to start into, so NEW_TASK
        // is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void ToastShow(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 指定位置显示提示（如 Gravity.CENTER）
     */
    public static void ToastCustomizeShow(String msg, int gravity) {
        ToastUtils.show(msg, gravity);
    }

    public static void setBackgroundOfVersion(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * 输入框内容（去掉首尾空格）
     */
    public static String EditString(EditText editText) {
        return TextUtil.EditString(editText);
    }

    public static boolean isMobileNO(String mobile) {
        return TextUtil.isMobileNO(mobile);
    }

    public static boolean isPassWordNo(String password) {
        return TextUtil.isPassWordNo(password);
    }

    public static String ShowLongFileSize(long size) {
        return FileUtils.ShowLongFileSize(size);
    }

    public static String formatSize(Context context, int size) {
        return Formatter.formatFileSize(context, size);
    }

    /**
     * 去掉文件名后缀，如 "合同.pdf" -> "合同"
     */
    public static String deleteSuffixName(String fileName) {
        if (fileName == null) {
            return "";
        }
        int index = fileName.lastIndexOf(".");
        // index > 0 keeps names with a leading dot whole: ".gitignore" stays ".gitignore",
        // "a.b.pdf" gives "a.b", and "readme" is unchanged.
        return index > 0 ? fileName.substring(0, index) : fileName;
    }
}
