/*
 * Sets DeliveryListFragment's presenter field from a Dagger provider. injectMembers takes a value
 * from the provider on each call and hands it to the static injectDeliveryListPresenter. That
 * method assigns the field directly, and it can also be called on its own with any presenter
 * instance.
 */
package com.almetia.interview.user.ui.send_cv.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryListFragment_MembersInjector implements MembersInjector<DeliveryListFragment> {
  private final Provider<DeliveryListPresenter> deliveryListPresenterProvider;

  public DeliveryListFragment_MembersInjector(
      Provider<DeliveryListPresenter> deliveryListPresenterProvider) {
    this.deliveryListPresenterProvider = deliveryListPresenterProvider;
  }

  public static MembersInjector<DeliveryListFragment> create(
      Provider<DeliveryListPresenter> deliveryListPresenterProvider) {
    return new DeliveryListFragment_MembersInjector(deliveryListPresenterProvider);
  }

  @Override
  public void injectMembers(DeliveryListFragment instance) {
    injectDeliveryListPresenter(instance, deliveryListPresenterProvider.get());
  }

  public static void injectDeliveryListPresenter(
      DeliveryListFragment instance, DeliveryListPresenter deliveryListPresenter) {
    instance.deliveryListPresenter = deliveryListPresenter;
  }
}
