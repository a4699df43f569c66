/*
 * Extends BaseDataInterface with getMyBankSuc, which receives a BankInfoBean first and a String
 * msg second.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.BankInfoBean;

public interface MyBankInterface extends BaseDataInterface {
    void getMyBankSuc(BankInfoBean result,String msg);
}
