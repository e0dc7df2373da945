/*
 * Supplies SelectMoreActivity's @Inject presenter field from a Provider, taking a value from it on
 * each injectMembers call. The value is assigned through the static injectSelectMorePresenter,
 * which writes the package-private field directly.
 */
package com.almetia.interview.user.ui.job_info;

import com.almetia.interview.user.ui.job_info.presenter.SelectMorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMoreActivity_MembersInjector implements MembersInjector<SelectMoreActivity> {
  private final Provider<SelectMorePresenter> selectMorePresenterProvider;

  public SelectMoreActivity_MembersInjector(
      Provider<SelectMorePresenter> selectMorePresenterProvider) {
    this.selectMorePresenterProvider = selectMorePresenterProvider;
  }

  /**
   * Wrapping the provider does not call it yet.
   */
  public static MembersInjector<SelectMoreActivity> create(
      Provider<SelectMorePresenter> selectMorePresenterProvider) {
    return new SelectMoreActivity_MembersInjector(selectMorePresenterProvider);
  }

  @Override
  public void injectMembers(SelectMoreActivity instance) {
    injectSelectMorePresenter(instance, selectMorePresenterProvider.get());
  }

  public static void injectSelectMorePresenter(SelectMoreActivity instance,
      SelectMorePresenter selectMorePresenter) {
    instance.selectMorePresenter = selectMorePresenter;
  }
}
