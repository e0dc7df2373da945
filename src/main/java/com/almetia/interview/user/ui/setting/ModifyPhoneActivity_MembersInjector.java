/*
 * Dagger MembersInjector for ModifyPhoneActivity: each injectMembers call takes a value from the
 * provider and writes it straight into the activity's package-private modifyPhonePresenter field,
 * which onCreate needs before attachView.
 */
package com.almetia.interview.user.ui.setting;

import com.almetia.interview.user.ui.setting.presenter.ModifyPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPhoneActivity_MembersInjector implements MembersInjector<ModifyPhoneActivity> {
  private final Provider<ModifyPhonePresenter> modifyPhonePresenterProvider;

  public ModifyPhoneActivity_MembersInjector(Provider<ModifyPhonePresenter> modifyPhonePresenterProvider) {
    this.modifyPhonePresenterProvider = modifyPhonePresenterProvider;
  }

  public static MembersInjector<ModifyPhoneActivity> create(Provider<ModifyPhonePresenter> modifyPhonePresenterProvider) {
    return new ModifyPhoneActivity_MembersInjector(modifyPhonePresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPhoneActivity instance) {
    injectModifyPhonePresenter(instance, modifyPhonePresenterProvider.get());
  }

  /**
   * This static form sets the field on a given instance from an already obtained presenter. Direct
   * assignment works because the field is not private and both classes share a package.
   */
  public static void injectModifyPhonePresenter(ModifyPhoneActivity instance,
      ModifyPhonePresenter modifyPhonePresenter) {
    instance.modifyPhonePresenter = modifyPhonePresenter;
  }
}
