/*
 * Creates SelectLocationPresenter objects for Dagger. get() calls provideInstance, which fetches
 * an HttpEngine from the held provider and constructs a new presenter. create builds the factory
 * around a provider, and newSelectLocationPresenter builds a presenter from an engine supplied
 * directly.
 */
package com.almetia.interview.user.ui.job_info.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectLocationPresenter_Factory implements Factory<SelectLocationPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SelectLocationPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SelectLocationPresenter get() {
    // No caching: each get() returns a separate presenter.
    return provideInstance(httpEngineProvider);
  }

  public static SelectLocationPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SelectLocationPresenter(httpEngineProvider.get());
  }

  public static SelectLocationPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SelectLocationPresenter_Factory(httpEngineProvider);
  }

  public static SelectLocationPresenter newSelectLocationPresenter(HttpEngine httpEngine) {
    return new SelectLocationPresenter(httpEngine);
  }
}
