/*
 * Builds MsgInfoPresenter for dependency injection, either from a HttpEngine provider or from a
 * given engine.
 */
package com.almetia.interview.user.ui.message.msg_info;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgInfoPresenter_Factory implements Factory<MsgInfoPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MsgInfoPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MsgInfoPresenter get() {
    // Each get call asks the provider for an engine and returns a new presenter, so nothing is
    // cached here.
    return provideInstance(httpEngineProvider);
  }

  public static MsgInfoPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new MsgInfoPresenter(httpEngineProvider.get());
  }

  public static MsgInfoPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MsgInfoPresenter_Factory(httpEngineProvider);
  }

  /**
   * Lets callers build a presenter without a provider.
   */
  public static MsgInfoPresenter newMsgInfoPresenter(HttpEngine httpEngine) {
    return new MsgInfoPresenter(httpEngine);
  }
}
