/*
 * Searches the menu list through HttpEngine by department id, keyword and state, one page at a
 * time, and gives the MenuResult to the attached view. attachView must come before getMenu. After
 * detachView the null check drops any result. Unlike the other presenters here, onError is empty,
 * so a failure is neither logged nor reported.
 */
package com.almetia.interview.user.ui.menu.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.common.menu.MenuResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.menu.view.MenuDetailView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MenuDetailPresenter implements BasePrecenter<MenuDetailView> {

    private final HttpEngine httpEngine;
    private MenuDetailView mView;

    @Inject
    public MenuDetailPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    /**
     * 当presenter因为各种原因需要去通知view做出改变时就需要这个view对象，
     *
     * @param view
     */
    @Override
    public void attachView(MenuDetailView view) {
        this.mView = view;
    }

    /**
     * 当view层销毁时调用，防止内存泄漏
     */
    @Override
    public void detachView() {
        this.mView = null;
    }

    public void getMenu(String depid, String keyword, String state, int page, int pageSize) {
        // All five filters and paging values go to the engine unchanged. The empty onSubscribe
        // keeps no handle, so a request cannot be cancelled.
        httpEngine.getMenuResult(new Observer<MenuResult>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MenuResult menuResult) {
                if (mView != null) {
                    mView.getMenu(menuResult);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }, depid, keyword, state, page, pageSize);
    }

}
