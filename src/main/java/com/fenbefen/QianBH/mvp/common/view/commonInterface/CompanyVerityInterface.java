/*
 * Extends BaseDataInterface with one success callback taking a String result.
 */
package com.fenbefen.QianBH.mvp.common.view.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface CompanyVerityInterface extends BaseDataInterface {
    void companyVeritySuc(String result);
}
