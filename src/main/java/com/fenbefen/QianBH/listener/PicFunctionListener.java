/*
 * Three no-argument callbacks for share, rename and delete, with no item argument.
 */
package com.fenbefen.QianBH.listener;

/**
 * 上传图片控件分享、重命名、删除点击
 */

public interface PicFunctionListener {

    void onShareClicked();

    void onRenameClicked();

    void onDeleteClicked();

}
