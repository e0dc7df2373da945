/*
 * Builds JobInfoPresenter instances for Dagger. get() pulls an HttpEngine from the held provider
 * on each call and passes it to the constructor. The static create and newJobInfoPresenter let
 * callers build a factory, or a presenter, directly.
 */
package com.almetia.interview.user.ui.job_info.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobInfoPresenter_Factory implements Factory<JobInfoPresenter> {
  /**
   * Queried on every get(), so this factory never holds an engine of its own.
   */
  private final Provider<HttpEngine> httpEngineProvider;

  public JobInfoPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public JobInfoPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static JobInfoPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // Each call constructs a fresh presenter; no instance is kept.
    return new JobInfoPresenter(httpEngineProvider.get());
  }

  public static JobInfoPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new JobInfoPresenter_Factory(httpEngineProvider);
  }

  public static JobInfoPresenter newJobInfoPresenter(HttpEngine httpEngine) {
    return new JobInfoPresenter(httpEngine);
  }
}
