/*
 * Receives the parsed list of uploaded files; failures come through the inherited OnFail.
 */
package com.fenbefen.QianBH.utils.imageUtil;

import com.fenbefen.QianBH.base.BaseDataInterface;

import java.util.List;

public interface UploadSignFileListener extends BaseDataInterface{
    void uploadSignFileSuc(List<UploadFileBean> fileBean);
}
