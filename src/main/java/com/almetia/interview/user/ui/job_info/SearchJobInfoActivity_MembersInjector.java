/*
 * Supplies SearchJobInfoActivity's presenter for Dagger. create wraps a Provider, and each
 * injectMembers call takes one instance from it and writes it straight into the activity's
 * mainFragmentPresenter field. Because the field is written directly from this class, it must not
 * be private in the activity.
 */
package com.almetia.interview.user.ui.job_info;

import com.almetia.interview.user.ui.main.fragment.MainFragmentNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("QualifierInjection")
public final class SearchJobInfoActivity_MembersInjector implements MembersInjector<SearchJobInfoActivity> {
  private final Provider<MainFragmentNewPresenter> mainFragmentPresenterProvider;

  public SearchJobInfoActivity_MembersInjector(
      Provider<MainFragmentNewPresenter> mainFragmentPresenterProvider) {
    this.mainFragmentPresenterProvider = mainFragmentPresenterProvider;
  }

  public static MembersInjector<SearchJobInfoActivity> create(
      Provider<MainFragmentNewPresenter> mainFragmentPresenterProvider) {
    return new SearchJobInfoActivity_MembersInjector(mainFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(SearchJobInfoActivity instance) {
    injectMainFragmentPresenter(instance, mainFragmentPresenterProvider.get());
  }

  public static void injectMainFragmentPresenter(SearchJobInfoActivity instance,
      MainFragmentNewPresenter mainFragmentPresenter) {
    instance.mainFragmentPresenter = mainFragmentPresenter;
  }
}
