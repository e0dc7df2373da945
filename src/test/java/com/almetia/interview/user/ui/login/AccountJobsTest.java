/*
 * Tests account flows around login: SMS code login, guest entry, password reset by SMS, the
 * agreement links, push token binding, the update dialog, shared links through the splash screen,
 * the exit question at home, and IM sign-in and sign-out. later and dialogWith are public and
 * imported by the home tests. later moves the main looper's paused clock so delayed work runs.
 * dialogWith waits for a showing dialog whose visible text contains a phrase. SMS codes are read
 * back from the backend the tests run against, so each code is typed only after the toast that
 * reports it was sent.
 */
package com.almetia.interview.user.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.almetia.interview.user.AppTestCase;
import com.almetia.interview.user.R;
import com.almetia.interview.user.Ui;
import com.almetia.interview.user.im.DemoCache;
import com.almetia.interview.user.im.avchatkit.constant.AVChatExtras;
import com.almetia.interview.user.ui.company.CompanyInfoActivity;
import com.almetia.interview.user.ui.job_info.JobInfoActivity;
import com.almetia.interview.user.ui.login.forget_password.ForgetPasswordActivity;
import com.almetia.interview.user.ui.main.MainActivity;
import com.almetia.interview.user.ui.splash.SplashActivity;
import com.almetia.interview.user.ui.web.WebViewActivity;
import com.almetia.interview.user.utils.AppManager;
import com.almetia.interview.user.utils.SPUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

import org.junit.Test;

import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A3-A11: SMS login, guest, forgotten password, agreement pages, push binding, update, links, exit, IM. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest extends AppTestCase {

    /** Lets the app's delayed steps (postDelayed) run: the main looper's clock only moves when told. */
    public static void later(long ms) {
        // idleFor runs every task that falls due within the span: a task posted 500 ms ahead runs
        // under later(600) but not under later(400).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The shown dialog that has the text (the permission and update dialogs come up over home). */
    public static Dialog dialogWith(String text) {
        // The one-slot array lets the polling lambda hand out the match, since a lambda cannot
        // assign a local variable.
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            // Each poll scans every shown dialog and skips dismissed ones; when several match, the
            // last one in the list is kept.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && Ui.visibleTexts(d.getWindow().getDecorView()).toString().contains(text)) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void smsLoginWithTheIssuedCode() {
        LoginActivity login = loginScreen();
        // A four-digit number is refused before any code is asked for.
        type(login, R.id.et_login_user, "1234");
        click(login, R.id.tv_login_validation_code);
        assertEquals("请输入正确的手机号", toast());

        type(login, R.id.et_login_user, "13900001111");
        // Logging in with no code is refused with its own toast, checked at once because it needs
        // no server answer.
        click(login, R.id.tv_login);
        assertEquals("请先输入验证码", toast());
        click(login, R.id.tv_login_validation_code);
        waitUntil(() -> "获取验证码成功".equals(toast()));
        assertTrue(text(login, R.id.tv_login_validation_code).endsWith("秒后可重发"));
        // Types a code sure to differ from the issued one: 111111 if the backend sent 000000,
        // otherwise 000000.
        type(login, R.id.et_login_password, "000000".equals(backend.lastSmsCode("13900001111")) ? "111111" : "000000");
        click(login, R.id.tv_login);
        waitUntil(() -> "验证码错误或已过期".equals(toast()));

        // A fresh code is asked for after the wrong try, and that code is typed, so the login can
        // succeed.
        click(login, R.id.tv_login_validation_code);
        waitUntil(() -> "获取验证码成功".equals(toast()));
        type(login, R.id.et_login_password, backend.lastSmsCode("13900001111"));
        click(login, R.id.tv_login);
        // Success shows as home being started and the phone and a non-empty token being stored.
        nextStarted(login, MainActivity.class);
        assertEquals("13900001111", SPUtils.getString(login, "phone", ""));
        assertFalse(SPUtils.getString(login, "token", "").isEmpty());
    }

    @Test
    public void guestEntersWithoutSession() {
        LoginActivity login = loginScreen();
        click(login, R.id.login_logo_tourists);
        nextStarted(login, MainActivity.class);
        // Guest entry closes the login screen and stores no token.
        assertTrue(login.isFinishing());
        assertEquals("", SPUtils.getString(login, "token", ""));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        LoginActivity login = loginScreen();
        // The same switch the password login test taps first is needed here before the
        // forgotten-password link is tapped.
        click(login, R.id.ll_pwd_login);
        click(login, R.id.tv_login_forget_password);
        ForgetPasswordActivity forget = start(ForgetPasswordActivity.class, nextStarted(login, ForgetPasswordActivity.class));
        type(forget, R.id.et_forget_phone, "13911112222");
        click(forget, R.id.tv_forget_validation_code);
        // An unregistered number gets the failure toast; a registered one is used next.
        waitUntil(() -> "获取验证码失败该手机号未注册".equals(toast()));

        type(forget, R.id.et_forget_phone, "13900139000");
        click(forget, R.id.tv_forget_validation_code);
        waitUntil(() -> "获取验证码成功".equals(toast()));
        type(forget, R.id.et_forget_code, backend.lastSmsCode("13900139000"));
        type(forget, R.id.et_forget_password, "654321");
        // The confirmation differs from the new password by one digit, and the refusal is asserted
        // at once because it comes without a request.
        type(forget, R.id.et_forget_password_ensure, "654320");
        click(forget, R.id.tv_forget_submit);
        assertEquals("确认密码与新密码不一致", toast());
        type(forget, R.id.et_forget_password_ensure, "654321");
        click(forget, R.id.tv_forget_submit);
        waitUntil(() -> "密码修改成功，请使用新密码登录".equals(toast()));
        // The reset screen closes itself only after a delay, so the clock is moved before
        // isFinishing is checked.
        later(600);
        assertTrue(forget.isFinishing());

        // Logging in with the new password and getting a stored token shows the reset took effect.
        logIn(loginScreen(), "13900139000", "654321");
        assertFalse(SPUtils.getString(forget, "token", "").isEmpty());
    }

    @Test
    public void agreementLinksOpenTheirPages() throws Exception {
        LoginActivity login = loginScreen();
        Ui.screenshot(login, "login");
        TextView agreement = login.findViewById(R.id.tv_agreement);
        // The agreement text must carry exactly two clickable spans; the first is followed into
        // the WebView to see the loaded page, the second is checked only by its url extra.
        ClickableSpan[] spans = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        spans[0].onClick(agreement);
        WebViewActivity page = start(WebViewActivity.class, nextStarted(login, WebViewActivity.class));
        assertEquals("http://static.portal.example/xieyi/", shadowOf((android.webkit.WebView) page.findViewById(R.id.wv)).getLastLoadedUrl());
        spans[1].onClick(agreement);
        assertEquals("http://static.portal.example/yinsi/", nextStarted(login, WebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void pushTokenIsBoundForSignedInUsersOnly() {
        // The device token is stored before home starts, so a guest home has one it could bind but
        // must not.
        SPUtils.putString(RuntimeEnvironment.getApplication(), "ym_push_token", "device-a");
        MainActivity guest = guest();
        // Waiting for the update dialog gives the guest home time to run its start-up steps before
        // the unbound state is checked.
        dialogWith("发现新版本");
        assertEquals("", SPUtils.getString(guest, "server_push_token", ""));

        logIn(PHONE, PASSWORD);
        // After login the stored device token shows up as server_push_token, which marks it as
        // bound.
        waitUntil(() -> "device-a".equals(SPUtils.getString(guest, "server_push_token", "")));
        SPUtils.putString(guest, "ym_push_token", "device-b");
        // Starting home again after the device token changed binds the new one.
        start(MainActivity.class, null);
        waitUntil(() -> "device-b".equals(SPUtils.getString(guest, "server_push_token", "")));
    }

    @Test
    public void updateDialogDownloadsAndOpensTheInstaller() {
        logIn(PHONE, PASSWORD);
        Dialog update = dialogWith("发现新版本");
        assertTrue(Ui.visibleTexts(update.getWindow().getDecorView()).toString().contains("优化岗位搜索"));
        // The no button closes the dialog; the next home start offers it again, and the yes button
        // leads to a view intent with the package-archive type.
        update.findViewById(R.id.send_news_no_three).performClick();
        assertFalse(update.isShowing());

        MainActivity again = start(MainActivity.class, null);
        update = dialogWith("发现新版本");
        update.findViewById(R.id.send_news_yes_three).performClick();
        Intent[] install = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait.
        waitUntil(() -> (install[0] = shadowOf(again).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

    @Test
    public void sharedLinksOpenTheJobOrCompany() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(backend.url() + "/share?type=job&id=3"));
        // setPackage limits resolution to this app, and the assert checks that its manifest sends
        // the link to the splash screen.
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        // Splash forwards the link to home, and home opens the detail with the id taken from the
        // query.
        MainActivity home = start(MainActivity.class, nextStarted(start(SplashActivity.class, link), MainActivity.class));
        assertEquals("3", nextStarted(home, JobInfoActivity.class).getStringExtra("job_id"));

        link.setData(Uri.parse(backend.url() + "/share?type=company&id=2"));
        home = start(MainActivity.class, nextStarted(start(SplashActivity.class, link), MainActivity.class));
        assertEquals("2", nextStarted(home, CompanyInfoActivity.class).getStringExtra("company_id"));

        link.setData(Uri.parse(backend.url() + "/share?type=video&id=2"));
        home = start(MainActivity.class, nextStarted(start(SplashActivity.class, link), MainActivity.class));
        // An unknown type opens nothing beyond home.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backAtHomeAsksBeforeLeaving() {
        // Clears the app's activity stack so only the home started next is on it.
        AppManager.getActivityStack().clear();
        MainActivity home = start(MainActivity.class, null);
        // finish does not close home here; the exit question comes up and home keeps running.
        home.finish();
        Dialog ask = dialogWith("确定退出村头宝？");
        assertFalse(home.isFinishing());
        ask.findViewById(R.id.tv_one_button_yes).performClick();
        later(600);
        // Confirming leads, after the delay, to a HOME-category intent, which sends the user to
        // the launcher.
        assertTrue(shadowOf(home).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void imSignsInAtHomeAndOpensNotifiedChats() {
        // Home is built through a controller so newIntent can hand intents to the running
        // activity.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, logIn(loginScreen(), PHONE, PASSWORD)).setup();
        MainActivity home = main.get();
        waitUntil(() -> NIMClient.getStatus() == StatusCode.LOGINED);
        // The IM account signed in at home is the accid stored at login.
        assertEquals(SPUtils.getString(home, "accid", ""), DemoCache.getAccount());

        // A chat notification intent for an account leads to a toast that names that account.
        main.newIntent(new Intent().putExtra(AVChatExtras.EXTRA_FROM_NOTIFICATION, true)
                .putExtra(AVChatExtras.EXTRA_ACCOUNT, "hr_7"));
        idle();
        assertEquals("聊天服务不可用，暂时无法与 hr_7 聊天", toast());
        // With the token emptied and logout called, the intent logout started is handed back to
        // home; after that the IM client must be signed out and the cached account cleared.
        SPUtils.putString(home, "token", "");
        MainActivity.logout(home, true);
        main.newIntent(shadowOf(home).getNextStartedActivity());
        idle();
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus());
        assertNull(DemoCache.getAccount());

        // A guest home does not sign the IM client back in.
        guest();
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus());
    }
}
