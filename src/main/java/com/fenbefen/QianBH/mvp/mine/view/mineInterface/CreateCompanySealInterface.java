/*
 * Extends BaseDataInterface with createCompanySealSuc, whose argument named data is a
 * CreatedSealBean, not a String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.CreatedSealBean;

public interface CreateCompanySealInterface extends BaseDataInterface {
    void createCompanySealSuc(CreatedSealBean data);
}
