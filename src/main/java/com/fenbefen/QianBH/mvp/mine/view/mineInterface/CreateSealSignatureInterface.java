/*
 * Extends BaseDataInterface with createSealSignatureSuc, which receives a SealSignatureBean as its
 * only argument.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.SealSignatureBean;

public interface CreateSealSignatureInterface extends BaseDataInterface {
    void createSealSignatureSuc(SealSignatureBean result);
}
