/*
 * Declares the callbacks a main-screen view implements on top of BaseView: one method for each
 * kind of result object (consult list, banner, menu, address ID, job list, filter options), plus
 * getError, which receives only a code string instead of a result object.
 */
package com.almetia.interview.user.ui.main.fragment;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.BannerResult;
import com.almetia.interview.user.common.company.ConsultListResult;
import com.almetia.interview.user.common.job.JobFilterListResult;
import com.almetia.interview.user.common.job.JobListResult;
import com.almetia.interview.user.common.location.GetAddressIdResult;
import com.almetia.interview.user.common.menu.MenuResult;

public interface MainFragmentView extends BaseView {
    void getConsultList(ConsultListResult consultListResult);
    void getBanner(BannerResult bannerResult);
    void getMenu(MenuResult menuResult);
    void getAddressId(GetAddressIdResult getAddressIdResult);
    void getJobList(JobListResult jobListResult);
    void getMoreSelectList(JobFilterListResult jobFilterListResult);
    void getError(String code);
}
