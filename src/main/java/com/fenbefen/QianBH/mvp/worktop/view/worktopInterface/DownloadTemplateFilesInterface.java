/*
 * View callback receiving a list of MultiDownloadDataBean entries, with further members inherited
 * from BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.MultiDownloadDataBean;

import java.util.List;

public interface DownloadTemplateFilesInterface extends BaseDataInterface {
    void downloadTemplateFilesSuc(List<MultiDownloadDataBean> data);
}
