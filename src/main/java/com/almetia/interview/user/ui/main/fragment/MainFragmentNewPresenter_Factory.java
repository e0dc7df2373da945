/*
 * Dagger factory that builds MainFragmentNewPresenter from a Provider of HttpEngine. get()
 * constructs a new presenter on every call, with no caching here. create wraps a provider in a
 * factory, and newMainFragmentNewPresenter builds a presenter from an engine directly, without a
 * provider.
 */
package com.almetia.interview.user.ui.main.fragment;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFragmentNewPresenter_Factory implements Factory<MainFragmentNewPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MainFragmentNewPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MainFragmentNewPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static MainFragmentNewPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // The provider is queried on every call, so each presenter receives whatever engine the
    // provider supplies at that moment.
    return new MainFragmentNewPresenter(httpEngineProvider.get());
  }

  public static MainFragmentNewPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MainFragmentNewPresenter_Factory(httpEngineProvider);
  }

  public static MainFragmentNewPresenter newMainFragmentNewPresenter(HttpEngine httpEngine) {
    return new MainFragmentNewPresenter(httpEngine);
  }
}
