/*
 * Bound-company callbacks: one receives the BoundCompanyBean list, the other the message after a
 * company is unbound.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.BoundCompanyBean;

import java.util.List;

/**
 * Description : 已绑定公司
 */
public interface BoundCompanyInterface extends BaseDataInterface {
    void getBoundCompanySuc(List<BoundCompanyBean> boundCompanyBeansList);

    void unbindCompanySuc(String msg);
}
