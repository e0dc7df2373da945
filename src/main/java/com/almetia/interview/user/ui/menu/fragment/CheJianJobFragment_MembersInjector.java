/*
 * Sets CheJianJobFragment's presenter field from a Provider. injectMembers gets a presenter from
 * the provider on every call and passes it to the static injectCheJianListPresenter, which writes
 * the field directly. create builds the same injector as the constructor.
 */
package com.almetia.interview.user.ui.menu.fragment;

import com.almetia.interview.user.ui.menu.presenter.CheJianListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheJianJobFragment_MembersInjector implements MembersInjector<CheJianJobFragment> {
  private final Provider<CheJianListPresenter> cheJianListPresenterProvider;

  public CheJianJobFragment_MembersInjector(
      Provider<CheJianListPresenter> cheJianListPresenterProvider) {
    this.cheJianListPresenterProvider = cheJianListPresenterProvider;
  }

  public static MembersInjector<CheJianJobFragment> create(
      Provider<CheJianListPresenter> cheJianListPresenterProvider) {
    return new CheJianJobFragment_MembersInjector(cheJianListPresenterProvider);
  }

  @Override
  public void injectMembers(CheJianJobFragment instance) {
    injectCheJianListPresenter(instance, cheJianListPresenterProvider.get());
  }

  public static void injectCheJianListPresenter(CheJianJobFragment instance,
      CheJianListPresenter cheJianListPresenter) {
    // A direct field write, so cheJianListPresenter in the fragment must stay non-private and
    // visible in this package.
    instance.cheJianListPresenter = cheJianListPresenter;
  }
}
