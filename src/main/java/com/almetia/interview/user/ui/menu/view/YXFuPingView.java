package com.almetia.interview.user.ui.menu.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.menu.FuPingResult;

/**
 * Receives one page of field poverty-aid jobs.
 */
public interface YXFuPingView extends BaseView {

    void getFuPing(FuPingResult result);
}
