/*
 * Callbacks that MainPresenter uses to hand device-binding and update results back to the screen.
 */
package com.almetia.interview.user.ui.main;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.mode.UpDataResult;

public interface MainView extends BaseView {
    void bindDevice(BaseResult baseResult);

    void getUpdateResult(UpDataResult result);
}
