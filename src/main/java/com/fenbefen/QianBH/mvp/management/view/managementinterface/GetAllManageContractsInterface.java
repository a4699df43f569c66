/*
 * View callback that receives the list of signing files once loading all managed contracts
 * succeeds.
 */
package com.fenbefen.QianBH.mvp.management.view.managementinterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.SignFileBean;

import java.util.List;

public interface GetAllManageContractsInterface extends BaseDataInterface {
    void getAllManageContractsSuc(List<SignFileBean> signFileBeans);
}
