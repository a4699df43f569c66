/*
 * Callback reporting a successful registration together with a message string.
 */
package com.fenbefen.QianBH.mvp.login.view.loginInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface RegisterInterface extends BaseDataInterface{

    public void registerSuc(String message);
}
