/*
 * Builds LoginOutPresenter instances for Dagger. Each get call pulls an HttpEngine from the
 * provider and returns a new presenter.
 */
package com.almetia.interview.user.ui.setting.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginOutPresenter_Factory implements Factory<LoginOutPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public LoginOutPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public LoginOutPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static LoginOutPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new LoginOutPresenter(httpEngineProvider.get());
  }

  /**
   * Wraps a provider in a factory; no presenter is built until get is called.
   */
  public static LoginOutPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new LoginOutPresenter_Factory(httpEngineProvider);
  }

  public static LoginOutPresenter newLoginOutPresenter(HttpEngine httpEngine) {
    return new LoginOutPresenter(httpEngine);
  }
}
