/*
 * Extends BaseDataInterface with a single callback whose only argument is a
 * PersonVerifyChangeDetailBean, with no String beside it.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.PersonVerifyChangeDetailBean;

public interface PersonVerifyChangeDetailInterface extends BaseDataInterface {
    void getPersonVerifyChangeDetailSuc(PersonVerifyChangeDetailBean result);
}
