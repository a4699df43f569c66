/*
 * Callback delivering a PersonSignatureBean when the request succeeds; failures use the base
 * interface.
 */
package com.fenbefen.QianBH.mvp.sign.view.signInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.PersonSignatureBean;

/**
 * 获取默认签名接口
 */
public interface DefaultSignatureInterface extends BaseDataInterface {
    public void getDefaultSignatureSuc(PersonSignatureBean PersonSignSignature);
}
