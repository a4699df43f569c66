/*
 * Callback contract that extends BaseDataInterface and adds a success method receiving an
 * AppVersionBean.
 */
package com.fenbefen.QianBH.mvp.common.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.AppVersionBean;

public interface AppVersionInterface extends BaseDataInterface {

    void getAppVersionSuc(AppVersionBean v);
}
