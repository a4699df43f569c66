/*
 * Callback contract extending BaseDataInterface, with a success method taking a String result.
 */
package com.fenbefen.QianBH.mvp.common.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface CheckCaptchaInterface extends BaseDataInterface {

    void checkCaptchaSuc(String result);
}
