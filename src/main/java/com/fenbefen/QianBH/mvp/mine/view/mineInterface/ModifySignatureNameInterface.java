/*
 * Extends BaseDataInterface with modifySignatureNameSuc, one callback receiving a String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface ModifySignatureNameInterface extends BaseDataInterface {
    void modifySignatureNameSuc(String data);
}
