/*
 * Builds a new MessageModelImpl on each get call and passes it through the members injector before
 * returning it, so any injected fields of the model are filled in. No instance is shared between
 * calls.
 */
package com.fenbefen.QianBH.mvp.message.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessageModelImpl_Factory implements Factory<MessageModelImpl> {
  private final MembersInjector<MessageModelImpl> messageModelImplMembersInjector;

  public MessageModelImpl_Factory(MembersInjector<MessageModelImpl> messageModelImplMembersInjector) {
    this.messageModelImplMembersInjector = messageModelImplMembersInjector;
  }

  @Override
  public MessageModelImpl get() {
    return MembersInjectors.injectMembers(messageModelImplMembersInjector, new MessageModelImpl());
  }

  /**
   * This is the static entry point that the component uses, and it only wraps the given injector.
   */
  public static Factory<MessageModelImpl> create(MembersInjector<MessageModelImpl> messageModelImplMembersInjector) {
    return new MessageModelImpl_Factory(messageModelImplMembersInjector);
  }
}
