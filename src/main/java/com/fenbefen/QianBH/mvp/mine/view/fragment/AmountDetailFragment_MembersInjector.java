/*
 * Dagger member injector for AmountDetailFragment. It keeps a MinePresenter provider and, in
 * injectMembers, assigns the provider's value to the fragment's minePresenter field. A null
 * fragment throws NullPointerException before any assignment.
 */
package com.fenbefen.QianBH.mvp.mine.view.fragment;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmountDetailFragment_MembersInjector implements MembersInjector<AmountDetailFragment> {
  private final Provider<MinePresenter> minePresenterProvider;

  public AmountDetailFragment_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<AmountDetailFragment> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new AmountDetailFragment_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(AmountDetailFragment instance) {
    // Fails fast so a null fragment never reaches the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * Static form of the same assignment, using a provider passed in rather than the stored one.
   */
  public static void injectMinePresenter(AmountDetailFragment instance,
      Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
