/*
 * Fills the presenter field of the recruitment list activity from a provider. create wraps the
 * provider in a new injector, and injectMembers fetches a value on each call and hands it to the
 * static inject method. That method writes the package-private field directly, so it can also be
 * used without an injector instance.
 */
package com.almetia.interview.user.ui.company;

import com.almetia.interview.user.ui.company.presenter.CompanyRecruitmentListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyRecruitmentListActivity_MembersInjector implements MembersInjector<CompanyRecruitmentListActivity> {
  private final Provider<CompanyRecruitmentListPresenter> companyRecruitmentListPresenterProvider;

  public CompanyRecruitmentListActivity_MembersInjector(
      Provider<CompanyRecruitmentListPresenter> companyRecruitmentListPresenterProvider) {
    this.companyRecruitmentListPresenterProvider = companyRecruitmentListPresenterProvider;
  }

  public static MembersInjector<CompanyRecruitmentListActivity> create(
      Provider<CompanyRecruitmentListPresenter> companyRecruitmentListPresenterProvider) {
    return new CompanyRecruitmentListActivity_MembersInjector(companyRecruitmentListPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyRecruitmentListActivity instance) {
    // One get call per injected activity; whether that yields a shared presenter depends on the
    // provider's scope.
    injectCompanyRecruitmentListPresenter(instance, companyRecruitmentListPresenterProvider.get());
  }

  public static void injectCompanyRecruitmentListPresenter(
      CompanyRecruitmentListActivity instance,
      CompanyRecruitmentListPresenter companyRecruitmentListPresenter) {
    // Direct field write from another class, which is why the activity's presenter field cannot be
    // private.
    instance.companyRecruitmentListPresenter = companyRecruitmentListPresenter;
  }
}
