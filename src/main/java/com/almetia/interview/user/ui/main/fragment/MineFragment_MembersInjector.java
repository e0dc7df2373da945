/*
 * Sets MineFragment.minePresenter from a Provider. injectMembers takes one instance from the
 * provider per call and hands it to the static setter, which writes the package-private field
 * directly.
 */
package com.almetia.interview.user.ui.main.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> minePresenterProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePresenter> minePresenterProvider) {
    return new MineFragment_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // Calls get() on each injection, so whether fragments share a presenter depends on the
    // provider's scope.
    injectMinePresenter(instance, minePresenterProvider.get());
  }

  public static void injectMinePresenter(MineFragment instance, MinePresenter minePresenter) {
    instance.minePresenter = minePresenter;
  }
}
