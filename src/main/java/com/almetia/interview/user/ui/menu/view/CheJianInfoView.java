package com.almetia.interview.user.ui.menu.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.menu.ChejianJobInfoResult;

/**
 * Receives the detail of one workshop job.
 */
public interface CheJianInfoView extends BaseView {

    void getCheJianInfo(ChejianJobInfoResult result);
}
