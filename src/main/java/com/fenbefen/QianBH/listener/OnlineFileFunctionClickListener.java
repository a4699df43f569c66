/*
 * Six no-argument callbacks for online-file actions. None carries the file, so the implementer
 * must already know which item was acted on.
 */
package com.fenbefen.QianBH.listener;

/**
 * 在线文件右侧分享、发起合同等控件点击监听
 */

public interface OnlineFileFunctionClickListener {

    void onShareClicked();

    void onLaunchContractClicked();

    void onDownloadClicked();

    void onMoveClicked();

    void onRenameClicked();

    void onDeleteClicked();

}
