/*
 * Extends BaseDataInterface with getPermissionsSuc, which receives a list of CompanyPermissionBean
 * and no String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.CompanyPermissionBean;

import java.util.List;

public interface GetPermissionInterface extends BaseDataInterface {
    void getPermissionsSuc(List<CompanyPermissionBean> result);
}
