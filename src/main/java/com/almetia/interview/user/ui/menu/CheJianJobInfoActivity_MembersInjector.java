/*
 * Gives a CheJianJobInfoActivity its presenter: injectMembers pulls one presenter from the
 * provider and injectCareerJobInfoPresenter writes it into the activity's field. The field stays
 * null until injection runs, which is why onCreate injects before using the presenter.
 */
package com.almetia.interview.user.ui.menu;

import com.almetia.interview.user.ui.menu.presenter.CheJianInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheJianJobInfoActivity_MembersInjector implements MembersInjector<CheJianJobInfoActivity> {
  private final Provider<CheJianInfoPresenter> careerJobInfoPresenterProvider;

  public CheJianJobInfoActivity_MembersInjector(
      Provider<CheJianInfoPresenter> careerJobInfoPresenterProvider) {
    this.careerJobInfoPresenterProvider = careerJobInfoPresenterProvider;
  }

  public static MembersInjector<CheJianJobInfoActivity> create(
      Provider<CheJianInfoPresenter> careerJobInfoPresenterProvider) {
    return new CheJianJobInfoActivity_MembersInjector(careerJobInfoPresenterProvider);
  }

  @Override
  public void injectMembers(CheJianJobInfoActivity instance) {
    // A fresh value is requested from the provider on each injection.
    injectCareerJobInfoPresenter(instance, careerJobInfoPresenterProvider.get());
  }

  public static void injectCareerJobInfoPresenter(
      CheJianJobInfoActivity instance, CheJianInfoPresenter careerJobInfoPresenter) {
    // A plain field write, so the activity's field must stay non-private within this package.
    instance.careerJobInfoPresenter = careerJobInfoPresenter;
  }
}
