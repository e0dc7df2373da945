/*
 * Drives a job detail screen through JobInfoView. Each request method wraps an RxJava Observer
 * around one HttpEngine request and reports back to the view set by attachView. getJobInfo
 * switches the page between NORMAL and ERROR, while setAddCollect, setCancelCollect and
 * getDeliveryCVResult show a progress dialog until a response or error arrives. onNext and onError
 * both check for a detached view, so late results are ignored, but no request is cancelled.
 */
package com.almetia.interview.user.ui.job_info.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.common.job.JobInfoResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.job_info.view.JobInfoView;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class JobInfoNewPresenter implements BasePrecenter<JobInfoView> {
    private final HttpEngine httpEngine;
    /**
     * Null before attachView and after detachView. The callbacks test it; the dialog-showing
     * methods do not.
     */
    private JobInfoView jobInfoView;

    @Inject
    public JobInfoNewPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JobInfoView view) {
        // Must run before the dialog-showing methods; a later call replaces the earlier view.
        jobInfoView = view;
    }

    @Override
    public void detachView() {
        // Requests already in flight keep running; only their delivery to the view stops.
        jobInfoView = null;
    }

    // 获取职位详情的结果
    public void getJobInfo(String id, String user_id, String user_lat,String user_long, String device_id,String adcode,String token) {
        // No Disposable is kept, so the caller has no handle to cancel this request.
        Observer<JobInfoResult> observer = new Observer<JobInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(JobInfoResult result) {
                if (jobInfoView != null) {
                    // A failed request sets ERROR and delivers nothing, so getJobInfo only ever
                    // sees successful results.
                    jobInfoView.setPageState(PageState.NORMAL);
                    jobInfoView.getJobInfo(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (jobInfoView != null) {

                    jobInfoView.setPageState(PageState.ERROR);
                    L.e("error_1="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        };

        // All seven strings pass through unchanged.
        httpEngine.getJobInfoNewResult(id, user_id,user_lat, user_long, device_id, adcode,token, observer);
    }

    // 申请职位添加收藏结果
    public void setAddCollect(String userId, String jobs_id,String company_id) {
        // Requires an attached view, since jobInfoView is used here without a null check.
        jobInfoView.showProgressDialog();
        Observer<BaseResult> observer = new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult result) {
                if (jobInfoView != null) {
                    // The dialog is hidden first, so it is gone before the view handles the
                    // result.
                    jobInfoView.hideProgressDialog();
                    jobInfoView.setAddCollectResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (jobInfoView != null) {
                    jobInfoView.hideProgressDialog();
                    // On failure the dialog is hidden and the error logged, but
                    // setAddCollectResult is skipped.
                    L.e("error_3="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        };

        httpEngine.setAddCollectResult(userId, jobs_id,company_id, observer);
    }

    // 申请职位取消收藏结果
    public void setCancelCollect(String userId, String jobs_id,String company_id) {
        // Mirrors setAddCollect, with a successful result going to setCancelCollectResult.
        jobInfoView.showProgressDialog();
        Observer<BaseResult> observer = new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult result) {
                if (jobInfoView != null) {
                    jobInfoView.hideProgressDialog();
                    jobInfoView.setCancelCollectResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (jobInfoView != null) {
                    // The dialog is hidden on failure as well, so it cannot stay on screen after
                    // an error.
                    jobInfoView.hideProgressDialog();
                    L.e("error_3="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        };

        httpEngine.setCancelCollectResult(userId, jobs_id,company_id, observer);
    }

    // 获取职位申请的结果
    public void getDeliveryCVResult(String job_id, String company_id,String device_type) {
        // device_type is passed through to HttpEngine unchanged. Only a successful response reaches
        // getDeliveryVResult.
        jobInfoView.showProgressDialog();
        // The dialog shown above is closed in onNext and onError alike.
        Observer<BaseResult> observer = new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult result) {
                if (jobInfoView != null) {
                    jobInfoView.hideProgressDialog();
                    jobInfoView.getDeliveryVResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (jobInfoView != null) {
                    jobInfoView.hideProgressDialog();
                    L.e("error="+e.getMessage());
                }
            }

            // Nothing is done on completion; both outcomes are handled in onNext and onError.
            @Override
            public void onComplete() {

            }
        };

        httpEngine.getDeliveryCVResult(job_id, company_id, device_type,observer);
    }
}
