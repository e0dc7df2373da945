/*
 * Callbacks a presenter uses to hand a job info screen the loaded job details, the apply result,
 * and collect add or cancel results.
 */
package com.almetia.interview.user.ui.job_info.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.common.job.JobInfoResult;

public interface JobInfoMachView extends BaseView{

    void getJobInfo(JobInfoResult jobInfo);

    void getApplyResult(BaseResult state);

    void setAddCollectResult(BaseResult state);

    void setCancelCollectResult(BaseResult state);

}
