/*
 * Supplies ModifyPasswordPresenter instances to Dagger. Every get call fetches an HttpEngine from
 * the provider and constructs a new presenter, so two injections get two presenters.
 */
package com.almetia.interview.user.ui.setting.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPasswordPresenter_Factory implements Factory<ModifyPasswordPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ModifyPasswordPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ModifyPasswordPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ModifyPasswordPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ModifyPasswordPresenter(httpEngineProvider.get());
  }

  public static ModifyPasswordPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ModifyPasswordPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds directly from a given HttpEngine, bypassing the provider.
   */
  public static ModifyPasswordPresenter newModifyPasswordPresenter(HttpEngine httpEngine) {
    return new ModifyPasswordPresenter(httpEngine);
  }
}
