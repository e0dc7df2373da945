/*
 * Callback through which a presenter delivers the selectable location list to its screen.
 */
package com.almetia.interview.user.ui.job_info.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.location.SelectLocationList;

public interface SelectLocationView extends BaseView {

    void getLocationList(SelectLocationList selectLocationList);
}
