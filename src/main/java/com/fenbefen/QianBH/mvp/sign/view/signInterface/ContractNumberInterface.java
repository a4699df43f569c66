/*
 * Callback delivering a ContractNumberBean on success; failures go through the inherited base
 * callbacks.
 */
package com.fenbefen.QianBH.mvp.sign.view.signInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.ContractNumberBean;

public interface ContractNumberInterface extends BaseDataInterface {
    public void getContractNumberSuc(ContractNumberBean CONTRACT_NUMBER);
}
