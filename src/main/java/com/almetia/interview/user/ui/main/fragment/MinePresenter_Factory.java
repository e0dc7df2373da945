/*
 * Creates MinePresenter instances for injection: get and provideInstance build a presenter from
 * the HttpEngine the provider returns, while newMinePresenter takes an engine directly.
 */
package com.almetia.interview.user.ui.main.fragment;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MinePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MinePresenter get() {
    // Nothing is cached here, so every call constructs a new presenter.
    return provideInstance(httpEngineProvider);
  }

  public static MinePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new MinePresenter(httpEngineProvider.get());
  }

  public static MinePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MinePresenter_Factory(httpEngineProvider);
  }

  public static MinePresenter newMinePresenter(HttpEngine httpEngine) {
    return new MinePresenter(httpEngine);
  }
}
