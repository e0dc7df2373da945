/*
 * Sets the activity's presenter field from a Dagger Provider. injectMembers takes one presenter
 * from the provider on each call and assigns it straight to the package-visible field.
 */
package com.almetia.interview.user.ui.job_info;

import com.almetia.interview.user.ui.job_info.presenter.JobInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class JobInfoActivity_MembersInjector implements MembersInjector<JobInfoActivity> {
  private final Provider<JobInfoPresenter> jobInfoPresenterProvider;

  public JobInfoActivity_MembersInjector(Provider<JobInfoPresenter> jobInfoPresenterProvider) {
    this.jobInfoPresenterProvider = jobInfoPresenterProvider;
  }

  public static MembersInjector<JobInfoActivity> create(
      Provider<JobInfoPresenter> jobInfoPresenterProvider) {
    return new JobInfoActivity_MembersInjector(jobInfoPresenterProvider);
  }

  @Override
  public void injectMembers(JobInfoActivity instance) {
    injectJobInfoPresenter(instance, jobInfoPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works because jobInfoPresenter is not private in
   * JobInfoActivity.
   */
  public static void injectJobInfoPresenter(
      JobInfoActivity instance, JobInfoPresenter jobInfoPresenter) {
    instance.jobInfoPresenter = jobInfoPresenter;
  }
}
