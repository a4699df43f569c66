/*
 * Extends BaseDataInterface with getBillDetailSuc, a callback that receives a String together with
 * a BillDetailBean.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.BillDate.BillDetailBean;

public interface BillDetailInterface extends BaseDataInterface {
    void getBillDetailSuc(String data,BillDetailBean bean);
}
