/*
 * Extends BaseDataInterface with three callbacks, each taking a String plus a list of one bean
 * type: BillListBean, SelectBillStateBean or SelectBillDateBean, so an implementer can tell the
 * three results apart by which method is called.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.BillListBean;
import com.fenbefen.QianBH.bean.mine.SelectBillDateBean;
import com.fenbefen.QianBH.bean.mine.SelectBillStateBean;

import java.util.List;

public interface BillInterface extends BaseDataInterface {
    void getBillListSuc(String data,List<BillListBean> result);
    void getBillStateSuc(String data,List<SelectBillStateBean> result);
    void getBillDateSuc(String data,List<SelectBillDateBean> result);
}
