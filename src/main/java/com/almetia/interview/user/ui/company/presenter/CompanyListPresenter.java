package com.almetia.interview.user.ui.company.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.company.view.CompanyListView;

import javax.inject.Inject;

/**
 * Presenter for the company list view. It keeps the view reference only between attachView and
 * detachView.
 */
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
        // Cleared on detach so the presenter no longer points at the view.
        this.companyListView = null;
    }

    public void getBigCompanyListResult(String city, int page, int pageSize) {
    }

}
