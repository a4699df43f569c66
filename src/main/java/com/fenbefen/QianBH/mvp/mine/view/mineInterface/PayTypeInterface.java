/*
 * Payment callbacks for the available payment types, a created order and an order query result.
 * BalanceInterface has the same three signatures and adds a recharge result.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.CreateOrderBean;
import com.fenbefen.QianBH.bean.PayTypeBean;
import com.fenbefen.QianBH.bean.RechargeOrderBean;

import java.util.List;

public interface PayTypeInterface extends BaseDataInterface {
    void getPayTypeSuc(String msg, List<PayTypeBean> payTypeBeans);

    void submitOrderSuc(String msg, CreateOrderBean createOrderBean);

    void getQueryOrderSuc(String msg, RechargeOrderBean rechargeOrderBean);
}
