/*
 * Two no-argument callbacks, one to rename and one to delete.
 */
package com.fenbefen.QianBH.listener;

/**
 * 手写签名控件修改名字和删除点击
 */

public interface SignatureFunctionListener {

    void onModifyNameClicked();

    void onDeleteClicked();

}
