package com.almetia.interview.user.ui.login.forget_password;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.common.login.SmsCodeResult;

/**
 * Callbacks for the SMS code request and the password reset, called only while attached.
 */
public interface ForgetPasswordView extends BaseView {

    void getSmsCode(SmsCodeResult smsCodeResult);

    void getForgetPasswordResult(BaseResult result);
}
