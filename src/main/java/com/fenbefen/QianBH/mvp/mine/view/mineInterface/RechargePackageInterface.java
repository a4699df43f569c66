/*
 * A single callback that delivers recharge data as a GetRechargeBean along with the server
 * message.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.GetRechargeBean;

public interface RechargePackageInterface extends BaseDataInterface {
    void getRechargeSuc(String msg, GetRechargeBean getRechargeBeans);
}
