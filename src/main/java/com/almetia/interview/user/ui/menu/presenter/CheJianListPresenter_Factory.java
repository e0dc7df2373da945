/*
 * Creates CheJianListPresenter for injection. get() and provideInstance each build a new presenter
 * with an engine from the provider. newCheJianListPresenter takes an engine directly, and create
 * wraps a provider. No instance is stored, so any reuse comes from the component's scope.
 */
package com.almetia.interview.user.ui.menu.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheJianListPresenter_Factory implements Factory<CheJianListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public CheJianListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public CheJianListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static CheJianListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new CheJianListPresenter(httpEngineProvider.get());
  }

  public static CheJianListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new CheJianListPresenter_Factory(httpEngineProvider);
  }

  public static CheJianListPresenter newCheJianListPresenter(HttpEngine httpEngine) {
    return new CheJianListPresenter(httpEngine);
  }
}
