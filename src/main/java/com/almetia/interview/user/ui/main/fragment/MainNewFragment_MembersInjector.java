/*
 * Fills MainNewFragment's mainFragmentPresenter field, which is typed MainFragmentNewPresenter
 * despite the shared name, for Dagger. injectMembers takes a value from the Provider on each call
 * and passes it to the static injectMainFragmentPresenter, which assigns the field directly.
 */
package com.almetia.interview.user.ui.main.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainNewFragment_MembersInjector implements MembersInjector<MainNewFragment> {
  private final Provider<MainFragmentNewPresenter> mainFragmentPresenterProvider;

  public MainNewFragment_MembersInjector(
      Provider<MainFragmentNewPresenter> mainFragmentPresenterProvider) {
    this.mainFragmentPresenterProvider = mainFragmentPresenterProvider;
  }

  public static MembersInjector<MainNewFragment> create(
      Provider<MainFragmentNewPresenter> mainFragmentPresenterProvider) {
    return new MainNewFragment_MembersInjector(mainFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(MainNewFragment instance) {
    injectMainFragmentPresenter(instance, mainFragmentPresenterProvider.get());
  }

  public static void injectMainFragmentPresenter(MainNewFragment instance,
      MainFragmentNewPresenter mainFragmentPresenter) {
    // Direct assignment needs the field to be visible from this package.
    instance.mainFragmentPresenter = mainFragmentPresenter;
  }
}
