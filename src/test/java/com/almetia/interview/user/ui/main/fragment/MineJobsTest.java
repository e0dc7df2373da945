/*
 * Tests the mine tab of MainActivity and the screens its rows open, logging in through the steps
 * of AccountSteps and checking the shown values for the test user. A logged-in user sees the
 * profile and three counters. A guest is sent to login from each account row, while settings opens
 * normally. An expired token raises a one-button dialog that leads to login and clears the token.
 * The lists of applications, sent CVs and collections are counted through rows, and the old
 * MineFragment is hosted alone in a bare activity to check the intents its rows send.
 */
package com.almetia.interview.user.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interview.user.R;
import com.almetia.interview.user.ui.apply.MyApplyActivity;
import com.almetia.interview.user.ui.collection.MyCollectionNewActivity;
import com.almetia.interview.user.ui.login.LoginActivity;
import com.almetia.interview.user.ui.main.MainActivity;
import com.almetia.interview.user.ui.personal_info.PersonalInfoActivity;
import com.almetia.interview.user.ui.send_cv.MySenResumeActivity;
import com.almetia.interview.user.ui.send_cv.SendCVActivity;
import com.almetia.interview.user.ui.setting.SettingActivity;
import com.almetia.interview.user.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

/** D1 mine tab, D10-D12 my lists, D13 customer service, D14 old mine screen. */
public class MineJobsTest extends AccountSteps {

    @Test
    public void mineTabShowsTheProfileAndCountersOfEachUser() {
        // mineTab waits until the name no longer shows the logged-out text, so the profile has
        // answered before the fields are read.
        MainActivity main = mineTab(logIn(PHONE, PASSWORD));
        assertEquals("张三", text(main, R.id.tv_main_mine_name));
        // The age is matched by \d+, so any number of years passes, while the separators, spaces
        // included, must match exactly.
        assertTrue(text(main, R.id.tv_main_mine_info).matches("男   \\|   \\d+ 岁   \\|   1-3年"));
        // The three counters are joined into one string, so a failure shows all of them at once.
        assertEquals("5 1 3", text(main, R.id.tv_num1) + " " + text(main, R.id.tv_num2) + " " + text(main, R.id.tv_num3));
    }

    @Test
    public void guestIsAskedToLogInForAccountRows() {
        MainActivity main = guest();
        // The tab is tapped directly rather than through mineTab, because for a guest the name
        // keeps the logged-out text and mineTab's wait would never end.
        click(main, R.id.navigation_notifications);
        assertEquals("未登录", text(main, R.id.tv_main_mine_name));
        // Each of these rows must start LoginActivity for a guest; the settings row below is
        // checked separately and opens SettingActivity.
        for (int row : new int[]{R.id.tv_mine_resume, R.id.ll_main_mine_info, R.id.ll_send_resanme, R.id.ll_apply, R.id.ll_collection}) {
            click(main, row);
            nextStarted(main, LoginActivity.class);
        }
        click(main, R.id.rl_mine_setting);
        nextStarted(main, SettingActivity.class);
    }

    @Test
    public void expiredSessionOnTheMineTabAsksToLogInAgain() {
        MainActivity main = logIn(PHONE, PASSWORD);
        // Overwriting the stored token after login makes the tab's next request carry a token the
        // backend does not accept.
        SPUtils.putString(main, "token", "expired-token");
        click(main, R.id.navigation_notifications);
        // dialogTexts searches back for the last dialog that has the one-button confirm, so
        // another dialog shown meanwhile does not hide it.
        waitUntil(() -> dialogTexts().contains("登录已过期，请重新登录"));
        confirmDialog();
        nextStarted(main, LoginActivity.class);
        // Confirming must clear the token; reading it with an empty default lets both a removed
        // key and an empty value pass.
        assertEquals("", SPUtils.getString(main, "token", ""));
    }

    @Test
    public void myApplicationsAndSentCvsListTheUsersRecords() {
        MainActivity main = mineTab(logIn(PHONE, PASSWORD));
        MyApplyActivity applies = open(main, R.id.ll_apply, MyApplyActivity.class);
        // rows reads 0 until a row's tv_name is laid out, so the wait is not met by an adapter
        // that has no real rows yet.
        waitUntil(() -> rows(applies) == 1);
        assertEquals("收银员 2026-11-08 16:00:00 报名", text(applies, R.id.tv_name) + " " + text(applies, R.id.tv_time));

        MySenResumeActivity sent = open(main, R.id.ll_send_resanme, MySenResumeActivity.class);
        waitUntil(() -> rows(sent) == 5);
        assertEquals("厨师 2026-11-20 09:12:00 投递", text(sent, R.id.tv_name) + " " + text(sent, R.id.tv_time));
    }

    @Test
    public void aCollectionRemovedStaysRemovedAndIsNoLongerCounted() {
        MainActivity main = mineTab(logIn(PHONE, PASSWORD));
        MyCollectionNewActivity collections = open(main, R.id.ll_collection, MyCollectionNewActivity.class);
        waitUntil(() -> rows(collections) == 2);
        assertEquals("车间主管", text(collections, R.id.tv_name));
        // findViewById returns the first match in the tree, so the button tapped is the one in the
        // first listed collection.
        click(collections, R.id.tv_cancel);
        waitUntil(() -> rows(collections) == 1);
        assertEquals("服务员（夜班）", text(collections, R.id.tv_name));

        // Reopening the list shows that the removal held beyond the first screen's adapter.
        MyCollectionNewActivity again = open(main, R.id.ll_collection, MyCollectionNewActivity.class);
        waitUntil(() -> rows(again) == 1);
        assertEquals("服务员（夜班）", text(again, R.id.tv_name));
        // The mine tab's fragment is found among MainActivity's fragments by type, and its refresh
        // layout is triggered as a pull-down would trigger it.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MineNewFragment) {
                ((MineNewFragment) tab).srf.autoRefresh(); // the user pulls the mine tab down
            }
        }
        waitUntil(() -> "2".equals(text(main, R.id.tv_num3)));
    }

    @Test
    public void customerServiceOpensTheChatWithTheSupportAccount() {
        MainActivity main = mineTab(logIn(PHONE, PASSWORD));
        click(main, R.id.rl_mine_kefu);
        // The toast is also the assertion message, so a failure shows what appeared instead.
        assertTrue(toast(), toast().contains("support_agent_001"));
    }

    @Test
    public void oldMineScreenShowsTheProfileAndOpensItsRows() {
        logIn(PHONE, PASSWORD);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before the fragment is added, so its layout inflates under the app's
        // theme.
        host.setTheme(R.style.AppTheme);
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        mine.setUserVisibleHint(true); // as the pager does for its current page
        waitUntil(() -> "张三".equals(text(host, R.id.tv_main_mine_name)));
        // The old screen shows a shorter format than the new tab: sex and age only.
        assertTrue(text(host, R.id.tv_main_mine_info).matches("男 I \\d+岁"));

        click(host, R.id.rl_mine_resume);
        // Only the presence of the userInfo extra is checked, not its content.
        assertTrue(nextStarted(host, PersonalInfoActivity.class).hasExtra("userInfo"));
        int[] rows = {R.id.ll_mine_delivery, R.id.ll_mine_look, R.id.ll_mine_interview};
        for (int i = 0; i < rows.length; i++) {
            click(host, rows[i]);
            // The three rows open the same screen with different locations: ll_mine_delivery 1,
            // ll_mine_look 3, ll_mine_interview 4. The default of 0 makes a missing extra fail.
            assertEquals(new int[]{1, 3, 4}[i], nextStarted(host, SendCVActivity.class).getIntExtra("location", 0));
        }
        click(host, R.id.rl_mine_kefu);
        // On the old screen the service row starts no activity, so nothing is queued as started.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    private static int rows(Activity list) {
        RecyclerView rv = list.findViewById(R.id.rv_job_collection);
        // The result is 0 while there is no adapter or no row with tv_name is attached, so count
        // waits are not met by an empty list.
        return rv.getAdapter() == null || rv.findViewById(R.id.tv_name) == null ? 0 : rv.getAdapter().getItemCount();
    }
}
