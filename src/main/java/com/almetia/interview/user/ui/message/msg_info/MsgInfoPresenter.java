/*
 * Loads one message's detail through HttpEngine and reports it to an attached view. attachView
 * must come before getMessageInfo, which sets the loading state on the view without a null check.
 * The callbacks do check for null, so a view detached in the meantime receives nothing.
 */
package com.almetia.interview.user.ui.message.msg_info;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.job.MsgInfoResult;
import com.almetia.interview.user.http.HttpEngine;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MsgInfoPresenter implements BasePrecenter<MsgInfoView> {
    private MsgInfoView msgInfoView;
    private final HttpEngine httpEngine;
    private boolean isLoading = false;

    @Inject
    public MsgInfoPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MsgInfoView msgInfoView) {
        this.msgInfoView = msgInfoView;
    }

    @Override
    public void detachView() {
        this.msgInfoView = null;
    }

    /**
     * 获取消息详情
     */
    public void getMessageInfo(String id) {
        msgInfoView.setPageState(PageState.LOADING);
        httpEngine.getMsgInfoResult(id, new Observer<MsgInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MsgInfoResult msgInfoResult) {
                // On a response the page returns to normal before the result is handed over,
                // whatever the result's code; the view decides whether it succeeded.
                if (msgInfoView != null) {
                    msgInfoView.setPageState(PageState.NORMAL);
                    msgInfoView.getMsgInfoResult(msgInfoResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only switches the page to its error state; the throwable is not
                // passed on.
                if (msgInfoView != null) {
                    msgInfoView.setPageState(PageState.ERROR);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
