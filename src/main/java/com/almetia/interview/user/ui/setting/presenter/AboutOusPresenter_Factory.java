/*
 * Supplies AboutOusPresenter instances to Dagger. get asks the provider for an HttpEngine and
 * builds a new presenter on every call, so this factory caches no instance.
 */
package com.almetia.interview.user.ui.setting.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutOusPresenter_Factory implements Factory<AboutOusPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public AboutOusPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public AboutOusPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static AboutOusPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new AboutOusPresenter(httpEngineProvider.get());
  }

  public static AboutOusPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new AboutOusPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter from an HttpEngine the caller already holds, without going through the
   * provider.
   */
  public static AboutOusPresenter newAboutOusPresenter(HttpEngine httpEngine) {
    return new AboutOusPresenter(httpEngine);
  }
}
