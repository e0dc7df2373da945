package com.almetia.interview.user.ui.collection.fragment.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies JobCollectionPresenter instances for Dagger. get creates a new presenter on each call,
 * with an HttpEngine taken from the provider. create wraps a provider in a factory, and
 * newJobCollectionPresenter builds a presenter directly from a given engine.
 */
public final class JobCollectionPresenter_Factory
    implements Factory<JobCollectionPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public JobCollectionPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public JobCollectionPresenter get() {
    // Nothing is cached here, so every call yields a separate presenter.
    return provideInstance(httpEngineProvider);
  }

  public static JobCollectionPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new JobCollectionPresenter(httpEngineProvider.get());
  }

  public static JobCollectionPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new JobCollectionPresenter_Factory(httpEngineProvider);
  }

  public static JobCollectionPresenter newJobCollectionPresenter(HttpEngine httpEngine) {
    return new JobCollectionPresenter(httpEngine);
  }
}
