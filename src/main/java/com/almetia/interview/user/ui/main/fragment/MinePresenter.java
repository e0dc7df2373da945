/*
 * Loads the current user's info through HttpEngine and reports it to an attached MineView, with
 * null meaning no data. attachView must come before getUserInfo, and isLoading keeps a second
 * request from starting while one is in flight.
 */
package com.almetia.interview.user.ui.main.fragment;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.common.persional_info.UserInfo;
import com.almetia.interview.user.http.HttpEngine;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MinePresenter implements BasePrecenter<MineView> {

    private final HttpEngine httpEngine;
    private MineView mineView;
    /**
     * Set when a request starts and cleared on error or completion; it is public, so other code
     * can read or reset it.
     */
    public boolean isLoading = false;

    @Inject
    public MinePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MineView mineView) {
        this.mineView = mineView;
    }

    @Override
    public void detachView() {
        this.mineView = null;
    }

    public void getUserInfo() {
        // A call made while a request is running gets an immediate null answer instead of starting
        // a duplicate request.
        if (isLoading) {
            mineView.getUserInfo(null);
            return;
        }
        isLoading = true;
        httpEngine.getUserInfo(new Observer<UserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfo userInfo) {
                // The view may have been detached while the request ran, so results arriving
                // afterwards are dropped.
                if (mineView != null) {
                    mineView.getUserInfo(userInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                isLoading = false;
                if (mineView != null) {
                    mineView.getUserInfo(null);
                }
            }

            @Override
            public void onComplete() {
                isLoading = false;
            }
        });
    }
}
