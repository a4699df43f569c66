/*
 * Extends BaseDataInterface with a single callback that receives a list of
 * CompanyVerifyHistoryBean and no accompanying String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.CompanyVerifyHistoryBean;

import java.util.List;

public interface CompanyVerifyHistoryInterface extends BaseDataInterface {
    void getCompanyVerifyHistoriesSuc(List<CompanyVerifyHistoryBean> result);
}
