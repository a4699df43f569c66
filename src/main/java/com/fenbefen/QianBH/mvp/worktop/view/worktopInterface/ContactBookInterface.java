/*
 * View callback that is handed a list of ContractorBean entries, extending the shared
 * BaseDataInterface contract.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.ContractorBean;

import java.util.List;

public interface ContactBookInterface extends BaseDataInterface {
    void getContactBookList(List<ContractorBean> contractorBeans);
}
