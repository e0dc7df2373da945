/*
 * Sets CompanyCommentsListActivity's presenter field from a provider. create builds the injector
 * around the provider. injectMembers takes one instance from the provider per call and passes it
 * to the static setter, which assigns the package-private field.
 */
package com.almetia.interview.user.ui.comments;

import com.almetia.interview.user.ui.comments.presenter.CompanyCommentsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyCommentsListActivity_MembersInjector implements MembersInjector<CompanyCommentsListActivity> {
  private final Provider<CompanyCommentsListPresenter> companyCommentsListPresenterProvider;

  public CompanyCommentsListActivity_MembersInjector(
      Provider<CompanyCommentsListPresenter> companyCommentsListPresenterProvider) {
    this.companyCommentsListPresenterProvider = companyCommentsListPresenterProvider;
  }

  public static MembersInjector<CompanyCommentsListActivity> create(
      Provider<CompanyCommentsListPresenter> companyCommentsListPresenterProvider) {
    return new CompanyCommentsListActivity_MembersInjector(companyCommentsListPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyCommentsListActivity instance) {
    // This must run before the activity's attachView call, which uses the field; onCreate calls
    // inject first and then attachView.
    injectCompanyCommentsListPresenter(instance, companyCommentsListPresenterProvider.get());
  }

  public static void injectCompanyCommentsListPresenter(CompanyCommentsListActivity instance,
      CompanyCommentsListPresenter companyCommentsListPresenter) {
    instance.companyCommentsListPresenter = companyCommentsListPresenter;
  }
}
