/*
 * Dagger factory that builds a JobApplyPresenter, taking its HttpEngine from a provider each time
 * get is called. The static create and newJobApplyPresenter methods give the factory, or a
 * presenter, from a provider or an engine.
 */
package com.almetia.interview.user.ui.apply.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobApplyPresenter_Factory implements Factory<JobApplyPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public JobApplyPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public JobApplyPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  /**
   * httpEngineProvider.get runs once per presenter built, so whether presenters share one engine
   * depends on that provider.
   */
  public static JobApplyPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new JobApplyPresenter(httpEngineProvider.get());
  }

  public static JobApplyPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new JobApplyPresenter_Factory(httpEngineProvider);
  }

  public static JobApplyPresenter newJobApplyPresenter(HttpEngine httpEngine) {
    return new JobApplyPresenter(httpEngine);
  }
}
