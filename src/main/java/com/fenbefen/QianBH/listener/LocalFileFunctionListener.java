/*
 * Five no-argument callbacks, one per file action. None of them carries the file, so the
 * implementer must already know the target.
 */
package com.fenbefen.QianBH.listener;

/**
 * 本地文件右侧分享、发起合同、转发、重命名、删除控件点击监听
 */

public interface LocalFileFunctionListener {

    void onShareClicked();

    void onLaunchContractClicked();

    void onTransmitClicked();

    void onRenameClicked();

    void onDeleteClicked();

}
