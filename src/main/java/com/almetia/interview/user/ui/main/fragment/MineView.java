/*
 * Callback the presenter uses to deliver user info, where null signals failure or an ongoing load.
 */
package com.almetia.interview.user.ui.main.fragment;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.persional_info.UserInfo;

public interface MineView extends BaseView {
    void getUserInfo(UserInfo userInfo);
}
