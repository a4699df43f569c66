/*
 * Callback delivering a list of ContractorBean signers; failures arrive through the base
 * interface.
 */
package com.fenbefen.QianBH.mvp.sign.view.signInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.ContractorBean;

import java.util.List;

/**
 * 获取合同签约人列表
 */
public interface  SignPersonsInterface extends BaseDataInterface {
    void getSignPersonsSuc(List<ContractorBean> contractorBeans);//签约人员
}
