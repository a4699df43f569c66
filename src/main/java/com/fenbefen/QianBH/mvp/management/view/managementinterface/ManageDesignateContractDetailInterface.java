/*
 * View callback that receives the detail bean of a designated-operator contract after its detail
 * request succeeds.
 */
package com.fenbefen.QianBH.mvp.management.view.managementinterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.ManageDesignateContractDetailBean;

public interface ManageDesignateContractDetailInterface extends BaseDataInterface {
    void getManageContractDetailSuc(ManageDesignateContractDetailBean bean);
}
