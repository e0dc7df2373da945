/*
 * Fetches a filtered page of job listings through HttpEngine and pushes the outcome to whichever
 * JobSelectView is attached. attachView binds the view and detachView clears it. The callbacks
 * read the field when the response arrives, so a result or error landing after detachView is
 * dropped rather than sent to a stale view.
 */
package com.almetia.interview.user.ui.job_info.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.job.JobListResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.job_info.view.JobSelectView;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class JobSelectPresenter implements BasePrecenter<JobSelectView> {
    private final HttpEngine httpEngine;
    /**
     * Null until attachView runs and again after detachView; it is read when the response arrives,
     * not when the request starts.
     */
    private JobSelectView jobSelectView;

    @Inject
    public JobSelectPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JobSelectView jobSelectView) {
        this.jobSelectView = jobSelectView;
    }

    @Override
    public void detachView() {
        jobSelectView = null;
    }

    /**
     * All sixteen filters are passed straight to HttpEngine.getJobListResult in the same order, so
     * the parameter order here must match that method's signature.
     */
    public void getJobList(int page, int pageSize, String jobs_id, String province, String city, String area, String adcode,  String user_lat, String user_long, String money_inter,String education,String work_age, String company_id,String category, String is_top, String keyword) {
        httpEngine.getJobListResult(page, pageSize, jobs_id, province, city, area, adcode, user_lat, user_long,money_inter,education,work_age,company_id,category, is_top, keyword, new Observer<JobListResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(JobListResult jobListResult) {
                // A null check at delivery time covers a view that was detached while the request
                // was in flight.
                if (jobSelectView != null) {
                    jobSelectView.setPageState(PageState.NORMAL);
                    jobSelectView.getJobList(jobListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (jobSelectView != null) {
                    // On failure the view only gets the ERROR state and no result. If no view is
                    // attached, the error is not even passed to L.e.
                    jobSelectView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
