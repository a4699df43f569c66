/*
 * View callbacks for a received verification code and a passed reset step.
 */
package com.fenbefen.QianBH.mvp.login.view.loginInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface ForgetPasswordViewInterface extends BaseDataInterface {

    void getCodeSuc(String code);

    void getNextStepSuc();
}
