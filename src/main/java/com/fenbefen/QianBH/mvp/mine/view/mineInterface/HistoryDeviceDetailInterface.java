/*
 * Extends BaseDataInterface with two callbacks: getHistoryLoginDetailsSuc receives a list of
 * HistoryLoginDetailBean, and deleteHistoryLoginSuc receives only a String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.HistoryLoginDetailBean;

import java.util.List;

public interface HistoryDeviceDetailInterface extends BaseDataInterface {
    void getHistoryLoginDetailsSuc(List<HistoryLoginDetailBean> result);
    void deleteHistoryLoginSuc(String data);
}
