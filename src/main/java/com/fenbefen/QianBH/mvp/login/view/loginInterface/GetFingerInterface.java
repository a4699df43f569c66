/*
 * View callback that receives fingerprint login data as a string on success, alongside
 * BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.login.view.loginInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

/**
 * @ProjectName: QianBH
 * @Package: com.fenbefen.QianBH.mvp.login.view.loginInterface
 * @Description: 指纹登录接口
 */
public interface GetFingerInterface extends BaseDataInterface{
    public void getFingerSuc(String data);
}
