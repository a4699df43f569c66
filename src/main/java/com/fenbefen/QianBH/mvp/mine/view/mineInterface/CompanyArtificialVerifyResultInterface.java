/*
 * Extends BaseDataInterface with a single callback that hands the implementer a
 * CompanyArtificialVerifyResultBean and no String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.CompanyArtificialVerifyResultBean;

public interface CompanyArtificialVerifyResultInterface extends BaseDataInterface {
    void getCompanyArtificialVerifyResultSuc(CompanyArtificialVerifyResultBean result);
}
