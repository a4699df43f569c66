/*
 * Extends BaseDataInterface with getCompanyVerifyInfoSuc, whose only argument is a
 * CompanyVerifyInfoBean.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.CompanyVerifyInfoBean;

public interface CompanyVerifyInfoInterface extends BaseDataInterface {
    void getCompanyVerifyInfoSuc(CompanyVerifyInfoBean result);
}
