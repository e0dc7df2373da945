/*
 * Supplies SelectKeywordActivity with its presenter. injectMembers takes one instance from the
 * provider per call and writes it straight into the activity's package-visible @Inject field. That
 * is why the field cannot be private, and why it must be injected before onCreate calls attachView
 * on it.
 */
package com.almetia.interview.user.ui.job_info;

import com.almetia.interview.user.ui.job_info.presenter.SelectKeywordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectKeywordActivity_MembersInjector implements MembersInjector<SelectKeywordActivity> {
  private final Provider<SelectKeywordPresenter> selectKeywordPresenterProvider;

  public SelectKeywordActivity_MembersInjector(
      Provider<SelectKeywordPresenter> selectKeywordPresenterProvider) {
    this.selectKeywordPresenterProvider = selectKeywordPresenterProvider;
  }

  public static MembersInjector<SelectKeywordActivity> create(
      Provider<SelectKeywordPresenter> selectKeywordPresenterProvider) {
    return new SelectKeywordActivity_MembersInjector(selectKeywordPresenterProvider);
  }

  @Override
  public void injectMembers(SelectKeywordActivity instance) {
    // Each injection asks the provider again; whether that returns a shared presenter depends on
    // how the provider is scoped.
    injectSelectKeywordPresenter(instance, selectKeywordPresenterProvider.get());
  }

  public static void injectSelectKeywordPresenter(SelectKeywordActivity instance,
      SelectKeywordPresenter selectKeywordPresenter) {
    instance.selectKeywordPresenter = selectKeywordPresenter;
  }
}
