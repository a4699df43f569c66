/*
 * Receives the parsed PDF conversion result, or a failure message.
 */
package com.fenbefen.QianBH.utils.imageUtil;

import com.fenbefen.QianBH.bean.TransPdfBean;

public interface TransPdfListener {
    void transPdfFail(String msg);
    void transPdfSuc(TransPdfBean fileBean);
}
