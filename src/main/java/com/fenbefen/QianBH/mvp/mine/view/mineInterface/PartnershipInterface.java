/*
 * Partner callbacks: the loaded ContractorBean list, and the message returned after a partner is
 * deleted.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.ContractorBean;

import java.util.List;

/**
 * Description : 合伙人
 */
public interface PartnershipInterface extends BaseDataInterface {
    void getPartnerListSuc(List<ContractorBean> contractorBeans);

    void delePartnerSuc(String msg);
}
