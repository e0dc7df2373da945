/*
 * Fills the consult-person presenter of a MenuWebViewActivity. The provider is kept at
 * construction, and injectMembers takes a ZhengCeRenPresenter from it and hands it to the static
 * setter.
 */
package com.almetia.interview.user.ui.menu;

import com.almetia.interview.user.ui.menu.presenter.ZhengCeRenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets zhengCeRenPresenter on MenuWebViewActivity. The field must stay non-private so it can be
 * assigned directly.
 */
public final class MenuWebViewActivity_MembersInjector implements MembersInjector<MenuWebViewActivity> {
  private final Provider<ZhengCeRenPresenter> zhengCeRenPresenterProvider;

  public MenuWebViewActivity_MembersInjector(Provider<ZhengCeRenPresenter> zhengCeRenPresenterProvider) {
    this.zhengCeRenPresenterProvider = zhengCeRenPresenterProvider;
  }

  public static MembersInjector<MenuWebViewActivity> create(
      Provider<ZhengCeRenPresenter> zhengCeRenPresenterProvider) {
    return new MenuWebViewActivity_MembersInjector(zhengCeRenPresenterProvider);
  }

  @Override
  public void injectMembers(MenuWebViewActivity instance) {
    // MenuWebViewActivity.onCreate runs its component's inject just before calling attachView on
    // this field, so the presenter is set by the time it is used there.
    injectZhengCeRenPresenter(instance, zhengCeRenPresenterProvider.get());
  }

  public static void injectZhengCeRenPresenter(MenuWebViewActivity instance,
      ZhengCeRenPresenter zhengCeRenPresenter) {
    instance.zhengCeRenPresenter = zhengCeRenPresenter;
  }
}
