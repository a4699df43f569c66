/*
 * Callback contract extending BaseDataInterface, whose success method delivers an UploadPartBean
 * from the utils.imageUtil package.
 */
package com.fenbefen.QianBH.mvp.common.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartBean;

public interface TransPicsToPdfInterface extends BaseDataInterface {

    void transPicToPdfSuc(UploadPartBean bean);
}
