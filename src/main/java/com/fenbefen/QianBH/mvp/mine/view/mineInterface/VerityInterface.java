/*
 * Extends BaseDataInterface with six callbacks; VeritySuc takes a String, getVerifyWordSuc an
 * UploadFileBean, and the ID-card and company OCR kinds each pair a Suc form taking a bean plus a
 * String with a Fail form taking only the String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.OCRCompanyBean;
import com.fenbefen.QianBH.bean.mine.OCRIDCardBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadFileBean;

public interface VerityInterface extends BaseDataInterface {
    void VeritySuc(String data);
    void getVerifyWordSuc(UploadFileBean result);
    void ocrIdCardSuc(OCRIDCardBean result,String data);
    void ocrIdCardFail(String data);
    void ocrIdCompanySuc(OCRCompanyBean result,String data);
    void ocrIdCompanyFail(String data);
}
