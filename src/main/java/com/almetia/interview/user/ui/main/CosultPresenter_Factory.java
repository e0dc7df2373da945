/*
 * Builds CosultPresenter instances for Dagger. get and provideInstance create a new presenter on
 * every call, each with an HttpEngine taken from the provider at that moment, while
 * newCosultPresenter takes an engine directly.
 */
package com.almetia.interview.user.ui.main;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CosultPresenter_Factory implements Factory<CosultPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public CosultPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public CosultPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static CosultPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new CosultPresenter(httpEngineProvider.get());
  }

  public static CosultPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new CosultPresenter_Factory(httpEngineProvider);
  }

  /**
   * Uses the given engine as it is, without any provider lookup.
   */
  public static CosultPresenter newCosultPresenter(HttpEngine httpEngine) {
    return new CosultPresenter(httpEngine);
  }
}
