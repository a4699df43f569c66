/*
 * Extends BaseDataInterface with one success callback whose String parameter is named phone.
 */
package com.fenbefen.QianBH.mvp.common.view.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

/**
 * Description: 验证码相应的接口
 */
public interface GetCodeInterface extends BaseDataInterface {
    void getCodeSuc(String phone);
}
