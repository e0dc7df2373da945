/*
 * Builds DeliveryProgressPresenter instances for Dagger from a Provider of HttpEngine. get and
 * provideInstance ask the provider for an HttpEngine on every call and pass it to the presenter's
 * constructor, so each get returns a new presenter. create wraps a provider in a factory, and
 * newDeliveryProgressPresenter takes an HttpEngine directly.
 */
package com.almetia.interview.user.ui.send_cv;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryProgressPresenter_Factory implements Factory<DeliveryProgressPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public DeliveryProgressPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public DeliveryProgressPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static DeliveryProgressPresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {
    return new DeliveryProgressPresenter(httpEngineProvider.get());
  }

  public static DeliveryProgressPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new DeliveryProgressPresenter_Factory(httpEngineProvider);
  }

  public static DeliveryProgressPresenter newDeliveryProgressPresenter(HttpEngine httpEngine) {
    return new DeliveryProgressPresenter(httpEngine);
  }
}
