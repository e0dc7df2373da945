/*
 * Dagger factory for CVMessagePresenter. get obtains an HttpEngine from the stored provider on
 * every call and constructs a new presenter with it. The static create wraps a provider in a
 * factory, and newCVMessagePresenter builds a presenter from an engine the caller already has.
 */
package com.almetia.interview.user.ui.message.cv_message;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CVMessagePresenter_Factory implements Factory<CVMessagePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public CVMessagePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public CVMessagePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static CVMessagePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new CVMessagePresenter(httpEngineProvider.get());
  }

  public static CVMessagePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new CVMessagePresenter_Factory(httpEngineProvider);
  }

  public static CVMessagePresenter newCVMessagePresenter(HttpEngine httpEngine) {
    return new CVMessagePresenter(httpEngine);
  }
}
