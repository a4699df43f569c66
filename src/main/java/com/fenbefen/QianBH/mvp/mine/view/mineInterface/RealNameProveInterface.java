/*
 * A single callback that passes a CertifyBean together with a certifyId string.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.CertifyBean;

public interface RealNameProveInterface extends BaseDataInterface {
    void getCertifyInfoSuc(CertifyBean certifyBean, String certifyId);
}
