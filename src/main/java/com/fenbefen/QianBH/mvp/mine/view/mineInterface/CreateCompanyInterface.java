/*
 * Extends BaseDataInterface with createCompanySuc, one callback receiving a String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface CreateCompanyInterface extends BaseDataInterface {
    void createCompanySuc(String data);
}
