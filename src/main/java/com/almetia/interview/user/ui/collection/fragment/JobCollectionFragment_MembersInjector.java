/*
 * Fills JobCollectionFragment's @Inject presenter field for Dagger. It keeps a Provider of
 * JobCollectionPresenter, and injectMembers takes one presenter from it and assigns it directly to
 * the fragment.
 */
package com.almetia.interview.user.ui.collection.fragment;

import com.almetia.interview.user.ui.collection.fragment.presenter.JobCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobCollectionFragment_MembersInjector implements MembersInjector<JobCollectionFragment> {
  private final Provider<JobCollectionPresenter> jobCollectionPresenterProvider;

  public JobCollectionFragment_MembersInjector(
      Provider<JobCollectionPresenter> jobCollectionPresenterProvider) {
    this.jobCollectionPresenterProvider = jobCollectionPresenterProvider;
  }

  public static MembersInjector<JobCollectionFragment> create(
      Provider<JobCollectionPresenter> jobCollectionPresenterProvider) {
    return new JobCollectionFragment_MembersInjector(jobCollectionPresenterProvider);
  }

  @Override
  public void injectMembers(JobCollectionFragment instance) {
    // Each call takes one presenter from the provider. Whether it is a new instance depends on the
    // provider's binding.
    injectJobCollectionPresenter(instance, jobCollectionPresenterProvider.get());
  }

  public static void injectJobCollectionPresenter(JobCollectionFragment instance,
      JobCollectionPresenter jobCollectionPresenter) {
    // A direct write, so the fragment's field must stay non-private.
    instance.jobCollectionPresenter = jobCollectionPresenter;
  }
}
