/*
 * Loads an IndustryList for a given first_industry_id through HttpEngine and hands it to the
 * attached SelectIndustryView, setting NORMAL on success or ERROR on failure. attachView sets the
 * view reference and detachView clears it. Both callbacks check the reference when the response
 * arrives, so answers after detachView are discarded.
 */
package com.almetia.interview.user.ui.job_info.presenter;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.industry.IndustryList;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.job_info.view.SelectIndustryView;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelectIndustryPresenter implements BasePrecenter<SelectIndustryView> {

    private final HttpEngine httpEngine;
    /**
     * Null before attachView and after detachView.
     */
    private SelectIndustryView selectIndustryView;

    @Inject
    public SelectIndustryPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelectIndustryView selectIndustryView) {
        this.selectIndustryView = selectIndustryView;
    }

    @Override
    public void detachView() {
        selectIndustryView = null;
    }

    /**
     * first_industry_id is forwarded as-is; this method does not check it for null or empty.
     */
    public void getIndustryList(String first_industry_id) {
        httpEngine.getIndustryList(first_industry_id, new Observer<IndustryList>() {
            @Override
            public void onSubscribe(Disposable d) {
            }


            @Override
            public void onNext(IndustryList industryList) {
                // Checked at delivery rather than at request time, because the view may have been
                // detached while the request was pending.
                if (selectIndustryView != null) {
                    selectIndustryView.setPageState(PageState.NORMAL);
                    selectIndustryView.getIndustryList(industryList);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (selectIndustryView != null) {
                    // With no attached view, neither the state change nor the L.e call runs.
                    selectIndustryView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
