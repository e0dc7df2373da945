/*
 * Loads one company's details and pages of its comments through HttpEngine, and adds or removes a
 * favourite, passing each result to the CompanyInfoView that attachView stored. The favourite
 * methods call showProgressDialog on the stored view before any null check, so attachView must run
 * before them. Every callback checks the view for null, so a response that arrives after
 * detachView changes nothing. Both favourite requests hide the dialog on success and on error.
 */
package com.almetia.interview.user.ui.company.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.common.comments.CompanyCommentsListResult;
import com.almetia.interview.user.common.company.CompanyInfoResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.company.view.CompanyInfoView;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CompanyInfoPresenter implements BasePrecenter<CompanyInfoView> {

    private final HttpEngine httpEngine;
    /**
     * Set by attachView and cleared by detachView; null means there is no screen to update.
     */
    private CompanyInfoView companyInfoView;

    @Inject
    public CompanyInfoPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(CompanyInfoView view) {
        this.companyInfoView = view;
    }

    @Override
    public void detachView() {
        this.companyInfoView = null;
    }

    /**
     * 根据公司ID获取公司信息
     *
     * @param id
     */
    public void getCompanyInfo(String id, String user_id) {
        // On success the page state becomes NORMAL before the data is handed over. On failure it
        // becomes ERROR and the message is logged, but only while a view is attached.
        httpEngine.getCompanyInfoResult(id, user_id, new Observer<CompanyInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CompanyInfoResult companyInfoResult) {
                if (companyInfoView != null) {
                    companyInfoView.setPageState(PageState.NORMAL);
                    companyInfoView.getCompanyInfo(companyInfoResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (companyInfoView != null) {
                    companyInfoView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 添加到我的收藏
     *
     * @param company_id
     */
    public void setAddCollect(String user_id, String jobs_id, String company_id) {
        // Shown before the request starts so the dialog covers the whole round trip; onNext and
        // onError both hide it.
        companyInfoView.showProgressDialog();
        httpEngine.setAddCollectResult(user_id, jobs_id, company_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (companyInfoView != null) {
                    companyInfoView.hideProgressDialog();
                    companyInfoView.setAddCollectResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (companyInfoView != null) {
                    // Only the dialog is hidden here; setAddCollectResult is not called, so the
                    // view gets no result object for a failed request.
                    companyInfoView.hideProgressDialog();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 从我的收藏中删除
     *
     * @param company_id
     */
    public void setCancelCollect(String user_id, String jobs_id, String company_id) {
        companyInfoView.showProgressDialog();
        // Follows the same flow as setAddCollect, but the result goes to setCancelCollectResult.
        httpEngine.setCancelCollectResult(user_id, jobs_id, company_id, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (companyInfoView != null) {
                    companyInfoView.hideProgressDialog();
                    companyInfoView.setCancelCollectResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (companyInfoView != null) {
                    companyInfoView.hideProgressDialog();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 公司评论
     *
     * @param id
     */
    public void getCompanyComments(int page, int pageSize, String id) {
        // Unlike getCompanyInfo, this request never changes the page state. onError is empty, so a
        // failed page leaves the view exactly as it was.
        httpEngine.getCompanyCommentsListResult(page, pageSize, id, new Observer<CompanyCommentsListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CompanyCommentsListResult companyCommentsListResult) {
                if (companyInfoView != null) {
                    companyInfoView.getCompanyCommentsList(companyCommentsListResult);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

}
