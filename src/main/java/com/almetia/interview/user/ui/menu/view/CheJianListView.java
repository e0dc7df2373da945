package com.almetia.interview.user.ui.menu.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.menu.CheJianJobListResult;

/**
 * Receives one page of workshop jobs.
 */
public interface CheJianListView extends BaseView {

    void getCheJianListJob(CheJianJobListResult result);
}
