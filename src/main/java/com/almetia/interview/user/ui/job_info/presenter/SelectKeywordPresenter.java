/*
 * Requests a HotJobResult from HttpEngine and gives it to the attached SelectKeywordView. Data
 * reaches the view only if attachView has run before the response arrives. detachView clears the
 * reference, so later successes and errors are ignored. Success sets the page to NORMAL before
 * handing over the data; failure sets ERROR.
 */
package com.almetia.interview.user.ui.job_info.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.select_major.HotJobResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.job_info.view.SelectKeywordView;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelectKeywordPresenter implements BasePrecenter<SelectKeywordView> {

    private final HttpEngine httpEngine;
    private SelectKeywordView selectKeywordView;

    @Inject
    public SelectKeywordPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelectKeywordView selectKeywordView) {
        this.selectKeywordView = selectKeywordView;
    }

    @Override
    public void detachView() {
        selectKeywordView = null;
    }

    /**
     * Takes no arguments; every call issues a new request with a new anonymous Observer.
     */
    public void getHotJobResult() {
        httpEngine.getHotJobResult(new Observer<HotJobResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HotJobResult hotJobResult) {
                if (selectKeywordView != null) {
                    selectKeywordView.setPageState(PageState.NORMAL);
                    // The HotJobResult is passed to getSelectKeywordHistory, the only view method
                    // this presenter calls with data.
                    selectKeywordView.getSelectKeywordHistory(hotJobResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure with no attached view leaves no trace: neither the state change nor
                // the L.e call runs.
                if (selectKeywordView != null) {
                    selectKeywordView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
