/*
 * Drives the message-centre screens under Robolectric against a test backend, checking the unread
 * counts behind the home badge, the read state of notices, the older notice and CV-notice screens,
 * and a guest who logs in from the CV push tab. Each test first logs in or enters as a guest
 * through inherited steps. It then launches each follow-up activity from the intent the previous
 * screen fired, and polls the main looper until text loaded from the backend appears. Only then
 * does it assert.
 */
package com.almetia.interview.user.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interview.user.R;
import com.almetia.interview.user.ui.login.LoginActivity;
import com.almetia.interview.user.ui.main.MainActivity;
import com.almetia.interview.user.ui.message.cv_message.CvMessageActivity;
import com.almetia.interview.user.ui.message.msg_info.MsgInfoDetailActivity;
import com.almetia.interview.user.ui.message.system_message.SystemMessageActivity;
import com.almetia.interview.user.ui.web.WebViewActivity;
import com.almetia.interview.user.utils.SPUtils;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** E1 message centre and badge, E2 notices and their read state, E3 old notices, E4 old CV notices; logging in from the CV push tab loads it. Runs in name order: E2 reads a notice. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MessageJobsTest extends SignedInCase {

    /**
     * Reads a TextView inside one list row by id; the cast fails if that id is not a TextView.
     */
    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void e1MessagesTabCountsUnreadAndFeedsTheHomeBadge() {
        MainActivity guest = guest();
        click(guest, R.id.navigation_dashboard);
        assertNotNull(find(guest, "系统消息")); // a guest has no counts
        assertEquals(View.GONE, guest.findViewById(R.id.tv_msg_count).getVisibility());

        MainActivity main = logIn(PHONE, PASSWORD);
        // The badge sums both kinds of unread item: 2 unread deliveries plus 4 unread notices
        // gives 6.
        waitUntil(() -> "6".equals(text(main, R.id.tv_msg_count)));
        click(main, R.id.navigation_dashboard);
        assertNotNull(find(main, "简历推送(2)")); // deliveries 2 and 3 are unread
        assertNotNull(find(main, "系统消息(4)")); // 6 notices, 2 of them read

        // A null intent starts the centre with no extras; its counts load later, hence the wait
        // before asserting.
        MessageCenterActivity centre = start(MessageCenterActivity.class, null);
        waitUntil(() -> find(centre, "系统消息(4)") != null);
        assertEquals("消息中心", text(centre, R.id.tv_page_name));
        assertEquals(View.GONE, centre.findViewById(R.id.tv_msg_title).getVisibility());
    }

    @Test
    public void e2OpeningANoticeShowsItAndMarksItRead() {
        MainActivity main = logIn(PHONE, PASSWORD);
        click(main, R.id.navigation_dashboard);
        tap(main, "系统消息(4)");
        // The unread dot shows only on notices the backend reports as unread; the already-read
        // notice hides it.
        assertEquals(View.VISIBLE, row(main, "系统维护通知").findViewById(R.id.view_unread).getVisibility());
        assertEquals(View.GONE, row(main, "平台上线公告").findViewById(R.id.view_unread).getVisibility());
        tap(main, "系统维护通知");
        // Robolectric only records a started intent, so the detail screen is built explicitly from
        // the intent the tap fired.
        MsgInfoDetailActivity detail = start(MsgInfoDetailActivity.class, nextStarted(main, MsgInfoDetailActivity.class));
        waitUntil(() -> text(detail, R.id.tv_title).equals("系统维护通知"));
        assertEquals("2026-11-20 17:00:00", text(detail, R.id.tv_time));
        assertEquals("平台将于11月25日凌晨2点至4点进行系统维护，期间暂停服务。", text(detail, R.id.tv_desc));
        // After the looper runs, the list row drops its dot without a reload, so the local read
        // state changes on opening.
        settle();
        assertEquals(View.GONE, row(main, "系统维护通知").findViewById(R.id.view_unread).getVisibility());

        // Leaving the tab and coming back fetches counts again: 3 unread notices plus 2 unread
        // deliveries makes the badge 5.
        click(main, R.id.navigation_home);
        click(main, R.id.navigation_dashboard);
        waitUntil(() -> find(main, "系统消息(3)") != null); // the backend counts it read now
        assertEquals("5", text(main, R.id.tv_msg_count));

        // An id the backend does not know makes the detail screen report the notice as missing
        // instead of showing it.
        start(MsgInfoDetailActivity.class, new Intent(main, MsgInfoDetailActivity.class).putExtra("id", "99"));
        waitUntil(() -> "消息不存在".equals(toast()));
    }

    @Test
    public void e3OldNoticeScreenListsNoticesAndOpensTheirLinks() {
        logIn(PHONE, PASSWORD);
        SystemMessageActivity old = start(SystemMessageActivity.class, null);
        // The status text depends on the notice kind: a notice with a link reads differently from
        // a plain text notice.
        assertEquals("查看链接", rowText(row(old, "秋季招聘会"), R.id.tv_item_message_system_status));
        // The time column joins the date, two spaces and the notice type label.
        assertEquals("2026-11-20  系统通知", rowText(row(old, "系统维护通知"), R.id.tv_item_message_system_time));
        assertEquals("点击查看", rowText(row(old, "系统维护通知"), R.id.tv_item_message_system_status));
        tap(old, "系统维护通知");
        assertNull(shadowOf(old).getNextStartedActivity()); // a text notice opens nothing
        tap(old, "秋季招聘会");
        Intent web = nextStarted(old, WebViewActivity.class);
        assertEquals("公告详情", web.getStringExtra("name"));
        // The link is the backend's base URL plus the page path carrying the notice id, so it
        // follows whichever port the test backend runs on.
        assertEquals(backend.url() + "/page/?id=31", web.getStringExtra("url"));

        // An empty token gives a toast, whereas the expired token in E4 gives a dialog instead.
        SPUtils.putString(old, "token", "");
        start(SystemMessageActivity.class, null);
        waitUntil(() -> "登录已失效，请重新登录".equals(toast()));
    }

    @Test
    public void e4OldCvNoticeScreenListsTheNotices() {
        logIn(PHONE, PASSWORD);
        CvMessageActivity cv = start(CvMessageActivity.class, null);
        View notice = row(cv, "秋季招聘会");
        assertEquals("2026-10-08", rowText(notice, R.id.tv_cv_message_list_time));
        assertEquals("南昌市秋季大型招聘会将于10月18日在国际展览中心举行，百余家企业现场招聘。",
                rowText(notice, R.id.tv_cv_message_list_comment));
        assertNotNull(find(cv, "平台上线公告"));

        // A token the backend rejects as expired brings up the one-button dialog, read through
        // dialogText.
        SPUtils.putString(cv, "token", "expired");
        start(CvMessageActivity.class, null);
        waitUntil(() -> "登录已过期，请重新登录".equals(dialogText())); // the code -5 dialog
    }

    @Test
    public void loggingInFromTheCvPushTabLoadsIt() {
        // Enters as a guest from the login screen; an ActivityController keeps the home screen so
        // that a new intent can be delivered to it later.
        LoginActivity first = loginScreen();
        click(first, R.id.login_logo_tourists);
        ActivityController<MainActivity> home =
                Robolectric.buildActivity(MainActivity.class, nextStarted(first, MainActivity.class)).setup();
        MainActivity main = home.get();
        click(main, R.id.navigation_dashboard);
        tap(main, "简历推送");
        RecyclerView list = main.findViewById(R.id.rv_system_message);
        // The login button sits in the tab's layout two levels above the RecyclerView, so it is
        // reached by climbing from the list.
        View tab = (View) list.getParent().getParent();
        tab.findViewById(R.id.tv_login).performClick();
        Intent back = logIn(start(LoginActivity.class, nextStarted(main, LoginActivity.class)), PHONE, PASSWORD);
        // Delivering the login result to the same MainActivity through pause, newIntent and resume
        // checks that the tab already on screen reloads itself.
        home.pause().newIntent(back).resume();
        // More than one item means real deliveries replaced the guest state.
        waitUntil(() -> list.isShown() && list.getAdapter().getItemCount() > 1);
    }
}
