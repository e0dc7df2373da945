/*
 * Connects a comment screen to HttpEngine. It submits a new comment and loads the details of one
 * comment, then passes each reply to the attached CommentsInfoView. The view sits in one field
 * that attachView sets and detachView clears. Every callback checks that field for null, so a
 * reply that arrives after detach is dropped and never reaches a closed screen. A view must be
 * attached before a request is made, or the result goes nowhere.
 */
package com.almetia.interview.user.ui.comments.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.common.comments.CommentsInfoResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.comments.view.CommentsInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CommentsInfoPresenter implements BasePrecenter<CommentsInfoView> {

    private final HttpEngine httpEngine;
    /**
     * This is null until attachView runs and null again after detachView, and every observer
     * callback below reads it.
     */
    private CommentsInfoView commentsInfoView;

    @Inject
    public CommentsInfoPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(CommentsInfoView view) {
        this.commentsInfoView = view;
    }

    @Override
    public void detachView() {
        this.commentsInfoView = null;
    }

    /**
     * All six string arguments go to HttpEngine unchanged. A reply goes straight to setComments,
     * and this path leaves the page state as it is.
     */
    public void getCommentsResult(String stars, String content, String is_anonymous, String company_id, String job_id, String interview_id) {
        httpEngine.getCommentsResult(stars, content, is_anonymous, company_id, job_id, interview_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult result) {
                if (commentsInfoView != null) {
                    commentsInfoView.setComments(result);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getCommentsInfoResult(String comments_id) {
        httpEngine.getCommentsInfoResult(comments_id, new Observer<CommentsInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommentsInfoResult result) {
                if (commentsInfoView != null) {
                    // The state is set to NORMAL before the data is handed over, so the view is
                    // already in NORMAL state when getCommentsInfo runs.
                    commentsInfoView.setPageState(PageState.NORMAL);
                    commentsInfoView.getCommentsInfo(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commentsInfoView != null) {
                    // On failure only the page state changes. No data is passed on and the error
                    // is not logged.
                    commentsInfoView.setPageState(PageState.ERROR);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
