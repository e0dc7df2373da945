package com.almetia.interview.user.ui.message;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's msgCenterPresenter field from the provider. The field must stay
 * non-private so this class can assign it directly.
 */
public final class MsgIndexFragment_MembersInjector implements MembersInjector<MsgIndexFragment> {
  private final Provider<MsgCenterPresenter> msgCenterPresenterProvider;

  public MsgIndexFragment_MembersInjector(Provider<MsgCenterPresenter> msgCenterPresenterProvider) {
    this.msgCenterPresenterProvider = msgCenterPresenterProvider;
  }

  public static MembersInjector<MsgIndexFragment> create(
      Provider<MsgCenterPresenter> msgCenterPresenterProvider) {
    return new MsgIndexFragment_MembersInjector(msgCenterPresenterProvider);
  }

  @Override
  public void injectMembers(MsgIndexFragment instance) {
    // A presenter is taken from the provider on every injection.
    injectMsgCenterPresenter(instance, msgCenterPresenterProvider.get());
  }

  public static void injectMsgCenterPresenter(MsgIndexFragment instance,
      MsgCenterPresenter msgCenterPresenter) {
    instance.msgCenterPresenter = msgCenterPresenter;
  }
}
