/*
 * Loads one page of a company's comments through HttpEngine and passes the result to the attached
 * CompanyCommentsListView. On success the view's page state becomes NORMAL before the list
 * arrives. On failure it becomes ERROR and the message is logged. attachView and detachView set
 * and clear the single view field. Each callback checks that field for null, so replies after
 * detach are ignored.
 */
package com.almetia.interview.user.ui.comments.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.comments.CompanyCommentsListResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.comments.view.CompanyCommentsListView;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CompanyCommentsListPresenter implements BasePrecenter<CompanyCommentsListView> {

    private final HttpEngine httpEngine;
    private CompanyCommentsListView companyCommentsListView;

    @Inject
    public CompanyCommentsListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(CompanyCommentsListView view) {
        this.companyCommentsListView = view;
    }

    @Override
    public void detachView() {
        this.companyCommentsListView = null;
    }

    /**
     * page, pageSize and companyId go to HttpEngine unchanged. Nothing checks their range, so a
     * call with page 0 or pageSize 0 is sent just as given.
     */
    public void getCommentsList(int page, int pageSize, String companyId) {
        httpEngine.getCompanyCommentsListResult(page, pageSize, companyId, new Observer<CompanyCommentsListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CompanyCommentsListResult result) {
                if (companyCommentsListView != null) {
                    companyCommentsListView.setPageState(PageState.NORMAL);
                    companyCommentsListView.getCommentsList(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (companyCommentsListView != null) {
                    companyCommentsListView.setPageState(PageState.ERROR);
                    // The log call sits inside the null check, so an error that arrives after
                    // detachView is neither shown nor logged.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
