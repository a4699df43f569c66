/*
 * Company real-name callbacks: the current verification result, resubmission success, and either
 * success or a failure with message and code after verification info is submitted.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.CompanyVerifyResultBean;

/**
 * Description : 实名认证-公司
 */
public interface RealNameCompanyInterface extends BaseDataInterface {
    void getCompanyVerifyResultSuc(CompanyVerifyResultBean companyVerifyResultBean);
    void againSubmitCompanyVerifySuc(String msg);

    void submitCompanyVerifyInfoSuc(String msg);

    void submitCompanyVerifyInfoFail(String msg,String code);
}
