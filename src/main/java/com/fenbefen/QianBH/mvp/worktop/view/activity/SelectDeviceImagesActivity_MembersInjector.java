/*
 * Sets the injected CommonPresenter field on a SelectDeviceImagesActivity, asking the provider for
 * the value on each call. The field is package-visible, which lets this class in the same package
 * assign it directly.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDeviceImagesActivity_MembersInjector implements MembersInjector<SelectDeviceImagesActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  public SelectDeviceImagesActivity_MembersInjector(Provider<CommonPresenter> commonPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<SelectDeviceImagesActivity> create(
      Provider<CommonPresenter> commonPresenterProvider) {
    return new SelectDeviceImagesActivity_MembersInjector(commonPresenterProvider);
  }

  @Override
  public void injectMembers(SelectDeviceImagesActivity instance) {
    // Rejects a null activity with an explicit message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
  }

  /**
   * Static form that sets only the presenter field, for callers that inject one field at a time.
   */
  public static void injectCommonPresenter(SelectDeviceImagesActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
