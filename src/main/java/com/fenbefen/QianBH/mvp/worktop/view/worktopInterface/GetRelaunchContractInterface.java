/*
 * View callback handed one LaunchContractData2 object; its other members come from
 * BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.worktop.LaunchContractData2;

public interface GetRelaunchContractInterface extends BaseDataInterface {
    void getRelaunchContractSuc(LaunchContractData2 data);
}
