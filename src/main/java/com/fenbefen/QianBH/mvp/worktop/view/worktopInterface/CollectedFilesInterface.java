/*
 * View callback receiving a list of CollectFileBean entries; its implementer also fulfils
 * BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.worktop.CollectFileBean;

import java.util.List;

public interface CollectedFilesInterface extends BaseDataInterface {
    void getCollectedFilesSuc(List<CollectFileBean> data);
}
