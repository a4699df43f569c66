/*
 * Six no-argument button callbacks for shared files. No file argument is passed, so the
 * implementer must hold the selected item itself.
 */
package com.fenbefen.QianBH.listener;

/**
 * 已分享文件右侧各按钮点击监听
 */

public interface ShareFileListener {

    void onResetShareClicked();

    void onCancelShareClicked();

    void onLaunchContractClicked();

    void onTransmitClicked();

    void onCollectClicked();

    void onDownloadClicked();

}
