/*
 * Supplies PersonalInfoActivity with its presenter. injectMembers asks the stored Provider for a
 * presenter and assigns it to the activity's package-visible field.
 */
package com.almetia.interview.user.ui.personal_info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoActivity_MembersInjector implements MembersInjector<PersonalInfoActivity> {
  private final Provider<PersonalInfoPresenter> personalInfoPresenterProvider;

  public PersonalInfoActivity_MembersInjector(
      Provider<PersonalInfoPresenter> personalInfoPresenterProvider) {
    this.personalInfoPresenterProvider = personalInfoPresenterProvider;
  }

  public static MembersInjector<PersonalInfoActivity> create(
      Provider<PersonalInfoPresenter> personalInfoPresenterProvider) {
    return new PersonalInfoActivity_MembersInjector(personalInfoPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalInfoActivity instance) {
    injectPersonalInfoPresenter(instance, personalInfoPresenterProvider.get());
  }

  /**
   * Static, so a caller holding a presenter can set the field without a Provider.
   */
  public static void injectPersonalInfoPresenter(PersonalInfoActivity instance,
      PersonalInfoPresenter personalInfoPresenter) {
    instance.personalInfoPresenter = personalInfoPresenter;
  }
}
