/*
 * Supplies a MineNewFragment with its presenter: create wraps a provider, and injectMembers pulls
 * one presenter from it and assigns it through injectMinePresenter.
 */
package com.almetia.interview.user.ui.main.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineNewFragment_MembersInjector implements MembersInjector<MineNewFragment> {
  private final Provider<MinePresenter> minePresenterProvider;

  public MineNewFragment_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<MineNewFragment> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new MineNewFragment_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(MineNewFragment instance) {
    // The provider is asked again on every call, so each injected fragment gets whatever instance
    // that provider returns at the time.
    injectMinePresenter(instance, minePresenterProvider.get());
  }

  public static void injectMinePresenter(MineNewFragment instance, MinePresenter minePresenter) {
    instance.minePresenter = minePresenter;
  }
}
