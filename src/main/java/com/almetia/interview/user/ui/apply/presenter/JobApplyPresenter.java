/*
 * Fetches the user's job application records through HttpEngine and passes them to an attached
 * JobApplyView. attachView must come before getJobApplyList for a result to reach a view.
 * detachView clears the reference, and both callbacks check for null, so a response that arrives
 * after detach is dropped. Success sets the normal page state and then hands over the whole
 * result. Failure sets the error state and logs the message.
 */
package com.almetia.interview.user.ui.apply.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.job.CollectListResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.apply.view.JobApplyView;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class JobApplyPresenter implements BasePrecenter<JobApplyView> {

    private final HttpEngine httpEngine;

    private JobApplyView jobApplyView;

    @Inject
    public JobApplyPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JobApplyView view) {
        jobApplyView = view;
    }

    @Override
    public void detachView() {
        jobApplyView = null;
    }

    /**
     * 获取报名记录
     */
    public void getJobApplyList(int page, int limit, String status) {
        // page, limit and status go to HttpEngine unchanged, and the outcome arrives only through
        // this observer's onNext or onError.
        httpEngine.getJobApplyListResult(page, limit, status,
                new Observer<CollectListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectListResult value) {
                        if (jobApplyView != null) {
                            jobApplyView.setPageState(PageState.NORMAL);
                            jobApplyView.getJobApplyList(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (jobApplyView != null) {
                            jobApplyView.setPageState(PageState.ERROR);
                            // The log call sits inside the null check, so an error after detach is
                            // not logged either.
                            L.e("error="+e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
