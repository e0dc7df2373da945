/*
 * Fills MyCollectionNewActivity's @Inject presenter field for Dagger. It is built with a Provider,
 * and injectMembers takes a JobCollectionPresenter from that provider and assigns it straight to
 * the activity's field.
 */
package com.almetia.interview.user.ui.collection;

import com.almetia.interview.user.ui.collection.fragment.presenter.JobCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectionNewActivity_MembersInjector implements MembersInjector<MyCollectionNewActivity> {
  private final Provider<JobCollectionPresenter> jobCollectionPresenterProvider;

  public MyCollectionNewActivity_MembersInjector(
      Provider<JobCollectionPresenter> jobCollectionPresenterProvider) {
    this.jobCollectionPresenterProvider = jobCollectionPresenterProvider;
  }

  public static MembersInjector<MyCollectionNewActivity> create(
      Provider<JobCollectionPresenter> jobCollectionPresenterProvider) {
    return new MyCollectionNewActivity_MembersInjector(jobCollectionPresenterProvider);
  }

  @Override
  public void injectMembers(MyCollectionNewActivity instance) {
    // Takes one presenter from the provider on each call. Whether that is a new instance depends
    // on how the provider is bound.
    injectJobCollectionPresenter(instance, jobCollectionPresenterProvider.get());
  }

  public static void injectJobCollectionPresenter(MyCollectionNewActivity instance,
      JobCollectionPresenter jobCollectionPresenter) {
    // A direct field write, so jobCollectionPresenter must not be private.
    instance.jobCollectionPresenter = jobCollectionPresenter;
  }
}
