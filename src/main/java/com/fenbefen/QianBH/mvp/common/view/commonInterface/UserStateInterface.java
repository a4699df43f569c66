/*
 * Callback contract extending BaseDataInterface, adding one method that passes the implementer a
 * UserStateBean result.
 */
package com.fenbefen.QianBH.mvp.common.view.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.UserStateBean;

public interface UserStateInterface extends BaseDataInterface {

    void getUserStateSuc(UserStateBean userStateBean);
}
