package com.almetia.interview.user.ui.setting.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.BaseResult;

/**
 * Receives the result of sending feedback.
 */
public interface OpinionView extends BaseView {

    void getOpinion(BaseResult baseResult);
}
