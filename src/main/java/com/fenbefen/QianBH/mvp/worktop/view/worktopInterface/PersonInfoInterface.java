package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.worktop.LinkedCompanyBean;
import com.fenbefen.QianBH.bean.worktop.PersonDetailBean;

import java.util.List;

/**
 * View callback with four result methods: one takes a PersonDetailBean, one a list of
 * LinkedCompanyBean, and two take String results for add and edit; extends BaseDataInterface.
 */
public interface PersonInfoInterface extends BaseDataInterface {
    void getPersonInfoSuc(PersonDetailBean data);

    void getPersonLinkedCompanies(List<LinkedCompanyBean> data);

    void addPersonSuc(String data);

    void editPersonSuc(String data);
}
