/*
 * Follows the same flow as the new-style presenter, but calls HttpEngine's getDeliveryCVListResult
 * and yields DeliveryListResult. Results go to the attached DeliveryListView after it is set to
 * normal state, and errors set error state. The null checks in each callback drop responses that
 * arrive after detachView. Page number, size and status are passed through unchecked.
 */
package com.almetia.interview.user.ui.send_cv.fragment;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.cv.DeliveryListResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DeliveryListPresenter implements BasePrecenter<DeliveryListView> {
    private final HttpEngine httpEngine;
    /**
     * Set by attachView and cleared by detachView. The callbacks test it because the request may
     * finish after the screen is gone.
     */
    private DeliveryListView deliveryListView;

    @Inject
    public DeliveryListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(DeliveryListView view) {
        this.deliveryListView = view;
    }

    @Override
    public void detachView() {
        this.deliveryListView = null;
    }

    public void getDeliveryList(int currentPage, int pageSize, String status) {
        httpEngine.getDeliveryCVListResult(currentPage, pageSize, status, new Observer<DeliveryListResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(DeliveryListResult result) {
                if (deliveryListView != null) {
                    deliveryListView.setPageState(PageState.NORMAL);
                    deliveryListView.getDeliveryList(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (deliveryListView != null) {
                    deliveryListView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());

                }
            }

            @Override
            public void onComplete() {

            }
        });


    }
}
