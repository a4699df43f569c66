/*
 * View callbacks for a received verification code and a completed registration.
 */
package com.fenbefen.QianBH.mvp.login.view.loginInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface RegisteredViewInterface extends BaseDataInterface {

    void getCodeSuc(String code);

    void getRegisterSuc();
}
