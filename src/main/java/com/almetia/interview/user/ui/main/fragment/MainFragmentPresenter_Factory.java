/*
 * Dagger factory for MainFragmentPresenter. get() pulls an HttpEngine from the stored provider and
 * constructs a new presenter on each call. create wraps a provider in a factory, and
 * newMainFragmentPresenter builds a presenter from an engine directly, without a provider.
 */
package com.almetia.interview.user.ui.main.fragment;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFragmentPresenter_Factory implements Factory<MainFragmentPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MainFragmentPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MainFragmentPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static MainFragmentPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new MainFragmentPresenter(httpEngineProvider.get());
  }

  public static MainFragmentPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MainFragmentPresenter_Factory(httpEngineProvider);
  }

  public static MainFragmentPresenter newMainFragmentPresenter(HttpEngine httpEngine) {
    return new MainFragmentPresenter(httpEngine);
  }
}
