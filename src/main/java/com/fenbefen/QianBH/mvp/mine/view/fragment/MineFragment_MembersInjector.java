/*
 * Fills MineFragment's minePresenter by calling get() on the Provider for every injection. The
 * instance method rejects a null target, while the static injectMinePresenter assigns directly
 * without that check.
 */
package com.fenbefen.QianBH.mvp.mine.view.fragment;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
    private final Provider<MinePresenter> minePresenterProvider;

    public MineFragment_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
        this.minePresenterProvider = minePresenterProvider;
    }

    /**
     * Throws before the provider is touched, so a null target never triggers a get() call.
     */
    @Override
    public void injectMembers(MineFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.minePresenter = minePresenterProvider.get();
    }

    public static MembersInjector<MineFragment> create(
            Provider<MinePresenter> minePresenterProvider) {
        return new MineFragment_MembersInjector(minePresenterProvider);
    }

    public static void injectMinePresenter(
            MineFragment instance, Provider<MinePresenter> minePresenterProvider) {
        instance.minePresenter = minePresenterProvider.get();
    }
}
