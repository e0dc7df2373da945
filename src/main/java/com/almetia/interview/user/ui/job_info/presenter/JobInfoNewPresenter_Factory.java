/*
 * Dagger factory for JobInfoNewPresenter. It holds a Provider of HttpEngine and builds a new
 * presenter from it on each get.
 */
package com.almetia.interview.user.ui.job_info.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobInfoNewPresenter_Factory implements Factory<JobInfoNewPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public JobInfoNewPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public JobInfoNewPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static JobInfoNewPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // The provider is queried here, once for each presenter created.
    return new JobInfoNewPresenter(httpEngineProvider.get());
  }

  public static JobInfoNewPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    // Creating the factory does not touch the provider.
    return new JobInfoNewPresenter_Factory(httpEngineProvider);
  }

  public static JobInfoNewPresenter newJobInfoNewPresenter(HttpEngine httpEngine) {
    // Direct construction for callers that already hold an HttpEngine.
    return new JobInfoNewPresenter(httpEngine);
  }
}
