/*
 * Extends BaseDataInterface with one success callback that delivers its result as a PdfImagesBean.
 */
package com.fenbefen.QianBH.mvp.common.view.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.PdfImagesBean;

/**
 * Description: 获取pdf转图片
 */
public interface GetPdfImagesInterface extends BaseDataInterface {
    void getPdfImagesSuc(PdfImagesBean pdfImagesBean);
}
