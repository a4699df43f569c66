/*
 * Callback contract extending BaseDataInterface, adding one method that hands the implementer an
 * UploadFileBean for the verify word.
 */
package com.fenbefen.QianBH.mvp.common.view.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.utils.imageUtil.UploadFileBean;

public interface DownloadVerifyWordInterface extends BaseDataInterface {
   void getVerifyWordSuc(UploadFileBean uploadFileBean);
}
