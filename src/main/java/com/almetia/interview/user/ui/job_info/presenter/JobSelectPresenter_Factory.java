/*
 * Dagger factory for JobSelectPresenter. get() delegates to provideInstance, which takes an
 * HttpEngine from the provider and builds a new presenter each time. create wraps a provider, and
 * newJobSelectPresenter builds a presenter from an engine already in hand.
 */
package com.almetia.interview.user.ui.job_info.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobSelectPresenter_Factory implements Factory<JobSelectPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public JobSelectPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public JobSelectPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static JobSelectPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new JobSelectPresenter(httpEngineProvider.get());
  }

  public static JobSelectPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new JobSelectPresenter_Factory(httpEngineProvider);
  }

  public static JobSelectPresenter newJobSelectPresenter(HttpEngine httpEngine) {
    // Skips the provider entirely, so the caller decides which HttpEngine the presenter uses.
    return new JobSelectPresenter(httpEngine);
  }
}
