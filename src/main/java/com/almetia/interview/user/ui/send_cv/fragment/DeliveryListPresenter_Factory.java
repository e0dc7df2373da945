/*
 * Dagger factory for DeliveryListPresenter. create wraps an HttpEngine provider. get and
 * provideInstance draw an engine from it and build a new presenter on each call, while
 * newDeliveryListPresenter builds one from an engine already in hand.
 */
package com.almetia.interview.user.ui.send_cv.fragment;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryListPresenter_Factory implements Factory<DeliveryListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public DeliveryListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public DeliveryListPresenter get() {
    // Nothing is cached here, so two get calls give two presenters.
    return provideInstance(httpEngineProvider);
  }

  public static DeliveryListPresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {
    return new DeliveryListPresenter(httpEngineProvider.get());
  }

  public static DeliveryListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new DeliveryListPresenter_Factory(httpEngineProvider);
  }

  public static DeliveryListPresenter newDeliveryListPresenter(HttpEngine httpEngine) {
    return new DeliveryListPresenter(httpEngine);
  }
}
