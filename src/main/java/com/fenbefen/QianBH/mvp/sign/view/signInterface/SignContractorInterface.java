/*
 * Two success callbacks: one delivers a SignContractDetail, the other a message after signing.
 */
package com.fenbefen.QianBH.mvp.sign.view.signInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.SignContractDetail;

/**
 * 获取签约合同详情及签约合同接口
 */
public interface SignContractorInterface extends BaseDataInterface {
    void getSignContractDetailSuc(SignContractDetail signContractDetailBean);//签约合同详情
    void signContractSuc(String message);
}
