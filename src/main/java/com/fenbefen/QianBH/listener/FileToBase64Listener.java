/*
 * Callback pair. Failure passes one string and success passes the converted string.
 */
package com.fenbefen.QianBH.listener;

/**
 * 文件转换成Base64回调
 */

public interface FileToBase64Listener {

    void fileToBase64Fail(String s);

    void fileToBase64Suc(String t);

}
