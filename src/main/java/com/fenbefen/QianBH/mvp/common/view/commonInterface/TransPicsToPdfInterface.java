/*
 * Extends BaseDataInterface with one success callback that receives the images-to-PDF outcome as
 * an UploadPartBean.
 */
package com.fenbefen.QianBH.mvp.common.view.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartBean;

/**
 * Description: 图片转pdf的结果回调
 */
public interface TransPicsToPdfInterface extends BaseDataInterface {
    void transPicToPdfSuc(UploadPartBean uploadPartBean);
}
