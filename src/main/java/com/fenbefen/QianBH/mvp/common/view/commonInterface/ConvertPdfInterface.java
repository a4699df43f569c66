/*
 * Extends BaseDataInterface with one success callback that receives the PDF conversion outcome as
 * a ConvertPdfResult.
 */
package com.fenbefen.QianBH.mvp.common.view.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.ConvertPdfResult;

/**
 * Description: 转换pdf的回调接口
 */
public interface ConvertPdfInterface extends BaseDataInterface {
    void convertPdfSuc(ConvertPdfResult result);
}
