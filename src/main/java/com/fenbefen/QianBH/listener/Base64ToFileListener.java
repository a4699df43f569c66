/*
 * Callback pair for a conversion. Success passes a path string and failure passes a message.
 */
package com.fenbefen.QianBH.listener;

/**
 * Base64转本地文件回调
 */

public interface Base64ToFileListener {

    void base64ToFileSuc(String path);

    void base64ToFileFail(String msg);

}
