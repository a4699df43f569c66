/*
 * Adds no methods; implementers rely only on what BaseDataInterface declares.
 */
package com.fenbefen.QianBH.mvp.login.view.loginInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface ProtocolInfterface extends BaseDataInterface {
}
