/*
 * Extends BaseDataInterface with two callbacks, veritySuc and setSignPwdSuc, each receiving one
 * String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface SmsVerityInterface extends BaseDataInterface{
    void veritySuc(String data);
    void setSignPwdSuc(String data);
}
