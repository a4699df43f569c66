/*
 * Extends BaseDataInterface with one success callback that receives the service entries as a List
 * of UserSubBean.
 */
package com.fenbefen.QianBH.mvp.common.view.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.UserSubBean;

import java.util.List;

/**
 * Description: 获取服务内容的回调接口
 */
public interface UserSubInterface extends BaseDataInterface {
    void getUserSubsSuc(List<UserSubBean> userSubBeans);
}
