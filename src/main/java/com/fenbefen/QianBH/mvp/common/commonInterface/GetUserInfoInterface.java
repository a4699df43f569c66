/*
 * Callback contract extending BaseDataInterface, whose success method hands a UserInfoBean to the
 * implementer.
 */
package com.fenbefen.QianBH.mvp.common.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.UserInfoBean;

public interface GetUserInfoInterface extends BaseDataInterface {

    void getUserBaseInfoSuc(UserInfoBean baseInfoBean);
}
