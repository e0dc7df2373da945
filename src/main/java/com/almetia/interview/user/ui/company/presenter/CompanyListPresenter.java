/*
 * Fetches one page of a city's company list through HttpEngine and hands it to the CompanyListView
 * that attachView stored. detachView clears the view, and each callback checks it for null, so a
 * response that arrives after detaching is dropped. On success the page state becomes NORMAL
 * before the list is delivered. On failure it becomes ERROR and the error message is logged.
 */
package com.almetia.interview.user.ui.company.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.company.BigCompanyListResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.company.view.CompanyListView;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CompanyListPresenter implements BasePrecenter<CompanyListView> {

    private final HttpEngine httpEngine;
    private CompanyListView companyListView;

    @Inject
    public CompanyListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(CompanyListView view) {
        this.companyListView = view;
    }

    @Override
    public void detachView() {
        this.companyListView = null;
    }

    /**
     * city, page and pageSize go to HttpEngine unchanged. There is no range or null check here.
     */
    public void getBigCompanyListResult(String city, int page, int pageSize) {
        httpEngine.getBigCompanyListResult(city, page, pageSize, new Observer<BigCompanyListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BigCompanyListResult bigCompanyListResult) {
                if (companyListView != null) {
                    companyListView.setPageState(PageState.NORMAL);
                    companyListView.getCompanyList(bigCompanyListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (companyListView != null) {
                    companyListView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
