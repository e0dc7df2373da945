/*
 * Requests one page of workshop jobs for an id through HttpEngine and hands the result to the
 * attached view. Paging is passed straight through: page and pageCount go to the engine unchanged
 * after the observer and id. detachView nulls the view, and onNext checks for that, so late pages
 * are dropped. Failures are only logged.
 */
package com.almetia.interview.user.ui.menu.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.common.menu.CheJianJobListResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.menu.view.CheJianListView;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CheJianListPresenter implements BasePrecenter<CheJianListView> {

    private final HttpEngine httpEngine;
    private CheJianListView mView;

    @Inject
    public CheJianListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    /**
     * 当presenter因为各种原因需要去通知view做出改变时就需要这个view对象，也就是谁要用presenter，就传一个他实现的接口作为view传入
     *
     * @param view
     */
    @Override
    public void attachView(CheJianListView view) {
        this.mView = view;
    }

    /**
     * 当view层销毁时调用，防止内存泄漏
     */
    @Override
    public void detachView() {
        this.mView = null;
    }

    public void getCheJianList(String id, int page, int pageCount) {
        httpEngine.getCheJianJobListResultsFrom(new Observer<CheJianJobListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CheJianJobListResult result) {
                if (mView != null) {
                    mView.getCheJianListJob(result);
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
