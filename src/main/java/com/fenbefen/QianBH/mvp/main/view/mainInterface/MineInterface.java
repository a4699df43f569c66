/*
 * Callback contract a view implements to receive company info and personal real-name results, in
 * addition to whatever BaseDataInterface declares.
 */
package com.fenbefen.QianBH.mvp.main.view.mainInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.PersonalRealNameBean;
import com.fenbefen.QianBH.bean.mine.CompanyInfoBean;

public interface MineInterface extends BaseDataInterface {

    void getCompanyInfoSuc(CompanyInfoBean bean);

    void getPersonalRealNameSuc(PersonalRealNameBean bean);
}
