/*
 * Supplies MainModelImpl instances: each get() call constructs a new one with the no-argument
 * constructor, runs the held MembersInjector on it and returns it, so no instance is shared
 * between calls; create is a static shortcut for the constructor.
 */
package com.fenbefen.QianBH.mvp.main.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainModelImpl_Factory implements Factory<MainModelImpl> {
    private final MembersInjector<MainModelImpl> mainModelImplMembersInjector;

    public MainModelImpl_Factory(MembersInjector<MainModelImpl> mainModelImplMembersInjector) {
        this.mainModelImplMembersInjector = mainModelImplMembersInjector;
    }

    @Override
    public MainModelImpl get() {
        return MembersInjectors.injectMembers(mainModelImplMembersInjector, new MainModelImpl());
    }

    public static Factory<MainModelImpl> create(MembersInjector<MainModelImpl> mainModelImplMembersInjector) {
        return new MainModelImpl_Factory(mainModelImplMembersInjector);
    }
}
