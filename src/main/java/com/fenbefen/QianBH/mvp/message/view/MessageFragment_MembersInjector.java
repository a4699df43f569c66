package com.fenbefen.QianBH.mvp.message.view;

import com.fenbefen.QianBH.mvp.message.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessagePresenter> messagePresenterProvider;

  public MessageFragment_MembersInjector(Provider<MessagePresenter> messagePresenterProvider) {
    this.messagePresenterProvider = messagePresenterProvider;
  }

  public static MembersInjector<MessageFragment> create(Provider<MessagePresenter> messagePresenterProvider) {
    return new MessageFragment_MembersInjector(messagePresenterProvider);}

  @Override
  public void injectMembers(MessageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messagePresenter = messagePresenterProvider.get();
  }

  public static void injectMessagePresenter(MessageFragment instance, Provider<MessagePresenter> messagePresenterProvider) {
    instance.messagePresenter = messagePresenterProvider.get();
  }
}
