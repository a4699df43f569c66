/*
 * Extends BaseDataInterface with one success callback that delivers file details as a
 * FileInfoBean.
 */
package com.fenbefen.QianBH.mvp.common.view.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.FileInfoBean;

/**
 * Description: 获得文件信息的回调接口
 */
public interface FileInfoInterface extends BaseDataInterface {
    void getFileInfoSuc(FileInfoBean fileInfoBean);
}
