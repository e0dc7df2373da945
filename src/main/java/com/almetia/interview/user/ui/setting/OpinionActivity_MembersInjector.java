/*
 * Dagger MembersInjector for OpinionActivity: injectMembers asks the provider for a presenter and
 * assigns it to the activity's package-private opinionPresenter field, which onCreate needs set
 * before attachView.
 */
package com.almetia.interview.user.ui.setting;

import com.almetia.interview.user.ui.setting.presenter.OpinionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpinionActivity_MembersInjector implements MembersInjector<OpinionActivity> {
  private final Provider<OpinionPresenter> opinionPresenterProvider;

  public OpinionActivity_MembersInjector(Provider<OpinionPresenter> opinionPresenterProvider) {
    this.opinionPresenterProvider = opinionPresenterProvider;
  }

  public static MembersInjector<OpinionActivity> create(Provider<OpinionPresenter> opinionPresenterProvider) {
    return new OpinionActivity_MembersInjector(opinionPresenterProvider);
  }

  @Override
  public void injectMembers(OpinionActivity instance) {
    injectOpinionPresenter(instance, opinionPresenterProvider.get());
  }

  /**
   * Static entry point that sets the field on the given instance directly, without going through a
   * provider.
   */
  public static void injectOpinionPresenter(OpinionActivity instance,
      OpinionPresenter opinionPresenter) {
    instance.opinionPresenter = opinionPresenter;
  }
}
