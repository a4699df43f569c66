/*
 * Extends BaseDataInterface with a single callback that receives a list of PersonVerifyHistoryBean
 * and no accompanying String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.PersonVerifyHistoryBean;

import java.util.List;

public interface PersonVerifyHistoryInterface extends BaseDataInterface {
    void getPersonVerifyHistoriesSuc(List<PersonVerifyHistoryBean> result);
}
