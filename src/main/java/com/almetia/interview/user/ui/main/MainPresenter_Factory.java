/*
 * Dagger factory for MainPresenter. get delegates to provideInstance, which asks the HttpEngine
 * provider once per call and wraps the result in a new MainPresenter, so each get returns a fresh
 * presenter.
 */
package com.almetia.interview.user.ui.main;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MainPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MainPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static MainPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new MainPresenter(httpEngineProvider.get());
  }

  public static MainPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MainPresenter_Factory(httpEngineProvider);
  }

  /**
   * Skips the provider for callers that already hold an HttpEngine.
   */
  public static MainPresenter newMainPresenter(HttpEngine httpEngine) {
    return new MainPresenter(httpEngine);
  }
}
