/*
 * Extends BaseDataInterface with getShareInfoSuc, receiving a String together with a
 * ShareInfoBean.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.ShareInfoBean;

public interface GetShareInfoInterface extends BaseDataInterface {
    void getShareInfoSuc(String data, ShareInfoBean result);
}
