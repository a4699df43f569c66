/*
 * Callbacks for loading file field info, requesting a code and submitting sign info; each success
 * path is separate.
 */
package com.fenbefen.QianBH.mvp.sign.view.signInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.FileInfoBean;

public interface FillInfoInterface extends BaseDataInterface {
    public void getFileInfoSuc(FileInfoBean fileInfoBean);//获取文件字段信息
    public void getCodeSuc(String message);
    public void submitSignInfoSuc(String message);
}
