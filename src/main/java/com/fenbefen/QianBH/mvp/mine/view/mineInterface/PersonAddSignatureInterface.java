/*
 * Callbacks carrying the server message after a personal signature or a company seal is submitted.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface PersonAddSignatureInterface extends BaseDataInterface {
    //提交个人签名数据
    void personAddSignatureSuc(String msg);
    //提交公司签名
    void addCompanySealSuc(String msg);
}
