/*
 * Sets PackageActivity's minePresenter field from a Provider of MinePresenter. create wraps the
 * provider, and injectMembers rejects a null activity before delegating to injectMinePresenter,
 * which calls get on the provider each time it runs.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageActivity_MembersInjector implements MembersInjector<PackageActivity> {
    private final Provider<MinePresenter> minePresenterProvider;

    public PackageActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
        this.minePresenterProvider = minePresenterProvider;
    }

    public static MembersInjector<PackageActivity> create(Provider<MinePresenter> minePresenterProvider) {
        return new PackageActivity_MembersInjector(minePresenterProvider);
    }

    @Override
    public void injectMembers(PackageActivity instance) {
        if (instance == null) {
            // A null activity fails here with a NullPointerException that has a clear message,
            // instead of failing inside the field assignment.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        injectMinePresenter(instance, minePresenterProvider);
    }

    public static void injectMinePresenter(
            PackageActivity instance, Provider<MinePresenter> minePresenterProvider) {
        // The presenter comes from the provider at injection time, so the activity holds whatever
        // instance get returned then.
        instance.minePresenter = minePresenterProvider.get();
    }
}
