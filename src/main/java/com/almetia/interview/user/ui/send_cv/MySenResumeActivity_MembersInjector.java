/*
 * Sets the deliveryListPresenter field of MySenResumeActivity for Dagger. injectMembers asks the
 * provider for a presenter on every call and stores it through the static
 * injectDeliveryListPresenter, which writes the field directly. That direct write is why the field
 * must stay visible within the package rather than private. create is the static entry point that
 * wraps the provider.
 */
package com.almetia.interview.user.ui.send_cv;

import com.almetia.interview.user.ui.send_cv.fragment.DeliveryListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySenResumeActivity_MembersInjector
    implements MembersInjector<MySenResumeActivity> {
  private final Provider<DeliveryListPresenter> deliveryListPresenterProvider;

  public MySenResumeActivity_MembersInjector(
      Provider<DeliveryListPresenter> deliveryListPresenterProvider) {
    this.deliveryListPresenterProvider = deliveryListPresenterProvider;
  }

  public static MembersInjector<MySenResumeActivity> create(
      Provider<DeliveryListPresenter> deliveryListPresenterProvider) {
    return new MySenResumeActivity_MembersInjector(deliveryListPresenterProvider);
  }

  @Override
  public void injectMembers(MySenResumeActivity instance) {
    injectDeliveryListPresenter(instance, deliveryListPresenterProvider.get());
  }

  public static void injectDeliveryListPresenter(MySenResumeActivity instance,
      DeliveryListPresenter deliveryListPresenter) {
    instance.deliveryListPresenter = deliveryListPresenter;
  }
}
