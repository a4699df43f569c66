/*
 * View callback receiving a list of SelectTemplateBean entries, with further members inherited
 * from BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.worktop.SelectTemplateBean;

import java.util.List;

public interface GetSelectTemplatesInterface extends BaseDataInterface {
    void getSelectTemplatesSuc(List<SelectTemplateBean> data);
}
