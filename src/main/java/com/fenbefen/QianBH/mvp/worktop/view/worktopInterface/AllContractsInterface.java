/*
 * View callback receiving a list of ContractBean items, on top of the BaseDataInterface contract.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.worktop.ContractBean;

import java.util.List;

public interface AllContractsInterface extends BaseDataInterface {
    void getContractsSuc(List<ContractBean> data);
}
