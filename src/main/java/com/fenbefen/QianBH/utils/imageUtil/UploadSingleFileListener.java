/*
 * Receives one uploaded file's parsed result, or a failure message.
 */
package com.fenbefen.QianBH.utils.imageUtil;

public interface UploadSingleFileListener {

    void onFail(String msg);

    void uploadSingleFileSuc(UploadFileBean fileBean);
}
