/*
 * Supplies WebViewFragment with its presenter. injectMembers takes a new value from the provider
 * on each call and passes it to the static injectZhengCeRenPresenter. That method writes the field
 * directly, which works only because the field is not private and this class is in the same
 * package.
 */
package com.almetia.interview.user.ui.menu.fragment;

import com.almetia.interview.user.ui.menu.presenter.ZhengCeRenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<ZhengCeRenPresenter> zhengCeRenPresenterProvider;

  public WebViewFragment_MembersInjector(
      Provider<ZhengCeRenPresenter> zhengCeRenPresenterProvider) {
    this.zhengCeRenPresenterProvider = zhengCeRenPresenterProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<ZhengCeRenPresenter> zhengCeRenPresenterProvider) {
    return new WebViewFragment_MembersInjector(zhengCeRenPresenterProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // Calls the provider once per fragment injected, so whether fragments share a presenter
    // depends on the provider's scope.
    injectZhengCeRenPresenter(instance, zhengCeRenPresenterProvider.get());
  }

  public static void injectZhengCeRenPresenter(WebViewFragment instance,
      ZhengCeRenPresenter zhengCeRenPresenter) {
    instance.zhengCeRenPresenter = zhengCeRenPresenter;
  }
}
