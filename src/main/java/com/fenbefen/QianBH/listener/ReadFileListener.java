/*
 * Callback pair. Success receives a list of AddFileInfoBean entries and failure receives a message
 * string.
 */
package com.fenbefen.QianBH.listener;

import com.fenbefen.QianBH.bean.AddFileInfoBean;

import java.util.List;

/**
 * 读取SD卡文件回调
 */

public interface ReadFileListener {

    void readFileSuc(List<AddFileInfoBean> fileBeanList);

    void readFileFail(String msg);

}
