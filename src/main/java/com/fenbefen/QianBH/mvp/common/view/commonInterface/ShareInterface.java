/*
 * Callback contract extending BaseDataInterface, adding one method that passes the implementer a
 * ShareDataBean result.
 */
package com.fenbefen.QianBH.mvp.common.view.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.ShareDataBean;

public interface ShareInterface extends BaseDataInterface {

    void getShareDataSuc(ShareDataBean shareDataBean);
}
