/*
 * Fills the activity's common presenter field from a provider. The instance method rejects a null
 * activity, while the static variant assigns directly.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateCatalogueActivity_MembersInjector implements MembersInjector<TemplateCatalogueActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  public TemplateCatalogueActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<TemplateCatalogueActivity> create(
      Provider<CommonPresenter> commonPresenterProvider) {
    return new TemplateCatalogueActivity_MembersInjector(commonPresenterProvider);
  }

  @Override
  public void injectMembers(TemplateCatalogueActivity instance) {
    // Fails fast on a null activity before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectCommonPresenter(TemplateCatalogueActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    // Sets the field without the null check that injectMembers performs.
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
