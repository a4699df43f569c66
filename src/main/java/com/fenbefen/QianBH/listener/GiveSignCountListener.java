/*
 * Two no-argument callbacks that tell a personal choice from a company choice.
 */
package com.fenbefen.QianBH.listener;

/**
 * 部分赠送签名次数
 */

public interface GiveSignCountListener {

    void onPersonalClicked();//个人次数

    void onCompanyClicked();//企业次数

}
