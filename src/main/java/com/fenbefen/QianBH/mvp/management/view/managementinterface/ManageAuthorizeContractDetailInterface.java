/*
 * View callback that receives the detail bean of an authorized-seal contract after its detail
 * request succeeds.
 */
package com.fenbefen.QianBH.mvp.management.view.managementinterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.ManageAuthorizeContractDetailBean;

public interface ManageAuthorizeContractDetailInterface extends BaseDataInterface {
    void getManageContractDetailSuc(ManageAuthorizeContractDetailBean bean);
}
