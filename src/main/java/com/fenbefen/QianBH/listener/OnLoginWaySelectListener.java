/*
 * Single callback carrying an int login type and a flag for whether to notify.
 */
package com.fenbefen.QianBH.listener;

/**
 * 登录方式改变监听
 */

public interface OnLoginWaySelectListener {

    void onLoginWaySelected(int type, boolean isNotify);

}
