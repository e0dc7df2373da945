/*
 * Sets ConsultActivity's presenter field to a new value from the supplied provider each time
 * injectMembers runs, as Dagger's member injection for that class.
 */
package com.almetia.interview.user.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultActivity_MembersInjector implements MembersInjector<ConsultActivity> {
  private final Provider<CosultPresenter> cosultPresenterProvider;

  public ConsultActivity_MembersInjector(Provider<CosultPresenter> cosultPresenterProvider) {
    this.cosultPresenterProvider = cosultPresenterProvider;
  }

  public static MembersInjector<ConsultActivity> create(
      Provider<CosultPresenter> cosultPresenterProvider) {
    return new ConsultActivity_MembersInjector(cosultPresenterProvider);
  }

  @Override
  public void injectMembers(ConsultActivity instance) {
    injectCosultPresenter(instance, cosultPresenterProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and in this package.
   */
  public static void injectCosultPresenter(ConsultActivity instance,
      CosultPresenter cosultPresenter) {
    instance.cosultPresenter = cosultPresenter;
  }
}
