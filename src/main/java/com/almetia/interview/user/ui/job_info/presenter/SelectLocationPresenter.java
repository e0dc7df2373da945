/*
 * Fetches a SelectLocationList for parent_location_code_id via HttpEngine.getProcitionResult and
 * passes it to the attached SelectLocationView. attachView binds the view and detachView clears
 * it. Each callback rechecks the reference on arrival, so responses after detachView are dropped.
 * Success sets NORMAL and then delivers the list; failure sets ERROR.
 */
package com.almetia.interview.user.ui.job_info.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.location.SelectLocationList;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.job_info.view.SelectLocationView;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelectLocationPresenter implements BasePrecenter<SelectLocationView> {

    private final HttpEngine httpEngine;
    /**
     * Null before attachView and after detachView; the callbacks read it on arrival.
     */
    private SelectLocationView selectLocationView;

    @Inject
    public SelectLocationPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelectLocationView selectLocationView) {
        this.selectLocationView = selectLocationView;
    }

    @Override
    public void detachView() {
        selectLocationView = null;
    }

    /**
     * The code is passed through unchanged; which value selects which level is decided by
     * HttpEngine, not by this method.
     */
    public void getLocation(String parent_location_code_id) {
        httpEngine.getProcitionResult(parent_location_code_id, new Observer<SelectLocationList>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SelectLocationList selectLocationList) {
                if (selectLocationView != null) {
                    // NORMAL is set first, so the page state already reads NORMAL when
                    // getLocationList runs.
                    selectLocationView.setPageState(PageState.NORMAL);
                    selectLocationView.getLocationList(selectLocationList);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (selectLocationView != null) {
                    // With no view attached, the failure is discarded without reaching L.e.
                    selectLocationView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
