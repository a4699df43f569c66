/*
 * Extends BaseDataInterface with one success callback that receives the captcha check result as a
 * String.
 */
package com.fenbefen.QianBH.mvp.common.view.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

/**
 * Description: 图形验证码验证的回调接口
 */
public interface CheckCaptchaInterface extends BaseDataInterface {
    void checkCaptchaSuc(String result);
}
