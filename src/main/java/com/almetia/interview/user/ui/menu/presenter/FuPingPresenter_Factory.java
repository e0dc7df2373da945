/*
 * Supplies FuPingPresenter for injection. get() and provideInstance create a new presenter on each
 * call, using an engine from the provider. newFuPingPresenter takes an engine directly, and create
 * wraps a provider. Nothing is cached in this factory.
 */
package com.almetia.interview.user.ui.menu.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuPingPresenter_Factory implements Factory<FuPingPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public FuPingPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public FuPingPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static FuPingPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new FuPingPresenter(httpEngineProvider.get());
  }

  public static FuPingPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new FuPingPresenter_Factory(httpEngineProvider);
  }

  public static FuPingPresenter newFuPingPresenter(HttpEngine httpEngine) {
    return new FuPingPresenter(httpEngine);
  }
}
