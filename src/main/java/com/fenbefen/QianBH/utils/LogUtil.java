/*
 * Logcat helpers gated by the static isDebug flag. The debug path splits long messages into
 * fixed-size chunks. The error path writes the message whole, under the fixed tag.
 */
package com.fenbefen.QianBH.utils;

import android.util.Log;

/**
 * 日志工具，isDebug 为 false 时不输出
 */
public class LogUtil {

    /**
     * Public and mutable, so any code can turn all output from this class on or off at runtime.
     */
    public static boolean isDebug = true;

    private static final String TAG = "QianBH";
    // logcat 单条日志长度有限，超长内容分段输出
    private static final int MAX_LENGTH = 3000;

    public static void LogDebug(String msg) {
        LogDebug(TAG, msg);
    }

    public static void LogDebug(String tag, String msg) {
        if (!isDebug) {
            return;
        }
        String text = String.valueOf(msg);
        // Example: a 7000-character message logs three entries, covering 0–3000, 3000–6000 and
        // 6000–7000.
        for (int i = 0; i < text.length(); i += MAX_LENGTH) {
            Log.d(tag, text.substring(i, Math.min(text.length(), i + MAX_LENGTH)));
        }
        // The loop above writes nothing for an empty string, so this keeps one empty entry; a null
        // msg already became "null" through String.valueOf.
        if (text.length() == 0) {
            Log.d(tag, text);
        }
    }

    public static void LogError(String msg) {
        if (!isDebug) {
            return;
        }
        Log.e(TAG, String.valueOf(msg));
    }
}
