/*
 * Static helpers around Android's Base64 class and URL decoding. Each method is independent and
 * keeps no state. File encoding and URL decoding catch their own failures, log them and return a
 * fallback value instead of throwing.
 */
package com.fenbefen.QianBH.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLDecoder;

/**
 * Base64 工具
 */
public class Base64Utils {

    /**
     * Base64 字符串解码为字节数组
     */
    public static byte[] decode(String base64) {
        // DEFAULT flags accept line breaks in the input. Nothing is caught here, so malformed
        // input throws IllegalArgumentException to the caller.
        return Base64.decode(base64, Base64.DEFAULT);
    }

    /**
     * 文件内容转为 Base64 字符串（不换行、不带 data: 前缀），读取失败返回空字符串
     */
    public static String fileToBase64(File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The whole file is copied into memory in 8 KB chunks before encoding, so memory use
            // grows with the file size.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtil.LogError("fileToBase64 error:" + e.getMessage());
            // An empty string signals failure, so a caller cannot tell a read error from an empty
            // file.
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * URL 解码（UTF-8），str 为 null 时返回 null
     */
    public static String toURLDecoder(String str) {
        if (str == null) {
            return null;
        }
        try {
            return URLDecoder.decode(str, "UTF-8");
        } catch (Exception e) {
            LogUtil.LogError("toURLDecoder error:" + e.getMessage());
            // On a decoding error, such as a malformed percent sequence, the input comes back
            // unchanged rather than null.
            return str;
        }
    }
}
