/*
 * Callback a view implements to receive the server message once template deletion succeeds.
 */
package com.fenbefen.QianBH.mvp.template.view.templateinterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

/**
 * 删除模板
 */
public interface DeleteTemplateInterface extends BaseDataInterface {
    void deleteTemplatesSuc(String message);
}
