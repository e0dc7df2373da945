/*
 * Loads the detail for one workshop job id through HttpEngine and passes the result to the
 * attached view. The view must call attachView before getCheJianInfo and detachView when it is
 * destroyed. onNext checks for a null view, so a result that arrives after detach is dropped.
 * Errors are only logged, and the view is never told about them.
 */
package com.almetia.interview.user.ui.menu.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.common.menu.ChejianJobInfoResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.menu.view.CheJianInfoView;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CheJianInfoPresenter implements BasePrecenter<CheJianInfoView> {

    private final HttpEngine httpEngine;
    private CheJianInfoView mView;

    @Inject
    public CheJianInfoPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    /**
     * 当presenter因为各种原因需要去通知view做出改变时就需要这个view对象，也就是谁要用presenter，就传一个他实现的接口作为view传入
     *
     * @param view
     */
    @Override
    public void attachView(CheJianInfoView view) {
        this.mView = view;
    }

    /**
     * 当view层销毁时调用，防止内存泄漏
     */
    @Override
    public void detachView() {
        this.mView = null;
    }

    public void getCheJianInfo(String id) {
        httpEngine.getCheJianJobInfoResultsFrom(new Observer<ChejianJobInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ChejianJobInfoResult result) {
                if (mView != null) {
                    mView.getCheJianInfo(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        },id);
    }
}
