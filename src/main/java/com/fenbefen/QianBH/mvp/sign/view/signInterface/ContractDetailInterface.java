/*
 * Callback delivering one contract's detail bean; failure handling comes from the base interface.
 */
package com.fenbefen.QianBH.mvp.sign.view.signInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.ContractDetailBean;

/**
 * 获取合同详情接口
 */
public interface ContractDetailInterface extends BaseDataInterface {
    public void getContractDetailSuc(ContractDetailBean contractDetailBean);
}
