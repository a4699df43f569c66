/*
 * Extends BaseDataInterface with two callbacks, quitSuc and setSmsVerifySuc, each receiving one
 * String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface SafeSetInterface extends BaseDataInterface {
    void quitSuc(String msg);
    void setSmsVerifySuc(String smsVerifyStatus);
}
