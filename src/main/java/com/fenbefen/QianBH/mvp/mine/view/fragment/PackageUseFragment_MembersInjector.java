/*
 * Sets the fragment's @Inject presenter field from a Provider. The constructor or create keeps the
 * provider; injectMembers, which throws NullPointerException for a null instance, and the static
 * injectMinePresenter both assign minePresenter from provider.get().
 */
package com.fenbefen.QianBH.mvp.mine.view.fragment;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageUseFragment_MembersInjector
    implements MembersInjector<PackageUseFragment> {
  private final Provider<MinePresenter> minePresenterProvider;

  public PackageUseFragment_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<PackageUseFragment> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new PackageUseFragment_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(PackageUseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so the provider's scope decides whether fragments share a
    // presenter.
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(
      PackageUseFragment instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
