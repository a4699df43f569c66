/*
 * Three no-argument click callbacks. The implementer decides what each action does.
 */
package com.fenbefen.QianBH.listener;

/**
 * 收藏文件夹点击监听
 */

public interface CollectionFileListener {

    void onLaunchContractClicked();

    void onCancelCollectClicked();

    void onDownloadClicked();

}
