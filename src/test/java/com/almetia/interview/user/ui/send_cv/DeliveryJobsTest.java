/*
 * Checks job deliveries in two places: the deliveries tab of the message centre and the older
 * SendCVActivity list filtered by status tabs. It also covers the progress screen each row opens
 * and the row buttons for video calls and phoning. deliveries is the shared setup: log in and
 * switch to the dashboard tab. Rows are found by a unique time or company string and read through
 * rowText. Both video calls and phoning first go through the one-button confirmation dialog,
 * answered with answerDialog.
 */
package com.almetia.interview.user.ui.send_cv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.almetia.interview.user.R;
import com.almetia.interview.user.im.avchatkit.activity.AVChatActivity;
import com.almetia.interview.user.ui.login.LoginActivity;
import com.almetia.interview.user.ui.main.MainActivity;
import com.almetia.interview.user.ui.message.SignedInCase;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** E5 deliveries in the message centre, E6 old list by status tabs and its video call, E7 progress, E9 phoning. E7 marks deliveries read, so E5 runs first. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DeliveryJobsTest extends SignedInCase {

    /**
     * Reads a TextView inside one list row by id; the cast fails if that id is not a TextView.
     */
    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Logs in with the shared account and switches to the dashboard tab that holds the deliveries.
     */
    private static MainActivity deliveries() {
        MainActivity main = logIn(PHONE, PASSWORD);
        click(main, R.id.navigation_dashboard);
        return main;
    }

    @Test
    public void e5DeliveriesShowStatusAndUnreadMarksAndAskGuestsToLogIn() {
        MainActivity guest = guest();
        click(guest, R.id.navigation_dashboard);
        // A guest sees a login prompt in place of deliveries; tapping it only has to fire a
        // LoginActivity intent.
        tap(guest, "立即登录");
        nextStarted(guest, LoginActivity.class);

        MainActivity main = deliveries();
        // Each delivery has a distinct time, so the time string picks out exactly one row.
        View sent = row(main, "2026-11-20 09:12:00");
        View viewed = row(main, "2026-11-18 14:30:00");
        assertEquals("简历已投递", rowText(sent, R.id.tv_cv_delivery_list_comment));
        assertEquals("简历被企业查看", rowText(viewed, R.id.tv_cv_delivery_list_comment));
        assertEquals("企业邀请您进行面试", rowText(row(main, "2026-11-15 11:00:00"), R.id.tv_cv_delivery_list_comment));
        assertEquals("面试通过", rowText(row(main, "2026-11-02 08:45:00"), R.id.tv_cv_delivery_list_comment));
        assertEquals("面试未通过", rowText(row(main, "2026-10-21 10:10:00"), R.id.tv_cv_delivery_list_comment));
        // Only unread deliveries show the tag: the sent row has none and the viewed row has one;
        // the viewed row also hides its rl_next area.
        assertEquals(View.GONE, sent.findViewById(R.id.view_tag).getVisibility());
        assertEquals(View.VISIBLE, viewed.findViewById(R.id.view_tag).getVisibility());
        assertEquals(View.GONE, viewed.findViewById(R.id.rl_next).getVisibility());

        // Opening a row passes its delivery id and the interviewer's account id to the progress
        // screen, and clears that row's unread tag.
        tap(main, "2026-11-18 14:30:00");
        Intent progress = nextStarted(main, DeliveryProgressActivity.class);
        assertEquals("2", progress.getStringExtra("vote_id"));
        assertEquals("hr_c2", progress.getStringExtra("accid"));
        assertEquals(View.GONE, row(main, "2026-11-18 14:30:00").findViewById(R.id.view_tag).getVisibility());
    }

    @Test
    public void e6OldListFiltersByTheStatusTab() {
        // The location extra chooses the starting status tab, so only invited deliveries are
        // listed and the sent status never shows.
        SendCVActivity old = start(SendCVActivity.class, new Intent(logIn(PHONE, PASSWORD), SendCVActivity.class).putExtra("location", 3));
        View invited = row(old, "豫章软件有限公司"); // tab 3 "待面试"
        assertEquals("企业邀请面试", rowText(invited, R.id.tv_cv_delivery_list_comment));
        assertEquals("2026-11-15", rowText(invited, R.id.tv_cv_delivery_list_time));
        assertNull(find(old, "简历已投递"));

        // The results tab lists passed and failed deliveries but not viewed ones.
        tap(old, "结果");
        assertEquals("面试通过", rowText(row(old, "滕王阁商贸有限公司"), R.id.tv_cv_delivery_list_comment));
        assertNotNull(find(old, "面试未通过"));
        assertNull(find(old, "简历被查看"));

        tap(old, "全部");
        assertEquals("简历被查看", rowText(row(old, "赣江制造科技有限公司"), R.id.tv_cv_delivery_list_comment));
        tap(old, "赣江制造科技有限公司");
        assertEquals("2", nextStarted(old, DeliveryProgressActivity.class).getStringExtra("vote_id"));

        // Going back to tab 3 puts the invited row kept from earlier on screen again; settle lets
        // the pager scroll finish.
        ViewPager pager = old.findViewById(R.id.vp_send_cv);
        pager.setCurrentItem(3);
        settle();
        invited.findViewById(R.id.tv_next_av).performClick();
        idle();
        // Confirming without camera and microphone permissions only shows the toast asserted next,
        // with no call started.
        answerDialog(true);
        assertEquals("quanxian", toast()); // no camera or microphone permission yet

        // With both permissions granted, the same confirmation starts the call screen, which shows
        // the interviewer of that row.
        shadowOf(old.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        invited.findViewById(R.id.tv_next_av).performClick();
        idle();
        answerDialog(true);
        AVChatActivity call = start(AVChatActivity.class, nextStarted(old, AVChatActivity.class));
        assertEquals("刘女士", text(call, R.id.tv_avchat_name)); // the row's interviewer (hr_c4)
    }

    @Test
    public void e7ProgressShowsTheJobAndItsSteps() {
        MainActivity main = deliveries();
        tap(main, "2026-11-15 11:00:00");
        // The progress screen loads the delivery from the backend, so the test waits for a step
        // text before reading the job card.
        DeliveryProgressActivity invited = start(DeliveryProgressActivity.class, nextStarted(main, DeliveryProgressActivity.class));
        waitUntil(() -> find(invited, "企业邀请您进行视频面试") != null);
        assertEquals("测试工程师", text(invited, R.id.iv_item_main_job_name));
        assertEquals("豫章软件有限公司", text(invited, R.id.iv_item_main_name));
        assertEquals("80次浏览", text(invited, R.id.tv_item_main_job_look));
        assertNotNull(find(invited, "年终奖"));
        assertNotNull(find(invited, "企业查看了您的简历"));
        // The bottom bar is shown for an invited delivery and hidden once the interview has
        // passed.
        assertEquals(View.VISIBLE, invited.findViewById(R.id.ll_btm).getVisibility());

        tap(main, "2026-11-02 08:45:00");
        DeliveryProgressActivity passed = start(DeliveryProgressActivity.class, nextStarted(main, DeliveryProgressActivity.class));
        waitUntil(() -> find(passed, "面试通过") != null);
        assertEquals("收银员", text(passed, R.id.iv_item_main_job_name));
        assertEquals(View.GONE, passed.findViewById(R.id.ll_btm).getVisibility());

        // An unknown delivery id makes the screen report the record as missing.
        start(DeliveryProgressActivity.class, new Intent(main, DeliveryProgressActivity.class).putExtra("vote_id", "99"));
        waitUntil(() -> "投递记录不存在".equals(toast()));
    }

    @Test
    public void e9PhoneTheInterviewerFromTheInvitation() {
        MainActivity main = deliveries();
        // The phone button first asks for confirmation, showing the interviewer's number in the
        // dialog.
        row(main, "2026-11-15 11:00:00").findViewById(R.id.tv_next_phone).performClick();
        idle();
        assertEquals("0791-86100004", dialogText());
        answerDialog(false);
        // Answering no starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        row(main, "2026-11-15 11:00:00").findViewById(R.id.tv_next_phone).performClick();
        idle();
        answerDialog(true);
        // Answering yes fires ACTION_DIAL with a tel URI, which opens the dialler without placing
        // the call.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0791-86100004", dial.getDataString());

        // The older list's invited tab offers the same phone dialog with the same number.
        Activity old = start(SendCVActivity.class, new Intent(main, SendCVActivity.class).putExtra("location", 3));
        row(old, "豫章软件有限公司").findViewById(R.id.tv_next_phone).performClick();
        idle();
        assertEquals("0791-86100004", dialogText());
    }
}
