/*
 * Dagger factory that builds DeliveryListNewPresenter from an HttpEngine provider. get,
 * provideInstance and newDeliveryListNewPresenter each return a new presenter, not a shared one.
 */
package com.almetia.interview.user.ui.send_cv.fragment;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryListNewPresenter_Factory implements Factory<DeliveryListNewPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public DeliveryListNewPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public DeliveryListNewPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static DeliveryListNewPresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {
    // The provider is asked for its HttpEngine on every call, so whether engines are shared
    // depends on that provider's binding.
    return new DeliveryListNewPresenter(httpEngineProvider.get());
  }

  public static DeliveryListNewPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new DeliveryListNewPresenter_Factory(httpEngineProvider);
  }

  public static DeliveryListNewPresenter newDeliveryListNewPresenter(HttpEngine httpEngine) {
    return new DeliveryListNewPresenter(httpEngine);
  }
}
