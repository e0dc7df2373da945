/*
 * Fetches one page of the new-style delivery list through HttpEngine and reports it to whichever
 * DeliveryListNewView is attached. attachView must come before getDeliveryList for results to
 * show. After detachView, any response that still arrives is dropped, because every callback
 * checks for a null view. On success the view is set to normal state and then handed the result;
 * on failure it is set to error state.
 */
package com.almetia.interview.user.ui.send_cv.fragment;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.cv.DeliveryListNewResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DeliveryListNewPresenter implements BasePrecenter<DeliveryListNewView> {
    private final HttpEngine httpEngine;
    /**
     * This is null while detached. The network callbacks read it, so results and errors arriving
     * after detachView are ignored.
     */
    private DeliveryListNewView deliveryListView;

    @Inject
    public DeliveryListNewPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(DeliveryListNewView view) {
        this.deliveryListView = view;
    }

    @Override
    public void detachView() {
        this.deliveryListView = null;
    }

    /**
     * currentPage, pageSize and status go to HttpEngine unchanged. Nothing here checks their
     * ranges or handles an empty page.
     */
    public void getDeliveryList(int currentPage, int pageSize, String status) {
        httpEngine.getDeliveryCVListNewResult(currentPage, pageSize, status, new Observer<DeliveryListNewResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(DeliveryListNewResult result) {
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
