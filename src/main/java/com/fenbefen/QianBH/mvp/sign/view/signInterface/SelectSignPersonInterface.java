/*
 * Callback delivering a list of ContractorBean partners on success; failures use the base
 * interface.
 */
package com.fenbefen.QianBH.mvp.sign.view.signInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.ContractorBean;

import java.util.List;

public interface SelectSignPersonInterface extends BaseDataInterface {
    public void getPartnerListSuc(List<ContractorBean> partnerList);//签约人信息
}
