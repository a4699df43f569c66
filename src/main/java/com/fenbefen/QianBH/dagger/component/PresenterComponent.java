/*
 * Declares a single injection target, BasePresenter, which DaggerPresenterComponent implements as
 * a no-op.
 */
package com.fenbefen.QianBH.dagger.component;

import com.fenbefen.QianBH.base.BasePresenter;

import dagger.Component;

/**
 * 描述：Component必须说明一个注入器，当拥有多个Module的时候，使用逗号在@Component中进行声明
 */

@Component
public interface PresenterComponent {

    void inject(BasePresenter BasePresenter);

}
