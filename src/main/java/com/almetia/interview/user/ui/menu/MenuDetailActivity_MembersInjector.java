/*
 * Gives MenuDetailActivity its presenter: the injector holds a Provider, and injectMembers writes
 * whatever the provider returns straight into the activity's package-visible field, which
 * therefore must not be private.
 */
package com.almetia.interview.user.ui.menu;

import com.almetia.interview.user.ui.menu.presenter.MenuDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuDetailActivity_MembersInjector implements MembersInjector<MenuDetailActivity> {
  private final Provider<MenuDetailPresenter> menuDetailPresenterProvider;

  public MenuDetailActivity_MembersInjector(Provider<MenuDetailPresenter> menuDetailPresenterProvider) {
    this.menuDetailPresenterProvider = menuDetailPresenterProvider;
  }

  public static MembersInjector<MenuDetailActivity> create(
      Provider<MenuDetailPresenter> menuDetailPresenterProvider) {
    return new MenuDetailActivity_MembersInjector(menuDetailPresenterProvider);
  }

  @Override
  public void injectMembers(MenuDetailActivity instance) {
    // Called from the activity's onCreate through the activity component, before attachView uses
    // the field.
    injectMenuDetailPresenter(instance, menuDetailPresenterProvider.get());
  }

  public static void injectMenuDetailPresenter(MenuDetailActivity instance,
      MenuDetailPresenter menuDetailPresenter) {
    instance.menuDetailPresenter = menuDetailPresenter;
  }
}
