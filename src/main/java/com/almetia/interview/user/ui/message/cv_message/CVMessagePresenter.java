/*
 * Requests one page of CV messages through HttpEngine and forwards the response to the attached
 * CVMessageView, which CvMessageActivity implements. The activity calls attachView in onCreate and
 * detachView in onDestroy. Between those calls, onNext sets the page state to NORMAL and delivers
 * the data, while onError sets ERROR and logs the message. Outside that window the view field is
 * null and both callbacks do nothing.
 */
package com.almetia.interview.user.ui.message.cv_message;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.message.VoteMessageListResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CVMessagePresenter implements BasePrecenter<CVMessageView> {
    private final HttpEngine httpEngine;

    private CVMessageView cvMessageView;

    @Inject
    public CVMessagePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(CVMessageView view) {
        this.cvMessageView = view;
    }

    @Override
    public void detachView() {
        this.cvMessageView = null;
    }


    /**
     * page and size are passed on unchanged; the caller tracks the paging position, not this
     * presenter.
     */
    public void getMessageListResult(int page, int size) {
        httpEngine.getMessageListResult(page, size, new Observer<VoteMessageListResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(VoteMessageListResult baseResult) {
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
