/*
 * Supplies the fragment's presenter. On each call, injectMembers takes a presenter from the
 * provider and writes it into the fragment's field through injectMyCommentsPresenter. create is a
 * static factory over the same constructor.
 */
package com.almetia.interview.user.ui.comments.fragment;

import com.almetia.interview.user.ui.comments.presenter.MyCommentsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCommentsFragment_MembersInjector implements MembersInjector<MyCommentsFragment> {
  private final Provider<MyCommentsPresenter> myCommentsPresenterProvider;

  public MyCommentsFragment_MembersInjector(
      Provider<MyCommentsPresenter> myCommentsPresenterProvider) {
    this.myCommentsPresenterProvider = myCommentsPresenterProvider;
  }

  public static MembersInjector<MyCommentsFragment> create(
      Provider<MyCommentsPresenter> myCommentsPresenterProvider) {
    return new MyCommentsFragment_MembersInjector(myCommentsPresenterProvider);
  }

  @Override
  public void injectMembers(MyCommentsFragment instance) {
    injectMyCommentsPresenter(instance, myCommentsPresenterProvider.get());
  }

  public static void injectMyCommentsPresenter(MyCommentsFragment instance,
      MyCommentsPresenter myCommentsPresenter) {
    instance.myCommentsPresenter = myCommentsPresenter;
  }
}
