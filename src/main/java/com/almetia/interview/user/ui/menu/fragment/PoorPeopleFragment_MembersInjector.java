/*
 * Fills PoorPeopleFragment's presenter field from a Provider. injectMembers takes one presenter
 * from the Provider per call and assigns it through injectPoorPeoplePresenter. This works because
 * the field is package-visible and this class shares its package.
 */
package com.almetia.interview.user.ui.menu.fragment;

import com.almetia.interview.user.ui.menu.presenter.PoorPeoplePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PoorPeopleFragment_MembersInjector implements MembersInjector<PoorPeopleFragment> {
  private final Provider<PoorPeoplePresenter> poorPeoplePresenterProvider;

  public PoorPeopleFragment_MembersInjector(
      Provider<PoorPeoplePresenter> poorPeoplePresenterProvider) {
    this.poorPeoplePresenterProvider = poorPeoplePresenterProvider;
  }

  public static MembersInjector<PoorPeopleFragment> create(
      Provider<PoorPeoplePresenter> poorPeoplePresenterProvider) {
    return new PoorPeopleFragment_MembersInjector(poorPeoplePresenterProvider);
  }

  @Override
  public void injectMembers(PoorPeopleFragment instance) {
    // get() runs on every injection, so whether fragments share a presenter depends on the
    // Provider.
    injectPoorPeoplePresenter(instance, poorPeoplePresenterProvider.get());
  }

  public static void injectPoorPeoplePresenter(PoorPeopleFragment instance,
      PoorPeoplePresenter poorPeoplePresenter) {
    instance.poorPeoplePresenter = poorPeoplePresenter;
  }
}
