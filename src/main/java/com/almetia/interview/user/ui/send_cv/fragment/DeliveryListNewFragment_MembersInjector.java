/*
 * Sets DeliveryListNewFragment's presenter field from a Dagger provider. Every injectMembers call
 * takes a new value from the provider and passes it to the static injectDeliveryListPresenter.
 * That method assigns the field directly, so it can also be used on its own to supply a chosen
 * presenter.
 */
package com.almetia.interview.user.ui.send_cv.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryListNewFragment_MembersInjector implements MembersInjector<DeliveryListNewFragment> {
  private final Provider<DeliveryListNewPresenter> deliveryListPresenterProvider;

  public DeliveryListNewFragment_MembersInjector(
      Provider<DeliveryListNewPresenter> deliveryListPresenterProvider) {
    this.deliveryListPresenterProvider = deliveryListPresenterProvider;
  }

  public static MembersInjector<DeliveryListNewFragment> create(
      Provider<DeliveryListNewPresenter> deliveryListPresenterProvider) {
    return new DeliveryListNewFragment_MembersInjector(deliveryListPresenterProvider);
  }

  @Override
  public void injectMembers(DeliveryListNewFragment instance) {
    injectDeliveryListPresenter(instance, deliveryListPresenterProvider.get());
  }

  public static void injectDeliveryListPresenter(
      DeliveryListNewFragment instance, DeliveryListNewPresenter deliveryListPresenter) {
    instance.deliveryListPresenter = deliveryListPresenter;
  }
}
