/*
 * Callbacks that PersonalInfoPresenter invokes with each server result, passed on unchecked; page
 * state and the progress dialog come from BaseView.
 */
package com.almetia.interview.user.ui.personal_info;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.common.persional_info.UserInfo;
import com.almetia.interview.user.mode.GetUploadTokenResult;

public interface PersonalInfoView extends BaseView {
    void getBaseInfo(BaseResult result);

    void getUserInfo(UserInfo userInfo);

    void getUploadTokenResult(GetUploadTokenResult result);
}
