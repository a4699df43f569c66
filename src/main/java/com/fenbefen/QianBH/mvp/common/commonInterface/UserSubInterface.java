/*
 * Callback contract extending BaseDataInterface, whose success method delivers a List of
 * UserSubBean entries at once.
 */
package com.fenbefen.QianBH.mvp.common.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.UserSubBean;

import java.util.List;

public interface UserSubInterface extends BaseDataInterface {
    void getUserSubsSuc(List<UserSubBean> ss);
}
