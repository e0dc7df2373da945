package com.almetia.interview.user.ui.setting.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.about_ous.AboutOusResult;

/**
 * Receives the "about us" content; the presenter sets the page state before calling it.
 */
public interface AboutOusView extends BaseView {

    void getCommonSettingAboutUsResult(AboutOusResult result);
}
