/*
 * View callback receiving a list of OnlineFileBean entries, with further members inherited from
 * BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.worktop.OnlineFileBean;

import java.util.List;

public interface GetOnlineFilesInterface extends BaseDataInterface {
    void getOnlineFilesSuc(List<OnlineFileBean> data);
}
