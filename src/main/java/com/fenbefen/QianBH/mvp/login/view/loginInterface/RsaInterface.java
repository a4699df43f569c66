/*
 * Callback that hands the fetched RSA public key to the view as a string.
 */
package com.fenbefen.QianBH.mvp.login.view.loginInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

/**
 * @ProjectName: QianBH
 * @Package: com.fenbefen.QianBH.mvp.login.view.loginInterface
 * @Description: 获取公钥成功
 */
public interface RsaInterface extends BaseDataInterface{

    public void getRsaPublicKeySuc(String key);
}
