/*
 * Supplies SelectAreaActivity's presenter field for the dependency graph. create wraps a Provider,
 * and each injectMembers call fetches one presenter from it and assigns it through the static
 * helper.
 */
package com.almetia.interview.user.ui.job_info;

import com.almetia.interview.user.ui.job_info.presenter.SelectLocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAreaActivity_MembersInjector implements MembersInjector<SelectAreaActivity> {
  private final Provider<SelectLocationPresenter> selectLocationPresenterProvider;

  public SelectAreaActivity_MembersInjector(
      Provider<SelectLocationPresenter> selectLocationPresenterProvider) {
    this.selectLocationPresenterProvider = selectLocationPresenterProvider;
  }

  public static MembersInjector<SelectAreaActivity> create(
      Provider<SelectLocationPresenter> selectLocationPresenterProvider) {
    return new SelectAreaActivity_MembersInjector(selectLocationPresenterProvider);
  }

  @Override
  public void injectMembers(SelectAreaActivity instance) {
    // Provider.get runs on every injection, so whether a fresh or shared presenter arrives depends
    // on the provider's scope.
    injectSelectLocationPresenter(instance, selectLocationPresenterProvider.get());
  }

  public static void injectSelectLocationPresenter(SelectAreaActivity instance,
      SelectLocationPresenter selectLocationPresenter) {
    // Writes the package-private field directly, which works because both classes share a package.
    instance.selectLocationPresenter = selectLocationPresenter;
  }
}
