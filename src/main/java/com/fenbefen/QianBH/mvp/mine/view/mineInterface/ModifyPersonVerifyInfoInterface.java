/*
 * Extends BaseDataInterface with modifyPersonVerifyInfoSuc, one callback receiving a String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface ModifyPersonVerifyInfoInterface extends BaseDataInterface {
    void modifyPersonVerifyInfoSuc(String data);
}
