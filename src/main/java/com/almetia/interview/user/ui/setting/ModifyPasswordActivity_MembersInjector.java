/*
 * Dagger members injector for ModifyPasswordActivity. injectMembers draws a presenter from the
 * provider on each call and writes it into the activity's @Inject field through the static
 * injectModifyPasswordPresenter.
 */
package com.almetia.interview.user.ui.setting;

import com.almetia.interview.user.ui.setting.presenter.ModifyPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordActivity_MembersInjector implements MembersInjector<ModifyPasswordActivity> {
  private final Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider;

  public ModifyPasswordActivity_MembersInjector(
      Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider) {
    this.modifyPasswordPresenterProvider = modifyPasswordPresenterProvider;
  }

  public static MembersInjector<ModifyPasswordActivity> create(
      Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider) {
    return new ModifyPasswordActivity_MembersInjector(modifyPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPasswordActivity instance) {
    // This must run before onCreate calls attachView on the field, or that call fails on a null
    // presenter.
    injectModifyPasswordPresenter(instance, modifyPasswordPresenterProvider.get());
  }

  public static void injectModifyPasswordPresenter(ModifyPasswordActivity instance,
      ModifyPasswordPresenter modifyPasswordPresenter) {
    // This is a plain field assignment, so the field must stay non-private.
    instance.modifyPasswordPresenter = modifyPasswordPresenter;
  }
}
