/*
 * Handles a two-step phone change for an attached ModifyPhoneView. getSmsCode asks HttpEngine to
 * send a verification code for a number, and modifyPhone submits the new number with that code.
 * Each step shows a progress dialog first and hides it when a result or error comes back. The
 * presenter does not keep the code from the first step, so the caller must pass it into
 * modifyPhone.
 */
package com.almetia.interview.user.ui.setting.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.common.login.SmsCodeResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.setting.view.ModifyPhoneView;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ModifyPhonePresenter implements BasePrecenter<ModifyPhoneView> {
  private ModifyPhoneView modifyPhoneView;
  private final HttpEngine httpEngine;

  @Inject
  public ModifyPhonePresenter(HttpEngine httpEngine) {
    this.httpEngine = httpEngine;
  }

  @Override
  public void attachView(ModifyPhoneView view) {
    this.modifyPhoneView = view;
  }

  @Override
  public void detachView() {
    this.modifyPhoneView = null;
  }

  public void getSmsCode(String tel,String type) {
    // Both request methods use the view without a null check, so attachView must run before either
    // of them.
    modifyPhoneView.showProgressDialog();
    // tel and type are forwarded unchanged; no validation happens here.
    httpEngine.getSmsCode(tel,type,new Observer<SmsCodeResult>() {
      @Override
      public void onSubscribe(Disposable disposable) {

      }

      @Override
      public void onNext(SmsCodeResult smsCodeResult) {
        if (modifyPhoneView != null) {
          modifyPhoneView.hideProgressDialog();
          // The view receives the whole SmsCodeResult and decides for itself whether sending
          // succeeded.
          modifyPhoneView.getSmsCode(smsCodeResult);
        }
      }

      @Override
      public void onError(Throwable throwable) {
        if (modifyPhoneView != null) {
          modifyPhoneView.hideProgressDialog();
          L.e("error=" + throwable.getMessage());
        }
      }

      @Override
      public void onComplete() {

      }
    });
  }

  public void modifyPhone(String mobile,String vcode){
    modifyPhoneView.showProgressDialog();
    httpEngine.getChangePhoneResult(mobile,vcode,new Observer<BaseResult>() {
      @Override
      public void onSubscribe(Disposable disposable) {

      }

      @Override
      public void onNext(BaseResult baseResult) {
        if (modifyPhoneView != null) {
          modifyPhoneView.hideProgressDialog();
          modifyPhoneView.getModifyPhoneResult(baseResult);
        }
      }

      @Override
      public void onError(Throwable throwable) {
        if (modifyPhoneView != null) {
          modifyPhoneView.hideProgressDialog();
        }
        // This log sits outside the null check, so it runs even after detachView, whereas the SMS
        // error handler logs only while a view is attached.
        L.e("error=" + throwable.getMessage());
      }

      @Override
      public void onComplete() {

      }
    });
  }
}
