/*
 * View callback that is handed a list of TemplateDirBean entries; it also extends the shared
 * BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.worktop.TemplateDirBean;

import java.util.List;

public interface GetTemplateDirsInterface extends BaseDataInterface {
    void getTemplateDirsSuc(List<TemplateDirBean> data);
}
