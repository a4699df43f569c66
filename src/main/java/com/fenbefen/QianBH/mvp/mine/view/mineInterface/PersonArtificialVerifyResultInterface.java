/*
 * Extends BaseDataInterface with a single callback that hands the implementer a
 * PersonArtificialVerifyResultBean and no String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.PersonArtificialVerifyResultBean;

public interface PersonArtificialVerifyResultInterface extends BaseDataInterface {
    void getPersonArtificialVerifyResultSuc(PersonArtificialVerifyResultBean result);
}
