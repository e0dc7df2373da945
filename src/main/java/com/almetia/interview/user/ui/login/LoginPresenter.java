/*
 * Runs the login screen's two network calls, an SMS code request and the login itself, and reports
 * their outcome to an attached LoginView. attachView must come before either call, because each
 * call starts by showing the view's progress dialog without a null check. Replies arrive through
 * RxJava Observers that hide the dialog and then either pass the result to the view as it came or
 * log the error and show a fixed message.
 */
package com.almetia.interview.user.ui.login;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.common.login.LoginResult;
import com.almetia.interview.user.common.login.SmsCodeResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LoginPresenter implements BasePrecenter<LoginView> {
    private LoginView loginView;
    private final HttpEngine httpEngine;

    @Inject
    public LoginPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(LoginView view) {
        this.loginView = view;
    }

    @Override
    public void detachView() {
        loginView = null;
    }

    /**
     * The result is forwarded without inspection, so the view decides whether the code was
     * actually sent.
     */
    public void getSmsCode(String mPhoneNumer,String type){
        loginView.showProgressDialog();
        httpEngine.getSmsCode(mPhoneNumer,type, new Observer<SmsCodeResult>() {
            // The Disposable isn't kept, so detachView doesn't stop a request in flight. The
            // callbacks check loginView instead and drop late replies.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SmsCodeResult result) {
                if (loginView != null) {
                    loginView.hideProgressDialog();
                    loginView.getSmsCode(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The view sees only a fixed text; the exception message goes only to the log.
                if (loginView != null) {
                    loginView.hideProgressDialog();
                    L.e("error="+e.getMessage());
                    loginView.showMessage("获取验证码失败");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Same flow as getSmsCode. The verification and code arguments are handed to
     * HttpEngine.getLogin in that order.
     */
    public void login(String mPhoneNumber,String verification,String code){
        loginView.showProgressDialog();
        httpEngine.getLogin(mPhoneNumber,verification,code, new Observer<LoginResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginResult result) {
                if (loginView != null) {
                    loginView.hideProgressDialog();
                    loginView.login(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (loginView != null) {
                    loginView.hideProgressDialog();
                    L.e("error="+e.getMessage());
                    loginView.showMessage("登录失败");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
