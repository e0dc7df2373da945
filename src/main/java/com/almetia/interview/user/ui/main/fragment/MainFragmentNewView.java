/*
 * Callbacks that the home-screen presenter uses to hand each loaded result to the screen: one
 * method per request type, plus getError for failures. setPageState, which the presenter also
 * calls, is inherited from BaseView.
 */
package com.almetia.interview.user.ui.main.fragment;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.BannerResult;
import com.almetia.interview.user.common.company.ConsultListResult;
import com.almetia.interview.user.common.job.JobFilterListResult;
import com.almetia.interview.user.common.job.JobListNewResult;
import com.almetia.interview.user.common.location.GetAddressIdResult;
import com.almetia.interview.user.common.menu.MenuResult;

public interface MainFragmentNewView extends BaseView {

    void getBanner(BannerResult result);

    void getMenu(MenuResult result);

    void getJobList(JobListNewResult result);

    void getConsultList(ConsultListResult result);

    void getAddressId(GetAddressIdResult result);

    /**
     * Receives Throwable.getMessage(), which may be null.
     */
    void getError(String msg);

    void getMoreSelectList(JobFilterListResult result);
}
