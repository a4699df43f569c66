/*
 * Two separate success callbacks, each carrying the server's message; failures use the base
 * interface.
 */
package com.fenbefen.QianBH.mvp.sign.view.signInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

/**
 * 拒绝签署接口
 * 解除合同接口
 */
public interface RefuseSignInterface extends BaseDataInterface {
    public void refuseSignSuc(String message);
    public void rescindContractSuc(String message);
}
