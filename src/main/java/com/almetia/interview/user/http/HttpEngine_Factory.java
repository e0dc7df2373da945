/*
 * Supplies HttpEngine instances to Dagger from a DataManager provider. Each get() asks the
 * provider for a DataManager and constructs a new HttpEngine, so nothing is cached here.
 */
package com.almetia.interview.user.http;

import com.almetia.interview.user.base.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpEngine_Factory implements Factory<HttpEngine> {
  private final Provider<DataManager> dataManagerProvider;

  public HttpEngine_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HttpEngine get() {
    return provideInstance(dataManagerProvider);
  }

  public static HttpEngine provideInstance(Provider<DataManager> dataManagerProvider) {
    return new HttpEngine(dataManagerProvider.get());
  }

  public static HttpEngine_Factory create(Provider<DataManager> dataManagerProvider) {
    return new HttpEngine_Factory(dataManagerProvider);
  }

  /**
   * Builds an HttpEngine directly from a DataManager already in hand, skipping the provider.
   */
  public static HttpEngine newHttpEngine(DataManager dataManager) {
    return new HttpEngine(dataManager);
  }
}
