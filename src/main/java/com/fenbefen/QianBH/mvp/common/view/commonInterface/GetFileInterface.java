/*
 * Callback contract extending BaseDataInterface, adding one method that passes the implementer a
 * FileInfoBean result.
 */
package com.fenbefen.QianBH.mvp.common.view.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.FileInfoBean;

public interface GetFileInterface extends BaseDataInterface {

    void getFileInfoSuc(FileInfoBean fileInfoBean);
}
