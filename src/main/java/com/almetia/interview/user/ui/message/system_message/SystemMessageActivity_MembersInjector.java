/*
 * Sets the activity's presenter field from a provider. The constructor or create stores the
 * provider. On each call, injectMembers asks the provider for an instance and hands it to the
 * static setter, which assigns the field directly.
 */
package com.almetia.interview.user.ui.message.system_message;

import com.almetia.interview.user.ui.message.cv_message.CVMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageActivity_MembersInjector implements MembersInjector<SystemMessageActivity> {
  private final Provider<CVMessagePresenter> cvMessagePresenterProvider;

  public SystemMessageActivity_MembersInjector(
      Provider<CVMessagePresenter> cvMessagePresenterProvider) {
    this.cvMessagePresenterProvider = cvMessagePresenterProvider;
  }

  public static MembersInjector<SystemMessageActivity> create(
      Provider<CVMessagePresenter> cvMessagePresenterProvider) {
    return new SystemMessageActivity_MembersInjector(cvMessagePresenterProvider);
  }

  @Override
  public void injectMembers(SystemMessageActivity instance) {
    injectCvMessagePresenter(instance, cvMessagePresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible within this package for this
   * assignment to compile.
   */
  public static void injectCvMessagePresenter(SystemMessageActivity instance,
      CVMessagePresenter cvMessagePresenter) {
    instance.cvMessagePresenter = cvMessagePresenter;
  }
}
