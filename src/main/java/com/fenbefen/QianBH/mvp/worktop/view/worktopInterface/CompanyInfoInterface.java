/*
 * View callback with four result methods: one takes a CompanyDetailBean, one a list of
 * LinkedPersonBean, and two take String results for add and edit; extends BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.worktop.CompanyDetailBean;
import com.fenbefen.QianBH.bean.worktop.LinkedPersonBean;

import java.util.List;

public interface CompanyInfoInterface extends BaseDataInterface {
    void getCompanyInfoSuc(CompanyDetailBean data);

    void getCompanyLinkedPersonsSuc(List<LinkedPersonBean> data);

    void addCompanySuc(String data);

    void editCompanySuc(String data);
}
