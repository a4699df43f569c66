/*
 * Seal list callbacks: the loaded CompanySealBean list, a message after a long-term licensee is
 * set, and a no-argument signal after a seal is deleted.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.CompanySealBean;

import java.util.List;

public interface CorporateSealInterface extends BaseDataInterface {
    //获取公司印章列表
    void getSealListSuc(List<CompanySealBean> companySealBeans);
    //设置长期许可使用人
    void setLongTermSealLicensorSuc(String msg);
    //删除印章
    void deleteSealSuc();
}
