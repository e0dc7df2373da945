/*
 * Callback through which a presenter delivers the loaded job filter list to its screen.
 */
package com.almetia.interview.user.ui.job_info.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.job.JobFilterListResult;

public interface SelectMoreView extends BaseView{

    void getMoreSelectList(JobFilterListResult jobFilterListResult);
}
