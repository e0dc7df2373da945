/*
 * Supplies a JobInfoMachActivity with its presenter under Dagger's MembersInjector contract.
 * create wraps a Provider, and injectMembers takes one presenter from it on each call. It passes
 * that presenter to the static injectJobInfoPresenter, which writes the activity's
 * jobInfoPresenter field directly.
 */
package com.almetia.interview.user.ui.job_info;

import com.almetia.interview.user.ui.job_info.presenter.JobInfoMachPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobInfoMachActivity_MembersInjector implements MembersInjector<JobInfoMachActivity> {
  private final Provider<JobInfoMachPresenter> jobInfoPresenterProvider;

  public JobInfoMachActivity_MembersInjector(Provider<JobInfoMachPresenter> jobInfoPresenterProvider) {
    this.jobInfoPresenterProvider = jobInfoPresenterProvider;
  }

  public static MembersInjector<JobInfoMachActivity> create(
      Provider<JobInfoMachPresenter> jobInfoPresenterProvider) {
    return new JobInfoMachActivity_MembersInjector(jobInfoPresenterProvider);
  }

  @Override
  public void injectMembers(JobInfoMachActivity instance) {
    // get runs on every injection, so whether repeated injections share one presenter depends on
    // how the Provider is bound.
    injectJobInfoPresenter(instance, jobInfoPresenterProvider.get());
  }

  public static void injectJobInfoPresenter(JobInfoMachActivity instance,
      JobInfoMachPresenter jobInfoPresenter) {
    instance.jobInfoPresenter = jobInfoPresenter;
  }
}
