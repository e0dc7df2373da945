/*
 * Writes a presenter from a Provider into FupingJobFragment's fuPingPresenter field. injectMembers
 * fetches a presenter on each call and passes it to the static injectFuPingPresenter, which sets
 * the field directly. create is a factory equal to the constructor.
 */
package com.almetia.interview.user.ui.menu.fragment;

import com.almetia.interview.user.ui.menu.presenter.FuPingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FupingJobFragment_MembersInjector implements MembersInjector<FupingJobFragment> {
  private final Provider<FuPingPresenter> fuPingPresenterProvider;

  public FupingJobFragment_MembersInjector(Provider<FuPingPresenter> fuPingPresenterProvider) {
    this.fuPingPresenterProvider = fuPingPresenterProvider;
  }

  public static MembersInjector<FupingJobFragment> create(
      Provider<FuPingPresenter> fuPingPresenterProvider) {
    return new FupingJobFragment_MembersInjector(fuPingPresenterProvider);
  }

  @Override
  public void injectMembers(FupingJobFragment instance) {
    injectFuPingPresenter(instance, fuPingPresenterProvider.get());
  }

  public static void injectFuPingPresenter(FupingJobFragment instance,
      FuPingPresenter fuPingPresenter) {
    // Sets the field directly, so fuPingPresenter must stay non-private in the fragment.
    instance.fuPingPresenter = fuPingPresenter;
  }
}
