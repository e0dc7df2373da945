/*
 * Callbacks a presenter uses to hand a job info screen the loaded job details, a getDeliveryV
 * result, and collect add or cancel results.
 */
package com.almetia.interview.user.ui.job_info.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.common.job.JobInfoResult;

public interface JobInfoView extends BaseView {

    void getJobInfo(JobInfoResult jobInfo);

    void getDeliveryVResult(BaseResult result);

    void setAddCollectResult(BaseResult state);

    void setCancelCollectResult(BaseResult state);
}
