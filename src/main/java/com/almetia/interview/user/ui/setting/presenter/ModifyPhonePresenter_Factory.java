/*
 * Builds ModifyPhonePresenter instances for Dagger. get draws an HttpEngine from the provider and
 * returns a new presenter on each call.
 */
package com.almetia.interview.user.ui.setting.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPhonePresenter_Factory implements Factory<ModifyPhonePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ModifyPhonePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ModifyPhonePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ModifyPhonePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ModifyPhonePresenter(httpEngineProvider.get());
  }

  /**
   * Stores the provider only; HttpEngine is not requested until get runs.
   */
  public static ModifyPhonePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ModifyPhonePresenter_Factory(httpEngineProvider);
  }

  public static ModifyPhonePresenter newModifyPhonePresenter(HttpEngine httpEngine) {
    return new ModifyPhonePresenter(httpEngine);
  }
}
