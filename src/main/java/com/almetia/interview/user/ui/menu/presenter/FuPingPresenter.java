/*
 * Loads one page of the FuPing list for an id and delivers it to a YXFuPingView. The view attaches
 * first. Results reach it only while mView is non-null, so anything arriving after detachView is
 * discarded. Errors only go to the log and are not shown to the view.
 */
package com.almetia.interview.user.ui.menu.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.common.menu.FuPingResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.menu.view.YXFuPingView;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FuPingPresenter implements BasePrecenter<YXFuPingView> {

    private final HttpEngine httpEngine;
    private YXFuPingView mView;

    @Inject
    public FuPingPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    /**
     * 当presenter因为各种原因需要去通知view做出改变时就需要这个view对象，也就是谁要用presenter，就传一个他实现的接口作为view传入
     *
     * @param view
     */
    @Override
    public void attachView(YXFuPingView view) {
        this.mView = view;
    }

    /**
     * 当view层销毁时调用，防止内存泄漏
     */
    @Override
    public void detachView() {
        this.mView = null;
    }

    public void getFuPing(String id, int page, int pageCount) {
        // The argument order is observer, then id, page and pageCount, passed to HttpEngine
        // unchanged.
        httpEngine.getFuPingListResultsFrom(new Observer<FuPingResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FuPingResult result) {
                if (mView != null) {
                    mView.getFuPing(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        },id,page,pageCount);
    }
}
