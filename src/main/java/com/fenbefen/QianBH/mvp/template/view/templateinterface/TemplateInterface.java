/*
 * Callback a view implements to receive the full template list once a load succeeds.
 */
package com.fenbefen.QianBH.mvp.template.view.templateinterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.TemplateBean;

import java.util.List;

/**
 * 模板列表
 */
public interface TemplateInterface extends BaseDataInterface {
    void getTemplatesSuc(List<TemplateBean> data);
}
