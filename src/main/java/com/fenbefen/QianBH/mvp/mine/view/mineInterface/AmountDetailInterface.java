/*
 * Hands the account-detail view a list of AmountDetailBean records together with a message and an
 * int count.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.AmountDetailBean;

import java.util.List;

public interface AmountDetailInterface extends BaseDataInterface {
    //获取账户明细数据
    void getAmountDetailSuc(String msg, List<AmountDetailBean> list,int count);
}
