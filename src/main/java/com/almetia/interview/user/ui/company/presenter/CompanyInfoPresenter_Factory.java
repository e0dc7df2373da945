/*
 * Builds CompanyInfoPresenter instances through Dagger's Factory interface. Each get call takes
 * the HttpEngine from the Provider and returns a new presenter. The static helpers build a
 * presenter either from a Provider or from an HttpEngine passed in directly.
 */
package com.almetia.interview.user.ui.company.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyInfoPresenter_Factory implements Factory<CompanyInfoPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public CompanyInfoPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public CompanyInfoPresenter get() {
    // Each call creates a new instance; nothing is cached between calls.
    return provideInstance(httpEngineProvider);
  }

  public static CompanyInfoPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new CompanyInfoPresenter(httpEngineProvider.get());
  }

  public static CompanyInfoPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new CompanyInfoPresenter_Factory(httpEngineProvider);
  }

  public static CompanyInfoPresenter newCompanyInfoPresenter(HttpEngine httpEngine) {
    return new CompanyInfoPresenter(httpEngine);
  }
}
