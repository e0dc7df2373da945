/*
 * Checks where the start screen leads and the password login. Splash opens login when no token is
 * stored and home once one is. Password login refuses a short number, then an unticked agreement
 * box, then a wrong password answered by the server; with the right password it stores the token
 * and phone and opens home.
 */
package com.almetia.interview.user.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.almetia.interview.user.AppTestCase;
import com.almetia.interview.user.R;
import com.almetia.interview.user.ui.main.MainActivity;
import com.almetia.interview.user.ui.splash.SplashActivity;
import com.almetia.interview.user.utils.SPUtils;

import org.junit.Test;

/** A1 start, A2 password login. */
public class LoginJobsTest extends AppTestCase {

    @Test
    public void startOpensLoginWithoutSessionAndHomeWithOne() {
        Activity splash = start(SplashActivity.class, null);
        nextStarted(splash, LoginActivity.class);

        // Only a stored token is set up here, and that alone sends splash to home.
        SPUtils.putString(splash, "token", "saved-token");
        Activity again = start(SplashActivity.class, null);
        nextStarted(again, MainActivity.class);
    }

    @Test
    public void passwordLoginChecksItsInputsAndStoresTheSession() {
        LoginActivity login = loginScreen();
        click(login, R.id.ll_pwd_login);

        // A seven-digit number is refused before the agreement box is looked at.
        type(login, R.id.et_login_user, "1380013");
        type(login, R.id.et_login_password, PASSWORD);
        click(login, R.id.tv_login);
        assertEquals("请输入正确的手机号", toast());

        type(login, R.id.et_login_user, PHONE);
        click(login, R.id.tv_login);
        assertEquals("请认真阅读并勾选《村头宝用户协议》和《隐私政策》后登陆", toast());

        // Ticking the box lets the request go out, so the wrong password is judged by the server.
        click(login, R.id.img_check);
        type(login, R.id.et_login_password, "999999");
        click(login, R.id.tv_login);
        // Waits for the server's answer to replace the agreement toast; only the missing token is
        // asserted, not the failure text.
        waitUntil(() -> !"请认真阅读并勾选《村头宝用户协议》和《隐私政策》后登陆".equals(toast()));
        assertEquals("", SPUtils.getString(login, "token", ""));

        type(login, R.id.et_login_password, PASSWORD);
        click(login, R.id.tv_login);
        nextStarted(login, MainActivity.class);
        assertFalse(SPUtils.getString(login, "token", "").isEmpty());
        assertEquals(PHONE, SPUtils.getString(login, "phone", ""));
    }
}
