/*
 * Supplies SelectIndustryPresenter instances to Dagger. get() calls provideInstance, which reads
 * one HttpEngine from the stored provider and constructs a new presenter. create builds the
 * factory around a provider, and newSelectIndustryPresenter constructs a presenter from an engine
 * passed in directly.
 */
package com.almetia.interview.user.ui.job_info.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectIndustryPresenter_Factory implements Factory<SelectIndustryPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SelectIndustryPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SelectIndustryPresenter get() {
    // Nothing is cached, so two get() calls yield two separate presenters.
    return provideInstance(httpEngineProvider);
  }

  public static SelectIndustryPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SelectIndustryPresenter(httpEngineProvider.get());
  }

  public static SelectIndustryPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SelectIndustryPresenter_Factory(httpEngineProvider);
  }

  public static SelectIndustryPresenter newSelectIndustryPresenter(HttpEngine httpEngine) {
    return new SelectIndustryPresenter(httpEngine);
  }
}
