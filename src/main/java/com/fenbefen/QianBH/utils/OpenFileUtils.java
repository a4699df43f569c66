/*
 * Reads a bundled asset as UTF-8 text into one string. If any error occurs, it logs the error and
 * returns whatever was read before it.
 */
package com.fenbefen.QianBH.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * 读取 assets 中的文件
 */
public class OpenFileUtils {

    /**
     * 读取 assets/fileName 的文本内容，读取失败返回空字符串
     */
    public static String getAssetsData(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));
            String line;
            // readLine drops line endings and the lines are joined with no separator, so "a\nb"
            // comes back as "ab".
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (Exception e) {
            // Text read before the failure stays in builder and is returned; a missing file gives
            // "".
            LogUtil.LogError("getAssetsData error:" + e.getMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
        }
        return builder.toString();
    }
}
