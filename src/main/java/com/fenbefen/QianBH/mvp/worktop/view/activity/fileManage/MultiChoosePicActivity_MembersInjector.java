/*
 * Fills the commonPresenter field of MultiChoosePicActivity from a Dagger Provider, calling get()
 * on it for each injection.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiChoosePicActivity_MembersInjector implements MembersInjector<MultiChoosePicActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  public MultiChoosePicActivity_MembersInjector(Provider<CommonPresenter> commonPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<MultiChoosePicActivity> create(
      Provider<CommonPresenter> commonPresenterProvider) {
    return new MultiChoosePicActivity_MembersInjector(commonPresenterProvider);
  }

  @Override
  public void injectMembers(MultiChoosePicActivity instance) {
    // Rejects a null activity with a NullPointerException before the field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
  }

  /**
   * Sets the same field without the null check, for callers that inject only this member.
   */
  public static void injectCommonPresenter(
      MultiChoosePicActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
