/*
 * Callbacks through which LoginPresenter hands back the SMS-code and login results, on top of
 * BaseView's dialog and message methods.
 */
package com.almetia.interview.user.ui.login;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.login.LoginResult;
import com.almetia.interview.user.common.login.SmsCodeResult;

public interface LoginView extends BaseView {

    void getSmsCode(SmsCodeResult result);

    void login(LoginResult loginResult);
}
