/*
 * Callback contract extending BaseDataInterface, adding one method that hands the implementer a
 * list of FinishedPartBean items.
 */
package com.fenbefen.QianBH.mvp.common.view.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.FinishedPartBean;

import java.util.List;

public interface CommonInterface extends BaseDataInterface {

    void getFinishedPartSuc(List<FinishedPartBean> partBeanList);
}
