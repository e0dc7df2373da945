package com.almetia.interview.user.ui.menu.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.common.menu.ZhengCeRenResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.menu.view.ZhengCeRenInfoView;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Loads the consult person of a policy menu entry and passes it to the attached view.
 */
public class ZhengCeRenPresenter implements BasePrecenter<ZhengCeRenInfoView> {

    private final HttpEngine httpEngine;
    private ZhengCeRenInfoView mView;

    @Inject
    public ZhengCeRenPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ZhengCeRenInfoView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Both values are sent as given: token as the request's "token" field and id (the menu entry
     * id) as its "id" field. Errors are only logged, like the other menu presenters.
     */
    public void getZhengCeTypeResult(String token, String id) {
        httpEngine.getZhengCeInfoRenResultsFrom(new Observer<ZhengCeRenResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ZhengCeRenResult result) {
                // Results that arrive after detachView are dropped here.
                if (mView != null) {
                    mView.getZhengCeRenInfo(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        }, token, id);
    }
}
