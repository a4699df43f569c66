/*
 * Callback pair for a contact read. Success receives a list of PhoneContactBean and failure
 * receives a message string.
 */
package com.fenbefen.QianBH.listener;

import com.fenbefen.QianBH.bean.PhoneContactBean;

import java.util.List;

/**
 * 通过动态申请读取系统联系人权限，读取联系人回调
 */

public interface GetPhoneContactListener {

    void getPhoneContactSuc(List<PhoneContactBean> contactList);

    void getPhoneContactFail(String msg);

}
