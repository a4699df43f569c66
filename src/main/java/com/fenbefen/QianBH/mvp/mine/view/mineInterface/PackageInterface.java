/*
 * Extends BaseDataInterface with getRechargeSuc, receiving a String together with a
 * GetRechargeBean.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.GetRechargeBean;

public interface PackageInterface extends BaseDataInterface {
    void getRechargeSuc(String data,GetRechargeBean result);
}
