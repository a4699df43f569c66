/*
 * Extends BaseDataInterface with five callbacks, each taking a String first; givePersonalSuc and
 * giveCompanySuc take nothing more, while the other three add an int count, a list of
 * CompanyRealNameBean, or a boolean isSuc that lets one method carry either outcome.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.CompanyRealNameBean;

import java.util.List;

public interface GiveSignInterface extends BaseDataInterface {
    void getMinCountSuc(String data,int count);
    void giveCompanyListSuc(String data,List<CompanyRealNameBean> result);
    void checkGiveRealName(String data,boolean isSuc);
    void givePersonalSuc(String data);
    void giveCompanySuc(String data);
}
