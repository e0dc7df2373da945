/*
 * Callback through which a presenter delivers the loaded industry list to its screen.
 */
package com.almetia.interview.user.ui.job_info.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.industry.IndustryList;

public interface SelectIndustryView extends BaseView {

    void getIndustryList(IndustryList industryList);
}
