/*
 * Provides OpinionPresenter instances to Dagger. Each get call builds a new presenter from an
 * HttpEngine supplied by the provider.
 */
package com.almetia.interview.user.ui.setting.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpinionPresenter_Factory implements Factory<OpinionPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public OpinionPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public OpinionPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static OpinionPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new OpinionPresenter(httpEngineProvider.get());
  }

  public static OpinionPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new OpinionPresenter_Factory(httpEngineProvider);
  }

  /**
   * Constructs from an HttpEngine the caller already holds, without the provider.
   */
  public static OpinionPresenter newOpinionPresenter(HttpEngine httpEngine) {
    return new OpinionPresenter(httpEngine);
  }
}
