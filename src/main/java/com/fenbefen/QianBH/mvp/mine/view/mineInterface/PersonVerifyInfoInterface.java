/*
 * Extends BaseDataInterface with getPersonVerifyInfoSuc, whose only argument is a
 * PersonVerifyInfoBean.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.PersonVerifyInfoBean;

public interface PersonVerifyInfoInterface extends BaseDataInterface {
    void getPersonVerifyInfoSuc(PersonVerifyInfoBean result);
}
