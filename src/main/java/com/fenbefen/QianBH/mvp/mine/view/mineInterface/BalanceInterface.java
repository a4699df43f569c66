/*
 * Callbacks for the four results the balance view waits on: payment types, a created order, an
 * order query and recharge data, each with the server message.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.CreateOrderBean;
import com.fenbefen.QianBH.bean.mine.GetRechargeBean;
import com.fenbefen.QianBH.bean.PayTypeBean;
import com.fenbefen.QianBH.bean.RechargeOrderBean;

import java.util.List;

public interface BalanceInterface extends BaseDataInterface {

    void getPayTypeSuc(String msg, List<PayTypeBean> payTypeBeans);

    void submitOrderSuc(String msg, CreateOrderBean createOrderBean);

    void getQueryOrderSuc(String msg, RechargeOrderBean rechargeOrderBean);

    void getRechargeSuc(String msg, GetRechargeBean getRechargeBeans);
}
