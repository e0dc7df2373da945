/*
 * Connects a job detail screen to HttpEngine. Each request method builds an RxJava Observer, hands
 * it with its arguments to one HttpEngine call, and relays the outcome to the view stored by
 * attachView. The detail request switches the page state to NORMAL or ERROR, while the collect and
 * apply requests show the progress dialog before the call and hide it afterwards. Each onNext and
 * onError checks the view first, so results that arrive after detachView are dropped.
 */
package com.almetia.interview.user.ui.job_info.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.common.job.JobInfoResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.job_info.view.JobInfoMachView;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Presenter for the job detail screen whose detail request carries the token. It passes each
 * request to HttpEngine and hands results to the attached view.
 */
public class JobInfoMachPresenter implements BasePrecenter<JobInfoMachView> {
    private final HttpEngine httpEngine;
    /**
     * Set by attachView and cleared by detachView; it may be null when a network callback runs.
     */
    private JobInfoMachView jobInfoView;

    @Inject
    public JobInfoMachPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JobInfoMachView view) {
        jobInfoView = view;
    }

    @Override
    public void detachView() {
        // Only drops the reference. Requests already sent are not cancelled, and their callbacks
        // find null and return.
        jobInfoView = null;
    }

    // 获取职位详情的结果
    public void getJobInfo(String id, String user_id, String user_lat,String user_long, String device_id,String adcode,String token) {
        // onSubscribe discards the Disposable, so this request cannot be cancelled from here.
        Observer<JobInfoResult> observer = new Observer<JobInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(JobInfoResult result) {
                if (jobInfoView != null) {
                    // NORMAL is set before the data reaches getJobInfo. On failure only ERROR is
                    // set and no result is delivered.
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

        // All seven arguments are forwarded unchanged and in the order received.
        httpEngine.getJobInfoNewResult(id, user_id,user_lat, user_long, device_id, adcode,token, observer);
    }

    // 申请职位添加收藏结果
    public void setAddCollect(String userId, String jobs_id,String company_id) {
        // jobInfoView is used here without a null check, so attachView must have run before this
        // call.
        jobInfoView.showProgressDialog();
        Observer<BaseResult> observer = new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult result) {
                if (jobInfoView != null) {
                    jobInfoView.hideProgressDialog();
                    jobInfoView.setAddCollectResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The dialog is hidden on failure too, but setAddCollectResult is not called; the
                // error is only logged.
                if (jobInfoView != null) {
                    jobInfoView.hideProgressDialog();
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
        // Same flow as setAddCollect, but the result goes to setCancelCollectResult instead.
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
                    // On failure the dialog is still hidden so it does not stay up, and
                    // setCancelCollectResult is skipped.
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
    public void getApply(String job_id, String token) {
        // Also requires an attached view; getApplyResult only receives successful responses.
        jobInfoView.showProgressDialog();
        Observer<BaseResult> observer = new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult result) {
                if (jobInfoView != null) {
                    jobInfoView.hideProgressDialog();
                    jobInfoView.getApplyResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed apply request leaves the view without a result; only the message is
                // logged.
                if (jobInfoView != null) {
                    jobInfoView.hideProgressDialog();
                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        };

        // job_id and token go to HttpEngine as given.
        httpEngine.getApplyResult(job_id, token, observer);
    }
}
