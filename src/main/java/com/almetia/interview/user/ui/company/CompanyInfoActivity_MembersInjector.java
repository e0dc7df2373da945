/*
 * Sets the package-visible companyInfoPresenter field of a CompanyInfoActivity to an instance from
 * the supplied Dagger provider. injectMembers asks the provider for a value on each call and hands
 * it to the static helper, which does the assignment.
 */
package com.almetia.interview.user.ui.company;

import com.almetia.interview.user.ui.company.presenter.CompanyInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyInfoActivity_MembersInjector implements MembersInjector<CompanyInfoActivity> {
  private final Provider<CompanyInfoPresenter> companyInfoPresenterProvider;

  public CompanyInfoActivity_MembersInjector(
      Provider<CompanyInfoPresenter> companyInfoPresenterProvider) {
    this.companyInfoPresenterProvider = companyInfoPresenterProvider;
  }

  public static MembersInjector<CompanyInfoActivity> create(
      Provider<CompanyInfoPresenter> companyInfoPresenterProvider) {
    return new CompanyInfoActivity_MembersInjector(companyInfoPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyInfoActivity instance) {
    // The provider's get is called once for each activity injected.
    injectCompanyInfoPresenter(instance, companyInfoPresenterProvider.get());
  }

  public static void injectCompanyInfoPresenter(
      CompanyInfoActivity instance, CompanyInfoPresenter companyInfoPresenter) {
    instance.companyInfoPresenter = companyInfoPresenter;
  }
}
