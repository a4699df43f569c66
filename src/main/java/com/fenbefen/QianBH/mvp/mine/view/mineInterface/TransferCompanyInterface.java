/*
 * Extends BaseDataInterface with transferCompanySuc, one callback receiving a String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface TransferCompanyInterface extends BaseDataInterface {
    void transferCompanySuc(String data);
}
