/*
 * Fetches one page of the people list for a department id and hands the result to the attached
 * PoorPeopleView. The view attaches first and detaches when destroyed. onNext checks for a null
 * view, so a page that arrives after detach is dropped. Errors are written to the log only, so the
 * view receives nothing when a request fails.
 */
package com.almetia.interview.user.ui.menu.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.common.menu.PoorPeopleListResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.menu.view.PoorPeopleView;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PoorPeoplePresenter implements BasePrecenter<PoorPeopleView> {

    private final HttpEngine httpEngine;
    private PoorPeopleView mView;

    @Inject
    public PoorPeoplePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    /**
     * 当presenter因为各种原因需要去通知view做出改变时就需要这个view对象，也就是谁要用presenter，就传一个他实现的接口作为view传入
     *
     * @param v
     */
    @Override
    public void attachView(PoorPeopleView v) {
        this.mView = v;
    }

    /**
     * 当view层销毁时调用，防止内存泄漏
     */
    @Override
    public void detachView() {
        this.mView = null;
    }

    public void getPoorPeopleList(String depid, int page, int pageSize) {
        // depid, page and pageSize follow the observer in the engine call. No Disposable is kept,
        // so detaching does not cancel the request.
        httpEngine.getPoorPeopleListResultsFrom(new Observer<PoorPeopleListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PoorPeopleListResult result) {
                if (mView != null) {
                    mView.getPoorPeopleList(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        },depid,page,pageSize);
    }
}
