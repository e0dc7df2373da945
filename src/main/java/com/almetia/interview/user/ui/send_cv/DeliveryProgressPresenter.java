/*
 * Loads the delivery progress for one id through HttpEngine and passes either the result or an
 * error state to the attached view. attachView must come before getDeliveryList, or the result is
 * dropped. detachView nulls the view, so any callback that arrives afterward does nothing instead
 * of touching a destroyed screen.
 */
package com.almetia.interview.user.ui.send_cv;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.cv.DeliveryProgressResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DeliveryProgressPresenter implements BasePrecenter<DeliveryProgressView> {
    private final HttpEngine httpEngine;
    private DeliveryProgressView deliveryProgressView;

    @Inject
    public DeliveryProgressPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(DeliveryProgressView mvpView) {
        this.deliveryProgressView = mvpView;
    }

    @Override
    public void detachView() {
        this.deliveryProgressView = null;
    }

    public void getDeliveryList(String did) {
        // Both callbacks check the view for null because the request can finish after detachView.
        // onSubscribe ignores the Disposable, so detaching does not cancel the request itself.
        httpEngine.getDeliveryProgressResult(did, new Observer<DeliveryProgressResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(DeliveryProgressResult deliveryProgressResult) {
                if (deliveryProgressView != null) {
                    deliveryProgressView.setPageState(PageState.NORMAL);
                    // The page state switches to NORMAL before the result is handed over, so the
                    // view is already in its normal state when it receives the data.
                    deliveryProgressView.getDeliveryProgress(deliveryProgressResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (deliveryProgressView != null) {
                    // On error, only the page state changes and a log line is written, and
                    // getDeliveryProgress is not called. When no view is attached, the log line is
                    // skipped too.
                    deliveryProgressView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
