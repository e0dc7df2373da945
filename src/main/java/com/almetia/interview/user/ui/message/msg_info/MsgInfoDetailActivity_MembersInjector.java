/*
 * Sets an activity's presenter field from a presenter provider; create wraps a provider, and
 * injectMembers asks it for a presenter on each call.
 */
package com.almetia.interview.user.ui.message.msg_info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgInfoDetailActivity_MembersInjector implements MembersInjector<MsgInfoDetailActivity> {
  private final Provider<MsgInfoPresenter> msgInfoPresenterProvider;

  public MsgInfoDetailActivity_MembersInjector(Provider<MsgInfoPresenter> msgInfoPresenterProvider) {
    this.msgInfoPresenterProvider = msgInfoPresenterProvider;
  }

  public static MembersInjector<MsgInfoDetailActivity> create(
      Provider<MsgInfoPresenter> msgInfoPresenterProvider) {
    return new MsgInfoDetailActivity_MembersInjector(msgInfoPresenterProvider);
  }

  @Override
  public void injectMembers(MsgInfoDetailActivity instance) {
    injectMsgInfoPresenter(instance, msgInfoPresenterProvider.get());
  }

  /**
   * The field is assigned directly, so it must not be private in the activity.
   */
  public static void injectMsgInfoPresenter(MsgInfoDetailActivity instance,
      MsgInfoPresenter msgInfoPresenter) {
    instance.msgInfoPresenter = msgInfoPresenter;
  }
}
