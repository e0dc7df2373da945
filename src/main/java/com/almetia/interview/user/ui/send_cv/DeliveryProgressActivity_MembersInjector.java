/*
 * Fills DeliveryProgressActivity's injected presenter field. injectMembers takes one presenter
 * from the provider per call and assigns it straight to the field, which is why that field cannot
 * be private. The field must be set before onCreate calls attachView on it.
 */
package com.almetia.interview.user.ui.send_cv;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryProgressActivity_MembersInjector
    implements MembersInjector<DeliveryProgressActivity> {
  private final Provider<DeliveryProgressPresenter> deliveryProgressPresenterProvider;

  public DeliveryProgressActivity_MembersInjector(
      Provider<DeliveryProgressPresenter> deliveryProgressPresenterProvider) {
    this.deliveryProgressPresenterProvider = deliveryProgressPresenterProvider;
  }

  public static MembersInjector<DeliveryProgressActivity> create(
      Provider<DeliveryProgressPresenter> deliveryProgressPresenterProvider) {
    return new DeliveryProgressActivity_MembersInjector(deliveryProgressPresenterProvider);
  }

  @Override
  public void injectMembers(DeliveryProgressActivity instance) {
    injectDeliveryProgressPresenter(instance, deliveryProgressPresenterProvider.get());
  }

  public static void injectDeliveryProgressPresenter(DeliveryProgressActivity instance,
      DeliveryProgressPresenter deliveryProgressPresenter) {
    instance.deliveryProgressPresenter = deliveryProgressPresenter;
  }
}
