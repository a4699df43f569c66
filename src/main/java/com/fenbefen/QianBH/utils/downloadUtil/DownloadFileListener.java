/*
 * Receives a downloaded file's saved path, or a failure message.
 */
package com.fenbefen.QianBH.utils.downloadUtil;

public interface DownloadFileListener {

    void onDownloadSuc(String filePath);

    void onDownloadFail(String msg);
}
