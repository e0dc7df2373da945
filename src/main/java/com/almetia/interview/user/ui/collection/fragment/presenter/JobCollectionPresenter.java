/*
 * Loads a page of collected jobs and cancels a collection through HttpEngine, sending each outcome
 * to the attached JobCollectionView. attachView must come before a request, and detachView makes
 * every later callback a no-op through the null checks. A list response sets the page state to
 * NORMAL and then delivers the data, while a list failure sets ERROR. A cancel request hides the
 * progress dialog on both success and failure, but only success passes a result to the view.
 */
package com.almetia.interview.user.ui.collection.fragment.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.common.job.CollectListResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.collection.fragment.view.JobCollectionView;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class JobCollectionPresenter implements BasePrecenter<JobCollectionView> {
    private final HttpEngine httpEngine;
    /**
     * Null before attachView and after detachView. Every callback checks it before use.
     */
    private JobCollectionView jobCollectionView;

    @Inject
    public JobCollectionPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JobCollectionView jobCollectionView) {
        this.jobCollectionView = jobCollectionView;
    }

    @Override
    public void detachView() {
        this.jobCollectionView = null;
    }

    /**
     * from, size and type are passed straight to HttpEngine. Results arrive in onNext or onError.
     */
    public void getJobList(int from, int size, String type) {
        httpEngine.getCollectListResult(from, size, type,
                new Observer<CollectListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CollectListResult collectListResult) {
                        if (jobCollectionView != null) {
                            // The page is marked NORMAL before the result reaches the view.
                            jobCollectionView.setPageState(PageState.NORMAL);
                            jobCollectionView.getJobCollection(collectListResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (jobCollectionView != null) {
                            jobCollectionView.setPageState(PageState.ERROR);
                            // Unlike the company presenter, this logs the failure only while a
                            // view is attached.
                            L.e("error=" + e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The three ids go to HttpEngine unchanged. The reply is handled by the view through
     * setCancelCollectResult.
     */
    public void setCancelCollect(String user_id, String jobs_id, String company_id) {
        httpEngine.setCancelCollectResult(user_id,jobs_id,company_id,
                new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (jobCollectionView != null) {
                            // The dialog is hidden before the result is handed over, so the view
                            // can react to the result with the dialog already closed.
                            jobCollectionView.hideProgressDialog();
                            jobCollectionView.setCancelCollectResult(baseResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (jobCollectionView != null) {
                            // On failure the dialog is closed, but the view gets no result and the
                            // page state is left as it was.
                            jobCollectionView.hideProgressDialog();
                            L.e("error_3=" + e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
