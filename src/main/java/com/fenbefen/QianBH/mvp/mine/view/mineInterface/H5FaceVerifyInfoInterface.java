/*
 * Extends BaseDataInterface with two callbacks: one receives an H5FaceVerifyInfoBean, and the
 * other, completeH5FaceVerifySuc, receives only a String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.H5FaceVerifyInfoBean;

public interface H5FaceVerifyInfoInterface extends BaseDataInterface {
    void getH5FaceVerifyInfoSuc(H5FaceVerifyInfoBean result);
    void completeH5FaceVerifySuc(String data);
}
