/*
 * Extends BaseDataInterface with two callbacks, changeSignPwdSuc and initSignPwdSuc, each
 * receiving one String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface SetSignPwdInterface extends BaseDataInterface{
    void changeSignPwdSuc(String data);
    void initSignPwdSuc(String data);
}
