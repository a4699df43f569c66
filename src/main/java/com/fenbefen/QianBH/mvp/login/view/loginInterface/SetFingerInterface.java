package com.fenbefen.QianBH.mvp.login.view.loginInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

/**
 * @ProjectName: QianBH
 * @Package: com.fenbefen.QianBH.mvp.login.view.loginInterface
 * @Description: 设置指纹接口
 */
public interface SetFingerInterface extends BaseDataInterface{
    /**
     * Success callback with no payload.
     */
    public void setFingerSuc();
}
