/*
 * View callbacks reporting, each with a message, that designating an operator or revoking an
 * operator succeeded.
 */
package com.fenbefen.QianBH.mvp.management.view.managementinterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface DesignateOperatorInterface extends BaseDataInterface {
    void designateOperatorSuc(String msg); //指定经办人 - 成功

    void rescindOperatorSuc(String msg); //撤销经办人
}
