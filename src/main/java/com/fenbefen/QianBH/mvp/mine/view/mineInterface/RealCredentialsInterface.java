/*
 * Extends BaseDataInterface with getRealDetailSuc, which receives a RealCredentialsBean first and
 * a String msg second.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.RealCredentialsBean;

public interface RealCredentialsInterface extends BaseDataInterface {
    void getRealDetailSuc(RealCredentialsBean result,String msg);
}
