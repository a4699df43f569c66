/*
 * Extends BaseDataInterface with changePwdSuc, one callback receiving a String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface ChangePwdInterface extends BaseDataInterface {
    void changePwdSuc(String data);
}
