/*
 * Loads a page of the current user's comments through HttpEngine and passes it to the attached
 * MyCommentsView. On success the page state becomes NORMAL before the data is handed over. On
 * failure it becomes ERROR and the message is logged. The view field is set by attachView and
 * cleared by detachView. Each callback checks it for null, so late replies are discarded.
 */
package com.almetia.interview.user.ui.comments.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.comments.MyCommentsListResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.comments.view.MyCommentsView;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MyCommentsPresenter implements BasePrecenter<MyCommentsView> {
    private MyCommentsView myCommentsView;
    private final HttpEngine httpEngine;

    @Inject
    public MyCommentsPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MyCommentsView view) {
        myCommentsView = view;
    }

    @Override
    public void detachView() {
        myCommentsView = null;
    }

    /**
     * page, pageSize and is_comments all go to HttpEngine unchanged. is_comments is a String and
     * is not parsed or checked here.
     */
    public void getMyCommentsListResult(int page, int pageSize, String is_comments) {
        httpEngine.getMyCommentsListResult(page, pageSize, is_comments, new Observer<MyCommentsListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyCommentsListResult result) {
                if (myCommentsView != null) {
                    myCommentsView.setPageState(PageState.NORMAL);
                    myCommentsView.getMyComments(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (myCommentsView != null) {
                    myCommentsView.setPageState(PageState.ERROR);
                    // As in the success path, nothing happens once the view is detached, and that
                    // includes the log call.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
