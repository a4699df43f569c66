/*
 * Callback reporting a successful user change with a message string.
 */
package com.fenbefen.QianBH.mvp.login.view.loginInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface ChangeUserInterface extends BaseDataInterface{
    public void changeUserSuc(String message);
}
