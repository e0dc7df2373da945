/*
 * Sets the presenter field of CommentsInfoActivity from a provider. injectMembers asks the
 * provider for an instance on each call and hands it to the static setter, which assigns the
 * package-private field directly.
 */
package com.almetia.interview.user.ui.comments;

import com.almetia.interview.user.ui.comments.presenter.CommentsInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsInfoActivity_MembersInjector implements MembersInjector<CommentsInfoActivity> {
  private final Provider<CommentsInfoPresenter> commentsInfoPresenterProvider;

  public CommentsInfoActivity_MembersInjector(
      Provider<CommentsInfoPresenter> commentsInfoPresenterProvider) {
    this.commentsInfoPresenterProvider = commentsInfoPresenterProvider;
  }

  public static MembersInjector<CommentsInfoActivity> create(
      Provider<CommentsInfoPresenter> commentsInfoPresenterProvider) {
    return new CommentsInfoActivity_MembersInjector(commentsInfoPresenterProvider);
  }

  @Override
  public void injectMembers(CommentsInfoActivity instance) {
    // A fresh get on each injection; whether it returns the same presenter depends on the
    // provider's scope.
    injectCommentsInfoPresenter(instance, commentsInfoPresenterProvider.get());
  }

  public static void injectCommentsInfoPresenter(CommentsInfoActivity instance,
      CommentsInfoPresenter commentsInfoPresenter) {
    instance.commentsInfoPresenter = commentsInfoPresenter;
  }
}
