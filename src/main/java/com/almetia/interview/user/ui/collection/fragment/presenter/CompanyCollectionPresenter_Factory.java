/*
 * Supplies CompanyCollectionPresenter instances for Dagger. get builds a new presenter on every
 * call, taking an HttpEngine from the provider each time. create wraps a provider in a factory,
 * and newCompanyCollectionPresenter builds a presenter from an engine already at hand.
 */
package com.almetia.interview.user.ui.collection.fragment.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyCollectionPresenter_Factory
    implements Factory<CompanyCollectionPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public CompanyCollectionPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public CompanyCollectionPresenter get() {
    // No instance is cached, so each call returns a new presenter.
    return provideInstance(httpEngineProvider);
  }

  public static CompanyCollectionPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new CompanyCollectionPresenter(httpEngineProvider.get());
  }

  public static CompanyCollectionPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new CompanyCollectionPresenter_Factory(httpEngineProvider);
  }

  public static CompanyCollectionPresenter newCompanyCollectionPresenter(HttpEngine httpEngine) {
    return new CompanyCollectionPresenter(httpEngine);
  }
}
