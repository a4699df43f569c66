/*
 * View callback that delivers the contract counts as a single bean when the count request
 * succeeds.
 */
package com.fenbefen.QianBH.mvp.management.view.managementinterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.ManageContractCountBean;

public interface ManageContractCountInterface extends BaseDataInterface {
    void getManageContractCountSuc(ManageContractCountBean manageContractCountBean);
}
