/*
 * View callback delivering fetched consult info along with its type string.
 */
package com.fenbefen.QianBH.mvp.login.view.loginInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.ConsultInfoBean;

public interface PolicyAgreementInterface extends BaseDataInterface {

    void getConsultInfoSuc(String type, ConsultInfoBean data);
}
