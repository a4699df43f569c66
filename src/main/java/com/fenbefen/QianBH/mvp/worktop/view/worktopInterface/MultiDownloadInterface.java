/*
 * View callback whose getDownloadBase64Suc receives a list of MultiDownloadDataBean entries;
 * extends BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.MultiDownloadDataBean;

import java.util.List;

public interface MultiDownloadInterface extends BaseDataInterface {
    void getDownloadBase64Suc(List<MultiDownloadDataBean> data);
}
