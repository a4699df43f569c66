/*
 * Callback a view implements to receive the list of recently used templates after a successful
 * load.
 */
package com.fenbefen.QianBH.mvp.template.view.templateinterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.TemplateBean;

import java.util.List;

/**
 * 最近使用的模板
 */
public interface RecentTemplateInterface extends BaseDataInterface {
    void getRecentTemplatesSuc(List<TemplateBean> data);
}
