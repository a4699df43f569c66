/*
 * Dagger factory for MessagePresenter. Each get() call returns a new instance, so it holds no
 * state apart from the injector it was built with.
 */
package com.fenbefen.QianBH.mvp.message.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a MessagePresenter with its no-arg constructor and then runs member injection on it.
 */
public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> messagePresenterMembersInjector;

  public MessagePresenter_Factory(MembersInjector<MessagePresenter> messagePresenterMembersInjector) {
    this.messagePresenterMembersInjector = messagePresenterMembersInjector;
  }

  @Override
  public MessagePresenter get() {
    // The presenter is constructed before its members are injected, so its constructor cannot use
    // injected fields.
    return MembersInjectors.injectMembers(messagePresenterMembersInjector, new MessagePresenter());
  }

  public static Factory<MessagePresenter> create(MembersInjector<MessagePresenter> messagePresenterMembersInjector) {
    return new MessagePresenter_Factory(messagePresenterMembersInjector);
  }
}
