package com.almetia.interview.user.ui.message;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.common.message.MsgCountResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Loads the unread counts of the message centre (system notices and CV deliveries) and hands them
 * to whichever view is attached at that moment.
 */
public class MsgCenterPresenter implements BasePrecenter<MsgCenterView> {
    private final HttpEngine httpEngine;
    private MsgCenterView msgCenterView;

    @Inject
    public MsgCenterPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MsgCenterView view) {
        this.msgCenterView = view;
    }

    @Override
    public void detachView() {
        this.msgCenterView = null;
    }

    /**
     * token is the logged-in user's token; the request sends it as its only field. Errors are only
     * logged, so the counts shown before stay.
     */
    public void getMsgCount(String token) {
        httpEngine.getMsgCountResult(token, new Observer<MsgCountResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MsgCountResult msgCountResult) {
                // A late response after detachView is dropped.
                if (msgCenterView != null) {
                    msgCenterView.getMsgCount(msgCountResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
