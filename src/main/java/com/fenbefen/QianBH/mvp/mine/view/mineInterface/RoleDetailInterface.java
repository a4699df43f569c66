/*
 * Extends BaseDataInterface with getRoleDetailSuc, whose only argument is a CompanyRoleDetailBean.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.CompanyRoleDetailBean;

public interface RoleDetailInterface extends BaseDataInterface {
    void getRoleDetailSuc(CompanyRoleDetailBean result);
}
