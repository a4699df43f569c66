/*
 * Callback delivering an UploadFileBean and a file token together in one success call.
 */
package com.fenbefen.QianBH.mvp.sign.view.signInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.utils.imageUtil.UploadFileBean;

/**
 * 将word文件转换为pdf文件接口
 */
public interface TransPdfInterface extends BaseDataInterface {
    public void transPdfSuc(UploadFileBean uploadFileBean,String fileToken);
}
