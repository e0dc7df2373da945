/*
 * Submits feedback text through HttpEngine for an attached OpinionView. A progress dialog wraps
 * the request, and the server's BaseResult is handed back to the view. attachView and detachView
 * set and clear the shared view reference, which the callbacks check first.
 */
package com.almetia.interview.user.ui.setting.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.setting.view.OpinionView;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OpinionPresenter implements BasePrecenter<OpinionView> {
  private OpinionView opinionView;
  private final HttpEngine httpEngine;
  @Inject
  public OpinionPresenter(HttpEngine httpEngine) {
    this.httpEngine = httpEngine;
  }

  @Override
  public void attachView(OpinionView view) {
    this.opinionView = view;
  }

  @Override
  public void detachView() {
    this.opinionView = null;
  }

  public void getOpinion(String content){
    // The view is used without a null check, so attachView must come first.
    opinionView.showProgressDialog();
    httpEngine.setOpinion(content,new Observer<BaseResult>() {
      @Override
      public void onSubscribe(Disposable disposable) {

      }

      @Override
      public void onNext(BaseResult baseResult) {
        if (opinionView != null) {
          // The result is delivered before the dialog is hidden, so whatever getOpinion does runs
          // while the dialog is still showing.
          opinionView.getOpinion(baseResult);
          opinionView.hideProgressDialog();
        }
      }

      @Override
      public void onError(Throwable throwable) {
        if (opinionView != null) {
          // A failure is logged only while a view is attached.
          L.e("error=" + throwable.getMessage());
          opinionView.hideProgressDialog();
        }
      }

      @Override
      public void onComplete() {

      }
    });
  }

}
