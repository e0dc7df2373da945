/*
 * Builds JobInfoMachPresenter instances for Dagger from a Provider of HttpEngine; get asks the
 * provider each time and returns a new presenter.
 */
package com.almetia.interview.user.ui.job_info.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobInfoMachPresenter_Factory implements Factory<JobInfoMachPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public JobInfoMachPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public JobInfoMachPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static JobInfoMachPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // Creates a fresh presenter on each call; this factory keeps no instance.
    return new JobInfoMachPresenter(httpEngineProvider.get());
  }

  public static JobInfoMachPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    // Only wraps the provider; no presenter is made until get is called.
    return new JobInfoMachPresenter_Factory(httpEngineProvider);
  }

  /**
   * Skips the provider when an HttpEngine is already at hand.
   */
  public static JobInfoMachPresenter newJobInfoMachPresenter(HttpEngine httpEngine) {
    return new JobInfoMachPresenter(httpEngine);
  }
}
