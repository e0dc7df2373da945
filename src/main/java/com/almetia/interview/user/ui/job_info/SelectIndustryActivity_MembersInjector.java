/*
 * Supplies SelectIndustryActivity's presenter field for the dependency graph. create wraps a
 * Provider, and each injectMembers call takes one presenter from it and assigns it through the
 * static helper.
 */
package com.almetia.interview.user.ui.job_info;

import com.almetia.interview.user.ui.job_info.presenter.SelectIndustryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectIndustryActivity_MembersInjector implements MembersInjector<SelectIndustryActivity> {
  private final Provider<SelectIndustryPresenter> selectIndustryPresenterProvider;

  public SelectIndustryActivity_MembersInjector(
      Provider<SelectIndustryPresenter> selectIndustryPresenterProvider) {
    this.selectIndustryPresenterProvider = selectIndustryPresenterProvider;
  }

  public static MembersInjector<SelectIndustryActivity> create(
      Provider<SelectIndustryPresenter> selectIndustryPresenterProvider) {
    return new SelectIndustryActivity_MembersInjector(selectIndustryPresenterProvider);
  }

  @Override
  public void injectMembers(SelectIndustryActivity instance) {
    // get is called on every injection, so the provider's scope decides whether the instance is
    // shared.
    injectSelectIndustryPresenter(instance, selectIndustryPresenterProvider.get());
  }

  public static void injectSelectIndustryPresenter(SelectIndustryActivity instance,
      SelectIndustryPresenter selectIndustryPresenter) {
    // Sets the package-private field directly, which is possible because both classes live in the
    // same package.
    instance.selectIndustryPresenter = selectIndustryPresenter;
  }
}
