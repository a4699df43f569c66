/*
 * Sets PreviewOnlineFileActivity's single presenter field from a Dagger Provider, either through
 * injectMembers or through the static per-field method.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewOnlineFileActivity_MembersInjector implements MembersInjector<PreviewOnlineFileActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  public PreviewOnlineFileActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<PreviewOnlineFileActivity> create(
      Provider<CommonPresenter> commonPresenterProvider) {
    return new PreviewOnlineFileActivity_MembersInjector(commonPresenterProvider);
  }

  @Override
  public void injectMembers(PreviewOnlineFileActivity instance) {
    // Rejects a null activity before assigning.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the package-private field directly from the provider's get().
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectCommonPresenter(PreviewOnlineFileActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
