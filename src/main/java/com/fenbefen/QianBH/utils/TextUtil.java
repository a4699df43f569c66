/*
 * Text helpers for reading input fields, checking formats with regular expressions, and copying to
 * the clipboard. Each validator rejects null or empty input before matching the pattern against
 * the whole string. copyText depends on the static BaseApplication.baseApplication and on
 * ToastUtils.
 */
package com.fenbefen.QianBH.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.fenbefen.QianBH.base.BaseApplication;

import java.util.regex.Pattern;

/**
 * 文本工具：输入框内容、格式校验、复制
 */
public class TextUtil {

    /**
     * 输入框内容（去掉首尾空格）
     */
    public static String EditString(EditText editText) {
        // A null EditText or null text gives "" rather than throwing.
        if (editText == null || editText.getText() == null) {
            return "";
        }
        return editText.getText().toString().trim();
    }

    /**
     * 手机号：1 开头的 11 位数字
     */
    public static boolean isMobileNO(String mobile) {
        // The second digit must be 3–9: "13800000000" passes, while "12800000000" fails and so
        // does any input with a space or a +86 prefix.
        return !TextUtils.isEmpty(mobile) && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    /**
     * 密码：8~16 位字母数字组合（须同时含字母和数字）
     */
    public static boolean isPassWordNo(String password) {
        // The two lookaheads reject all-digit and all-letter input: "abcd1234" passes, while
        // "12345678" and "abcdefgh" fail, and so does "abc_1234" because of the underscore.
        return !TextUtils.isEmpty(password) && Pattern.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$", password);
    }

    /**
     * 纯数字
     */
    public static boolean isNumber(String str) {
        return !TextUtils.isEmpty(str) && Pattern.matches("^[0-9]+$", str);
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && Pattern.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$", email);
    }

    /**
     * 名称只含中文、数字或英文
     */
    public static boolean isRightTitle(String title) {
        // The range covers the common CJK ideographs; spaces, punctuation and underscores fail the
        // check.
        return !TextUtils.isEmpty(title) && Pattern.matches("^[\\u4e00-\\u9fa5A-Za-z0-9]+$", title);
    }

    /**
     * 复制到剪贴板并提示
     */
    public static void copyText(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) BaseApplication.baseApplication.getSystemService(Context.CLIPBOARD_SERVICE);
        // A null system service skips both the copy and the toast.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
            ToastUtils.showToasty("复制成功");
        }
    }

    public static void setBackgroundOfVersion(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
