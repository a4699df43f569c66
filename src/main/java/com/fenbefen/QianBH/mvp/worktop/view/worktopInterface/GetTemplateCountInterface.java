/*
 * View callback receiving one TemplateCountResult object; its other members come from
 * BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.worktop.TemplateCountResult;

public interface GetTemplateCountInterface extends BaseDataInterface {
    void getTemplateCountSuc(TemplateCountResult data);
}
