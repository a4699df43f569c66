package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.CompanyMemberBean;

import java.util.List;

/**
 * Description : 公司员工
 */
public interface CompanyStaffsInterface extends BaseDataInterface {
    //获取公司员工列表
    void getCompanyStaffsSuc(List<CompanyMemberBean> companyStaffsBeanList);
    //设置员工职位
    void setStaffJobSuc(String msg);
    //解除职位
    void relieveStaffJobSuc(String msg);
    //移除员工
    void removeStaffSuc(String msg);
    //设置法人
    void setLegalSuc(String msg);
}
