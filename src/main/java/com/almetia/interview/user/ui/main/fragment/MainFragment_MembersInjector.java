/*
 * Fills MainFragment's mainFragmentPresenter field for Dagger. injectMembers asks the Provider for
 * a presenter on each call and hands it to the static injectMainFragmentPresenter, which writes
 * the field directly, so that field must stay non-private and visible in this package.
 */
package com.almetia.interview.user.ui.main.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MainFragmentPresenter> mainFragmentPresenterProvider;

  public MainFragment_MembersInjector(
      Provider<MainFragmentPresenter> mainFragmentPresenterProvider) {
    this.mainFragmentPresenterProvider = mainFragmentPresenterProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<MainFragmentPresenter> mainFragmentPresenterProvider) {
    return new MainFragment_MembersInjector(mainFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Whether repeated injections share one presenter depends on the Provider's scope, not on this
    // class.
    injectMainFragmentPresenter(instance, mainFragmentPresenterProvider.get());
  }

  public static void injectMainFragmentPresenter(MainFragment instance,
      MainFragmentPresenter mainFragmentPresenter) {
    instance.mainFragmentPresenter = mainFragmentPresenter;
  }
}
