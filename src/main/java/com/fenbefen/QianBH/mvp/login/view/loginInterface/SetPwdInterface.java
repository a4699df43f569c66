package com.fenbefen.QianBH.mvp.login.view.loginInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

/**
 * @ProjectName: QianBH
 * @Package: com.fenbefen.QianBH.mvp.login.view.loginInterface
 * @Description: 设置密码接口
 */
public interface SetPwdInterface extends BaseDataInterface {
    /**
     * Success callback. The result arrives as a single string.
     */
    void setPwdSuc(String data);
}
