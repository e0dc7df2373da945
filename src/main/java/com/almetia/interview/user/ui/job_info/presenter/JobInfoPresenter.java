/*
 * Each request method pairs one HttpEngine call with an RxJava Observer that reports to the view
 * held since attachView. getJobInfo moves the page to NORMAL with the data, or to ERROR without
 * it. The other three methods open a progress dialog first and close it when a response or error
 * comes back. The null checks in onNext and onError skip views detached before a response arrives,
 * and the requests themselves keep running.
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

/**
 * Presenter for the job detail screen whose detail request takes only id and user_id. It
 * forwards requests to HttpEngine and reports results to the attached view.
 */
public class JobInfoPresenter implements BasePrecenter<JobInfoView> {
    private final HttpEngine httpEngine;
    /**
     * Written only by attachView and detachView; read both by the request methods and by the
     * callbacks.
     */
    private JobInfoView jobInfoView;

    @Inject
    public JobInfoPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JobInfoView view) {
        jobInfoView = view;
    }

    @Override
    public void detachView() {
        // Clearing the view does not cancel requests; their callbacks simply see null.
        jobInfoView = null;
    }

    // 获取职位详情的结果
    public void getJobInfo(String id, String user_id) {
        // onSubscribe ignores its Disposable, so this request cannot be cancelled from here.
        Observer<JobInfoResult> observer = new Observer<JobInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(JobInfoResult result) {
                if (jobInfoView != null) {
                    jobInfoView.setPageState(PageState.NORMAL);
                    // getJobInfo runs after NORMAL is set, so it only ever receives successful
                    // results.
                    jobInfoView.getJobInfo(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The user sees an error only through the ERROR page state; the message itself
                // goes to the log.
                if (jobInfoView != null) {

                    jobInfoView.setPageState(PageState.ERROR);
                    L.e("error_1="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        };

        // Only id and user_id are sent, through getJobInfoResult rather than the
        // getJobInfoNewResult call used by the other detail presenters.
        httpEngine.getJobInfoResult(id, user_id, observer);
    }

    // 申请职位添加收藏结果
    public void setAddCollect(String userId, String jobs_id,String company_id) {
        // The view must already be attached, because this line has no null check.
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
                // Hiding the dialog on failure keeps it from staying up; setAddCollectResult is
                // not called.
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
        // Same sequence as setAddCollect, ending in setCancelCollectResult.
        jobInfoView.showProgressDialog();
        Observer<BaseResult> observer = new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult result) {
                // hideProgressDialog runs before the result callback, as in the other methods.
                if (jobInfoView != null) {
                    jobInfoView.hideProgressDialog();
                    jobInfoView.setCancelCollectResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (jobInfoView != null) {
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
        // device_type goes to HttpEngine as given. Only a successful response calls getDeliveryVResult.
        jobInfoView.showProgressDialog();
        // The dialog opened above is closed by whichever of onNext or onError runs.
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

            // Completion needs no handling; each outcome is dealt with in onNext or onError.
            @Override
            public void onComplete() {

            }
        };

        httpEngine.getDeliveryCVResult(job_id, company_id, device_type,observer);
    }
}
