/*
 * Fetches one page of the new-format CV message list through HttpEngine and passes the response to
 * whichever CVMessageNewView is attached. attachView must come before getMessageListResult for a
 * result to appear anywhere, and detachView clears the view so a response arriving later is
 * ignored. A successful response sets the page state to NORMAL before the data is delivered. A
 * failure sets ERROR and logs the error message.
 */
package com.almetia.interview.user.ui.message.cv_message;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.message.VoteMessageListNewResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CVMessageNewPresenter implements BasePrecenter<CVMessageNewView> {
    private final HttpEngine httpEngine;

    /**
     * Null until attachView and again after detachView; onNext and onError check it before use.
     */
    private CVMessageNewView cvMessageView;

    @Inject
    public CVMessageNewPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(CVMessageNewView view) {
        this.cvMessageView = view;
    }

    @Override
    public void detachView() {
        this.cvMessageView = null;
    }


    public void getMessageListResult(int page, int size) {
        httpEngine.getMessageListNewResult(page, size, new Observer<VoteMessageListNewResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(VoteMessageListNewResult baseResult) {
                if (cvMessageView != null) {
                    cvMessageView.setPageState(PageState.NORMAL);
                    cvMessageView.getCVMessage(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (cvMessageView != null) {
                    cvMessageView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
