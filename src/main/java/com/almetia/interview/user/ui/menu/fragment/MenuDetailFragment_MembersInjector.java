/*
 * Fills MenuDetailFragment's presenter field from a Provider. injectMembers takes one presenter
 * from the Provider per call and writes it into the field through injectMenuDetailPresenter. This
 * works because the field is package-visible and this class shares its package.
 */
package com.almetia.interview.user.ui.menu.fragment;

import com.almetia.interview.user.ui.menu.presenter.MenuDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuDetailFragment_MembersInjector implements MembersInjector<MenuDetailFragment> {
  private final Provider<MenuDetailPresenter> menuDetailPresenterProvider;

  public MenuDetailFragment_MembersInjector(
      Provider<MenuDetailPresenter> menuDetailPresenterProvider) {
    this.menuDetailPresenterProvider = menuDetailPresenterProvider;
  }

  public static MembersInjector<MenuDetailFragment> create(
      Provider<MenuDetailPresenter> menuDetailPresenterProvider) {
    return new MenuDetailFragment_MembersInjector(menuDetailPresenterProvider);
  }

  @Override
  public void injectMembers(MenuDetailFragment instance) {
    // get() runs on every injection, so whether fragments share a presenter depends on the
    // Provider.
    injectMenuDetailPresenter(instance, menuDetailPresenterProvider.get());
  }

  public static void injectMenuDetailPresenter(MenuDetailFragment instance,
      MenuDetailPresenter menuDetailPresenter) {
    instance.menuDetailPresenter = menuDetailPresenter;
  }
}
