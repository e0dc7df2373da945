package com.almetia.interview.user.ui.menu.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.menu.ZhengCeRenResult;

/**
 * Receives the consult person of a policy page.
 */
public interface ZhengCeRenInfoView extends BaseView {

    void getZhengCeRenInfo(ZhengCeRenResult result);
}
