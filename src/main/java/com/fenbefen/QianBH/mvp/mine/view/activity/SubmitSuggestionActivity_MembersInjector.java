/*
 * Assigns SubmitSuggestionActivity's @Inject MinePresenter field from the provider given at
 * construction. injectMembers rejects a null target with NullPointerException, and the static
 * injectMinePresenter makes the same assignment for a given instance and provider.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitSuggestionActivity_MembersInjector implements MembersInjector<SubmitSuggestionActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public SubmitSuggestionActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<SubmitSuggestionActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new SubmitSuggestionActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(SubmitSuggestionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(SubmitSuggestionActivity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
