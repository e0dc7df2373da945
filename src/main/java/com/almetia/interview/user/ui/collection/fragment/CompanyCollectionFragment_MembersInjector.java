/*
 * Fills CompanyCollectionFragment's @Inject presenter field for Dagger. It holds a Provider of
 * CompanyCollectionPresenter, and injectMembers takes one presenter from it and writes it straight
 * into the fragment's field.
 */
package com.almetia.interview.user.ui.collection.fragment;

import com.almetia.interview.user.ui.collection.fragment.presenter.CompanyCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyCollectionFragment_MembersInjector implements MembersInjector<CompanyCollectionFragment> {
  private final Provider<CompanyCollectionPresenter> companyCollectionPresenterProvider;

  public CompanyCollectionFragment_MembersInjector(
      Provider<CompanyCollectionPresenter> companyCollectionPresenterProvider) {
    this.companyCollectionPresenterProvider = companyCollectionPresenterProvider;
  }

  public static MembersInjector<CompanyCollectionFragment> create(
      Provider<CompanyCollectionPresenter> companyCollectionPresenterProvider) {
    return new CompanyCollectionFragment_MembersInjector(companyCollectionPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyCollectionFragment instance) {
    // One presenter is taken from the provider on each call. Whether that is a shared or a new
    // instance depends on the provider's binding.
    injectCompanyCollectionPresenter(instance, companyCollectionPresenterProvider.get());
  }

  public static void injectCompanyCollectionPresenter(CompanyCollectionFragment instance,
      CompanyCollectionPresenter companyCollectionPresenter) {
    // A direct field assignment, which only works because companyCollectionPresenter is not
    // private.
    instance.companyCollectionPresenter = companyCollectionPresenter;
  }
}
