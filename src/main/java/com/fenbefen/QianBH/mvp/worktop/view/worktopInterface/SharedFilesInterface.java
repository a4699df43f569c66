/*
 * View callback that is handed a list of ShareFileBean entries; it also extends BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.worktop.ShareFileBean;

import java.util.List;

public interface SharedFilesInterface extends BaseDataInterface {
    void getSharedFilesSuc(List<ShareFileBean> data);
}
