/*
 * Callback contract extending BaseDataInterface, with a success method taking a String code.
 */
package com.fenbefen.QianBH.mvp.common.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface GetCodeInterface extends BaseDataInterface {

    void getCodeSuc(String code);
}
