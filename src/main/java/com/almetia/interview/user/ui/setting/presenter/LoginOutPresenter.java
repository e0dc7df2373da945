/*
 * Sends a logout request through HttpEngine for an attached LoginOutView. A progress dialog shows
 * while the request runs, and the server's BaseResult is handed to the view. Only attachView and
 * detachView change the view reference; both callbacks check it before touching the view.
 */
package com.almetia.interview.user.ui.setting.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.setting.view.LoginOutView;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LoginOutPresenter implements BasePrecenter<LoginOutView> {
  private LoginOutView loginOutView;
  private final HttpEngine httpEngine;

  @Inject
  public LoginOutPresenter(HttpEngine httpEngine) {
    this.httpEngine = httpEngine;
  }

  @Override
  public void attachView(LoginOutView view) {
    this.loginOutView = view;
  }

  @Override
  public void detachView() {
    this.loginOutView = null;
  }

  public void loginOut(){

    // This call has no null check, so attachView must come before loginOut, or a
    // NullPointerException follows.
    loginOutView.showProgressDialog();

    httpEngine.getLoginOut(new Observer<BaseResult>() {
      @Override
      public void onSubscribe(Disposable disposable) {

      }

      @Override
      public void onNext(BaseResult baseResult) {
        if (loginOutView != null) {
          loginOutView.hideProgressDialog();
          loginOutView.getLoginOutResult(baseResult);
        }
      }

      @Override
      public void onError(Throwable throwable) {
        // On failure the dialog closes, but the view gets no result object.
        if (loginOutView != null) {
          loginOutView.hideProgressDialog();
          L.e("error=" + throwable.getMessage());
        }
      }

      @Override
      public void onComplete() {

      }
    });

  }
}
