/*
 * Extends BaseDataInterface with one success callback that delivers the user's base information as
 * a UserInfoBean.
 */
package com.fenbefen.QianBH.mvp.common.view.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.UserInfoBean;

/**
 * Description: 获取个人信息的回调接口
 */
public interface GetUserInfoInterface extends BaseDataInterface {
    void getUserBaseInfoSuc(UserInfoBean userInfo);
}
