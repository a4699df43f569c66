/*
 * Extends BaseDataInterface with getTransparentBgImageSuc, whose only argument is a
 * TransparentBgImageBean.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.TransparentBgImageBean;

public interface UploadSignatureImageInterface extends BaseDataInterface {
    void getTransparentBgImageSuc(TransparentBgImageBean result);
}
