/*
 * Fills the presenter field of the company list activity from a provider. injectMembers asks the
 * provider for a value on each call and writes it straight into the package-private
 * companyListPresenter field; the static inject method lets that write be done without an injector
 * instance.
 */
package com.almetia.interview.user.ui.company;

import com.almetia.interview.user.ui.company.presenter.CompanyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyListActivity_MembersInjector implements MembersInjector<CompanyListActivity> {
  private final Provider<CompanyListPresenter> companyListPresenterProvider;

  public CompanyListActivity_MembersInjector(
      Provider<CompanyListPresenter> companyListPresenterProvider) {
    this.companyListPresenterProvider = companyListPresenterProvider;
  }

  public static MembersInjector<CompanyListActivity> create(
      Provider<CompanyListPresenter> companyListPresenterProvider) {
    return new CompanyListActivity_MembersInjector(companyListPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyListActivity instance) {
    // One get call per injected activity; whether that yields a shared presenter depends on the
    // provider's scope.
    injectCompanyListPresenter(instance, companyListPresenterProvider.get());
  }

  public static void injectCompanyListPresenter(CompanyListActivity instance,
      CompanyListPresenter companyListPresenter) {
    // Direct field write from another class, which is why the activity's field cannot be private.
    instance.companyListPresenter = companyListPresenter;
  }
}
