/*
 * Extends BaseDataInterface with three callbacks: one receives a list of CompanyBean, while
 * unbindCompanySuc and deleteCompanySuc each receive only a String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.CompanyBean;

import java.util.List;

public interface MyCompaniesInterface extends BaseDataInterface {
    void getMyCompaniesSuc(List<CompanyBean> result);
    void unbindCompanySuc(String data);
    void deleteCompanySuc(String data);
}
