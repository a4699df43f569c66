/*
 * Extends BaseDataInterface with setSealManagerSuc, one callback receiving a String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface SetSealManagerInterface extends BaseDataInterface {
    void setSealManagerSuc(String data);
}
