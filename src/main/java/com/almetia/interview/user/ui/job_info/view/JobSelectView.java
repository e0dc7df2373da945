/*
 * Callback through which a presenter delivers a loaded job list to its screen.
 */
package com.almetia.interview.user.ui.job_info.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.job.JobListResult;

public interface JobSelectView extends BaseView {

    void getJobList(JobListResult jobListResult);
}
