/*
 * Turns the screen's two requests into HttpEngine calls and hands each result back to the attached
 * view. Each call shows the progress dialog first and hides it in onNext or onError. Both
 * callbacks check that a view is still attached, since detachView may have run while the request
 * was in flight. On error the view gets no callback, so only the hidden dialog shows it and the
 * message goes to the log.
 */
package com.almetia.interview.user.ui.login.forget_password;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.common.login.SmsCodeResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Requests the SMS code for the account's phone and then sets a new password with that code.
 */
public class ForgetPasswordPresenter implements BasePrecenter<ForgetPasswordView> {
    private final HttpEngine httpEngine;
    /**
     * Set by attachView and null after detachView; the callbacks check it because they may run
     * after that.
     */
    private ForgetPasswordView forgetPasswordView;

    @Inject
    public ForgetPasswordPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ForgetPasswordView view) {
        this.forgetPasswordView = view;
    }

    @Override
    public void detachView() {
        this.forgetPasswordView = null;
    }

    /**
     * attachView must come first. type is passed unchanged to HttpEngine.
     */
    public void getSmsCode(String phone, String type) {
        // The view is used without a check here, so calling this after detachView throws a
        // NullPointerException.
        forgetPasswordView.showProgressDialog();
        httpEngine.getSmsCode(phone, type, new Observer<SmsCodeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SmsCodeResult smsCodeResult) {
                // A result that arrives after detachView is dropped.
                if (forgetPasswordView != null) {
                    forgetPasswordView.hideProgressDialog();
                    forgetPasswordView.getSmsCode(smsCodeResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The dialog is hidden, but the view gets no call, so the screen shows no failure
                // message.
                if (forgetPasswordView != null) {
                    forgetPasswordView.hideProgressDialog();
                }
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sets password for account, proven by the SMS code. attachView must come first.
     */
    public void forgetPassword(String account, String password, String code) {
        forgetPasswordView.showProgressDialog();
        // The activity passes the phone as account; the values reach HttpEngine in this order.
        httpEngine.getForgetPassword(account, password, code, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                // Same guard as in getSmsCode: a result that comes after detachView is dropped.
                if (forgetPasswordView != null) {
                    forgetPasswordView.hideProgressDialog();
                    forgetPasswordView.getForgetPasswordResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (forgetPasswordView != null) {
                    forgetPasswordView.hideProgressDialog();
                }
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
