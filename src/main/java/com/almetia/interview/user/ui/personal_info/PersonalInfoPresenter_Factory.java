/*
 * Builds PersonalInfoPresenter for dependency injection. get asks the HttpEngine provider on each
 * call and returns a new presenter, so no presenter instance is shared between calls. The static
 * helpers let callers build either the factory or a presenter directly.
 */
package com.almetia.interview.user.ui.personal_info;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoPresenter_Factory implements Factory<PersonalInfoPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public PersonalInfoPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public PersonalInfoPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static PersonalInfoPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new PersonalInfoPresenter(httpEngineProvider.get());
  }

  public static PersonalInfoPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new PersonalInfoPresenter_Factory(httpEngineProvider);
  }

  public static PersonalInfoPresenter newPersonalInfoPresenter(HttpEngine httpEngine) {
    return new PersonalInfoPresenter(httpEngine);
  }
}
