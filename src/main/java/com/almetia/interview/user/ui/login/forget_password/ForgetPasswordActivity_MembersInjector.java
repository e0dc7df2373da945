/*
 * Fills the presenter field of a ForgetPasswordActivity from a Dagger Provider. The constructor or
 * create keeps the provider, and injectMembers takes one presenter from it and passes it to the
 * static setter. The setter can also be called directly with a presenter already at hand.
 */
package com.almetia.interview.user.ui.login.forget_password;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets forgetPasswordPresenter on ForgetPasswordActivity. The field must stay non-private so it
 * can be assigned directly.
 */
public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

  public ForgetPasswordActivity_MembersInjector(
      Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider) {
    this.forgetPasswordPresenterProvider = forgetPasswordPresenterProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider) {
    return new ForgetPasswordActivity_MembersInjector(forgetPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    // A presenter is taken from the provider on every call; whether it is a fresh or shared
    // instance depends on how the provider is bound.
    injectForgetPasswordPresenter(instance, forgetPasswordPresenterProvider.get());
  }

  public static void injectForgetPasswordPresenter(ForgetPasswordActivity instance,
      ForgetPasswordPresenter forgetPasswordPresenter) {
    instance.forgetPasswordPresenter = forgetPasswordPresenter;
  }
}
