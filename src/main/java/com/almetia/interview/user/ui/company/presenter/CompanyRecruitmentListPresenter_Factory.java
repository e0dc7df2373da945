/*
 * Builds CompanyRecruitmentListPresenter instances through Dagger's Factory interface. Each get
 * call takes the HttpEngine from the Provider and returns a new presenter. The static helpers
 * build a presenter either from a Provider or from an HttpEngine passed in directly.
 */
package com.almetia.interview.user.ui.company.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyRecruitmentListPresenter_Factory implements Factory<CompanyRecruitmentListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public CompanyRecruitmentListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public CompanyRecruitmentListPresenter get() {
    // Each call creates a new presenter; nothing is cached between calls.
    return provideInstance(httpEngineProvider);
  }

  public static CompanyRecruitmentListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new CompanyRecruitmentListPresenter(httpEngineProvider.get());
  }

  public static CompanyRecruitmentListPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new CompanyRecruitmentListPresenter_Factory(httpEngineProvider);
  }

  public static CompanyRecruitmentListPresenter newCompanyRecruitmentListPresenter(
      HttpEngine httpEngine) {
    return new CompanyRecruitmentListPresenter(httpEngine);
  }
}
