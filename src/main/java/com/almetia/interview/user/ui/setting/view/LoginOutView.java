package com.almetia.interview.user.ui.setting.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.BaseResult;

/**
 * Receives the result of logging out.
 */
public interface LoginOutView extends BaseView {

    void getLoginOutResult(BaseResult baseResult);
}
