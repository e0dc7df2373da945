/*
 * Checks the settings screen and the password page in its two modes, each followed by logging in
 * with the result. For a user who has a password, the page title is change password and the form's
 * rules are checked one at a time. A wrong old password is then rejected by the server, and the
 * right one succeeds and closes the page. After logging out, the old password fails and the new
 * one opens the main screen. A user signed in with no password sees the set-password title with
 * the old-password field hidden, and can then log in with the password just set.
 */
package com.almetia.interview.user.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.almetia.interview.user.R;
import com.almetia.interview.user.ui.login.LoginActivity;
import com.almetia.interview.user.ui.main.MainActivity;
import com.almetia.interview.user.ui.main.fragment.AccountSteps;
import com.almetia.interview.user.utils.SPUtils;

import org.junit.Test;

import java.io.IOException;
import java.time.Duration;

/** D3 settings and D4 set or change the password, then log in with it (own backend: it changes the seeded password). */
public class PasswordJobsTest extends AccountSteps {

    @Test
    public void changingThePasswordChecksItsInputsAndTheNewOneLogsIn() throws IOException {
        SettingActivity settings = open(mineTab(logIn(PHONE, PASSWORD)), R.id.rl_mine_setting, SettingActivity.class);
        // The phone row keeps the first three and last four digits and masks the rest, and the
        // password row reads change rather than set because this user already has a password.
        assertEquals("138****8000 修改密码", text(settings, R.id.tv_phone_settting) + " " + text(settings, R.id.tv_settting_update_password));
        ModifyPasswordActivity password = open(settings, R.id.rl_setting_modify_password, ModifyPasswordActivity.class);
        assertEquals("修改密码", text(password, R.id.tv_page_name));
        // These three form errors are asserted right after the click without waiting, unlike the
        // server answers further down. Each entry fixes one more field than the one before, so
        // every call shows the next rule in order: no old password, no new password, then a
        // confirmation that does not match.
        submitPassword(password, "", "", "", "请输入原密码");
        submitPassword(password, "000000", "", "", "请输入新密码");
        submitPassword(password, "000000", "654321", "654320", "确认密码与新密码不一致");
        // A null expectation only submits the form; the toast for a well-formed request is awaited
        // on the next line because it comes from the server.
        submitPassword(password, "000000", "654321", "654321", null);
        waitUntil(() -> "修改密码失败：原密码错误".equals(toast()));
        submitPassword(password, PASSWORD, "654321", "654321", null);
        waitUntil(() -> "修改密码成功".equals(toast()));
        // Moves the main looper 500 ms ahead so that the page finishes after showing its success
        // toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(password.isFinishing());

        // The token is read before logging out so that sessionLive can show the server has dropped
        // it.
        String token = SPUtils.getString(settings, "token", "");
        LoginActivity login = logOut(settings, R.id.tv_setting_login_out, "是否退出登录？");
        assertFalse(sessionLive(token));
        click(login, R.id.ll_pwd_login);
        type(login, R.id.et_login_user, PHONE);
        type(login, R.id.et_login_password, PASSWORD);
        click(login, R.id.img_check);
        click(login, R.id.tv_login);
        // After the change, the seeded password is refused and the new one reaches MainActivity.
        waitUntil(() -> "账号或密码错误".equals(toast()));
        type(login, R.id.et_login_password, "654321");
        click(login, R.id.tv_login);
        nextStarted(login, MainActivity.class);
    }

    @Test
    public void aNewUserSetsAPasswordAndLogsInWithIt() {
        SettingActivity settings = open(mineTab(logIn("13700002222", null)), R.id.rl_mine_setting, SettingActivity.class);
        assertEquals("137****2222 设置密码", text(settings, R.id.tv_phone_settting) + " " + text(settings, R.id.tv_settting_update_password));
        ModifyPasswordActivity password = open(settings, R.id.rl_setting_modify_password, ModifyPasswordActivity.class);
        assertEquals("设置密码", text(password, R.id.tv_page_name));
        // With the old-password field hidden, an empty old password is accepted and the form goes
        // to the server.
        assertEquals(View.GONE, password.findViewById(R.id.layout_password_old).getVisibility());
        submitPassword(password, "", "abc123", "abc123", null);
        waitUntil(() -> "修改密码成功".equals(toast()));
        start(MainActivity.class, logIn(logOut(settings, R.id.tv_setting_login_out, "是否退出登录？"), "13700002222", "abc123"));
    }

    /**
     * Fills all three fields and presses submit, checking the toast only when an expected text is
     * given.
     */
    private static void submitPassword(ModifyPasswordActivity screen, String old, String fresh, String again, String expected) {
        type(screen, R.id.et_modify_password_old, old);
        type(screen, R.id.et_modify_password_new, fresh);
        type(screen, R.id.et_modify_password_ensure, again);
        click(screen, R.id.tv_one);
        if (expected != null) {
            assertEquals(expected, toast());
        }
    }
}
