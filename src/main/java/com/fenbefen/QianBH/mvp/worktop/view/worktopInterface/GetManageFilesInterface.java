/*
 * View callback that is handed a list of ManageFileBean entries; it also extends the shared
 * BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.worktop.ManageFileBean;

import java.util.List;

public interface GetManageFilesInterface extends BaseDataInterface {
    void getManageFilesSuc(List<ManageFileBean> data);
}
