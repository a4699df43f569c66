/*
 * Callback a view implements to receive the server message once adding a template succeeds.
 */
package com.fenbefen.QianBH.mvp.template.view.templateinterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

/**
 * 添加模板
 */
public interface AddTemplateInterface extends BaseDataInterface {
    void addTemplateSuc(String message);
}
