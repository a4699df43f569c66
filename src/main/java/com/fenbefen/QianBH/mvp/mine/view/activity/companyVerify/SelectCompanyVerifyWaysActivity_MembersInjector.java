/*
 * Fills the injected minePresenter field of SelectCompanyVerifyWaysActivity from a Provider, which
 * is why that field cannot be private. Each injection asks the provider again, so whether screens
 * share a presenter depends on the provider's scope.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import com.fenbefen.QianBH.mvp.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 选择企业验证方式
 */
public final class SelectCompanyVerifyWaysActivity_MembersInjector implements MembersInjector<SelectCompanyVerifyWaysActivity> {
    private final Provider<MinePresenter> minePresenterProvider;

    public SelectCompanyVerifyWaysActivity_MembersInjector(
            Provider<MinePresenter> minePresenterProvider) {
        this.minePresenterProvider = minePresenterProvider;
    }

    public static MembersInjector<SelectCompanyVerifyWaysActivity> create(Provider<MinePresenter> minePresenterProvider) {
        return new SelectCompanyVerifyWaysActivity_MembersInjector(minePresenterProvider);
    }

    @Override
    public void injectMembers(SelectCompanyVerifyWaysActivity instance) {
        // Rejects a null activity at once with a clear message.
        if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
        instance.minePresenter = minePresenterProvider.get();
    }

    /**
     * Static form that sets the one field directly; unlike injectMembers, it does not check for
     * null.
     */
    public static void injectMinePresenter(SelectCompanyVerifyWaysActivity instance, Provider<MinePresenter> minePresenterProvider) {
        instance.minePresenter = minePresenterProvider.get();
    }
}
