/*
 * Extends BaseDataInterface with switchEntitySuc, one callback receiving a String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface SwitchEntityInterface extends BaseDataInterface {
    void switchEntitySuc(String data);
}
