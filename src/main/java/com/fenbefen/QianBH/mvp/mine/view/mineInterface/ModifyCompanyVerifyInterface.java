/*
 * Extends BaseDataInterface with modifyCompanyVerifySuc, one callback receiving a String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface ModifyCompanyVerifyInterface extends BaseDataInterface {
    void modifyCompanyVerifySuc(String data);
}
