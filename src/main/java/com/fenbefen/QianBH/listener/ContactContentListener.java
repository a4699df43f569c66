/*
 * Single callback that delivers a chosen contact string plus an int telling its kind.
 */
package com.fenbefen.QianBH.listener;

/**
 * 选择手机联系人后，点击确认添加联系人的监听
 */

public interface ContactContentListener {

    void addContactContentSuc(String contact, int type);//type=1：姓名  type=2：号码

}
