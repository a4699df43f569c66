/*
 * Callbacks for the mine page: one carries the logged-in user's info and the other carries company
 * info, each in its own bean.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.CompanyInfoBean;
import com.fenbefen.QianBH.bean.LoginUserInfoBean;

public interface MineInfoInterface extends BaseDataInterface {
    void getUserInfoSuc(LoginUserInfoBean loginUserInfoBean);
    void getCompanyInfoSuc(CompanyInfoBean companyInfoBean);
}
