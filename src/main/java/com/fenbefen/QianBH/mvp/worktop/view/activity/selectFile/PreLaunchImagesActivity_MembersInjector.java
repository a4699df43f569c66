/*
 * Sets PreLaunchImagesActivity's injected commonPresenter field from a Provider. The field is
 * package-visible, which lets this class in the same package assign it directly.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreLaunchImagesActivity_MembersInjector
    implements MembersInjector<PreLaunchImagesActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  public PreLaunchImagesActivity_MembersInjector(Provider<CommonPresenter> commonPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<PreLaunchImagesActivity> create(
      Provider<CommonPresenter> commonPresenterProvider) {
    return new PreLaunchImagesActivity_MembersInjector(commonPresenterProvider);
  }

  /**
   * Takes a value from the provider on each call; a null activity throws NullPointerException
   * before any field is touched.
   */
  @Override
  public void injectMembers(PreLaunchImagesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
  }

  /**
   * Single-field variant that assigns only commonPresenter and does no null check.
   */
  public static void injectCommonPresenter(PreLaunchImagesActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
