/*
 * Supplies SelectLocationActivity with its presenter. injectMembers takes an instance from the
 * provider on every call and assigns it directly to the activity's package-visible @Inject field.
 * onCreate depends on this write, since it calls attachView and getLocation on that field right
 * after inject.
 */
package com.almetia.interview.user.ui.job_info;

import com.almetia.interview.user.ui.job_info.presenter.SelectLocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLocationActivity_MembersInjector implements MembersInjector<SelectLocationActivity> {
  private final Provider<SelectLocationPresenter> selectLocationPresenterProvider;

  public SelectLocationActivity_MembersInjector(
      Provider<SelectLocationPresenter> selectLocationPresenterProvider) {
    this.selectLocationPresenterProvider = selectLocationPresenterProvider;
  }

  public static MembersInjector<SelectLocationActivity> create(
      Provider<SelectLocationPresenter> selectLocationPresenterProvider) {
    return new SelectLocationActivity_MembersInjector(selectLocationPresenterProvider);
  }

  @Override
  public void injectMembers(SelectLocationActivity instance) {
    // A fresh provider lookup happens per injection; sharing across activities depends on the
    // provider's scope.
    injectSelectLocationPresenter(instance, selectLocationPresenterProvider.get());
  }

  public static void injectSelectLocationPresenter(SelectLocationActivity instance,
      SelectLocationPresenter selectLocationPresenter) {
    instance.selectLocationPresenter = selectLocationPresenter;
  }
}
