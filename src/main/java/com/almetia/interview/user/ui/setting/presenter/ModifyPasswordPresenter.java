/*
 * Submits a password change through HttpEngine for an attached ModifyPasswordView. A progress
 * dialog shows until a response or an error arrives, and the server's BaseResult is passed to the
 * view. The view reference is set by attachView and cleared by detachView; callbacks skip the view
 * when it is null.
 */
package com.almetia.interview.user.ui.setting.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.setting.view.ModifyPasswordView;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ModifyPasswordPresenter implements BasePrecenter<ModifyPasswordView> {
  private ModifyPasswordView modifyPasswordView;
  private final HttpEngine httpEngine;

  @Inject
  public ModifyPasswordPresenter(HttpEngine httpEngine) {
    this.httpEngine = httpEngine;
  }

  @Override
  public void attachView(ModifyPasswordView view) {
    this.modifyPasswordView = view;
  }

  @Override
  public void detachView() {
    this.modifyPasswordView = null;
  }

  public void modifyPassword(String old_password,String new_password,String renew_password){
    // This call has no null check, so attachView must run first.
    modifyPasswordView.showProgressDialog();
    // The three strings are forwarded as given. Nothing here checks that the new and repeated
    // passwords match or are non-empty.
    httpEngine.getChangePasswordResult(old_password,new_password, renew_password,new Observer<BaseResult>() {
      @Override
      public void onSubscribe(Disposable disposable) {

      }

      @Override
      public void onNext(BaseResult baseResult) {
        if (modifyPasswordView != null) {
          modifyPasswordView.hideProgressDialog();
          modifyPasswordView.getModifyPasswordResult(baseResult);
        }
      }

      @Override
      public void onError(Throwable throwable) {
        // After detachView, a failure is neither shown nor logged.
        if (modifyPasswordView != null) {
          modifyPasswordView.hideProgressDialog();
          L.e("error=" + throwable.getMessage());
        }
      }

      @Override
      public void onComplete() {

      }
    });
  }
}
