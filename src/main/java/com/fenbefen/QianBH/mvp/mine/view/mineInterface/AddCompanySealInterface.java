/*
 * Extends BaseDataInterface with addCompanySealSuc, one callback receiving a String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface AddCompanySealInterface extends BaseDataInterface {
    void addCompanySealSuc(String data);
}
