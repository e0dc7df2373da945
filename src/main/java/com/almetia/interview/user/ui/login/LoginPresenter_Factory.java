/*
 * Dependency-injection factory that builds a LoginPresenter from a Provider of HttpEngine.
 */
package com.almetia.interview.user.ui.login;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public LoginPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  /**
   * Each call builds a new presenter and asks the provider for an HttpEngine again, so repeated
   * calls share no presenter.
   */
  @Override
  public LoginPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static LoginPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new LoginPresenter(httpEngineProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new LoginPresenter_Factory(httpEngineProvider);
  }

  public static LoginPresenter newLoginPresenter(HttpEngine httpEngine) {
    return new LoginPresenter(httpEngine);
  }
}
