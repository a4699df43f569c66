/*
 * Extends BaseDataInterface with getHistoryLoginDevicesSuc, which receives a list of
 * HistoryDeviceBean and no String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.HistoryDeviceBean;

import java.util.List;

public interface GetHistoryLoginInterface extends BaseDataInterface {
    void getHistoryLoginDevicesSuc(List<HistoryDeviceBean> result);
}
