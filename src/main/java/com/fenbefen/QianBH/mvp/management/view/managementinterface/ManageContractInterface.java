/*
 * View callback for paged contract lists, giving a message and one page of rows that
 * ManagementHandledFragment appends to its list.
 */
package com.fenbefen.QianBH.mvp.management.view.managementinterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.ManageContractBean;

import java.util.List;

public interface ManageContractInterface extends BaseDataInterface {
    void getManageContractsSuc(String data, List<ManageContractBean> manageContractBeans);
}
