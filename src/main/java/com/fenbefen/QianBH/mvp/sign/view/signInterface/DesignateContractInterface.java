/*
 * Callback receiving the server's message once designating a contract succeeds.
 */
package com.fenbefen.QianBH.mvp.sign.view.signInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface DesignateContractInterface extends BaseDataInterface {
    public void designateContractSuc(String message);
}
