/*
 * User-info callbacks for avatar and company-logo updates and for personal and company
 * verification results. The two update callbacks pass back the avatarUrl or companyLogo string
 * next to their result bean, so the view has both the bean and that value.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.CompanyLogoBean;
import com.fenbefen.QianBH.bean.CompanyVerifyResultBean;
import com.fenbefen.QianBH.bean.PersonVerifyResultBean;
import com.fenbefen.QianBH.bean.SetAvatorResultBean;

public interface UserInfoInterface extends BaseDataInterface {
    //更新用户头像
    void setAvatarSuc(SetAvatorResultBean setAvatorResultBean, String avatarUrl);
    //更新公司logo
    void setCompanyLogoSuc(CompanyLogoBean companyLogoBean, String companyLogo);
    //获取个人实名认证结果
    void getPersonVerifyResultSuc(PersonVerifyResultBean personVerifyResultBean);
    //获取公司实名认证结果
    void getCompanyVerifyResultSuc(CompanyVerifyResultBean companyVerifyResultBean);
}
