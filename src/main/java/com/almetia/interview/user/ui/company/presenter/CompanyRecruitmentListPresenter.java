/*
 * Loads the job postings of one company through HttpEngine's job-list request and passes them to
 * the CompanyRecruitmentListView that attachView stored. detachView clears the view, and each
 * callback checks it for null, so late responses are dropped. On success the page state becomes
 * NORMAL before the list is delivered. On failure it becomes ERROR and the message is logged.
 */
package com.almetia.interview.user.ui.company.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.job.JobListResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.company.view.CompanyRecruitmentListView;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CompanyRecruitmentListPresenter implements BasePrecenter<CompanyRecruitmentListView> {

    private final HttpEngine httpEngine;
    private CompanyRecruitmentListView companyRecruitmentListView;

    @Inject
    public CompanyRecruitmentListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(CompanyRecruitmentListView view) {
        this.companyRecruitmentListView = view;
    }

    @Override
    public void detachView() {
        this.companyRecruitmentListView = null;
    }

    /**
     * 根据公司查询招聘信息
     *
     * @param page
     * @param pageSize
     * @param id
     */
    public void getJobList(int page, int pageSize, String id) {
        // The job-list request takes page, pageSize and then fourteen strings before the observer.
        // Here every one of those strings is empty except the eleventh, which carries the company
        // id. If the id moves to another position, it is sent as a different argument.
        httpEngine.getJobListResult(page, pageSize, "", "", "", "", "",
                "", "", "", "", "",
                id, "", "", "", new Observer<JobListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JobListResult jobListResult) {
                        if (companyRecruitmentListView != null) {
                            companyRecruitmentListView.setPageState(PageState.NORMAL);
                            companyRecruitmentListView.getJobList(jobListResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (companyRecruitmentListView != null) {
                            companyRecruitmentListView.setPageState(PageState.ERROR);
                            L.e("error=" + e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
