/*
 * Dagger MembersInjector for SettingActivity: injectMembers obtains a LoginOutPresenter from its
 * provider and assigns it to the activity's package-private loginOutPresenter field, which
 * onCreate requires before attachView.
 */
package com.almetia.interview.user.ui.setting;

import com.almetia.interview.user.ui.setting.presenter.LoginOutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<LoginOutPresenter> loginOutPresenterProvider;

  public SettingActivity_MembersInjector(Provider<LoginOutPresenter> loginOutPresenterProvider) {
    this.loginOutPresenterProvider = loginOutPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<LoginOutPresenter> loginOutPresenterProvider) {
    return new SettingActivity_MembersInjector(loginOutPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    injectLoginOutPresenter(instance, loginOutPresenterProvider.get());
  }

  /**
   * Sets the field on the given instance from an already obtained presenter, without consulting
   * the provider.
   */
  public static void injectLoginOutPresenter(SettingActivity instance,
      LoginOutPresenter loginOutPresenter) {
    instance.loginOutPresenter = loginOutPresenter;
  }
}
