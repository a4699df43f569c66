/*
 * Extends BaseDataInterface with one success callback that receives a String code together with a
 * ProtocolBean.
 */
package com.fenbefen.QianBH.mvp.common.view.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.ProtocolBean;

/**
 * Description: 获取平台说明的回调接口
 */
public interface ProtocolInterface extends BaseDataInterface {
    void getProtocolSuc(String code, ProtocolBean protocolBean);
}
