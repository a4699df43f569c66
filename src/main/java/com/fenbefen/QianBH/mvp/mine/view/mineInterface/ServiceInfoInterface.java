/*
 * Extends BaseDataInterface with getServiceInfoSuc, whose only argument is a ServiceInfoBean.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.ServiceInfoBean;

public interface ServiceInfoInterface extends BaseDataInterface {
    void getServiceInfoSuc(ServiceInfoBean result);
}
