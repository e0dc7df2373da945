/*
 * Fills the @Inject presenter field of SelectLocationNewActivity from a Provider, asking the
 * provider once per injectMembers call. The static injectSelectLocationPresenter writes the
 * package-private field directly.
 */
package com.almetia.interview.user.ui.job_info;

import com.almetia.interview.user.ui.job_info.presenter.SelectLocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLocationNewActivity_MembersInjector implements MembersInjector<SelectLocationNewActivity> {
  private final Provider<SelectLocationPresenter> selectLocationPresenterProvider;

  public SelectLocationNewActivity_MembersInjector(
      Provider<SelectLocationPresenter> selectLocationPresenterProvider) {
    this.selectLocationPresenterProvider = selectLocationPresenterProvider;
  }

  /**
   * Wraps the provider without calling it; a presenter is obtained only when injectMembers runs.
   */
  public static MembersInjector<SelectLocationNewActivity> create(
      Provider<SelectLocationPresenter> selectLocationPresenterProvider) {
    return new SelectLocationNewActivity_MembersInjector(selectLocationPresenterProvider);
  }

  @Override
  public void injectMembers(SelectLocationNewActivity instance) {
    injectSelectLocationPresenter(instance, selectLocationPresenterProvider.get());
  }

  public static void injectSelectLocationPresenter(SelectLocationNewActivity instance,
      SelectLocationPresenter selectLocationPresenter) {
    instance.selectLocationPresenter = selectLocationPresenter;
  }
}
