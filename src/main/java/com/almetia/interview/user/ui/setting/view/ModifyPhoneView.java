package com.almetia.interview.user.ui.setting.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.common.login.SmsCodeResult;

/**
 * Receives the SMS code request result and the phone change result.
 */
public interface ModifyPhoneView extends BaseView {

    void getSmsCode(SmsCodeResult smsCodeResult);

    void getModifyPhoneResult(BaseResult result);
}
