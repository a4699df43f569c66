/*
 * Fills step two's minePresenter field from a Provider. create wraps the given Provider in a new
 * injector. injectMembers throws NullPointerException for a null activity and otherwise assigns
 * the value from provider.get(). injectMinePresenter makes the same assignment without the null
 * check.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyArtificialVerifyStep2Activity_MembersInjector implements MembersInjector<CompanyArtificialVerifyStep2Activity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public CompanyArtificialVerifyStep2Activity_MembersInjector(
      Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<CompanyArtificialVerifyStep2Activity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new CompanyArtificialVerifyStep2Activity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(CompanyArtificialVerifyStep2Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks the Provider again, so whether repeated injections share one presenter
    // depends on how that Provider is bound.
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(CompanyArtificialVerifyStep2Activity instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
