/*
 * View callback taking a ContractDetailBean, an info string through getContractDetailFail, and
 * String results for refuseSignSuc and rescindContractSuc; extends BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.worktop.ContractDetailBean;

public interface ContractDetailInterface extends BaseDataInterface {
    void getContractDetailSuc(ContractDetailBean data);

    void getContractDetailFail(String info);

    void refuseSignSuc(String data);

    void rescindContractSuc(String data);
}
