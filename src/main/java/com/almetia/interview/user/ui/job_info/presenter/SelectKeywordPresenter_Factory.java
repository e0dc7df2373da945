/*
 * Dagger factory for SelectKeywordPresenter. get() forwards to provideInstance, which draws one
 * HttpEngine from the provider and wraps it in a new presenter. create builds the factory from a
 * provider, and newSelectKeywordPresenter takes an engine the caller already has.
 */
package com.almetia.interview.user.ui.job_info.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectKeywordPresenter_Factory implements Factory<SelectKeywordPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SelectKeywordPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SelectKeywordPresenter get() {
    // No instance is stored, so every get() returns a different presenter.
    return provideInstance(httpEngineProvider);
  }

  public static SelectKeywordPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SelectKeywordPresenter(httpEngineProvider.get());
  }

  public static SelectKeywordPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SelectKeywordPresenter_Factory(httpEngineProvider);
  }

  public static SelectKeywordPresenter newSelectKeywordPresenter(HttpEngine httpEngine) {
    return new SelectKeywordPresenter(httpEngine);
  }
}
