/*
 * Walks through changing the phone number in the order the page enforces its checks. A too-short
 * number and a number that is already registered are refused before any code is sent, and
 * submitting with no code or a wrong code is refused too. After the resend wait, the code the
 * backend recorded is entered, the settings row shows the new masked number, and logging in with
 * that number and the old password works.
 */
package com.almetia.interview.user.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.almetia.interview.user.R;
import com.almetia.interview.user.ui.main.MainActivity;
import com.almetia.interview.user.ui.main.fragment.AccountSteps;

import org.junit.Test;

import java.time.Duration;

/** D5 change the phone number with an SMS code (own backend: it changes the seeded phone). */
public class PhoneJobsTest extends AccountSteps {

    @Test
    public void changingThePhoneNeedsTheCodeSentToTheNewNumber() {
        SettingActivity settings = open(mineTab(logIn(PHONE, PASSWORD)), R.id.rl_mine_setting, SettingActivity.class);
        ModifyPhoneActivity phone = open(settings, R.id.rl_setting_modify_phone, ModifyPhoneActivity.class);
        type(phone, R.id.et_modify_phone_number, "1360013");
        click(phone, R.id.tv_modify_validation_code);
        assertEquals("请输入正确的手机号", toast());
        type(phone, R.id.et_modify_phone_number, "13900139000");
        click(phone, R.id.tv_modify_validation_code);
        waitUntil(() -> "获取验证码失败该手机号已被注册".equals(toast()));
        type(phone, R.id.et_modify_phone_number, "13600136000");
        click(phone, R.id.tv_one);
        assertEquals("请先输入验证码", toast());
        type(phone, R.id.et_modify_phone_code, "000000");
        click(phone, R.id.tv_one);
        waitUntil(() -> "修改手机失败：验证码错误或已过期".equals(toast()));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60)); // the resend countdown
        click(phone, R.id.tv_modify_validation_code);
        // The code is taken from the backend's record of sent SMS, so the test never fixes its
        // value.
        waitUntil(() -> backend.lastSmsCode("13600136000") != null);
        type(phone, R.id.et_modify_phone_code, backend.lastSmsCode("13600136000"));
        click(phone, R.id.tv_one);
        // The settings screen that is still open must update its masked phone row, which the test
        // waits for.
        waitUntil(() -> "136****6000".equals(text(settings, R.id.tv_phone_settting)));
        start(MainActivity.class, logIn(logOut(settings, R.id.tv_setting_login_out, "是否退出登录？"), "13600136000", PASSWORD));
    }
}
