/*
 * Callbacks fired after a company seal is added and after the file info for the seal image
 * arrives.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.FileInfoBean;

public interface DetermineSealInterface extends BaseDataInterface {
    //确认添加印章
    void addCompanySealSuc();
    //获取印章图片地址
    void getFileInfoSuc(FileInfoBean fileInfoBean);
}
