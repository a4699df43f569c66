/*
 * View callback with three methods, receiving a DefaultSignatureBean, a SignInfoBean, and a
 * LaunchContractResult through signSuc; all three sit on top of BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.worktop.DefaultSignatureBean;
import com.fenbefen.QianBH.bean.worktop.LaunchContractResult;
import com.fenbefen.QianBH.bean.worktop.SignInfoBean;

public interface SignContractInterface extends BaseDataInterface {
    void getDefaultSignatureSuc(DefaultSignatureBean data);

    void getSignInfoSuc(SignInfoBean data);

    void signSuc(LaunchContractResult data);
}
