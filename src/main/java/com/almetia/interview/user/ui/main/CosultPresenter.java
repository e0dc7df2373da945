/*
 * Sends consult list requests through HttpEngine and forwards each result to the attached
 * ConsultView, setting the page state first. attachView must run before getConsultList for results
 * to reach a view. After detachView, both results and errors are ignored.
 */
package com.almetia.interview.user.ui.main;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.company.ConsultListResult;
import com.almetia.interview.user.http.HttpEngine;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CosultPresenter implements BasePrecenter<ConsultView> {

    private final HttpEngine httpEngine;
    /**
     * Null while detached; every callback reads it when it fires, so clearing it drops responses
     * that are still pending.
     */
    private ConsultView consultView;

    @Inject
    public CosultPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ConsultView view) {
        this.consultView = view;
    }

    @Override
    public void detachView() {
        this.consultView = null;
    }

    public void getConsultList(int page, int pageSize, String id_area) {
        httpEngine.getConsultListResult2(page, pageSize, id_area, new Observer<ConsultListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ConsultListResult consultListResult) {
                // The NORMAL state is set before the list callback, so the screen leaves any error
                // state even when the code is not 1.
                if (consultView != null) {
                    consultView.setPageState(PageState.NORMAL);
                    consultView.getConsultList(consultListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (consultView != null) {
                    consultView.setPageState(PageState.ERROR);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
