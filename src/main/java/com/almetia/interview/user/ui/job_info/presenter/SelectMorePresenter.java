/*
 * Requests a JobFilterListResult through HttpEngine.getJobFilterListResult and passes it to the
 * attached SelectMoreView. attachView binds the view and detachView clears it. Both callbacks test
 * the reference when the response arrives, so late results after detachView go nowhere. Success
 * sets NORMAL then delivers the data; failure sets ERROR.
 */
package com.almetia.interview.user.ui.job_info.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.job.JobFilterListResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.job_info.view.SelectMoreView;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelectMorePresenter implements BasePrecenter<SelectMoreView> {
    /**
     * Null until attachView and after detachView.
     */
    private SelectMoreView selectMoreView;

    private final HttpEngine httpEngine;

    @Inject
    public SelectMorePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelectMoreView selectMoreView) {
        this.selectMoreView = selectMoreView;
    }

    @Override
    public void detachView() {
        selectMoreView = null;
    }


    /**
     * Takes no filter arguments; each call starts a new request.
     */
    public void getMoreSelectList() {
        httpEngine.getJobFilterListResult(new Observer<JobFilterListResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(JobFilterListResult jobFilterListResult) {
                // Rechecked here because the view may be detached while the request is pending.
                if (selectMoreView != null) {
                    selectMoreView.setPageState(PageState.NORMAL);
                    selectMoreView.getMoreSelectList(jobFilterListResult);

                }
            }

            @Override
            public void onError(Throwable e) {
                // When no view is attached, the error is dropped, including the L.e call.
                if (selectMoreView != null) {
                    selectMoreView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
