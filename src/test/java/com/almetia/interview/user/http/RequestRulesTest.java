/*
 * Pins the rules that the signing, login and session code rest on, using the shared app test case.
 * The first test checks the signing string's form. The string joins the map's fields as key=value
 * pairs in ascending key order with & between them, and a null value is written as nothing. The
 * test also checks that the MD5 helper returns fixed lowercase hex digests, non-ASCII text
 * included. The second test drives the password form and reads its toasts. The third plants a
 * token, reaches the home screen through splash, and checks that confirming the expired-session
 * dialog opens login and clears the token.
 */
package com.almetia.interview.user.http;

import static com.almetia.interview.user.ui.login.AccountJobsTest.dialogWith;
import static org.junit.Assert.assertEquals;

import com.almetia.interview.user.AppTestCase;
import com.almetia.interview.user.R;
import com.almetia.interview.user.ui.login.LoginActivity;
import com.almetia.interview.user.ui.main.MainActivity;
import com.almetia.interview.user.ui.splash.SplashActivity;
import com.almetia.interview.user.utils.MD5Utils;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.utils.SignUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** The rules the account and home jobs rest on: request signing, login input checks, token expiry. */
public class RequestRulesTest extends AppTestCase {

    @Test
    public void signIsTheMd5OfTheFieldsInKeyOrder() {
        Map<String, Object> map = new HashMap<>();
        // A HashMap keeps no order, so the expected string shows that the sign code sorts the keys
        // itself: area, then timestamp, then token.
        map.put("timestamp", 1600000000000L);
        // A null value is still written, as "token=" with nothing after the equals sign.
        map.put("token", null);
        map.put("area", "10101");
        assertEquals("area=10101&timestamp=1600000000000&token=", SignUtil.getSign(map));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5Utils.getStringMD5(""));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Utils.getStringMD5("abc"));
        assertEquals("a7bac2239fcdcb3a067903d8077c4a07", MD5Utils.getStringMD5("中文"));
    }

    @Test
    public void passwordLoginChecksThePasswordBeforeSending() {
        LoginActivity login = loginScreen();
        click(login, R.id.ll_pwd_login);
        click(login, R.id.img_check);
        type(login, R.id.et_login_user, PHONE);
        click(login, R.id.tv_login);
        assertEquals("请输入密码", toast());
        type(login, R.id.et_login_password, "12345");
        click(login, R.id.tv_login);
        assertEquals("密码长度为6-16位", toast());
        // Seventeen digits are typed but the field keeps sixteen, the top of the 6-16 range named
        // in the toast above.
        type(login, R.id.et_login_password, "12345678901234567");
        assertEquals(16, text(login, R.id.et_login_password).length());
    }

    @Test
    public void anExpiredSessionSendsTheUserBackToLogin() {
        SPUtils.putString(org.robolectric.RuntimeEnvironment.getApplication(), "token", "expired-token");
        // Splash is started first and its MainActivity intent is taken from it, so home is reached
        // the way the app reaches it.
        MainActivity home = start(MainActivity.class, nextStarted(start(SplashActivity.class, null), MainActivity.class));
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_notifications);
        // The dialog only appears after the switch to the navigation_notifications tab above.
        dialogWith("登录已过期，请重新登录").findViewById(R.id.tv_one_button_yes).performClick();
        nextStarted(home, LoginActivity.class);
        assertEquals("", SPUtils.getString(home, "token", ""));
    }
}
