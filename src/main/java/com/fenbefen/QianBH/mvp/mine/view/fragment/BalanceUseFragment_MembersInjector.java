/*
 * Fills BalanceUseFragment's presenter field from a Provider. injectMembers and the static helper
 * both call get once and assign the result to the given instance.
 */
package com.fenbefen.QianBH.mvp.mine.view.fragment;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceUseFragment_MembersInjector implements MembersInjector<BalanceUseFragment> {
    private final Provider<MinePresenter> minePresenterProvider;

    public BalanceUseFragment_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
        this.minePresenterProvider = minePresenterProvider;
    }

    public static MembersInjector<BalanceUseFragment> create(Provider<MinePresenter> minePresenterProvider) {
        return new BalanceUseFragment_MembersInjector(minePresenterProvider);
    }

    @Override
    public void injectMembers(BalanceUseFragment instance) {
        // Rejects a null target with an explicit message before touching its field.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get on each injection, so whether instances are shared depends on the provider's
        // scope.
        instance.minePresenter = minePresenterProvider.get();
    }

    public static void injectMinePresenter(BalanceUseFragment instance, Provider<MinePresenter> minePresenterProvider) {
        instance.minePresenter = minePresenterProvider.get();
    }
}
