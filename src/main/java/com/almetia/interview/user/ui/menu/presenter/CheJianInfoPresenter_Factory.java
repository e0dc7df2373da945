/*
 * Builds CheJianInfoPresenter for injection. get() and provideInstance create a new presenter on
 * every call, each with an engine taken from the provider. newCheJianInfoPresenter takes an engine
 * directly, and create wraps a provider. Nothing is cached here, so any sharing comes from the
 * component's scope.
 */
package com.almetia.interview.user.ui.menu.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheJianInfoPresenter_Factory implements Factory<CheJianInfoPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public CheJianInfoPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public CheJianInfoPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static CheJianInfoPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new CheJianInfoPresenter(httpEngineProvider.get());
  }

  public static CheJianInfoPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new CheJianInfoPresenter_Factory(httpEngineProvider);
  }

  public static CheJianInfoPresenter newCheJianInfoPresenter(HttpEngine httpEngine) {
    return new CheJianInfoPresenter(httpEngine);
  }
}
