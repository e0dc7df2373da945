/*
 * Callback through which the presenter hands each consult list response to the screen.
 */
package com.almetia.interview.user.ui.main;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.company.ConsultListResult;

public interface ConsultView extends BaseView {
    void getConsultList(ConsultListResult consultListResult);
}
