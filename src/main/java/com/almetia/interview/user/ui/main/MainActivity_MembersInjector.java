/*
 * Fills MainActivity's presenter: the provider is kept at construction, and each injectMembers
 * call takes one MainPresenter from it and writes it through the static setter.
 */
package com.almetia.interview.user.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the presenter straight into MainActivity.mainPresenter, so that field cannot be
 * private.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mainPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mainPresenterProvider) {
    this.mainPresenterProvider = mainPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mainPresenterProvider) {
    return new MainActivity_MembersInjector(mainPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is asked only here, so no presenter is created before injection runs.
    injectMainPresenter(instance, mainPresenterProvider.get());
  }

  public static void injectMainPresenter(MainActivity instance,
      MainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }
}
