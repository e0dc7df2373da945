/*
 * Builds CompanyListPresenter instances through Dagger's Factory interface. Each get call takes
 * the HttpEngine from the Provider and returns a new presenter. The static helpers build a
 * presenter either from a Provider or from an HttpEngine passed in directly.
 */
package com.almetia.interview.user.ui.company.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyListPresenter_Factory implements Factory<CompanyListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public CompanyListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public CompanyListPresenter get() {
    // Each call creates a new presenter; nothing is cached between calls.
    return provideInstance(httpEngineProvider);
  }

  public static CompanyListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new CompanyListPresenter(httpEngineProvider.get());
  }

  public static CompanyListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new CompanyListPresenter_Factory(httpEngineProvider);
  }

  public static CompanyListPresenter newCompanyListPresenter(HttpEngine httpEngine) {
    return new CompanyListPresenter(httpEngine);
  }
}
