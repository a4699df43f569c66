/*
 * Callback contract extending BaseDataInterface, with a success method taking a String.
 */
package com.fenbefen.QianBH.mvp.common.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface CompanyVerityInterface extends BaseDataInterface {

    void companyVeritySuc(String r);
}
