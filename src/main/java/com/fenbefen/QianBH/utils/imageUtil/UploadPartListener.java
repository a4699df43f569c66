/*
 * Adds a callback for the parsed part-upload reply; failures come through the inherited OnFail.
 */
package com.fenbefen.QianBH.utils.imageUtil;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface UploadPartListener extends BaseDataInterface{
    void uploadPartSuc(UploadPartBean fileBean);
}
