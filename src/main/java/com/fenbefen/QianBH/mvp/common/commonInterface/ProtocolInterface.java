/*
 * Callback contract whose success method passes the protocol name along with its ProtocolBean, so
 * one implementer can tell results apart.
 */
package com.fenbefen.QianBH.mvp.common.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.ProtocolBean;

public interface ProtocolInterface extends BaseDataInterface {
    void getProtocolSuc(String protocolName,ProtocolBean bean);
}
