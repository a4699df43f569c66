/*
 * Callback a view implements to receive the template folders, which act as categories, as a list
 * after they load successfully.
 */
package com.fenbefen.QianBH.mvp.template.view.templateinterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.TemplateFolderBean;

import java.util.List;

/**
 * 模板分类(文件夹)
 */
public interface TemplateFolderInterface extends BaseDataInterface {
    void getTemplateFoldersSuc(List<TemplateFolderBean> data);
}
