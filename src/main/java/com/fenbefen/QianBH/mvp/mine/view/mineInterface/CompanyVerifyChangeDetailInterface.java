/*
 * Extends BaseDataInterface with a single callback whose only argument is a
 * CompanyVerifyChangeDetailBean, with no String beside it.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.CompanyVerifyChangeDetailBean;

public interface CompanyVerifyChangeDetailInterface extends BaseDataInterface {
    void getCompanyVerifyChangeDetailSuc(CompanyVerifyChangeDetailBean result);
}
