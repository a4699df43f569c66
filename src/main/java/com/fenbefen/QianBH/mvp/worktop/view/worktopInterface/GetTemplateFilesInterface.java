/*
 * View callback receiving a list of TemplateFileBean entries, with further members inherited from
 * BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.worktop.TemplateFileBean;

import java.util.List;

public interface GetTemplateFilesInterface extends BaseDataInterface {
    void getTemplateFilesSuc(List<TemplateFileBean> data);
}
