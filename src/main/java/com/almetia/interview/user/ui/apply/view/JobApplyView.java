/*
 * Callback contract through which JobApplyPresenter delivers the fetched application list to a
 * screen.
 */
package com.almetia.interview.user.ui.apply.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.job.CollectListResult;

public interface JobApplyView extends BaseView {

    void getJobApplyList(CollectListResult value);

}
