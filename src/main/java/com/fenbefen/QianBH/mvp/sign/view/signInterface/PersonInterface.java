/*
 * Callback delivering a LoginUserInfoBean on success; failures go through the base interface's
 * callbacks.
 */
package com.fenbefen.QianBH.mvp.sign.view.signInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.LoginUserInfoBean;

/**
 * 获取登录用户信息接口
 */
public interface PersonInterface extends BaseDataInterface {
    public void getUserInfoSuc(LoginUserInfoBean loginUserInfoBean);
}
