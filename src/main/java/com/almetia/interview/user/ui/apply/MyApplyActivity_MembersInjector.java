/*
 * Fills MyApplyActivity's injected presenter field. The injector keeps a Provider, and on each
 * injectMembers call it gets a JobApplyPresenter from that provider and writes it into the
 * activity's package-private field through injectJobApplyPresenter. That static method can also be
 * called directly with an existing presenter. Whether separate calls share one presenter depends
 * on the provider.
 */
package com.almetia.interview.user.ui.apply;

import com.almetia.interview.user.ui.apply.presenter.JobApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApplyActivity_MembersInjector implements MembersInjector<MyApplyActivity> {
  private final Provider<JobApplyPresenter> jobApplyPresenterProvider;

  public MyApplyActivity_MembersInjector(Provider<JobApplyPresenter> jobApplyPresenterProvider) {
    this.jobApplyPresenterProvider = jobApplyPresenterProvider;
  }

  public static MembersInjector<MyApplyActivity> create(
      Provider<JobApplyPresenter> jobApplyPresenterProvider) {
    return new MyApplyActivity_MembersInjector(jobApplyPresenterProvider);
  }

  @Override
  public void injectMembers(MyApplyActivity instance) {
    injectJobApplyPresenter(instance, jobApplyPresenterProvider.get());
  }

  public static void injectJobApplyPresenter(MyApplyActivity instance,
      JobApplyPresenter jobApplyPresenter) {
    instance.jobApplyPresenter = jobApplyPresenter;
  }
}
