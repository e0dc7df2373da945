/*
 * Dagger MembersInjector that fills JobSelectActivity's presenter field from a Provider. The field
 * is package-visible, so injectJobSelectPresenter can assign it directly.
 */
package com.almetia.interview.user.ui.job_info;

import com.almetia.interview.user.ui.job_info.presenter.JobSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobSelectActivity_MembersInjector implements MembersInjector<JobSelectActivity> {
  private final Provider<JobSelectPresenter> jobSelectPresenterProvider;

  public JobSelectActivity_MembersInjector(Provider<JobSelectPresenter> jobSelectPresenterProvider) {
    this.jobSelectPresenterProvider = jobSelectPresenterProvider;
  }

  public static MembersInjector<JobSelectActivity> create(
      Provider<JobSelectPresenter> jobSelectPresenterProvider) {
    return new JobSelectActivity_MembersInjector(jobSelectPresenterProvider);
 }

  @Override
  public void injectMembers(JobSelectActivity instance) {
    // Asks the provider for an instance on each call.
    injectJobSelectPresenter(instance, jobSelectPresenterProvider.get());
  }

  public static void injectJobSelectPresenter(JobSelectActivity instance,
      JobSelectPresenter jobSelectPresenter) {
    instance.jobSelectPresenter = jobSelectPresenter;
  }
}
