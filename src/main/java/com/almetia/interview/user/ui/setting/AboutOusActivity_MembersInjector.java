/*
 * Dagger members injector that fills AboutOusActivity's @Inject presenter field. injectMembers
 * takes a presenter from the provider on each call and assigns it through the static
 * injectAboutOusPresenter.
 */
package com.almetia.interview.user.ui.setting;

import com.almetia.interview.user.ui.setting.presenter.AboutOusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutOusActivity_MembersInjector implements MembersInjector<AboutOusActivity> {
  private final Provider<AboutOusPresenter> aboutOusPresenterProvider;

  public AboutOusActivity_MembersInjector(
      Provider<AboutOusPresenter> aboutOusPresenterProvider) {
    this.aboutOusPresenterProvider = aboutOusPresenterProvider;
  }

  public static MembersInjector<AboutOusActivity> create(
      Provider<AboutOusPresenter> aboutOusPresenterProvider) {
    return new AboutOusActivity_MembersInjector(aboutOusPresenterProvider);
  }

  @Override
  public void injectMembers(AboutOusActivity instance) {
    injectAboutOusPresenter(instance, aboutOusPresenterProvider.get());
  }

  public static void injectAboutOusPresenter(AboutOusActivity instance,
      AboutOusPresenter aboutOusPresenter) {
    // This is a direct field write, so the field cannot be private. The activity must be injected
    // before onCreate uses the presenter.
    instance.aboutOusPresenter = aboutOusPresenter;
  }
}
