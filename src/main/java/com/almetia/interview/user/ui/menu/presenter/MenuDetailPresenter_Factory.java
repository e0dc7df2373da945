/*
 * Provides MenuDetailPresenter for injection. get() and provideInstance build a new presenter on
 * every call, with an engine from the provider. newMenuDetailPresenter accepts an engine directly,
 * and create wraps a provider. No instance is held, so any sharing depends on the component's
 * scope.
 */
package com.almetia.interview.user.ui.menu.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuDetailPresenter_Factory implements Factory<MenuDetailPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MenuDetailPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MenuDetailPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static MenuDetailPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new MenuDetailPresenter(httpEngineProvider.get());
  }

  public static MenuDetailPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MenuDetailPresenter_Factory(httpEngineProvider);
  }

  public static MenuDetailPresenter newMenuDetailPresenter(HttpEngine httpEngine) {
    return new MenuDetailPresenter(httpEngine);
  }
}
