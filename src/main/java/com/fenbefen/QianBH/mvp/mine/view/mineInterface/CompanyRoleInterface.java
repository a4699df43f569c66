/*
 * Extends BaseDataInterface with getCompanyRolesSuc, which receives a list of CompanyRoleBean and
 * no String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.CompanyRoleBean;

import java.util.List;

public interface CompanyRoleInterface extends BaseDataInterface {
    void getCompanyRolesSuc(List<CompanyRoleBean> result);
}
