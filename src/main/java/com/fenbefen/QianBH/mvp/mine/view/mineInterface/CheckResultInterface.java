/*
 * Extends BaseDataInterface with getCheckResultSuc, which receives a String together with a
 * PersonalCheckBean.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.PersonalCheckBean;

public interface CheckResultInterface extends BaseDataInterface {
    void getCheckResultSuc(String data, PersonalCheckBean result);
}
