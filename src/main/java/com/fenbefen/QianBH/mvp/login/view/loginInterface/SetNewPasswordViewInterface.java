/*
 * View callbacks for a received code and for string results of setting a new password or account.
 */
package com.fenbefen.QianBH.mvp.login.view.loginInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface SetNewPasswordViewInterface extends BaseDataInterface {

    void getCodeSuc(String code);

    void getSetNewPasswordSuc(String setNewPasswordSuc);

    void getSetNewAccountSuc(String setNewAccountSuc);
}
