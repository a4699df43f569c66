/*
 * Declares one success callback carrying an AppVersionBean, added to whatever BaseDataInterface
 * already requires of implementers.
 */
package com.fenbefen.QianBH.mvp.common.view.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.AppVersionBean;

/**
 * Description: 获取App版本信息的回调接口
 */
public interface AppVersionInterface extends BaseDataInterface {
    void getAppVersionSuc(AppVersionBean appVersionBean);
}
