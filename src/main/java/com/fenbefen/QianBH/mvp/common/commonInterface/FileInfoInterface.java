/*
 * Callback contract extending BaseDataInterface, whose success method delivers a FileInfoBean to
 * the implementer.
 */
package com.fenbefen.QianBH.mvp.common.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.FileInfoBean;

public interface FileInfoInterface extends BaseDataInterface {

    void getFileInfoSuc(FileInfoBean preUploadBean);
}
