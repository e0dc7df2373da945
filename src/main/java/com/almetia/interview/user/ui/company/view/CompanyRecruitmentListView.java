/*
 * Declares the single callback CompanyRecruitmentListPresenter uses to deliver a company's job
 * list.
 */
package com.almetia.interview.user.ui.company.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.job.JobListResult;

public interface CompanyRecruitmentListView extends BaseView {
    void getJobList(JobListResult jobListResult);
}
