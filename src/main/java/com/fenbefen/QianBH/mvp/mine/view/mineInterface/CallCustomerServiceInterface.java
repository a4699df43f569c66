/*
 * A single callback that gives the view a ServiceInfoBean once customer-service details are
 * loaded.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.ServiceInfoBean;

public interface CallCustomerServiceInterface extends BaseDataInterface {
    void getCallCustomerServiceSuc(ServiceInfoBean callCustomerServiceBean);
}
