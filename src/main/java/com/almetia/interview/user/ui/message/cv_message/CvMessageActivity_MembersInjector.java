/*
 * Dagger members injector for CvMessageActivity. injectMembers takes a CVMessagePresenter from the
 * stored provider and writes it into the activity's package-visible cvMessagePresenter field
 * through injectCvMessagePresenter. The activity reads that field right after its component's
 * inject call in onCreate, so the field must be filled before then.
 */
package com.almetia.interview.user.ui.message.cv_message;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CvMessageActivity_MembersInjector implements MembersInjector<CvMessageActivity> {
  private final Provider<CVMessagePresenter> cvMessagePresenterProvider;

  public CvMessageActivity_MembersInjector(Provider<CVMessagePresenter> cvMessagePresenterProvider) {
    this.cvMessagePresenterProvider = cvMessagePresenterProvider;
  }

  public static MembersInjector<CvMessageActivity> create(
      Provider<CVMessagePresenter> cvMessagePresenterProvider) {
    return new CvMessageActivity_MembersInjector(cvMessagePresenterProvider);
  }

  @Override
  public void injectMembers(CvMessageActivity instance) {
    injectCvMessagePresenter(instance, cvMessagePresenterProvider.get());
  }

  public static void injectCvMessagePresenter(CvMessageActivity instance,
      CVMessagePresenter cvMessagePresenter) {
    instance.cvMessagePresenter = cvMessagePresenter;
  }
}
