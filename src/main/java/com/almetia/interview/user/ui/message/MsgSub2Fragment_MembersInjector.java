package com.almetia.interview.user.ui.message;

import com.almetia.interview.user.ui.message.cv_message.CVMessageNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's cvMessagePresenter field, typed CVMessageNewPresenter, from the provider.
 * The field must stay non-private so this class can assign it directly.
 */
public final class MsgSub2Fragment_MembersInjector implements MembersInjector<MsgSub2Fragment> {
  private final Provider<CVMessageNewPresenter> cvMessagePresenterProvider;

  public MsgSub2Fragment_MembersInjector(Provider<CVMessageNewPresenter> cvMessagePresenterProvider) {
    this.cvMessagePresenterProvider = cvMessagePresenterProvider;
  }

  public static MembersInjector<MsgSub2Fragment> create(
      Provider<CVMessageNewPresenter> cvMessagePresenterProvider) {
    return new MsgSub2Fragment_MembersInjector(cvMessagePresenterProvider);
  }

  @Override
  public void injectMembers(MsgSub2Fragment instance) {
    // A presenter is taken from the provider on every injection.
    injectCvMessagePresenter(instance, cvMessagePresenterProvider.get());
  }

  public static void injectCvMessagePresenter(MsgSub2Fragment instance,
      CVMessageNewPresenter cvMessagePresenter) {
    instance.cvMessagePresenter = cvMessagePresenter;
  }
}
