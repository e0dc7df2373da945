package com.almetia.interview.user.ui.setting.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.BaseResult;

/**
 * Receives the result of setting or changing the password.
 */
public interface ModifyPasswordView extends BaseView {

    void getModifyPasswordResult(BaseResult result);
}
