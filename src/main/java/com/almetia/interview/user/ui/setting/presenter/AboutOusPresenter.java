/*
 * Fetches the about-us content through HttpEngine and hands it to an attached AboutOusView. On
 * success the page state is set to normal; on failure it is set to error. attachView sets the
 * shared view reference and detachView clears it. Both callbacks check that reference, so a
 * response that arrives after detach is dropped.
 */
package com.almetia.interview.user.ui.setting.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.about_ous.AboutOusResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.setting.view.AboutOusView;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AboutOusPresenter implements BasePrecenter<AboutOusView> {
  private AboutOusView aboutOusView;
  private final HttpEngine httpEngine;
  @Inject
  public AboutOusPresenter(HttpEngine httpEngine) {
    this.httpEngine = httpEngine;
  }
  @Override
  public void attachView(AboutOusView view) {
    this.aboutOusView = view;
  }

  @Override
  public void detachView() {
    this.aboutOusView = null;
  }

  /**
   * Nothing touches the view before the request starts, so calling this while no view is attached
   * does not throw.
   */
  public void getCommonSettingAboutUsResult(){

    httpEngine.getCommonSettingAboutUsResult(new Observer<AboutOusResult>() {
      @Override
      public void onSubscribe(Disposable disposable) {

      }

      @Override
      public void onNext(AboutOusResult aboutOusResult) {
        if (aboutOusView != null) {
          aboutOusView.setPageState(PageState.NORMAL);
          aboutOusView.getCommonSettingAboutUsResult(aboutOusResult);
        }
      }

      @Override
      public void onError(Throwable throwable) {
        if (aboutOusView != null) {
          aboutOusView.setPageState(PageState.ERROR);
          // The failure is logged only while a view is attached.
          L.e("error=" +throwable.getMessage());
        }
      }

      @Override
      public void onComplete() {

      }
    });

  }
}
