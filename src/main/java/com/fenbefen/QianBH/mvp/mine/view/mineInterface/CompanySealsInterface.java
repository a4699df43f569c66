/*
 * Extends BaseDataInterface with two callbacks: getAllSealsSuc receives a list of CompanySealBean,
 * and removeSealSuc receives only a String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.CompanySealBean;

import java.util.List;

public interface CompanySealsInterface extends BaseDataInterface {
    void getAllSealsSuc(List<CompanySealBean> result);
    void removeSealSuc(String data);
}
