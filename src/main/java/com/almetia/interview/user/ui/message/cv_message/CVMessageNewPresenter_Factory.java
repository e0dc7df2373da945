/*
 * Dagger factory for CVMessageNewPresenter. get asks the stored HttpEngine provider for an engine
 * on every call and passes it to the presenter's constructor, so each get yields a new presenter.
 * The static create wraps a provider in a factory, and newCVMessageNewPresenter builds a presenter
 * from an engine already in hand.
 */
package com.almetia.interview.user.ui.message.cv_message;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CVMessageNewPresenter_Factory implements Factory<CVMessageNewPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public CVMessageNewPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public CVMessageNewPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static CVMessageNewPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new CVMessageNewPresenter(httpEngineProvider.get());
  }

  public static CVMessageNewPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new CVMessageNewPresenter_Factory(httpEngineProvider);
  }

  public static CVMessageNewPresenter newCVMessageNewPresenter(HttpEngine httpEngine) {
    return new CVMessageNewPresenter(httpEngine);
  }
}
