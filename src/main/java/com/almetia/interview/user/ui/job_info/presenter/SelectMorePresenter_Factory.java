/*
 * Dagger factory for SelectMorePresenter. get() delegates to provideInstance, which reads an
 * HttpEngine from the provider and builds a new presenter each time. create wraps a provider, and
 * newSelectMorePresenter uses an engine the caller supplies.
 */
package com.almetia.interview.user.ui.job_info.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectMorePresenter_Factory implements Factory<SelectMorePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SelectMorePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SelectMorePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static SelectMorePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SelectMorePresenter(httpEngineProvider.get());
  }

  public static SelectMorePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SelectMorePresenter_Factory(httpEngineProvider);
  }

  public static SelectMorePresenter newSelectMorePresenter(HttpEngine httpEngine) {
    // Bypasses the provider, so the caller picks the HttpEngine.
    return new SelectMorePresenter(httpEngine);
  }
}
