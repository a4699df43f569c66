package com.fenbefen.QianBH.mvp.message.presenter;

import com.fenbefen.QianBH.mvp.message.model.MessageModelImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagePresenter_MembersInjector implements MembersInjector<MessagePresenter> {
  private final Provider<MessageModelImpl> messageModelProvider;

  public MessagePresenter_MembersInjector(Provider<MessageModelImpl> messageModelProvider) {
    this.messageModelProvider = messageModelProvider;
  }

  public static MembersInjector<MessagePresenter> create(Provider<MessageModelImpl> messageModelProvider) {
    return new MessagePresenter_MembersInjector(messageModelProvider);}

  @Override
  public void injectMembers(MessagePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageModel = messageModelProvider.get();
  }

  public static void injectMessageModel(MessagePresenter instance, Provider<MessageModelImpl> messageModelProvider) {
    instance.messageModel = messageModelProvider.get();
  }
}
