/*
 * Fills CompanySealsActivity's minePresenter field from a Dagger Provider. injectMembers rejects a
 * null activity with NullPointerException and otherwise assigns provider.get(). The static
 * injectMinePresenter makes the same assignment without the null check. Both write the field
 * directly, so it must stay non-private.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanySealsActivity_MembersInjector
        implements MembersInjector<CompanySealsActivity> {
    private final Provider<MinePresenter> minePresenterProvider;

    public CompanySealsActivity_MembersInjector(
            Provider<MinePresenter> minePresenterProvider) {
        this.minePresenterProvider = minePresenterProvider;
    }

    public static MembersInjector<CompanySealsActivity> create(
            Provider<MinePresenter> minePresenterProvider) {
        return new CompanySealsActivity_MembersInjector(minePresenterProvider);
    }

    @Override
    public void injectMembers(CompanySealsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried on each injection, so whether instances share one presenter
        // depends on the provider's scope.
        instance.minePresenter = minePresenterProvider.get();
    }

    public static void injectMinePresenter(
            CompanySealsActivity instance, Provider<MinePresenter> minePresenterProvider) {
        instance.minePresenter = minePresenterProvider.get();
    }
}
