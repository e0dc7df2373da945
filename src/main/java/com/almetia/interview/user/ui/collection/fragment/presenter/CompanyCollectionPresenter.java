/*
 * Fetches a page of collected items through HttpEngine and passes the outcome to the attached
 * view. attachView must come before a request for results to arrive. After detachView, every
 * callback sees a null view and drops its data. A successful response sets the page state to
 * NORMAL and hands the result to the view's getJobCollection. A failure sets the state to ERROR
 * and logs the message.
 */
package com.almetia.interview.user.ui.collection.fragment.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.job.CollectListResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.collection.fragment.view.CompanyCollectionView;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CompanyCollectionPresenter implements BasePrecenter<CompanyCollectionView> {
    private final HttpEngine httpEngine;
    /**
     * Null before attachView and after detachView. Every callback checks it before use.
     */
    private CompanyCollectionView companyCollectionView;

    @Inject
    public CompanyCollectionPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(CompanyCollectionView companyCollectionView) {
        this.companyCollectionView = companyCollectionView;
    }

    @Override
    public void detachView() {
        this.companyCollectionView = null;
    }

    /**
     * from, size and type go to HttpEngine unchanged, and the outcome comes back through the
     * Observer below.
     */
    public void getCompanyist(int from, int size, String type) {
        httpEngine.getCollectListResult( from, size, type,
                new Observer<CollectListResult>() {
                    // The Disposable is not kept, so a request keeps running after detachView. The
                    // null checks handle a late reply.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CollectListResult collectListResult) {
                        if (companyCollectionView != null) {
                            // The state is switched to NORMAL before the data is delivered.
                            companyCollectionView.setPageState(PageState.NORMAL);
                            companyCollectionView.getJobCollection(collectListResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (companyCollectionView != null) {
                            companyCollectionView.setPageState(PageState.ERROR);
                        }
                        // The error is logged even when no view is attached.
                        L.e("error="+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
