/*
 * Fills the activity's worktopPresenter field from a provider. create wraps the provider, and
 * injectMembers fetches one presenter per call and stores it, rejecting a null activity with
 * NullPointerException. The static injectWorktopPresenter does the same without the null check.
 * Direct assignment works only because the field is not private and both classes share a package.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppendFilesActivity_MembersInjector implements MembersInjector<AppendFilesActivity> {
    private final Provider<WorktopPresenter> worktopPresenterProvider;

    public AppendFilesActivity_MembersInjector(Provider<WorktopPresenter> worktopPresenterProvider) {
        this.worktopPresenterProvider = worktopPresenterProvider;
    }

    public static MembersInjector<AppendFilesActivity> create(Provider<WorktopPresenter> worktopPresenterProvider) {
        return new AppendFilesActivity_MembersInjector(worktopPresenterProvider);
    }

    @Override
    public void injectMembers(AppendFilesActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call asks the provider again, so whether two activities share a presenter
            // depends on how the provider is scoped.
            instance.worktopPresenter = this.worktopPresenterProvider.get();
        }
    }

    public static void injectWorktopPresenter(AppendFilesActivity instance, Provider<WorktopPresenter> worktopPresenterProvider) {
        instance.worktopPresenter = worktopPresenterProvider.get();
    }
}
