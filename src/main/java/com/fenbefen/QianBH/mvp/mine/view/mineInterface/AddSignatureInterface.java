/*
 * Extends BaseDataInterface with addSignatureSuc, one callback receiving a String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface AddSignatureInterface extends BaseDataInterface {
    void addSignatureSuc(String data);
}
