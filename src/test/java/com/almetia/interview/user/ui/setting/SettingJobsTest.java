/*
 * Covers deleting the account, feedback and the about pages. In the deletion test, cancelling the
 * confirm dialog keeps the session alive and starts nothing. Confirming ends the session on the
 * server and empties five stored keys. After that, a settings screen opened while signed out sends
 * every account row to the login screen. Feedback made only of spaces is refused locally, while
 * real text is accepted and closes the page. The about page shows the version and server-supplied
 * contact text, and opens the two agreements as web pages.
 */
package com.almetia.interview.user.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.almetia.interview.user.R;
import com.almetia.interview.user.ui.about.AboutMeActivity;
import com.almetia.interview.user.ui.login.LoginActivity;
import com.almetia.interview.user.ui.main.MainActivity;
import com.almetia.interview.user.ui.main.fragment.AccountSteps;
import com.almetia.interview.user.ui.web.WebViewActivity;
import com.almetia.interview.user.utils.SPUtils;

import org.junit.Test;

import java.io.IOException;
import java.time.Duration;

/** D6/D7 log out and delete the account (the password and phone changes have their own backends), D8 feedback, D9 about. */
public class SettingJobsTest extends AccountSteps {

    @Test
    public void deletingTheAccountAsksFirstThenEndsTheSession() throws IOException {
        SettingActivity settings = open(mineTab(logIn(PHONE, PASSWORD)), R.id.rl_mine_setting, SettingActivity.class);
        String token = SPUtils.getString(settings, "token", "");
        click(settings, R.id.tv_zhuxiao);
        // Cancelling through the dialog's no button, followed by an idle step, must start no
        // activity and leave the token live on the server.
        oneButtonDialog().findViewById(R.id.tv_one_button_no).performClick();
        idle();
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertTrue(sessionLive(token));

        logOut(settings, R.id.tv_zhuxiao, "是否注销当前帐号，注销后资料信息会删除并不能登录？");
        assertFalse(sessionLive(token));
        // The key is passed as the assertion message, so a failure names the key that was left
        // set.
        for (String key : new String[]{"token", "phone", "user_id", "accid", "mi_token"}) {
            assertEquals(key, "", SPUtils.getString(settings, key, ""));
        }
        // Started with no intent while signed out, each of the four account rows must open
        // LoginActivity instead of its own page.
        SettingActivity guest = start(SettingActivity.class, null);
        for (int row : new int[]{R.id.rl_setting_modify_password, R.id.rl_setting_modify_phone, R.id.tv_setting_login_out, R.id.tv_zhuxiao}) {
            click(guest, row);
            nextStarted(guest, LoginActivity.class);
        }
    }

    @Test
    public void feedbackNeedsText() {
        MainActivity main = mineTab(logIn(PHONE, PASSWORD));
        OpinionActivity opinion = open(main, R.id.rl_mine_opinion, OpinionActivity.class);
        // A text of only spaces counts as empty and is refused at once, without a server round
        // trip.
        type(opinion, R.id.et_opinion, "   ");
        click(opinion, R.id.tv_one);
        assertEquals("请先选择反馈内容", toast());
        type(opinion, R.id.et_opinion, "希望多一些附近的岗位");
        click(opinion, R.id.tv_one);
        waitUntil(() -> "意见反馈提交成功".equals(toast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(opinion.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndTheServersInfoAndTheAgreements() {
        MainActivity main = mineTab(logIn(PHONE, PASSWORD));
        AboutMeActivity about = open(main, R.id.rl_mine_about_ous, AboutMeActivity.class);
        assertEquals("关于村头宝", text(about, R.id.tv_page_name));
        AboutOusActivity version = open(about, R.id.rl_about_bbxx, AboutOusActivity.class);
        // The phone text comes from the server, so the test waits for it, and the version and
        // content lines are checked after it without a further wait.
        waitUntil(() -> "400-800-1234".equals(text(version, R.id.tv_about_ous_phone)));
        assertEquals("当前版本号：1.0", text(version, R.id.tv_jsz_version));
        assertTrue(text(version, R.id.tv_about_ous_content).startsWith("本平台为求职者提供岗位搜索"));
        // Each agreement row opens WebViewActivity with its page address in the "url" extra.
        click(about, R.id.rl_about_yhxy);
        assertEquals("http://static.village.example/xieyi/", nextStarted(about, WebViewActivity.class).getStringExtra("url"));
        click(about, R.id.rl_about_yszc);
        assertEquals("http://static.village.example/yinsi/", nextStarted(about, WebViewActivity.class).getStringExtra("url"));
    }
}
