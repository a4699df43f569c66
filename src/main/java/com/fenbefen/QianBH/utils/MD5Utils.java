/*
 * MD5 digests written as 32 lowercase hex characters. Strings are hashed from their UTF-8 bytes,
 * and files are streamed through the digest. Both paths share toHex and return "" on any failure
 * after logging it.
 */
package com.fenbefen.QianBH.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5 工具：字符串 MD5 与文件内容 MD5（32 位小写十六进制）
 */
public class MD5Utils {

    /**
     * 字符串的 MD5，str 为 null 时按空字符串计算
     */
    public static String getMD5(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Null is hashed as "", so getMD5(null) and getMD5("") return the same digest.
            digest.update((str == null ? "" : str).getBytes("UTF-8"));
            return toHex(digest.digest());
        } catch (Exception e) {
            LogUtil.LogError("getMD5 error:" + e.getMessage());
            return "";
        }
    }

    /**
     * 文件内容的 MD5，文件不存在或读取失败时返回空字符串
     */
    public static String getFileMD5(String filePath) {
        if (filePath == null) {
            return "";
        }
        File file = new File(filePath);
        // Directories and missing paths fail this check and return "" without opening a stream.
        if (!file.isFile()) {
            return "";
        }
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            // Reads in 8 KB blocks, so memory stays constant whatever the file size; len limits
            // each update to the bytes actually read.
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            return toHex(digest.digest());
        } catch (Exception e) {
            LogUtil.LogError("getFileMD5 error:" + e.getMessage());
            return "";
        } finally {
            // Closing happens on both success and failure; a failure while closing is ignored and
            // does not change the returned digest.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // The mask turns the signed byte into 0–255, so byte -1 becomes "ff" rather than a
            // negative value.
            String hex = Integer.toHexString(b & 0xff);
            // One-digit values get a leading zero, so 0x0a gives "0a" and 16 bytes always give 32
            // characters.
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }
}
