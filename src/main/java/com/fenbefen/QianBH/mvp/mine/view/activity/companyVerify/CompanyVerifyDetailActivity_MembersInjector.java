/*
 * Fills the presenter field of CompanyVerifyDetailActivity from a Provider, through either the
 * instance method injectMembers or the static injectMinePresenter.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyVerifyDetailActivity_MembersInjector implements MembersInjector<CompanyVerifyDetailActivity> {

    /**
     * Asked for a presenter on each injection, so the Provider's scoping decides whether instances
     * are shared.
     */
    private final Provider<MinePresenter> minePresenterProvider;

    public CompanyVerifyDetailActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider){
        this.minePresenterProvider = minePresenterProvider;
    }

    public static MembersInjector<CompanyVerifyDetailActivity> create(Provider<MinePresenter> minePresenterProvider){
        return new CompanyVerifyDetailActivity_MembersInjector(minePresenterProvider);
    }

    @Override
    public void injectMembers(CompanyVerifyDetailActivity instance) {
        // A null instance is rejected with a NullPointerException before the provider is asked.
        if(instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }else {
            instance.minePresenter = minePresenterProvider.get();
        }
    }

    /**
     * Unlike injectMembers, this static form does not check instance for null and dereferences it
     * directly.
     */
    public static void injectMinePresenter(CompanyVerifyDetailActivity instance, Provider<MinePresenter> minePresenterProvider){
        instance.minePresenter = minePresenterProvider.get();
    }
}
