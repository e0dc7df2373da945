/*
 * Connects a MainView to HttpEngine for two requests: binding a device and fetching update info.
 * The view is held between attachView and detachView. Each request passes an RxJava Observer whose
 * callbacks read mainView at delivery time and skip it when null, so a result that arrives after
 * detachView is dropped instead of reaching a released view.
 */
package com.almetia.interview.user.ui.main;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.mode.UpDataResult;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MainPresenter implements BasePrecenter<MainView> {

    private final HttpEngine httpEngine;
    /**
     * Null before attachView and after detachView. Every callback below checks it before use.
     */
    private MainView mainView;
    @Inject
    public MainPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MainView mainView) {
        this.mainView = mainView;
    }

    @Override
    public void detachView() {
        this.mainView = null;
    }

    /**
     * On success the progress dialog is hidden before the result is handed to the view. On error
     * the dialog is hidden and the message logged, and the view gets no result call.
     */
    public void bindDevice(String token, String device, String device_type) {
        httpEngine.bindDevice(token,device,device_type, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                if (mainView != null) {
                    mainView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mainView != null) {
                    mainView.hideProgressDialog();
                    mainView.bindDevice(baseResult);
                }
            }
        });
    }
    /**
     * Only onNext reaches the view. Errors and completion are ignored, so a failed check leaves
     * the view with no callback at all.
     */
    public void getUpdate(){
        httpEngine.getUpdateResult(new Observer<UpDataResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(UpDataResult result) {
                if (mainView != null) {
                    mainView.getUpdateResult(result);
                }
            }
        });

    }
}
