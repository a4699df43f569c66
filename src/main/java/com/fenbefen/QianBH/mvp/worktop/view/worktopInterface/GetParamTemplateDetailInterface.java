/*
 * View callback receiving one ParamTemplateDetail object, layered on the shared BaseDataInterface
 * contract.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.worktop.ParamTemplateDetail;

public interface GetParamTemplateDetailInterface extends BaseDataInterface {
    void getParamTemplateDetailSuc(ParamTemplateDetail data);
}
