/*
 * Delivers balance-use detail records with a message and an int count, the same shape
 * PackageUseInterface uses.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.BalanceUseDetailBean;

import java.util.List;

public interface BalanceUseDetailInterface extends BaseDataInterface {
    void getBalanceDetailSuc(String msg, List<BalanceUseDetailBean> balanceUseDetailBeans, int count);
}
